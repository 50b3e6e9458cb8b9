/*
 * Collects a name for a new recipe, has the presenter check it, and on success routes to the next
 * step according to the menu type read from the launch extras. Type 2 goes to
 * RecordCookingInfoActivity, and any other type goes to EditCookMenuActivity as a normal recipe. A
 * text watcher caps the trimmed name at 20 characters and enables the start button only while a
 * name is present. The start button shows the wait dialog before anything else. For type 2 while
 * the device is keeping food warm, a confirm dialog comes first. Both presenter callbacks hide the
 * wait dialog.
 */
package com.bravimex.ir2.home.ui.cookmenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.base.ViewManager;
import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.BleHelper;
import com.bravimex.ir2.common.helper.DeviceRequestHelper;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.CreateCookMenuContract;
import com.bravimex.ir2.home.data.bean.cookmenu.CookMenuType;
import com.bravimex.ir2.home.presenter.CreateCookMenuPresenter;

@Route(path = "/home/CreateCookMenuActivity")
public class CreateCookMenuActivity extends BaseTitleBarActivity implements View.OnClickListener, CreateCookMenuContract.View {
    /**
     * The key written by intoIntent and read in onCreate; both sides must use this constant for
     * the type to arrive.
     */
    private static final String COOK_MENU_TYPE_BUNDLE_KEY = "cook_menu_type_bundle_key"; // 菜单类型

    /**
     * Replaced in onCreate before any use. Only the values 1 and 2 change behaviour: 1 hides the
     * guide link, and 2 selects the recording path and the keep-warm check.
     */
    private int mCookMenuType = 0; // 菜单类型 1 常规  2 智能

    /**
     * Captured and trimmed at click time, then reused by the dialog callback and by onSuccess, so
     * the name passed on is the one that was checked.
     */
    private String mCookMenuName;   // 菜谱名称

    private EditText mEtCookmenuName;   // 菜谱名称
    private Button mBtnStartCreate; // 开始创建
    private TextView mTvCookmenuGuide;  // 菜谱制作帮助
    private TextView mTvMaxLengthTips;  // 到达最大长度提示

    private CreateCookMenuPresenter mPresenter;

    @Override
    public void setPresenter(CreateCookMenuContract.Presenter presenter) {

    }

    /**
     * Presenter callback with the new recipe id. It closes the wait dialog that was opened in
     * onClick.
     */
    @Override
    public void onSuccess(String cookMenuId) {
        // 成功 跳转菜谱记录页面
        hideWaitDialog();
        DeviceRequestHelper.createRecipeEvent(cookMenuId);

        // Only type 2 records cooking steps. Type 1 and any unexpected value open the editor as a
        // normal recipe.
        if (mCookMenuType == 2) {
            RecordCookingInfoActivity.intentInto(cookMenuId, mCookMenuName);
        } else {
            EditCookMenuActivity.intentInto(cookMenuId, mCookMenuName, CookMenuType.NORMAL.getType());
        }

        // Finishes this screen first, then also closes the type selection screen, so going back
        // from the next step skips both.
        finishActivity();

        // 并且关闭上个界面
        ViewManager.getInstance().finishActivity(SelectCookmenuTypeActivity.class);
    }

    @Override
    public void fail(String error) {
        // 失败 提示信息
        hideWaitDialog();
        showToast(error);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_create_cook_menu);
        setLeftTv(getString(R.string.home_cook_menu_cancle));

        setHideBottomLine();

        // Defaults to 1 when the extra is absent, so the screen falls back to the normal flow.
        mCookMenuType = getIntent().getIntExtra(COOK_MENU_TYPE_BUNDLE_KEY, 1);
        initView();

        initData();

        // The analytics label is the regular one only for type 1; every other value reports the
        // smart label.
        String type = "智能";
        if (mCookMenuType == 1) {
            type = "常规";
        }

        AnalyticsHelper.trackPageView(mContext, "皇后锅_添加菜谱名称", "创建菜谱",type);
    }

    private void initData() {
        // The presenter reports back through this view, which gets onSuccess or fail.
        mPresenter = new CreateCookMenuPresenter(this);

        // The help guide link only stays visible for non-regular menus.
        if (mCookMenuType == 1) {
            mTvCookmenuGuide.setVisibility(View.GONE);
        }
    }

    private void initView() {
        mEtCookmenuName = (EditText) findViewById(R.id.et_cookmenu_name);
        mBtnStartCreate = (Button) findViewById(R.id.btn_start_create);
        mTvCookmenuGuide = (TextView) findViewById(R.id.tv_cookmenu_guide);
        mTvMaxLengthTips = (TextView) findViewById(R.id.tv_max_length_tips);

        titleBar_leftTv.setOnClickListener(this);
        mBtnStartCreate.setOnClickListener(this);
        mTvCookmenuGuide.setOnClickListener(this);

        mEtCookmenuName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                // Over 20 characters, the trimmed text minus its last character is written back.
                // setText fires this watcher again, so a 25-character paste shrinks one step at a
                // time to 20. The innermost pass hides the tip. The outer passes then show it
                // again after returning.
                if (name.length() > 20) {
                    mEtCookmenuName.setText(name.subSequence(0, name.length() - 1));
                    // setText puts the caret at the start, so it is moved back to the end.
                    mEtCookmenuName.setSelection(mEtCookmenuName.getText().length());
                    mTvMaxLengthTips.setVisibility(View.VISIBLE);
                } else {
                    mTvMaxLengthTips.setVisibility(View.GONE);
                    // The button follows the trimmed text, so a name of only spaces keeps it
                    // disabled.
                    if (!StringUtils2.isEmpty(name)) {
                        mBtnStartCreate.setEnabled(true);
                    } else {
                        mBtnStartCreate.setEnabled(false);
                    }
                }
            }
        });
        // Disabled until the watcher sees a non-empty name.
        mBtnStartCreate.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == titleBar_leftTv.getId()) {
            finishActivity();
        } else if (v.getId() == mBtnStartCreate.getId()) {
            mCookMenuName = mEtCookmenuName.getText().toString().trim();
            // Shown before either branch. It is hidden by onSuccess, by fail, or by the dialog's
            // cancel button.
            showWaitDialog();

            // The keep-warm state only blocks smart (type 2) menus. The name check then waits for
            // the user to choose in the dialog.
            if (BaseApplication.getInstance().isHeatReservation() && mCookMenuType == 2) {
                // 保温状态点创的话清除保温状态
                showHeatReservationDialog();
            } else {
                // 校验重复
                mPresenter.checkCookMenuName(mCookMenuName);
            }
        } else if (v.getId() == mTvCookmenuGuide.getId()) {
            // 菜谱制作帮助

            ToWebActivityHelper.putUrl(IrUrls.guideUrl);
        }
    }

    /**
     * 显示保温取消弹窗
     */
    private void showHeatReservationDialog() {
        // Left button only hides the wait dialog. Right button puts the device into standby
        // through BleHelper and then runs the same name check with the stored name.
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(mContext, "",
                "电磁炉处于保温状态，无法进行智能菜谱创作，请先解除保温状态", mContext.getString(R.string.cancel), "解除保温");
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessageTextColor(R.color.gray_33);
        dialog.setLeftBtnTextColor(R.color.btn_text_color);
        dialog.setRightBtnTextColor(R.color.btn_text_color);
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {
                // 取消
                hideWaitDialog();
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
                // 开始解除
                BleHelper.enterStandby();

                // 校验重复
                mPresenter.checkCookMenuName(mCookMenuName);
            }
        });

        dialog.show();
    }

    /**
     * Routes through ARouter to this screen's path with the menu type as an int extra.
     */
    public static void intoIntent(int cookMenuType) {
        Postcard routeRequest = ARouter.getInstance().build("/home/CreateCookMenuActivity");
        routeRequest.withInt(COOK_MENU_TYPE_BUNDLE_KEY, cookMenuType);
        routeRequest.navigation();
    }
}
