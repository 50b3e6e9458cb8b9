/*
 * Holds one recipe draft in a CacheMenuBean and turns it into JSON request bodies for saving a
 * draft, creating a recipe or updating one. initCacheData loads a cached draft by id and pushes
 * its values to the view. The pickers, the setters and four editor views, which the presenter
 * creates inside containers the view passes in, then change the draft. getRequestParam checks the
 * draft and the editor views and stores the JSON in mRequestParamp, so it must return true before
 * completeCreateCookMenu or updateCookMenu send that field. After a successful create or update,
 * every local cache table for the recipe id is cleared on a background thread.
 */
package com.bravimex.ir2.home.presenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.data.bean.UploadTokenResponse;
import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;
import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.common.data.bean.home.FileType;
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.data.bean.home.RecordCookingBean;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.WheelDialogHelper;
import com.bravimex.ir2.common.widget.dialog.MBaseBottomDialog;
import com.bravimex.ir2.common.widget.wheelview.TwoWheelDialog;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.EditCookMenuContract;
import com.bravimex.ir2.home.data.bean.cookmenu.CookMenuType;
import com.bravimex.ir2.home.data.bean.cookmenu.CreateRequestBean;
import com.bravimex.ir2.home.data.bean.cookmenu.Difficulty;
import com.bravimex.ir2.home.data.bean.cookmenu.PeopleNum;
import com.bravimex.ir2.home.ui.cookmenu.view.EditCookDataCallBack;
import com.bravimex.ir2.home.ui.cookmenu.view.EditCookFoodManageView;
import com.bravimex.ir2.home.ui.cookmenu.view.EditCookMaterialsView;
import com.bravimex.ir2.home.ui.cookmenu.view.EditCookMenuBaseView;
import com.bravimex.ir2.home.ui.cookmenu.view.EditCookSelectPotView;
import com.bravimex.ir2.home.ui.cookmenu.view.EditCookStepView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc：编辑发布菜谱
 */
public class EditCookMenuPresenter implements EditCookMenuContract.Presenter {
    /**
     * The hour and minute suffixes are appended to numbers for the wheel labels and time text, and
     * selectTime strips them again before Integer.parseInt. Several display strings below write
     * the minute suffix out literally instead of using MINUTE_TAG, so changing the constant alone
     * does not change them.
     */
    private final String HOUR_TAG = "小时";
    private final String MINUTE_TAG = "分钟";
    protected Context mContext;
    protected EditCookMenuContract.View mView;
    /**
     * Both option lists are filled once by initCacheData and keep that order. A dialog click
     * position indexes straight into them, so initCacheData must run before selectDifficulty or
     * selectPeopleNum, which iterate these lists.
     */
    private List<Difficulty> mSelectDifficultyList;
    private List<PeopleNum> mSelectPeopleNumtyList;
    /**
     * Each grade is -1 until a dialog item is clicked, then holds the chosen entry's index. The
     * same value is copied into mCacheMenuBean, and the request builders read it from there.
     */
    private int mServerNeedDifficultyGrade = -1;
    private int mServerNeedPeopleNumGrade = -1;
    /**
     * These hold the wheel labels, built lazily by initTimeSelect on the first selectTime call and
     * reused afterwards.
     */
    private List<String> mHourList;
    private List<String> mMinuteList;
    /**
     * This JSON body is written only when getRequestParam passes every check.
     * completeCreateCookMenu and updateCookMenu send whatever it holds, so after a failed check it
     * keeps its earlier value, or null.
     */
    public String mRequestParamp;
    /**
     * This is the shared draft state that every picker, setter and request builder reads or
     * writes. initCacheData may swap in the instance loaded from the database, so a reference to
     * the old instance does not see later edits.
     */
    private CacheMenuBean mCacheMenuBean = new CacheMenuBean();
    /**
     * This is reassigned to a new Gson on every getPictureKey call.
     */
    private Gson gson;
    /**
     * The four editor view fields stay null until the matching *Result method first runs on an
     * empty container. getCacheSaveRequestParam skips the null ones, while getRequestParam treats
     * a null cookware, materials or step view as a failed check.
     */
    private EditCookSelectPotView mResultSelectPotView;
    private EditCookMaterialsView mResultMaterialsView;
    /**
     * Each picker method sets this to false when it opens, and saveCache sets it to true only when
     * the server accepts the draft.
     */
    public boolean isSaveCache = false;
    private EditCookFoodManageView mEditCookFoodManageView;
    private EditCookStepView mEditCookStepView;
    /**
     * Each of these callbacks passes an editor view's has-data signal to the matching view method
     * that shows or hides that section's tip text.
     */
    private EditCookDataCallBack potEditCookDataCallBack = new EditCookDataCallBack() {
        @Override
        public void selectDataListener(boolean isHaveData) {
            mView.selectPotTextViewTips(isHaveData);
        }
    };
    private EditCookDataCallBack materialsEditCookDataCallBack = new EditCookDataCallBack() {
        @Override
        public void selectDataListener(boolean isHaveData) {
            mView.materialsTextViewTips(isHaveData);
        }
    };
    private EditCookDataCallBack foodManageEditCookDataCallBack = new EditCookDataCallBack() {
        @Override
        public void selectDataListener(boolean isHaveData) {
            mView.foodManageTextViewTips(isHaveData);
        }
    };
    /**
     * The food-preparation and step editors each get their own listener, but both forward to the
     * same mView.OnFullScreen call.
     */
    private EditCookFoodManageView.OnFullScreenListener foodManageOnFullScreenListener = new EditCookFoodManageView.OnFullScreenListener() {
        @Override
        public void OnFullScreen(FrameLayout frameLayout, FrameLayout frameLayoutFull, SuperPlayerView appVideoView) {
            mView.OnFullScreen(frameLayout, frameLayoutFull, appVideoView);
        }
    };
    private EditCookStepView.OnFullScreenListener onFullScreenListener = new EditCookStepView.OnFullScreenListener() {
        @Override
        public void OnFullScreen(FrameLayout frameLayout, FrameLayout frameLayoutFull, SuperPlayerView appVideoView) {
            mView.OnFullScreen(frameLayout, frameLayoutFull, appVideoView);
        }
    };
    private EditCookDataCallBack stepsEditCookDataCallBack = new EditCookDataCallBack() {
        @Override
        public void selectDataListener(boolean isHaveData) {
            mView.stepTextViewTips(isHaveData);
        }
    };

    /**
     * The constructor only stores the context and view. The option lists and the draft are filled
     * later by initCacheData.
     */
    public EditCookMenuPresenter(Context context, EditCookMenuContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void start() {
    }

    /**
     * Sets recipeType on the current draft at once, then loads the cached draft asynchronously. If
     * nothing is cached for the id, the callback does nothing: the current draft keeps only the
     * new recipeType, its cookMenuId is not set here, and the view is not told.
     */
    @Override
    public void initCacheData(String cookMenuId, String recipeType) {
        if (mSelectDifficultyList == null) {
            mSelectDifficultyList = new ArrayList<>();
            mSelectDifficultyList.add(Difficulty.PRIMARY);
            mSelectDifficultyList.add(Difficulty.MEDIUM);
            mSelectDifficultyList.add(Difficulty.SENIOR);
        }

        if (mSelectPeopleNumtyList == null) {
            mSelectPeopleNumtyList = new ArrayList<>();
            mSelectPeopleNumtyList.add(PeopleNum.ONE_TO_TWO);
            mSelectPeopleNumtyList.add(PeopleNum.THREE_TO_FOUR);
            mSelectPeopleNumtyList.add(PeopleNum.FIVE_TO_EIGHT);
            mSelectPeopleNumtyList.add(PeopleNum.NINE_TO_MAX);
        }
        mCacheMenuBean.recipeType = recipeType;
        DbManager.getInstance().getDaoProvider().getCacheMenuDao().queryAsync(cookMenuId,
                new ResultCallback<CacheMenuBean>() {
                    @Override
                    public void operationResult(CacheMenuBean cacheMenuBean) {
                        if (cacheMenuBean != null) {
                            // A name set through setMenuName before this query returned wins over
                            // the cached name, because the cached object is about to replace
                            // mCacheMenuBean and that name would otherwise be lost.
                            if (!StringUtils2.isBlank(mCacheMenuBean.menuName)) {
                                cacheMenuBean.menuName = mCacheMenuBean.menuName;
                            }
                            mCacheMenuBean = cacheMenuBean;
                            // The requested id is written into the loaded draft, so later saves,
                            // clears and request bodies use the key that was passed in.
                            mCacheMenuBean.cookMenuId = cookMenuId;
                            if (!TextUtils.isEmpty(recipeType)) {
                                mCacheMenuBean.recipeType = recipeType;
                            }
                            // The view gets the whole draft first. The difficulty, people-count
                            // and time labels follow as separate calls, because they must be
                            // turned from stored indexes or minutes into display text.
                            mView.initCache(mCacheMenuBean);
                            // 难度
                            if (mCacheMenuBean.different > 0) {
                                // The stored value is matched by index, not by list position. A
                                // positive value with no matching entry sends no label.
                                for (Difficulty mDifficulty : mSelectDifficultyList) {
                                    if (mDifficulty.getIndex() == mCacheMenuBean.different) {
                                        mView.selectCookingDifficulty(mDifficulty.getName(), mDifficulty.getIndex());
                                        break;
                                    }
                                }
                            }
                            // 人数
                            if (mCacheMenuBean.peopleNum > 0) {
                                // As with difficulty, only an entry whose index equals the stored
                                // value produces a label.
                                for (PeopleNum mPeopleNumtyo : mSelectPeopleNumtyList) {
                                    if (mPeopleNumtyo.getIndex() == mCacheMenuBean.peopleNum) {
                                        mView.selectCookingPeopleNum(mPeopleNumtyo.getName(), mPeopleNumtyo.getIndex());
                                        break;
                                    }
                                }
                            }
                            // 时长：IRECIPE 类型且未设置时长时，从烹饪记录中累计
                            if (mCacheMenuBean.time <= 0 && mCacheMenuBean.recipeType.equals(CookMenuType.IRECIPE.getType())) {
                                // Adds up the parsed duration of each cooking record for this id,
                                // then passes the total to setCookingTime, which rounds it to
                                // minutes and stores it in the draft. A draft of another type with
                                // time 0 takes neither branch, so no time label is sent.
                                DbManager.getInstance().getDaoProvider().getRecordCookingDao().queryAsync(cookMenuId, new ResultCallback<List<RecordCookingBean>>() {
                                    @Override
                                    public void operationResult(List<RecordCookingBean> mRecordCookingBeans) {

                                        // With no records the view shows zero minutes, and the
                                        // draft's time is left as it was.
                                        if (mRecordCookingBeans.size() > 0) {
                                            long duration = 0;
                                            for (RecordCookingBean mRecordCookingBean : mRecordCookingBeans) {
                                                long seconds = TimeUtils.parseDuration(mRecordCookingBean.getTime());
                                                duration = duration + seconds;
                                            }
                                            setCookingTime(duration);
                                        } else {
                                            mView.selectCookingTime("0分钟");
                                        }
                                    }
                                });
                            } else if (mCacheMenuBean.time > 0) {
                                // The time is held in minutes. For example, 135 gives hour 2 and
                                // last 15, shown with both suffixes, and 45 gives hour 0, so only
                                // "45" plus the minute text is shown.
                                int time = mCacheMenuBean.time;
                                int hour = time / 60;
                                if (hour > 0) {
                                    int last = time % 60;
                                    mView.selectCookingTime(hour + HOUR_TAG + last + MINUTE_TAG);
                                } else {
                                    mView.selectCookingTime(time + "分钟");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 时间赋值
     */
    private void setCookingTime(long duration) {
        // Converts a summed duration in seconds to whole minutes, rounding half up: 150 s gives 2
        // minutes with 30 s left over, so 3 minutes; 89 s gives 1 minute with 29 s left over, so 1
        // minute. Anything from 31 to 59 s becomes 1 minute. A duration of 30 s or less matches no
        // branch and leaves the time already held in mCacheMenuBean as it was.
        if (duration > 30 && duration < 60) {
            mCacheMenuBean.time = 1;
        } else if (duration >= 60) {
            // The value called hour here is whole minutes, because duration is in seconds and is
            // divided by 60. For example, 7290 s gives 121 with 30 left over, so 122 minutes.
            int hour = (int) duration / 60;
            long last = duration % 60;
            if (last < 30) {
                mCacheMenuBean.time = hour;
            } else {
                mCacheMenuBean.time = hour + 1;
            }
        }
        // The stored minutes are then formatted. For example, 122 minutes is hour 2 and last 2,
        // shown as two hours and two minutes. A zero time shows zero minutes, which happens when
        // duration is 30 s or less and no earlier time was stored.
        int time = mCacheMenuBean.time;
        if (time > 0) {
            int hour = time / 60;
            if (hour > 0) {
                int last = time % 60;
                mView.selectCookingTime(hour + HOUR_TAG + last + MINUTE_TAG);
            } else {
                mView.selectCookingTime(time + "分钟");
            }
        } else {
            mView.selectCookingTime("0分钟");
        }
    }

    /**
     * Deletes this recipe id's draft row, cookwares, materials, food-preparation entries and
     * cooking steps on the io scheduler, then logs a message on the main thread. The method
     * returns before the deletes run, so callers cannot wait for them.
     */
    @SuppressLint("CheckResult")
    @Override
    public void clearCacheData(final String cookMenuId) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // 按 cookMenuId 清空该菜谱的各项本地缓存
                DbManager.getInstance().getDaoProvider().getCacheMenuDao().delete(cookMenuId);
                DbManager.getInstance().getDaoProvider().getCookwareDao().delete(cookMenuId);
                DbManager.getInstance().getDaoProvider().getMaterialsDao().delete(cookMenuId);
                DbManager.getInstance().getDaoProvider().getFoodManageDao().delete(cookMenuId);
                DbManager.getInstance().getDaoProvider().getCookingStepDao().delete(cookMenuId);
                e.onNext("clear create cook menu cache end");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Logger.d(s);
            }
        });
    }

    /**
     * The view is told the deletion succeeded right away. The database deletes started by
     * clearCacheData are still pending on the io scheduler at that point.
     */
    public void clearData(String cookMenuId) {
        clearCacheData(cookMenuId);
        mView.deleteCookMenuResult(true);
    }

    /**
     * The hour wheel offers 0 to 3 and the minute wheel 0 to 59. selectTime then narrows the range
     * to at least one minute and at most 3 hours 0 minutes.
     */
    private void initTimeSelect() {
        if (mHourList == null) {
            mHourList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                mHourList.add(i + HOUR_TAG);
            }
        }
        if (mMinuteList == null) {
            mMinuteList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                mMinuteList.add(i + MINUTE_TAG);
            }
        }
    }

    /**
     * Builds a new bottom dialog on each call, with one item per difficulty in list order. A click
     * stores the entry's index in both the field and the draft and sends the name and index to the
     * view. isSaveCache is cleared even if the dialog is dismissed without a choice.
     */
    @Override
    public void selectDifficulty() {
        isSaveCache = false;
        MBaseBottomDialog mBaseBottomDialog = new MBaseBottomDialog(mContext);
        for (Difficulty mDifficulty : mSelectDifficultyList) {
            mBaseBottomDialog.addItemView(mDifficulty.getName());
        }
        mBaseBottomDialog.setOnMBaseBottomDialogItemOnClick(new MBaseBottomDialog.OnMBaseBottomDialogItemOnClick() {
            @Override
            public void mbaseBottomDialogItemOnClick(AdapterView<?> parent, View view, int position, long id, Dialog mDialog) {
                String name = mSelectDifficultyList.get(position).getName();
                mServerNeedDifficultyGrade = mSelectDifficultyList.get(position).getIndex();
                mView.selectCookingDifficulty(name, mServerNeedDifficultyGrade);
                mCacheMenuBean.different = mServerNeedDifficultyGrade;
            }
        });
        mBaseBottomDialog.show();
    }

    /**
     * Works like selectDifficulty but over the people-count list, writing the chosen index to the
     * draft's peopleNum.
     */
    @Override
    public void selectPeopleNum() {
        isSaveCache = false;
        MBaseBottomDialog mBaseBottomDialog = new MBaseBottomDialog(mContext);
        for (PeopleNum mPeopleNumtyo : mSelectPeopleNumtyList) {
            mBaseBottomDialog.addItemView(mPeopleNumtyo.getName());
        }
        mBaseBottomDialog.setOnMBaseBottomDialogItemOnClick(new MBaseBottomDialog.OnMBaseBottomDialogItemOnClick() {
            @Override
            public void mbaseBottomDialogItemOnClick(AdapterView<?> parent, View view, int position, long id, Dialog mDialog) {
                String name = mSelectPeopleNumtyList.get(position).getName();
                mServerNeedPeopleNumGrade = mSelectPeopleNumtyList.get(position).getIndex();
                mView.selectCookingPeopleNum(name, mServerNeedPeopleNumGrade);
                mCacheMenuBean.peopleNum = mServerNeedPeopleNumGrade;
            }
        });
        mBaseBottomDialog.show();
    }

    /**
     * Shows the two-wheel dialog and checks the picked pair before storing it. Only a pair that
     * passes the checks changes the draft; a rejected pair shows a toast and leaves the previous
     * time in place.
     */
    @Override
    public void selectTime() {
        isSaveCache = false;
        initTimeSelect();
        WheelDialogHelper.getInstance().showTwoWheelDialog(mContext, mContext.getString(R.string.home_cook_menu_edit_cook_select_time), mHourList, mMinuteList, new TwoWheelDialog.OnSelectCompleteCallBack<String, String>() {
            @Override
            public void selectCompleteCallBack(String hourResult, String minuteResult) {
                // Both results null means nothing was picked, which is treated like choosing zero
                // time.
                if (hourResult == null && minuteResult == null) {
                    ToastUtils2.showShort("不能选择0时0分");
                    return;
                }
                // The suffixes are removed so the labels parse back to the numbers they were built
                // from. For example, the label for 2 hours parses back to 2.
                int hour = Integer.parseInt(hourResult.replace(HOUR_TAG, ""));
                int minute = Integer.parseInt(minuteResult.replace(MINUTE_TAG, ""));
                //剔除0分钟的情况
                if (hour == 0 && minute == 0) {
                    ToastUtils2.showShort("不能选择0时0分");
                    return;
                } else if (hour == 3 && minute > 0) {
                    //超过3小时
                    ToastUtils2.showShort("时间设置不能大于3小时0分");
                    return;
                } else {
                    // The display text reuses the picked labels. A zero hour is left out, so 0
                    // hours 40 minutes shows only the minute label.
                    if (hour == 0) {
                        mView.selectCookingTime(minuteResult);
                    } else {
                        mView.selectCookingTime(hourResult + minuteResult);
                    }
                    // The draft stores total minutes. For example, 1 hour 30 minutes is stored as
                    // 90, and the allowed maximum of 3 hours 0 minutes is stored as 180.
                    mCacheMenuBean.time = hour * 60 + minute;
                }
            }
        });
    }

    /**
     * The first call on an empty container creates the cookware editor, wires its callback, adds
     * it and loads the data. Later calls push the new data into the instance held in the field,
     * not into the child found in the container. The instanceof check only decides whether that
     * update happens.
     */
    @Override
    public void selectPotResult(LinearLayout linearLayout, String datas) {
        if (linearLayout.getChildCount() == 0) {
            mResultSelectPotView = new EditCookSelectPotView(mContext);
            mResultSelectPotView.setEditCookDataCallBack(potEditCookDataCallBack);
            linearLayout.addView(mResultSelectPotView);
            mResultSelectPotView.setDatas(datas);
        } else {
            if (linearLayout.getChildAt(0) instanceof EditCookMenuBaseView) {
                mResultSelectPotView.setDatas(datas);
            }
        }
    }

    /**
     * Works like selectPotResult for the materials editor, which backs the materials section in
     * both request builders.
     */
    @Override
    public void materialsResult(LinearLayout linearLayout, String datas) {
        if (linearLayout.getChildCount() == 0) {
            mResultMaterialsView = new EditCookMaterialsView(mContext);
            mResultMaterialsView.setEditCookDataCallBack(materialsEditCookDataCallBack);
            linearLayout.addView(mResultMaterialsView);
            mResultMaterialsView.setDatas(datas);
        } else {
            if (linearLayout.getChildAt(0) instanceof EditCookMenuBaseView) {
                mResultMaterialsView.setDatas(datas);
            }
        }
    }

    /**
     * Works like selectPotResult for the food-preparation editor, and also wires the full-screen
     * listener for its player.
     */
    @Override
    public void foodManageResult(LinearLayout linearLayout, String datas) {
        if (linearLayout.getChildCount() == 0) {
            mEditCookFoodManageView = new EditCookFoodManageView(mContext);
            mEditCookFoodManageView.setEditCookDataCallBack(foodManageEditCookDataCallBack);
            mEditCookFoodManageView.setOnFullScreenListener(foodManageOnFullScreenListener);
            linearLayout.addView(mEditCookFoodManageView);
            mEditCookFoodManageView.setDatas(datas);
        } else {
            if (linearLayout.getChildAt(0) instanceof EditCookMenuBaseView) {
                mEditCookFoodManageView.setDatas(datas);
            }
        }
    }

    /**
     * Works like selectPotResult for the step editor. Once this view exists,
     * getCacheSaveRequestParam stops reading steps from the database and uses the view's list
     * instead.
     */
    @Override
    public void stepResult(LinearLayout linearLayout, String datas) {
        if (linearLayout.getChildCount() == 0) {
            mEditCookStepView = new EditCookStepView(mContext);
            mEditCookStepView.setEditCookDataCallBack(stepsEditCookDataCallBack);
            mEditCookStepView.setOnFullScreenListener(onFullScreenListener);
            linearLayout.addView(mEditCookStepView);
            mEditCookStepView.setDatas(datas);
        } else {
            if (linearLayout.getChildAt(0) instanceof EditCookMenuBaseView) {
                mEditCookStepView.setDatas(datas);
            }
        }
    }

    /**
     * The description is stored first so that both the local insert and the server draft include
     * it. The local insert and the server call run independently: the insert result is only
     * logged, and the view's saveCache result depends only on the server. decorationId is passed
     * through unchanged.
     */
    @Override
    public void saveCache(String description, int decorationId) {
        mCacheMenuBean.describle = description;
        DbManager.getInstance().getDaoProvider().getCacheMenuDao().insertAsync(mCacheMenuBean, new ResultCallback<Long>() {
            @Override
            public void operationResult(Long result) {
                // A row id of zero or more counts as a successful local insert.
                if (result > -1) {
                    Logger.d("--本地缓存菜谱数据成功--");
                } else {
                    Logger.e("--本地缓存菜谱数据失败--");
                }
            }
        });
        // The JSON body is built on the calling thread before the request starts. When the step
        // view was never created, this includes a synchronous step query against the database.
        RequestApi.saveDraft(getCacheSaveRequestParam(), new OnResultListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    isSaveCache = true;
                    mView.saveCache(true, decorationId);
                } else {
                    mView.saveCache(false, decorationId);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mView.saveCache(false, decorationId);
            }
        });
    }

    /**
     * Builds the same body shape as getRequestParam but checks nothing. Sections whose editor
     * views are null or empty are left out, and unset difficulty, people count or time are sent as
     * "0". A video takes priority as the main view, with the picture's key used as its static
     * cover.
     */
    private String getCacheSaveRequestParam() {
        CreateRequestBean mCreateRequestBean = new CreateRequestBean();
        mCreateRequestBean.summary.recipeID = mCacheMenuBean.cookMenuId;
        mCreateRequestBean.summary.recipeType = mCacheMenuBean.recipeType;
        mCreateRequestBean.summary.title = mCacheMenuBean.menuName;
        mCreateRequestBean.summary.author = ReadLocalFileUtils.getNickName();
        mCreateRequestBean.summary.authorAvatar = ReadLocalFileUtils.getHeadIcon();
        if (!TextUtils.isEmpty(mCacheMenuBean.video)) {
            mCreateRequestBean.summary.mainViewStatic = getPictureKey(mCacheMenuBean.picture);
            mCreateRequestBean.summary.mainView = mCacheMenuBean.video;
            mCreateRequestBean.summary.mainViewType = FileType.VIDEO_SNIPPET.getType();
        } else if (!TextUtils.isEmpty(mCacheMenuBean.picture)) {
            mCreateRequestBean.summary.mainView = getPictureKey(mCacheMenuBean.picture);
            mCreateRequestBean.summary.mainViewType = FileType.PICTURE.getType();
        }
        mCreateRequestBean.summary.difficulty = mCacheMenuBean.different + "";
        mCreateRequestBean.summary.volume = mCacheMenuBean.peopleNum + "";
        mCreateRequestBean.summary.cookTime = mCacheMenuBean.time + "";
        mCreateRequestBean.summary.description = mCacheMenuBean.describle;

        if (mResultSelectPotView != null) {
            List<CookwaresResponse.CookwaresResponseBody> cookwaresResponseBodyList = mResultSelectPotView.getDataList();
            if (cookwaresResponseBodyList != null && cookwaresResponseBodyList.size() > 0) {
                for (CookwaresResponse.CookwaresResponseBody mCookwaresResponseBody : cookwaresResponseBodyList) {
                    CreateRequestBean.Cookware mCookware = new CreateRequestBean.Cookware();
                    mCookware.cookwareID = mCookwaresResponseBody.cookwareID;
                    mCookware.cookwareName = mCookwaresResponseBody.cookwareName;
                    mCookware.picture = mCookwaresResponseBody.picture;
                    mCookware.purchaseLink = mCookwaresResponseBody.bugUrl;
                    mCreateRequestBean.artifacts.cookwares.add(mCookware);
                }
            }
        }

        // The first material's image key becomes the picture for the whole materials section.
        // Every material adds only its name and measure.
        if (mResultMaterialsView != null) {
            List<MaterialsBean> mMaterialsBean = mResultMaterialsView.getDataList();
            if (mMaterialsBean != null && mMaterialsBean.size() > 0) {
                MaterialsBean mm = mMaterialsBean.get(0);
                mCreateRequestBean.artifacts.materialsPic = getPictureKey(mm.materialsImg);

                for (MaterialsBean mMaterialBean : mMaterialsBean) {
                    CreateRequestBean.Material mMaterial = new CreateRequestBean.Material();
                    mMaterial.name = mMaterialBean.materialsName;
                    mMaterial.volume = mMaterialBean.materialsMeasure;
                    mCreateRequestBean.artifacts.materials.add(mMaterial);
                }
            }
        }

        // Each food-preparation entry follows the same rule as the main view: a video wins and its
        // image becomes the static view, an image alone becomes the view, and with neither no
        // media fields are set.
        if (mEditCookFoodManageView != null) {
            List<FoodManageBean> mFoodManageBeans = mEditCookFoodManageView.getDataList();
            if (mFoodManageBeans != null && mFoodManageBeans.size() > 0) {
                for (FoodManageBean mFoodManageBean : mFoodManageBeans) {
                    CreateRequestBean.Preparation mPreparation = new CreateRequestBean.Preparation();
                    if (!TextUtils.isEmpty(mFoodManageBean.videoPath)) {
                        mPreparation.staticView = getPictureKey(mFoodManageBean.configImage);
                        mPreparation.view = mFoodManageBean.videoPath;
                        mPreparation.viewType = FileType.VIDEO_SNIPPET.getType();
                    } else if (!TextUtils.isEmpty(mFoodManageBean.configImage)) {
                        mPreparation.view = getPictureKey(mFoodManageBean.configImage);
                        mPreparation.viewType = FileType.PICTURE.getType();
                    }
                    mPreparation.desc = mFoodManageBean.describe;
                    mCreateRequestBean.preparationList.add(mPreparation);
                }
            }
        }

        List<CookingStepBean> mCookingStepBeans;
        if (mEditCookStepView != null) {
            mCookingStepBeans = mEditCookStepView.getDataList();
        } else {
            // When no step editor was created, the steps come straight from the cached step table
            // for this recipe id, so a saved draft still carries the steps cached earlier.
            mCookingStepBeans = DbManager.getInstance().getDaoProvider().getCookingStepDao().query(mCreateRequestBean.summary.recipeID);
        }
        if (mCookingStepBeans != null && mCookingStepBeans.size() > 0) {
            for (CookingStepBean mCookingStepBean : mCookingStepBeans) {
                CreateRequestBean.Step mStep = new CreateRequestBean.Step();
                mStep.seqnum = mCookingStepBean.step + "";
                if (!TextUtils.isEmpty(mCookingStepBean.videoPath)) {
                    mStep.staticView = getPictureKey(mCookingStepBean.imagePath);
                    mStep.view = mCookingStepBean.videoPath;
                    mStep.viewType = FileType.VIDEO_SNIPPET.getType();
                } else if (!TextUtils.isEmpty(mCookingStepBean.imagePath)) {
                    mStep.view = getPictureKey(mCookingStepBean.imagePath);
                    mStep.viewType = FileType.PICTURE.getType();
                }
                mStep.note = mCookingStepBean.describe;
                mStep.fire = mCookingStepBean.fire;
                mStep.date = mCookingStepBean.time;
                mCreateRequestBean.stepList.add(mStep);
            }
        }
        Gson mGson = new Gson();
        return mGson.toJson(mCreateRequestBean, CreateRequestBean.class);
    }

    /**
     * Checks the draft in a fixed order: main media, title, difficulty, people count, time,
     * cookware, materials, then steps. It stops at the first failure with a matching tip and
     * returns false. Food preparation is optional. Only a complete pass serializes the body into
     * mRequestParamp.
     */
    public boolean getRequestParam() {
        CreateRequestBean mCreateRequestBean = new CreateRequestBean();
        mCreateRequestBean.summary.recipeID = mCacheMenuBean.cookMenuId;
        mCreateRequestBean.summary.recipeType = mCacheMenuBean.recipeType;
        mCreateRequestBean.summary.title = mCacheMenuBean.menuName;
        mCreateRequestBean.summary.author = ReadLocalFileUtils.getNickName();
        mCreateRequestBean.summary.authorAvatar = ReadLocalFileUtils.getHeadIcon();
        // Without a video, the picture key is always written, even when it is empty. The blank
        // check below is therefore what rejects a draft that has neither picture nor video.
        if (!TextUtils.isEmpty(mCacheMenuBean.video)) {
            mCreateRequestBean.summary.mainViewStatic = getPictureKey(mCacheMenuBean.picture);
            mCreateRequestBean.summary.mainView = mCacheMenuBean.video;
            mCreateRequestBean.summary.mainViewType = FileType.VIDEO_SNIPPET.getType();
        } else {
            mCreateRequestBean.summary.mainView = getPictureKey(mCacheMenuBean.picture);
            mCreateRequestBean.summary.mainViewType = FileType.PICTURE.getType();
        }
        if (StringUtils2.isBlank(mCreateRequestBean.summary.mainView)) {
            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_upload_file));
            return false;
        }
        if (StringUtils2.isBlank(mCreateRequestBean.summary.title)) {
            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_title));
            return false;
        }
        if (mCacheMenuBean.different > 0) {
            mCreateRequestBean.summary.difficulty = mCacheMenuBean.different + "";
        } else {
            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_select_difficult));
            return false;
        }
        if (mCacheMenuBean.peopleNum > 0) {
            mCreateRequestBean.summary.volume = mCacheMenuBean.peopleNum + "";
        } else {
            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_select_people));
            return false;
        }

        // A time is required only for the NORMAL recipe type. Other types pass this check with
        // time 0 and send "0".
        if (mCacheMenuBean.time > 0 || !mCacheMenuBean.recipeType.equals(CookMenuType.NORMAL.getType())) {
            mCreateRequestBean.summary.cookTime = mCacheMenuBean.time + "";
        } else {
            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_select_time));
            return false;
        }
        mCreateRequestBean.summary.description = mCacheMenuBean.describle;

        // Cookware counts as given only when the editor view exists and its list is non-empty.
        // Otherwise the pot tip is shown.
        if (mResultSelectPotView != null && mResultSelectPotView.getDataList() != null && mResultSelectPotView.getDataList().size() != 0) {
            if (mResultSelectPotView != null) {
                List<CookwaresResponse.CookwaresResponseBody> cookwaresResponseBodyList = mResultSelectPotView.getDataList();
                if (cookwaresResponseBodyList != null && cookwaresResponseBodyList.size() > 0) {
                    for (CookwaresResponse.CookwaresResponseBody mCookwaresResponseBody : cookwaresResponseBodyList) {
                        CreateRequestBean.Cookware mCookware = new CreateRequestBean.Cookware();
                        mCookware.cookwareID = mCookwaresResponseBody.cookwareID;
                        mCookware.cookwareName = mCookwaresResponseBody.cookwareName;
                        mCookware.picture = mCookwaresResponseBody.picture;
                        mCookware.purchaseLink = mCookwaresResponseBody.bugUrl;
                        mCreateRequestBean.artifacts.cookwares.add(mCookware);
                    }
                }
            }
        } else {
            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_select_pot));
            return false;
        }

        // Materials follow the same rule as cookware, and the first material's image is used as
        // the section picture.
        if (mResultMaterialsView != null && mResultMaterialsView.getDataList() != null && mResultMaterialsView.getDataList().size() != 0) {
            if (mResultMaterialsView != null) {
                List<MaterialsBean> mMaterialsBean = mResultMaterialsView.getDataList();
                if (mMaterialsBean != null && mMaterialsBean.size() > 0) {
                    MaterialsBean mm = mMaterialsBean.get(0);
                    mCreateRequestBean.artifacts.materialsPic = getPictureKey(mm.materialsImg);

                    for (MaterialsBean mMaterialBean : mMaterialsBean) {
                        CreateRequestBean.Material mMaterial = new CreateRequestBean.Material();
                        mMaterial.name = mMaterialBean.materialsName;
                        mMaterial.volume = mMaterialBean.materialsMeasure;
                        mCreateRequestBean.artifacts.materials.add(mMaterial);
                    }
                }
            }
        } else {
            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_select_materials));
            return false;
        }

        if (mEditCookFoodManageView != null) {
            List<FoodManageBean> mFoodManageBeans = mEditCookFoodManageView.getDataList();
            if (mFoodManageBeans != null && mFoodManageBeans.size() > 0) {
                for (FoodManageBean mFoodManageBean : mFoodManageBeans) {
                    CreateRequestBean.Preparation mPreparation = new CreateRequestBean.Preparation();
                    if (!TextUtils.isEmpty(mFoodManageBean.videoPath)) {
                        mPreparation.staticView = getPictureKey(mFoodManageBean.configImage);
                        mPreparation.view = mFoodManageBean.videoPath;
                        mPreparation.viewType = FileType.VIDEO_SNIPPET.getType();
                    } else if (!TextUtils.isEmpty(mFoodManageBean.configImage)) {
                        mPreparation.view = getPictureKey(mFoodManageBean.configImage);
                        mPreparation.viewType = FileType.PICTURE.getType();
                    }
                    mPreparation.desc = mFoodManageBean.describe;
                    mCreateRequestBean.preparationList.add(mPreparation);
                }
            }
        }

        // At least one step is required, and each step needs a non-blank description. A blank one
        // stops the build partway through and returns false, so mRequestParamp is not updated.
        if (mEditCookStepView != null && mEditCookStepView.getDataList() != null && mEditCookStepView.getDataList().size() != 0) {
            if (mEditCookStepView != null) {
                List<CookingStepBean> mCookingStepBeans = mEditCookStepView.getDataList();
                if (mCookingStepBeans != null && mCookingStepBeans.size() > 0) {
                    for (CookingStepBean mCookingStepBean : mCookingStepBeans) {
                        if (StringUtils2.isBlank(mCookingStepBean.describe)) {
                            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_select_step));
                            return false;
                        }
                        CreateRequestBean.Step mStep = new CreateRequestBean.Step();
                        mStep.seqnum = mCookingStepBean.step + "";
                        if (!TextUtils.isEmpty(mCookingStepBean.videoPath)) {
                            mStep.staticView = getPictureKey(mCookingStepBean.imagePath);
                            mStep.view = mCookingStepBean.videoPath;
                            mStep.viewType = FileType.VIDEO_SNIPPET.getType();
                        } else if (!TextUtils.isEmpty(mCookingStepBean.imagePath)) {
                            mStep.view = getPictureKey(mCookingStepBean.imagePath);
                            mStep.viewType = FileType.PICTURE.getType();
                        }
                        mStep.note = mCookingStepBean.describe;
                        mStep.fire = mCookingStepBean.fire;
                        mStep.date = mCookingStepBean.time;
                        mCreateRequestBean.stepList.add(mStep);
                    }
                }
            }
            Gson mGson = new Gson();
            mRequestParamp = mGson.toJson(mCreateRequestBean, CreateRequestBean.class);
        } else {
            mView.showTips(mContext.getString(R.string.home_cook_menu_edit_cook_please_select_step));
            return false;
        }
        return true;
    }

    /**
     * 获取图片上传服务器后台 key
     */
    private String getPictureKey(String imagePath) {
        if (StringUtils2.isEmpty(imagePath)) {
            return "";
        }
        gson = new Gson();
        UploadTokenResponse data = gson.fromJson(ReadLocalFileUtils.getUploadToken(), UploadTokenResponse.class);

        String defaultSplit = "https://" + data.getBucketName() + "." + data.getEndpoint() + File.separator;
        String key = imagePath;
        if (imagePath.contains(defaultSplit)) {
            key = key.replace(defaultSplit, "");
        }
        return key.trim();
    }

    /**
     * Sends the body built by the last successful getRequestParam to the update endpoint. On an
     * accepted response it clears the local caches for the draft's id and reports the id and main
     * picture. A rejected response reports a fixed message, and a transport failure passes its
     * message on.
     */
    @Override
    public void updateCookMenu() {
        RequestApi.updateRecipe(mRequestParamp, new OnResultListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    // 清空缓存数据
                    clearCacheData(mCacheMenuBean.cookMenuId);
                    mView.onSuccess(mCacheMenuBean.cookMenuId, mCacheMenuBean.picture);
                } else {
                    mView.createFail("更新菜谱失败");
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mView.createFail(message);
            }
        });
    }

    /**
     * Fetches the recipe detail and stores it in the detail cache. The view is told of success
     * once the store callback runs, whatever Boolean that callback receives. A rejected response
     * reports an empty message.
     */
    @Override
    public void getDetailUpdate(String cookMenuId) {
        RequestApi.getRecipeDetail(cookMenuId, new OnResultListener<RecipeResponse>() {
            @Override
            public void onSuccess(RecipeResponse recipeResponse) {
                super.onSuccess(recipeResponse);
                if (recipeResponse != null && recipeResponse.isSuccess()) {
                    DbManager.getInstance().getDaoProvider().getRecipeDetailDao().saveRecipeToCache(recipeResponse, new ResultCallback<Boolean>() {
                        @Override
                        public void operationResult(Boolean result) {
                            mView.getDetailSuccess();
                        }
                    });
                } else {
                    mView.getDetailFaile("");
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mView.getDetailFaile(message);
            }
        });
    }

    /**
     * Returns null until stepResult has created the step editor.
     */
    public EditCookStepView getmEditCookStepView() {
        return mEditCookStepView;
    }

    /**
     * Works the same as updateCookMenu but posts mRequestParamp to the create endpoint and reports
     * a different fixed failure message.
     */
    @Override
    public void completeCreateCookMenu() {
        RequestApi.createRecipe(mRequestParamp, new OnResultListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                super.onSuccess(baseResponse);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    //清空缓存数据
                    clearCacheData(mCacheMenuBean.cookMenuId);
                    mView.onSuccess(mCacheMenuBean.cookMenuId, mCacheMenuBean.picture);
                } else {
                    mView.createFail("创建菜谱失败");
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mView.createFail(message);
            }
        });
    }

    /**
     * Returns the picture string held by the draft, which is a URL or path rather than the key
     * that getPictureKey derives from it.
     */
    public String getMainImage() {
        return mCacheMenuBean.picture;
    }

    /**
     * Clearing the video here makes the request builders treat this picture as the main view with
     * picture type.
     */
    public void setImageUrl(String pic) {
        mCacheMenuBean.picture = pic;
        mCacheMenuBean.video = "";
    }

    public void setMenuName(String menuName) {
        mCacheMenuBean.menuName = menuName;
    }

    /**
     * Only sets the draft field. saveCache overwrites it with its own argument.
     */
    public void setDescription(String description) {
        mCacheMenuBean.describle = description;
    }

    /**
     * With a non-empty video, the request builders send the video as the main view and this
     * picture's key as its static cover.
     */
    public void setVideoUrl(String pic, String video) {
        mCacheMenuBean.picture = pic;
        mCacheMenuBean.video = video;
    }

    /**
     * Adds up the parsed time of each cached step for this id, skipping steps with a blank time,
     * then rounds the total to minutes through setCookingTime. With no cached steps the view shows
     * zero minutes and the draft's time is left unchanged.
     */
    public void updateCookingTime(String cookMenuId) {
        // 从步骤缓存中累计烹饪时长
        DbManager.getInstance().getDaoProvider().getCookingStepDao().queryAsync(cookMenuId, new ResultCallback<List<CookingStepBean>>() {
            @Override
            public void operationResult(List<CookingStepBean> mRecordCookingBeans) {
                if (mRecordCookingBeans.size() > 0) {
                    long duration = 0;
                    for (CookingStepBean mRecordCookingBean : mRecordCookingBeans) {
                        if (!StringUtils2.isBlank(mRecordCookingBean.time)) {
                            long seconds = TimeUtils.parseDuration(mRecordCookingBean.time);
                            duration = duration + seconds;
                        }
                    }
                    setCookingTime(duration);
                } else {
                    mView.selectCookingTime("0分钟");
                }
            }
        });
    }
}
