/*
 * Opens ShareDialogFragment under its TAG and hands it share data through an InitShareData object:
 * a ShareDataHolder for link sharing, or a WechatShareData that carries a local image file.
 */
package com.bravimex.ir2.common.helper;

import android.support.v4.app.FragmentManager;

import com.bravimex.ir2.common.share.ShareDialogFragment;

import java.io.File;

public class ShareDialogHelper {

    public static void showShareDialog(FragmentManager fm,
                                       String title,
                                       String description,
                                       String imageUrl,
                                       String shareUrl) {
        ShareDialogFragment dialog = ShareDialogFragment.newInstance();
        dialog.setInitShareData(new ShareDataHolder(title,
                description, imageUrl, shareUrl));
        dialog.show(fm, ShareDialogFragment.TAG);
    }

    /**
     * 仅微信分享使用
     */
    public static void showFileShareDialog(FragmentManager fm, String title,
                                           String shareUrl, File imageFile, String description) {
        ShareDialogFragment dialog = ShareDialogFragment.newInstance();
        // WechatShareData takes description before url, so the argument order differs from this
        // method's parameters.
        dialog.setInitShareData(new WechatShareData(title,
                description, shareUrl, imageFile));
        // Only the first of the five visibility flags is true.
        dialog.setShareShow(true, false, false, false, false);
        dialog.show(fm, ShareDialogFragment.TAG);
    }
}
