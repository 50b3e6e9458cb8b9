/*
 * Carries one set of share data (title, content, image URL, target URL) and supplies it to the
 * share dialog when the dialog asks through its InitShareData callbacks. Each of the five platform
 * callbacks forwards the same four values to the matching init method on the dialog.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.share.ShareDialogFragment;

final class ShareDataHolder implements ShareDialogFragment.InitShareData {
    /**
     * Set once in the constructor and never changed, so every platform receives identical data.
     */
    final String shareTitle, shareContent, shareImageUrl, shareTargetUrl;

    ShareDataHolder(String shareTitle, String shareContent, String shareImageUrl, String shareTargetUrl) {
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImageUrl = shareImageUrl;
        this.shareTargetUrl = shareTargetUrl;
    }

    @Override
    public void initQQ(ShareDialogFragment shareDialogFragment) {
        // The argument order is title, target URL, content, image URL, which differs from the
        // constructor order; all five methods pass the same trailing 4.
        shareDialogFragment.initQQ(shareTitle, shareTargetUrl, shareContent, shareImageUrl, 4);
    }

    @Override
    public void initQzone(ShareDialogFragment shareDialogFragment) {
        shareDialogFragment.initQzone(shareTitle, shareTargetUrl, shareContent, shareImageUrl, 4);
    }

    @Override
    public void initSina(ShareDialogFragment shareDialogFragment) {
        shareDialogFragment.initSina(shareTitle, shareTargetUrl, shareContent, shareImageUrl, 4);
    }

    @Override
    public void initWechat(ShareDialogFragment shareDialogFragment) {
        shareDialogFragment.initWechat(shareTitle, shareTargetUrl, shareContent, shareImageUrl, 4);
    }

    @Override
    public void initWechatMoments(ShareDialogFragment shareDialogFragment) {
        shareDialogFragment.initWechatMoments(shareTitle, shareTargetUrl, shareContent, shareImageUrl, 4);
    }
}
