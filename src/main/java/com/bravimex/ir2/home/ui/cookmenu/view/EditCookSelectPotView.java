/*
 * Shows the cookware chosen for a recipe as a BannerViewPager carousel loaded from the local
 * database. setDatas queries the cookware DAO asynchronously for a menu id. When rows come back,
 * it keeps that list, makes the view visible and hands the list to the banner with a binder that
 * sizes each image, loads its picture and sets the cookware name as title. With no rows the view
 * is hidden and the stored list becomes null. Either way the registered EditCookDataCallBack, if
 * set, is told whether rows were found.
 */
package com.bravimex.ir2.home.ui.cookmenu.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.utils.DensityUtils;
import com.bravimex.ir2.common.widget.viewpager.BannerViewPager;
import com.bravimex.ir2.home.R;

import java.util.List;

public class EditCookSelectPotView extends LinearLayout implements EditCookMenuBaseView , ViewPager.OnPageChangeListener {
    private Context mContext;
    private BannerViewPager mBannerViewPager;
    private TextView mTvShowName;
    /**
     * Holds the query's list itself, or null before any result and after an empty one.
     */
    private List<CookwaresResponse.CookwaresResponseBody> mOriginalList;
    private EditCookDataCallBack mEditCookDataCallBack;

    public EditCookSelectPotView(Context context) {
        this(context,null);
    }

    public EditCookSelectPotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EditCookSelectPotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_edit_cook_select_pot_view, this);
        mBannerViewPager = (BannerViewPager) view.findViewById(R.id.bannerViewPager);
        mTvShowName = (TextView)view.findViewById(R.id.tv_show_name);
        // This view receives the banner's page-change events through its own listener methods.
        mBannerViewPager.addOnPageChangeListener(this);
    }

    /**
     * Unlike the other sections, this can return null: before the first query result and after an
     * empty result.
     */
    public List<CookwaresResponse.CookwaresResponseBody> getDataList() {
        return mOriginalList;
    }

    @Override
    public void setDatas(String menuId) {
        DbManager.getInstance().getDaoProvider().getCookwareDao().queryAsync(menuId,
                new ResultCallback<List<CookwaresResponse.CookwaresResponseBody>>() {
                    @Override
                    public void operationResult(List<CookwaresResponse.CookwaresResponseBody> list) {
                        //获取监听事件
                        boolean result;
                        if (list.size() > 0) {
                            result = true;
                            mOriginalList = null;
                            setVisibility(View.VISIBLE);
                            // Keeps the list passed by the DAO callback, so later changes to it by
                            // the caller show up here.
                            mOriginalList = list;
                            // Each banner page is bound by this listener with the page's cookware
                            // entry and its image and title views.
                            mBannerViewPager.setBannerDataList(mOriginalList, new BannerViewPager.OnSetBannerItemViewListener<CookwaresResponse.CookwaresResponseBody>() {
                                @Override
                                public void setBannerItemView(CookwaresResponse.CookwaresResponseBody data, ImageView ivBanner, TextView tvBannerTitle, int position) {
                                    String imageUrl = data.picture;
                                    // Every banner image is fixed at 220 by 125 dp, converted to
                                    // pixels, before the picture loads into it.
                                    ivBanner.getLayoutParams().height = DensityUtils.dp2px(125.0F);
                                    ivBanner.getLayoutParams().width = DensityUtils.dp2px(220.0F);
                                    ImageLoader.loadCenterCrop(imageUrl, ivBanner);
                                    tvBannerTitle.setText(data.cookwareName);
                                }
                            });
                        } else {
                            setVisibility(View.GONE);
                            // Clearing the reference makes getDataList report that no cookware was
                            // found.
                            mOriginalList = null;
                            result = false;
                        }

                        // Reports true only when the query returned at least one cookware row.
                        if (mEditCookDataCallBack != null) {
                            mEditCookDataCallBack.selectDataListener(result);
                        }
                    }
                });
    }

    public void setEditCookDataCallBack(EditCookDataCallBack editCookDataCallBack) {
        this.mEditCookDataCallBack = editCookDataCallBack;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
