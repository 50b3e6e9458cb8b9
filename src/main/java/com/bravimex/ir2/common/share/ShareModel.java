package com.bravimex.ir2.common.share;

/**
 * What ShareDialogFragment.setData shares: title, link, text and the share type.
 */
public class ShareModel {
    private String title;
    private String link;
    private String content;
    private int shareType;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public int getShareType() {
        return shareType;
    }
}
