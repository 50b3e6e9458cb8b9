/*
 * Shows the page reached when a recipe finishes cooking. It parses the recipe JSON from the
 * "recipe" extra, fills in the title and image, and lets the user close, share, favorite or start
 * keep-warm. Favorite requests go through CookingFinishPresenter, and its replies come back
 * through updata tagged with one of the TYPE_ constants. The isCollection flag is changed only by
 * favorite() and unFavorite(), and it decides whether the next tap adds or removes the favorite.
 * Sharing stores a ShareData and share labels on the application object, and onDestroy clears that
 * ShareData again.
 */
package com.bravimex.ir2.device.cooking;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;
import com.bravimex.ir2.common.data.bean.home.FileType;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.DeviceRequestHelper;
import com.bravimex.ir2.common.helper.ShareDialogHelper;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.jsplugin.Data.ShareData;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.device.R;

import java.util.Arrays;

/**
 * 烹饪完成页
 */
@Route(path = "/device/CookingFinishActivity")
public class CookingFinishActivity extends BaseTitleBarActivity implements CookingFinishContract.View {

    /**
     * Built in initDatas; bindEvents runs after initDatas in onCreate, so the click handlers that
     * call it always find it set.
     */
    private CookingFinishPresenter presenter;

    private Context mContext;
    /**
     * Mirrors the favorite state as last reported through updata. It stays false until the check
     * started in initDatas answers, so a tap before that sends an add request.
     */
    private boolean isCollection = false;
    private TextView cookingFinishTv, stateTv;
    private ImageView recipesPic, collectionIcon;
    private LinearLayout shareLayout, collectionLayout, keepwarmLayout;

    private String recipesID, recipe;
    /**
     * Null when the extra is missing or empty, or when the parse yields null. collection and
     * shareDialog return early in that case.
     */
    private RecipeResponse recipeData;
    private ShareData shareData = new ShareData();

    //查询是否收藏
    public static final int TYPE_ISFAVORITE = 1;
    //收藏
    public static final int TYPE_FAVORITE = 2;
    //取消收藏
    public static final int TYPE_UNFAVORITE = 3;

    /**
     * Opens this page through ARouter and passes the recipe JSON as the "recipe" string extra,
     * which initDatas reads back.
     */
    public static void startActivity(String recipe) {
        Postcard request = ARouter.getInstance().build(
                "/device/CookingFinishActivity");
        request.withString("recipe", recipe);
        request.navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRightTv(getString(R.string.close));
        setRightTextColor(R.color.tab_text_color_select);
        setHideBottomLine();
        setContentLayout(R.layout.activity_cooking_finish);
        mContext = this;
        // initViews must come first because initDatas writes into cookingFinishTv and recipesPic.
        // bindEvents comes last so that the presenter exists before any click can reach it.
        initViews();
        initDatas();
        bindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ShareData that shareDialog put on the application object, so a later page does
        // not pick up this recipe's share info.
        BaseApplication.getInstance().setShareData(null);
    }

    private void initViews() {
        cookingFinishTv = (TextView) findViewById(R.id.cooking_finish_tv);
        stateTv = (TextView) findViewById(R.id.state_tv);
        recipesPic = (ImageView) findViewById(R.id.recipes_pic);
        collectionIcon = (ImageView) findViewById(R.id.collection_icon);
        shareLayout = (LinearLayout) findViewById(R.id.share_ll);
        collectionLayout = (LinearLayout) findViewById(R.id.collection_ll);
        keepwarmLayout = (LinearLayout) findViewById(R.id.keepwarm_ll);
    }

    private void initDatas() {
        if (getIntent() != null) {
            recipe = getIntent().getStringExtra("recipe");
            if (!TextUtils.isEmpty(recipe))
                recipeData = DataParseUtil.parseObject(recipe,
                        RecipeResponse.class);
        }
        // Created before the recipe null check, so the presenter exists even when no recipe was
        // passed.
        presenter = new CookingFinishPresenter(mContext, this);
        // Clears the title so the page shows no title when recipeData is null.
        cookingFinishTv.setText("");
        if (recipeData != null) {
            cookingFinishTv.setText(recipeData.summary.title);
            recipesID = recipeData.summary.recipeID;
            // A video-snippet recipe shows its still frame from mainViewStatic. Otherwise mainView
            // is shown, and a blank mainView falls back to the default drawable.
            if (FileType.VIDEO_SNIPPET.getType().equals(recipeData.summary.mainViewType)) {
                ImageLoader.loadCenterCrop(recipeData.summary.mainViewStatic, recipesPic);
            } else {
                if (StringUtils2.isBlank(recipeData.summary.mainView)) {
                    ImageLoader.loadResource(R.drawable.icon_default_image, recipesPic);
                } else {
                    ImageLoader.loadCenterCrop(recipeData.summary.mainView, recipesPic);
                }
            }
            // The answer arrives later through updata with TYPE_ISFAVORITE, which sets the icon
            // and isCollection.
            presenter.isFavorite(recipesID);
            DeviceRequestHelper.finishIrecipeEvent(recipesID);
            AnalyticsHelper.trackPageView(mContext, "皇后锅_烹饪已完成", "菜谱",
                    "智能_" + recipesID);
        }
    }

    private void bindEvents() {
        titleBar_rightTv.setOnClickListener(v -> finishActivity());
        shareLayout.setOnClickListener(v -> share());
        collectionLayout.setOnClickListener(v -> collection());
        keepwarmLayout.setOnClickListener(v -> keepwarm());
    }

    private void collection(){
        if (recipeData == null) {
            return;
        }
        // A createSource of "PGC" gives "智能菜谱_PGC", and any other value, null included, gives
        // "智能菜谱_UGC". For a title T the tracked name is then, for example, "智能菜谱_PGC_T".
        String source = "PGC".equals(recipeData.createSource) ? "智能菜谱" + "_PGC" :
                                                                "智能菜谱" + "_UGC";
        String name = source + "_" + recipeData.summary.title;
        // Only the request is sent here. The flag and the icon change later, in updata, once the
        // reply has code "1".
        if (!isCollection) {
            presenter.favorite(recipesID);
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击收藏", name,
                    "收藏", "按钮",
                    "皇后锅_烹饪完成页_智能烹饪");
        }else {
            presenter.unFavorite(recipesID);
            AnalyticsHelper.trackClick(mContext, "皇后锅_取消收藏", name,
                    "收藏", "按钮",
                    "皇后锅_烹饪完成页_智能烹饪");
        }
    }

    //收藏
    private void favorite() {
        isCollection = true;
        collectionIcon.setImageResource(R.drawable.icon_finish_collection_select);
    }

    //取消收藏
    private void unFavorite() {
        isCollection = false;
        collectionIcon.setImageResource(R.drawable.icon_finish_collection);
    }

    //分享
    private void share() {
        shareDialog();
    }

    // 保温
    private void keepwarm() {
        // The keep-warm command is sent only when the app-wide flag says heat reservation is not
        // already on. The status text is shown right after sending and does not wait for a device
        // reply.
        if (!BaseApplication.getInstance().isHeatReservation()) {
            presenter.heatReservation();
            stateTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updata(int type, FavoriteResponse res) {
        // A check reply is read from isfavorite, while add and remove replies are read from code.
        // For add and remove, any code other than "1" leaves the flag, the icon and the toast
        // untouched.
        if (type == TYPE_ISFAVORITE) {
            if ("1".equals(res.getIsfavorite())) {
                favorite();
            } else {
                unFavorite();
            }
        } else if (type == TYPE_FAVORITE) {
            if ("1".equals(res.getCode())) {
                ToastUtils2
                        .showShort(getString(R.string.favorite_success));
                favorite();
            }
        } else if (type == TYPE_UNFAVORITE) {
            if ("1".equals(res.getCode())) {
                ToastUtils2
                        .showShort(getString(R.string.unfavorite_success));
                unFavorite();
            }
        }
    }

    @Override
    public void fail(int type, String errcode) {
    }

    private void shareDialog() {
        // Without a parsed recipe the tap is ignored and no dialog opens.
        if (recipeData == null) {
            return;
        }
        String title = recipeData.summary.title;
        String url = recipeData.summary.recipeURL;
        String cotent = recipeData.summary.description;
        String mPic = recipeData.summary.mainViewStatic;
        // An empty description is replaced by a template that wraps the title. For title T and
        // createSource "UGC" the text becomes "快来试试我精心创作的菜谱【T】", and any other source gives
        // "我发现了一个美味菜谱【T】".
        if (TextUtils.isEmpty(cotent)) {
            if ("UGC".equals(recipeData.createSource)) {
                cotent = "快来试试我精心创作的菜谱【" + title + "】";
            } else {
                cotent = "我发现了一个美味菜谱【" + title + "】";
            }
        }
        // Substitutes the placeholder token in the recipe URL with the id read by
        // ReadLocalFileUtils before sharing.
        if (url.contains("{#$BRAVIMEX_ID#$}")) {
            String bravimexId = ReadLocalFileUtils.getBravimexId();
            url = url.replace("{#$BRAVIMEX_ID#$}", bravimexId);
        }

        shareData.setContentType("RecipeDetail");
        shareData.setContentName(title);
        String recipeID = recipeData.summary.recipeID;
        // The ID and the tags are set only when they are non-null. Tags are flattened by
        // Arrays.toString, so {"a","b"} becomes "[a, b]".
        if (recipeID != null) {
            shareData.setContentID(recipeID);
        }
        String[] contentTag = recipeData.summary.tags;
        if (contentTag != null) {
            shareData.setContentTag(Arrays.toString(contentTag));
        }
        // Puts the share info and labels on the application object before the dialog opens;
        // onDestroy clears the ShareData again.
        BaseApplication.getInstance().setShareData(shareData);
        BaseApplication.getInstance().setShareName("菜谱" + "_" + title);
        BaseApplication.getInstance().setSharePage("皇后锅_烹饪完成页_智能烹饪");
        ShareDialogHelper.showShareDialog(getSupportFragmentManager(),
                title, cotent, mPic, url);
    }

    @Override
    public void setPresenter(CookingFinishContract.Presenter presenter) {

    }
}
