/*
 * Builds and sends Weibo shares through the Weibo SDK, using a single instance that is bound to an
 * Activity. getInstance stores the context in a static field before the constructor reads it,
 * installs the SDK and creates the share handler, and it also recreates the static share callback
 * after clear(). share() checks that the Weibo client is installed, then picks a path based on the
 * image that was set. A URL image is loaded asynchronously with Glide before it is sent, a bitmap
 * is sent without text, and with no image the app icon goes out with the text. shareCallback shows
 * a toast and records a share event on success.
 */
package com.bravimex.ir2.common.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

/**
 * Chainable builder for Weibo shares. The SDK is installed only once, when the single instance is
 * first created; the handler is rebuilt when a different context is passed.
 */
public class WeiboShareUtil {
    /**
     * 微博分享工具
     */
    private static volatile WeiboShareUtil mWeiboShareUtil = null;
    /**
     * Static so the constructor can read it; getInstance must set it before constructing, and
     * clear() nulls it.
     */
    private static Context mContext;
    //注意填写您在微博开放平台申请应用时自己的对应信息。
    private String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private String REDIRECT_URL = "http://www.sina.com";
    private String SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
    /**
     * 分享的类型
     */
    private int mShareType = -1;
    /**
     * 分享的Title
     */
    private String mTitle;
    /**
     * 分享的Description
     */
    private String mDescription;
    /**
     * Bitmap
     */
    private Bitmap mImageBitmap;
    /**
     * Url
     */
    private String mUrl;
    /**
     * imageUrl
     */
    private String imageUrl;
    /**
     * 分享Handle
     */
    public WbShareHandler mShareHandler;
    /**
     * Reads mContext, so it may only run from getInstance after the context has been stored; the
     * context must be an Activity or the cast throws.
     */
    private WeiboShareUtil() {

        // 创建微博分享接口实例
        AuthInfo authInfo = new AuthInfo(mContext, APP_KEY, REDIRECT_URL, SCOPE);
        // Runs again after clear() followed by getInstance, since a new instance is built then.
        WbSdk.install(mContext, authInfo);

        // 1. 初始化微博的分享SDK
        mShareHandler = new WbShareHandler((Activity) mContext);
        // The handler must be registered before shareMessage is called.
        mShareHandler.registerApp();

    }

    /**
     * 获取分享单例
     *
     * @param context
     * @return
     */
    public static WeiboShareUtil getInstance(Context context) {
        // Compared before mContext is overwritten; otherwise the change could never be detected.
        boolean contextChanged = mContext != context;
        mContext = context;
        if (mWeiboShareUtil == null) {
            synchronized (WeiboShareUtil.class) {
                if (mWeiboShareUtil == null) {
                    mWeiboShareUtil = new WeiboShareUtil();
                }
            }
        } else if (contextChanged) {
            // The existing instance keeps its builder fields; only the handler is rebound to the
            // new Activity.
            mWeiboShareUtil.mShareHandler = new WbShareHandler((Activity) context);
            mWeiboShareUtil.mShareHandler.registerApp();
        }
        // Needed after clear(), which nulls the callback.
        if (shareCallback == null) {
            shareCallback = new WeiboShareCallback();
        }
        return mWeiboShareUtil;
    }

    /**
     * Also nulls mContext, which stops the success callback from showing a toast or tracking until
     * getInstance runs again.
     */
    public static void clear() {
        shareCallback = null;
        mWeiboShareUtil = null;
        mContext = null;
    }

    /**
     * 设置分享类型
     *
     * @param type 分享类型
     * @return
     */
    public WeiboShareUtil setType(int type) {
        mShareType = type;
        return this;
    }

    /**
     * 设置分享标题
     *
     * @param title 分享表标题
     * @return
     */
    public WeiboShareUtil addTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 设置分享描述
     *
     * @param des 分享的描述
     * @return
     */
    public WeiboShareUtil addDescription(String des) {
        mDescription = des;
        return this;
    }

    /**
     * 设置分享链接
     *
     * @param url 分享链接
     * @return
     */
    public WeiboShareUtil addUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 设置分享的图片
     *
     * @param bitmap 图片
     * @return
     */
    public WeiboShareUtil addImage(Bitmap bitmap) {
        mImageBitmap = bitmap;
        imageUrl = null;
        return this;
    }

    /**
     * 设置图片的url
     *
     * @param url 图片地址
     * @return
     */
    public WeiboShareUtil addImage(String url) {
        imageUrl = url;
        mImageBitmap = null;
        return this;
    }

    /**
     * 开始分享
     */
    public void share() {
        // Installation is checked before the type, so with Weibo missing an unset type does not
        // throw.
        if (!AppUtils.isWeiboInstalled()) {
            ToastUtils2.showShort("您还未安装微博客户端，请先安装.");
            return;
        }
        if (mShareType < 0) {
            throw new NullPointerException("you should set share type first.");
        }
        // Only the sign of mShareType is checked; the path is chosen by the image source, and a
        // URL is preferred over a bitmap.
        if (!TextUtils.isEmpty(imageUrl)) {
            shareImageToWeibo();
        } else if (mImageBitmap != null) {
            shareBitmapToWeibo();

        } else {
            shareToWeibo();
        }
    }


    /**
     * The app icon is used as the image.
     */
    private void shareToWeibo() {
        TextObject textObject = new TextObject();
        // A missing description or URL is left out of the text.
        textObject.text = buildText();
        textObject.title = mTitle;

        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.appicon));

        weiboMultiMessage.textObject = textObject;
        weiboMultiMessage.imageObject = imageObject;
        mShareHandler.shareMessage(weiboMultiMessage, false);
    }

    /**
     * Only the image is sent; the title, description and URL are ignored on this path.
     */
    private void shareBitmapToWeibo() {
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(mImageBitmap);

        weiboMultiMessage.imageObject = imageObject;
        mShareHandler.shareMessage(weiboMultiMessage, false);
    }

    /**
     * Examples: description "Hi" with URL "u" gives "Hi u"; an empty description with a null URL
     * gives ""; an empty URL gives the description alone.
     */
    private String buildText() {
        if (TextUtils.isEmpty(mDescription)) {
            return mUrl == null ? "" : mUrl;
        }
        if (TextUtils.isEmpty(mUrl)) {
            return mDescription;
        }
        return mDescription + " " + mUrl;
    }

    /**
     * Glide loads the image asynchronously, so share() returns before anything is sent.
     */
    private void shareImageToWeibo() {

        //使用图片url下载图片
        Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                TextObject textObject = new TextObject();
                // The text is built when the image arrives, so it uses the field values at that
                // moment.
                textObject.text = buildText();
                textObject.title = mTitle;

                WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
                ImageObject imageObject = new ImageObject();
                imageObject.setImageObject(bitmap);

                weiboMultiMessage.textObject = textObject;
                weiboMultiMessage.imageObject = imageObject;
                mShareHandler.shareMessage(weiboMultiMessage, false);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Shown when the image cannot be loaded; nothing is sent.
                ToastUtils2.showShort("分享失败");
            }
        });
    }

    /**
     * Created when the class loads and recreated by getInstance after clear().
     */
    public static WeiboShareCallback shareCallback = new WeiboShareCallback();

    /**
     * Only the success case does anything; cancel and failure are ignored.
     */
    public static class WeiboShareCallback implements WbShareCallback {

        /**
         * Private, so only this class can create the callback.
         */
        private WeiboShareCallback() {
        }

        @Override
        public void onWbShareSuccess() {
            // Skipped after clear(), because mContext is then null.
            if (mContext != null) {
                ToastUtils2.showShort("分享成功！");
                AnalyticsHelper.trackShare(mContext);
            }
        }

        @Override
        public void onWbShareCancel() {
        }

        @Override
        public void onWbShareFail() {
        }
    }

    /**
     * 调用微博分享SDK进行分享
     */
    public void shareToWeibo(final String title, final String content) {
        // 2. 初始化微博分享的消息对象
        WebpageObject mediaObject = new WebpageObject();

        // The arguments are used directly, bypassing the builder fields, the type check and the
        // installed check in share().
        TextObject textObject = new TextObject();
        textObject.text = content;
        textObject.title = title;

        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        ImageObject imageObject = new ImageObject();
        // Needs mContext, so getInstance must have been called and clear() must not have run
        // since.
        imageObject.setImageObject(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.appicon));

        weiboMultiMessage.textObject = textObject;
        weiboMultiMessage.imageObject = imageObject;
        weiboMultiMessage.mediaObject = mediaObject;

        // 3 发送请求消息到微博，唤起微博分享界面
        mShareHandler.shareMessage(weiboMultiMessage, false);
    }
}
