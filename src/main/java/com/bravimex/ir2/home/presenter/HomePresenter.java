/*
 * Drives the home screen: it fetches the user profile, banners, search keyword, labels and
 * app-update info through RequestApi callbacks, saves successful results with WriteLocalFileUtils,
 * and pushes data or numbered failures to the HomeContract.View. Banners are shown from cached
 * JSON first and then from the network. Labels stored by getSearchLabels are read back by
 * getLabels. The remaining methods are local helpers the view calls directly for fragments, banner
 * setup, greeting text, nickname, label strings and the update check. Results arrive later through
 * callbacks, so the view hears about them only after the triggering method has returned.
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.account.login.UgcAuthManager;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.ViewManager;
import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.home.AppUpdateResponse;
import com.bravimex.ir2.common.data.bean.home.BannerBean;
import com.bravimex.ir2.common.data.bean.home.BannerResponse;
import com.bravimex.ir2.common.data.bean.home.SearchHomeResponse;
import com.bravimex.ir2.common.data.bean.home.UserInfoResponse;
import com.bravimex.ir2.common.data.bean.login.LabelResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.ServiceUtils;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.common.widget.dialog.AppDownloadDialog;
import com.bravimex.ir2.common.widget.dialog.HomeBottomDialog;
import com.bravimex.ir2.common.widget.dialog.UptateDialog;
import com.bravimex.ir2.home.GlideImageLoader;
import com.bravimex.ir2.home.contract.HomeContract;
import com.bravimex.ir2.home.ui.frament.RecommendContentFrament;
import com.bravimex.ir2.home.ui.frament.RecommendNoopsycheFrament;
import com.bravimex.ir2.home.ui.frament.RecommendQueenFrament;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：首页默认页Presenter
 */
public class HomePresenter implements HomeContract.Presenter {

    /**
     * Used for analytics calls, the update dialog, starting the download activity and reading the
     * installed version name.
     */
    private Context mContext;
    private HomeContract.View mView;
    /**
     * Replaced by a new list on every getLabels call rather than appended to.
     */
    private List<Label> labels; //标签信息


    public HomePresenter(HomeContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    /**
     * Loads the signed-in user's profile, stores each field locally, and sends signup and login
     * analytics events when the application reports isCallLogin as false.
     */
    @Override
    public void start() {

        //获取个人信息
        RequestApi.getUserInfo(new OnResultListener<UserInfoResponse>() {

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }

            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {
                // A reply with a non-success code is sent to onFailure with the server's message,
                // so both failure paths end in the same handler.
                if (RequestHelper.isSuccess(userInfoResponse.getCode())) {
                    //设置个人信息
                    WriteLocalFileUtils.putHeadIcon(userInfoResponse.getUserInfo().getHeadIcon());
                    WriteLocalFileUtils.putAda(userInfoResponse.getUserInfo().getAda());
                    WriteLocalFileUtils.putNickName(userInfoResponse.getUserInfo().getNickName());
                    WriteLocalFileUtils.putName(userInfoResponse.getUserInfo().getRealName());
                    WriteLocalFileUtils.putPhone(userInfoResponse.getUserInfo().getPhone());
                    WriteLocalFileUtils.putOpenId(userInfoResponse.getUserInfo().getOpenId());
                    WriteLocalFileUtils.putUnionId(userInfoResponse.getUserInfo().getUnionId());
                    WriteLocalFileUtils.putwWxNickName(userInfoResponse.getUserInfo().getWxNickName());
                    WriteLocalFileUtils.putSignupDate(userInfoResponse.getUserInfo().getSignupDate());
                    WriteLocalFileUtils.putRole(userInfoResponse.getUserInfo().getRole());
                    // Labels are kept as one JSON string, the same store that getMyLabels writes
                    // after its own request.
                    WriteLocalFileUtils.putMyLabels(new Gson().toJson(userInfoResponse.getLabels()));

                    // Analytics fire only when BaseApplication reports isCallLogin as false, so
                    // each event is tied to that flag's state when the profile arrives.
                    if(!BaseApplication.getInstance().isCallLogin()){
                        //埋点
                        AnalyticsHelper.trackUserSignup(mContext, ReadLocalFileUtils.getBravimexId(), userInfoResponse.getUserInfo().getRole(), userInfoResponse.getUserInfo().getAda(), userInfoResponse.getUserInfo().getOpenId(), userInfoResponse.getUserInfo().getUnionId(), userInfoResponse.getUserInfo().getSignupDate());
                        AnalyticsHelper.trackLogin(mContext, ReadLocalFileUtils.getLoginMode(), ReadLocalFileUtils.getBravimexId());
                    }

                } else {
                    onFailure(userInfoResponse.getMessage());
                }
            }
        });
    }


    /**
     * Requests UGC authorization and passes null instead of a callback, so this presenter receives
     * no result from it.
     */
    public void checkUGCAuthorization() {
        // 获取UGC授权
        UgcAuthManager.getInstance().fetchAuthorization(null);
    }

    /**
     * Builds a new list with three new fragment instances on every call, always in the order
     * shown.
     */
    public List<Fragment> getRecommendContentFraments() {

        List<Fragment> fragments = new ArrayList<>();

        fragments.add(RecommendNoopsycheFrament.newInstance());
        fragments.add(RecommendQueenFrament.newInstance());
        fragments.add(RecommendContentFrament.newInstance());

        return fragments;
    }

    /**
     * Uses the context passed in, not the stored mContext, to build and show the bottom dialog.
     */
    public void addDialog(Context context) {
        //创建底部弹窗
        HomeBottomDialog dialog = new HomeBottomDialog(context);
        dialog.show();
    }

    /**
     * Shows cached banners first so the screen is not empty while the request runs. On success the
     * view receives updataBanner a second time with fresh data.
     */
    public void getBanner() {

        //先读取本地缓存数据
        String cacheData = ReadLocalFileUtils.getBannersHome();
        // An empty or missing cache skips the first update, leaving only the network result.
        if (!TextUtils.isEmpty(cacheData)) {
            mView.updataBanner(DataParseUtil.parseToArrayList(cacheData, BannerBean.class));
        }

        //再请求网络数据
        RequestApi.banner(new OnResultListener<BannerResponse>() {
            @Override
            public void onFailure(String errMsg) {
                // Failure code 0 means the request itself failed, 1 means the server returned a
                // non-success code, and 3 means success with no banner list.
                mView.onFail(0, errMsg);
            }

            @Override
            public void onSuccess(BannerResponse data) {
                if (RequestHelper.isSuccess(data.getCode())) {
                    if (data.getPageBanners() != null) {
                        mView.updataBanner(data.getPageBanners());
                        //成功后，调用本地写文件，保存json数据
                        WriteLocalFileUtils.putBannersHome(new Gson().toJson(data.getPageBanners()));
                    } else {
                        mView.onFail(3, "没有相关数据");
                    }
                } else {
                    mView.onFail(1, data.getMessage());
                }
            }
        });

    }

    /**
     * Unlike getBanner, reads no cache first. The keyword is shown and then stored only when the
     * request succeeds and the key is non-null.
     */
    public void getSearch() {

        //请求网络数据
        RequestApi.searchHome(new OnResultListener<SearchHomeResponse>() {
            @Override
            public void onFailure(String message) {
                mView.onFail(0, message);
            }

            @Override
            public void onSuccess(SearchHomeResponse data) {
                if (RequestHelper.isSuccess(data.getCode())) {
                    if (data.getSearchKey() != null) {
                        mView.updataSearch(data.getSearchKey());
                        //成功后，调用本地写文件，保存json数据
                        WriteLocalFileUtils.putSearchKeyHome(data.getSearchKey());
                    } else {
                        mView.onFail(3, "没有相关数据");
                    }
                } else {
                    mView.onFail(1, data.getMessage());
                }
            }
        });

    }

    /**
     * Appends the argument unencoded as the s query parameter, e.g. "abc" gives searchUrl +
     * "?s=abc".
     */
    public String getBannerUrl(String uri) {
        return IrUrls.searchUrl + "?s=" + uri;
    }


    /**
     * Applies style, loader, animation, a 3000 ms autoplay delay and indicator placement, then
     * starts the banner and returns the same object so the caller can chain or store it.
     */
    public Banner getInitBanner(Banner banner) {

        //设置指示器样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        banner.start();
        return banner;
    }


    public String greetings() {

        StringBuilder greetings = new StringBuilder();
        // The result always starts with a full-width comma and ends with a full-width period, e.g.
        // "，下午好。" at 14:00, so it reads as a suffix after a name.
        greetings.append("，");
        // formatHour must return a numeric string; Integer.parseInt throws NumberFormatException
        // otherwise.
        int currentHour = Integer.parseInt(TimeUtils.formatHour(System.currentTimeMillis()));
        // The ranges are 1–6, 7–12 and 13–18. Hour 0 and hours 19–23 fall to the last branch, so
        // midnight gives "晚上好", not "午夜好".
        if (currentHour > 0 && currentHour <= 6) {
            greetings.append("午夜好");
        } else if (currentHour > 6 && currentHour <= 12) {
            greetings.append("早上好");
        } else if (currentHour > 12 && currentHour <= 18) {
            greetings.append("下午好");
        } else {
            greetings.append("晚上好");
        }

        greetings.append("。");
        return greetings.toString();
    }


    /**
     * Only stores the user's labels locally; on success it does not update the view.
     */
    public void getMyLabels() {

        RequestApi.myLabels(new OnResultListener<LabelResponse>() {
            @Override
            public void onFailure(String message) {
                mView.onFail(0, message);
            }

            @Override
            public void onSuccess(LabelResponse data) {
                if (RequestHelper.isSuccess(data.getCode())) {
                    // An empty list is treated like a missing one and reported as code 3.
                    if (data.getLabels() != null && data.getLabels().size() != 0) {
                        //成功后，调用本地写文件，保存json数据
                        WriteLocalFileUtils.putMyLabels(new Gson().toJson(data.getLabels()));
                    } else {
                        mView.onFail(3, "没有相关数据");
                    }
                } else {
                    // Reports a fixed message instead of the server's text, unlike getBanner and
                    // getSearch.
                    mView.onFail(1, "服务器错误");
                }
            }
        });
    }


    /**
     * Shows the label list on success and stores it as the data getLabels reads back later.
     */
    public void getSearchLabels() {

        RequestApi.searchLabels(new OnResultListener<LabelResponse>() {
            @Override
            public void onFailure(String message) {
                mView.onFail(0, message);
            }

            @Override
            public void onSuccess(LabelResponse data) {
                if (RequestHelper.isSuccess(data.getCode())) {
                    if (data.getLabels() != null && data.getLabels().size() != 0) {
                        mView.updataLabel(data.getLabels());
                        //成功后，调用本地写文件，保存json数据
                        WriteLocalFileUtils.putMoreLabelsHome(new Gson().toJson(data.getLabels()));
                    } else {
                        mView.onFail(3, "没有相关数据");
                    }
                } else {
                    mView.onFail(1, "服务器错误");
                }
            }
        });
    }

    /**
     * Builds the list only from the cache written by getSearchLabels; with no cache it returns an
     * empty list, never null.
     */
    public List<Label> getLabels() {

        labels = new ArrayList<>();

        //更多标签数据
        String moreCacheData = ReadLocalFileUtils.getMoreLabelsHome();
        if (!TextUtils.isEmpty(moreCacheData)) {
            labels = DataParseUtil.parseToArrayList(moreCacheData, Label.class);
        }

        return labels;

    }

    /**
     * Joins label names with commas and no trailing separator, e.g. names A, B, C give "A,B,C"; an
     * empty list gives "".
     */
    public String getMyLabelString( List<Label> labels) {

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) {
            stringBuilder.append(labels.get(i).getLabelName());
            if (labels.size() - 1 != i) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Fallback order is nickname, then the ada value, then the fixed "安厨友_" prefix. The first
     * non-empty one wins.
     */
    public String getNick() {

        StringBuilder nickName = new StringBuilder();
        String nick = ReadLocalFileUtils.getNickName();
        String ada = ReadLocalFileUtils.getAda();
        String name = ReadLocalFileUtils.getPhone();

        if (!nick.isEmpty()) {
            nickName.append(nick);
        } else if (!ada.isEmpty()) {
            nickName.append(ada);
        } else {
            nickName.append("安厨友_");
        }
        return nickName.toString();
    }

    /**
     * Network failures are ignored, so no dialog appears when the request fails.
     */
    public void update(){
        RequestApi.appUpdate(new OnResultListener<AppUpdateResponse>() {
            @Override
            public void onFailure(String message) {
            }
            @Override
            public void onSuccess(final AppUpdateResponse data) {
                // The dialog appears only for a success code and a server version newer than the
                // installed one, as decided by isUpdata.
                if(RequestHelper.isSuccess(data.getCode()) && isUpdata(data.getVersion())) {
                    // The boolean passed is true when isforceupdate equals "0". The callback below
                    // separately exits the app when it equals "1".
                    UptateDialog dialog = new UptateDialog(mContext,"0"
                            .equals(data.getIsforceupdate()));
                    // Turns the literal two-character sequence backslash-n from the server text
                    // into real line breaks.
                    dialog.setContent(data.getUpdateContext().replace("\\n","\n"));
                    // Opens the download URL with an ACTION_VIEW intent, then exits the app
                    // through ViewManager only in the "1" case.
                    dialog.setOnUpdateCallBack(() -> {
                        Uri uri = Uri.parse(data.getDownloadUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                        if ("1".equals(data.getIsforceupdate())) {
                            ViewManager.getInstance().exitApp(mContext);
                        }
                    });
                    dialog.show();
                }
            }
            @Override
            public void onError(int type, String msg) {
                super.onError(type, msg);
            }
        });
    }

    /**
     * Compares dotted version strings number by number up to the shorter length. "1.2.3" against
     * "1.3.0" returns true at the second part (2 < 3). "1.2" against "1.2.1" returns false,
     * because equal shared parts end the loop.
     */
    private boolean isUpdata(String version) {
        String[] oldArr = ServiceUtils.getVersionName(mContext).split("\\.");
        String[] newArr = version.split("\\.");
        int n = oldArr.length < newArr.length ? oldArr.length : newArr.length;
        for (int i = 0; i < n; i++) {
            // Each part must be a plain integer, or Integer.parseInt throws NumberFormatException.
            if (Integer.parseInt(oldArr[i]) < Integer.parseInt(newArr[i])) {
                return true;
            } else if (Integer.parseInt(oldArr[i]) > Integer.parseInt(newArr[i])) {
                return false;
            }
        }
        return false;
    }

    /**
     * Shows an AppDownloadDialog built on the stored context.
     */
    private void createDownloadDialog() {
        AppDownloadDialog dialog = new AppDownloadDialog(mContext);
        dialog.show();
    }
}
