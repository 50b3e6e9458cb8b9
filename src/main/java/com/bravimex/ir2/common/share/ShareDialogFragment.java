/*
 * A bottom-sheet dialog listing share targets (WeChat friend, WeChat moments, Weibo, QQ, QZone)
 * that hands the actual share to the singleton utilities QQShareUtil, ShareUtil and
 * WeiboShareUtil. Before showing it, a caller supplies an InitShareData, either directly or
 * through setData with a ShareModel, and may hide targets with setShareShow. A tap dismisses the
 * dialog, records the channel name on BaseApplication, lets the InitShareData configure the
 * matching utility through one of this fragment's init overloads, and then calls that utility's
 * share(). Configuration and sending act on the same singleton, so the init call must come before
 * share().
 */
package com.bravimex.ir2.common.share;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseApplication;

import java.io.File;

/**
 *
 * 分享Dialog
 */
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = ShareDialogFragment.class.getName();

    /**
     * Inflated again in every onCreateView; only the latest view is kept.
     */
    private View dialogView;
    private InitShareData initShareData;

    /**
     * All default to true and are read only in onCreateView, so setShareShow has an effect only
     * when called before the view is created.
     */
    private boolean isWechatShow = true, isWechatMomentsShow = true, isQQShow = true,
            isQZoneShow = true, isWeiboShow = true;

    /**
     * One callback per target; each receives this fragment so it can call the matching init
     * overload with its own data just before the share is sent.
     */
    public interface InitShareData {

        void initWechat(ShareDialogFragment d);

        void initWechatMoments(ShareDialogFragment d);

        void initSina(ShareDialogFragment d);

        void initQQ(ShareDialogFragment d);

        void initQzone(ShareDialogFragment d);
    }

    /**
     * Calling setStyle here, before any dialog exists, gives every instance the bottom style,
     * including one the system re-creates through this no-argument constructor.
     */
    public ShareDialogFragment() {

        // 设置Dialog 位置 和 动画
        setStyle(DialogFragment.STYLE_NORMAL, R.style.mbasebottomdialog_style);
    }

    public InitShareData getInitShareData() {
        return initShareData;
    }

    public static ShareDialogFragment newInstance() {

        return new ShareDialogFragment();
    }




    /**
     * The overloads without an image never call addImage, so the singleton QQShareUtil still uses
     * any image set by an earlier share. setType receives shareType unchecked, and a negative
     * value makes QQShareUtil.share() throw.
     */
    public void initQQ(String title, String linkUrl, String content, int shareType) {
        QQShareUtil.getInstance(getActivity()).setWhere(ShareTo.QQ_SHARE_TO_QQ).setType(shareType)
                .addTitle(title).addUrl(linkUrl)
                .addDescription(content);

    }

    public void initQzone(String title, String linkUrl, String content, int shareType) {
        QQShareUtil.getInstance(getActivity()).setWhere(ShareTo.QQ_SHARE_TO_QZONE)
                .setType(shareType).addTitle(title)
                .addUrl(linkUrl).addDescription(content);

    }

    public void initSina(String title, String url, String content, int shareType) {
        WeiboShareUtil.getInstance(getActivity()).setType(shareType).addTitle(title)
                .addUrl(url)
                .addDescription(content);

    }

    /**
     * The no-image WeChat overloads also pass the content as share text; the image overloads do
     * not.
     */
    public void initWechat(String title, String linkUrl, String content, int shareType) {
        ShareUtil.getInstance(getActivity()).setWhere(ShareTo.WX_SESSION).setType(shareType).addTitle(title)
                .addUrl(linkUrl).addDescription(content).addShareText(content);

    }

    public void initWechatMoments(String title, String linkUrl, String content, int shareType) {
        ShareUtil.getInstance(getActivity()).setWhere(ShareTo.WX_TIMELINE).setType(shareType)
                .addTitle(title).addUrl(linkUrl)
                .addDescription(content).addShareText(content);

    }

    public void initQQ(String title, String linkUrl, String content, String imgUrl, int shareType) {
        QQShareUtil.getInstance(getActivity()).setWhere(ShareTo.QQ_SHARE_TO_QQ).setType(shareType)
                .addTitle(title).addUrl(linkUrl)
                .addDescription(content).addImage(imgUrl);
    }

    public void initQzone(String title, String linkUrl, String content, String imgUrl, int shareType) {
        QQShareUtil.getInstance(getActivity()).setWhere(ShareTo.QQ_SHARE_TO_QZONE)
                .setType(shareType).addTitle(title)
                .addUrl(linkUrl).addDescription(content)
                .addImage(imgUrl);
    }

    public void initSina(String title, String url, String content, String img, int shareType) {
        WeiboShareUtil.getInstance(getActivity()).setType(shareType).addTitle(title)
                .addUrl(url)
                .addDescription(content).addImage(img);
    }

    public void initWechat(String title, String linkUrl, String content, String img, int shareType) {
        ShareUtil.getInstance(getActivity()).setWhere(ShareTo.WX_SESSION).setType(shareType).addTitle(title)
                .addUrl(linkUrl).addDescription(content)
                .addImage(img);
    }

    public void initWechatMoments(String title, String linkUrl, String content, String img,
                                  int shareType) {
        ShareUtil.getInstance(getActivity()).setWhere(ShareTo.WX_TIMELINE).setType(shareType)
                .addTitle(title).addUrl(linkUrl)
                .addDescription(content).addImage(img);
    }


    /**
     * The File overloads give the image to ShareUtil as a file instead of a URL string.
     */
    public void initWechat(String title, String linkUrl, String content, File img,
                           int shareType) {
        ShareUtil.getInstance(getActivity()).setWhere(ShareTo.WX_SESSION).setType(shareType).addTitle(title)
                .addUrl(linkUrl).addDescription(content).addFile(img);

    }

    public void initWechatMoments(String title, String linkUrl, String content, File img, int shareType) {
        ShareUtil.getInstance(getActivity()).setWhere(ShareTo.WX_TIMELINE).setType(shareType)
                .addTitle(title).addUrl(linkUrl)
                .addDescription(content).addFile(img);
    }



    /**
     * Each click handler follows the same order: record the channel label, configure the utility
     * through initShareData, then send. initShareData is non-null here because onClick returns
     * early otherwise.
     */
    private void wechatOnClick(View view) {
        BaseApplication.getInstance().setShareChannel("微信好友");
        initShareData.initWechat(this);

        ShareUtil.getInstance(getActivity()).share();
    }

    @Override
    public void onClick(View v) {
        // Returns before dismiss() when the fragment is detached or its activity is finishing or
        // gone, since every handler below passes getActivity() to the share utilities.
        if(isDetached()||getActivity()==null||getActivity().isFinishing()){
            return;
        }
        // Every tap dismisses first; the cancel text also routes here and, matching none of the
        // ids below, does nothing more.
        dismiss();
        // Without an InitShareData there is no content to send, so a tap only closes the dialog.
        if(initShareData==null){
            return;
        }
        int id = v.getId();
        if (id == R.id.view_wechat) {
            wechatOnClick(v);
        } else if (id == R.id.view_wechatmoments) {//朋友圈
            wechatMomentsOnClick(v);
        } else if (id == R.id.view_sinaweibo) {
            sinaOnClick(v);
        } else if (id == R.id.view_qq) {
            qqOnClick(v);
        } else if (id == R.id.view_qzone) {
            qzoneOnClick(v);
        }
    }

    private void wechatMomentsOnClick(View view) {
        BaseApplication.getInstance().setShareChannel("微信朋友圈");
        initShareData.initWechatMoments(this);
        ShareUtil.getInstance(getActivity()).share();
    }

    private void sinaOnClick(View view) {
        BaseApplication.getInstance().setShareChannel("微博");
        initShareData.initSina(this);

        WeiboShareUtil.getInstance(getActivity()).share();
    }

    private void qzoneOnClick(View view) {
        BaseApplication.getInstance().setShareChannel("QQ空间");
        initShareData.initQzone(this);
        QQShareUtil.getInstance(getActivity()).share();
    }

    private void qqOnClick(View view) {
        BaseApplication.getInstance().setShareChannel("QQ好友");
        initShareData.initQQ(this);

        QQShareUtil.getInstance(getActivity()).share();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        dialogView =
                LayoutInflater.from(getActivity()).inflate(R.layout.share_layout, container, false);

        LinearLayout view_sinaweibo = (LinearLayout) dialogView.findViewById(R.id.view_sinaweibo);
        LinearLayout view_wechat = (LinearLayout) dialogView.findViewById(R.id.view_wechat);
        LinearLayout view_wechatmoments =
                (LinearLayout) dialogView.findViewById(R.id.view_wechatmoments);
        LinearLayout view_qq = (LinearLayout) dialogView.findViewById(R.id.view_qq);
        LinearLayout view_qzone = (LinearLayout) dialogView.findViewById(R.id.view_qzone);

        TextView textView = (TextView) dialogView.findViewById(R.id.tv_cancel);

        if (!isWechatShow) {
            dialogView.findViewById(R.id.view_wechat).setVisibility(View.GONE);
        }

        if (!isWechatMomentsShow) {
            dialogView.findViewById(R.id.view_wechatmoments).setVisibility(View.GONE);
        }

        if (!isQQShow) {
            dialogView.findViewById(R.id.view_qq).setVisibility(View.GONE);
        }

        if (!isQZoneShow) {
            dialogView.findViewById(R.id.view_qzone).setVisibility(View.GONE);
        }

        if (!isWeiboShow) {
            // Weibo hides a different view, view_sinaweibo_layout, rather than the clickable
            // view_sinaweibo that gets the listener.
            dialogView.findViewById(R.id.view_sinaweibo_layout).setVisibility(View.GONE);
        }

        view_sinaweibo.setOnClickListener(this);
        view_wechat.setOnClickListener(this);
        view_wechatmoments.setOnClickListener(this);
        view_qq.setOnClickListener(this);
        view_qzone.setOnClickListener(this);
        textView.setOnClickListener(this);

        // getDialog() already exists when onCreateView runs, so the window can be adjusted here:
        // it is pinned to the bottom and stretched across the width. The later
        // setBackgroundDrawable replaces the resource background set just before it.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        // 去除半黑色阴影
        window.setBackgroundDrawableResource(R.drawable.touming);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setAttributes(params);
        // Tapping outside or pressing back closes the dialog.
        getDialog().setCanceledOnTouchOutside(true);

        getDialog().setCancelable(true);
        return dialogView;
    }

    /**
     * 设置数据
     */
    public void setData(final ShareModel shareModel) {

        // Each callback calls the ShareModel getters at tap time, not now, and uses the overloads
        // without an image, so only the model's title, link, content and share type reach the
        // utilities.
        setInitShareData(new InitShareData() {
            @Override
            public void initQQ(ShareDialogFragment d) {
                d.initQQ(shareModel.getTitle(), shareModel.getLink(), shareModel.getContent(),
                        shareModel.getShareType());
            }

            @Override
            public void initQzone(ShareDialogFragment d) {
                d.initQzone(shareModel.getTitle(), shareModel.getLink(), shareModel.getContent(),
                        shareModel.getShareType());

            }

            @Override
            public void initSina(ShareDialogFragment d) {
                d.initSina(shareModel.getTitle(), shareModel.getLink(), shareModel.getContent(),
                        shareModel.getShareType());

            }

            @Override
            public void initWechat(ShareDialogFragment d) {
                d.initWechat(shareModel.getTitle(), shareModel.getLink(), shareModel.getContent(),
                        shareModel.getShareType());

            }

            @Override
            public void initWechatMoments(ShareDialogFragment d) {
                d.initWechatMoments(shareModel.getTitle(), shareModel.getLink(),
                        shareModel.getContent(), shareModel.getShareType());
            }
        });
    }

    /**
     * Replaces any earlier InitShareData, including the one set by setData.
     */
    public void setInitShareData(InitShareData mmshareCore) {
        this.initShareData = mmshareCore;
    }


    /**
     * @param isWechatShow 微信朋友
     * @param isQQShow     qq好友
     * @param isQZoneShow  qq空间
     * @param isWeiboShow  微博
     */
    public void setShareShow(boolean isWechatShow, boolean isWechatMomentsShow, boolean isQQShow,
                             boolean isQZoneShow, boolean isWeiboShow) {

        this.isWechatShow = isWechatShow;
        this.isWechatMomentsShow = isWechatMomentsShow;
        this.isQQShow = isQQShow;
        this.isQZoneShow = isQZoneShow;
        this.isWeiboShow = isWeiboShow;
    }
}
