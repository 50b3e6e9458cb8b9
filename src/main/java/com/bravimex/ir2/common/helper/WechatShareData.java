/*
 * Immutable share data that fills only the two WeChat targets of a ShareDialogFragment with a
 * title, link, description and local image file; the QQ, Qzone and Sina hooks do nothing.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.share.ShareDialogFragment;

import java.io.File;

final class WechatShareData implements ShareDialogFragment.InitShareData {
    final String title;
    final String description;
    final String url;
    final File imageFile;

    WechatShareData(String title, String description, String url, File imageFile) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.imageFile = imageFile;
    }

    @Override
    public void initWechat(ShareDialogFragment dialog) {
        // The dialog receives url before description, and both WeChat targets pass the same
        // constant 5.
        dialog.initWechat(title, url, description, imageFile, 5);
    }

    @Override
    public void initWechatMoments(ShareDialogFragment dialog) {
        dialog.initWechatMoments(title, url, description, imageFile, 5);
    }

    @Override
    public void initQzone(ShareDialogFragment dialog) {

    }

    @Override
    public void initQQ(ShareDialogFragment dialog) {

    }

    @Override
    public void initSina(ShareDialogFragment dialog) {

    }
}
