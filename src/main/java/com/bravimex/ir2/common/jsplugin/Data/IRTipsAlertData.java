/*
 * Holds the text for an alert: a title, a message, a cancel label and other, a list of extra
 * strings. The accessors store and return the same list reference, so later changes a caller makes
 * to that list show through here.
 */
package com.bravimex.ir2.common.jsplugin.Data;

import java.util.List;

public class IRTipsAlertData {

    private String title;
    private String message;
    private String cancel;
    private List<String> other;


    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCancel() {
        return cancel;
    }

    public List<String> getOther() {
        return other;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setOther(List<String> other) {
        this.other = other;
    }


}
