/*
 * Wraps one boolean click flag as a Parcelable, writing and reading it as a single byte.
 */
package com.welnodor.logincenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageClickEvent implements Parcelable {

    private boolean isClick;

    /**
     * Leaves isClick false until setClick is called.
     */
    public LanguageClickEvent() {
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false. The Parcel constructor treats any non-zero byte as
        // true, so the round trip keeps the value.
        dest.writeByte(this.isClick ? (byte) 1 : (byte) 0);
    }

    protected LanguageClickEvent(Parcel in) {
        this.isClick = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LanguageClickEvent> CREATOR = new Parcelable.Creator<LanguageClickEvent>() {
        @Override
        public LanguageClickEvent createFromParcel(Parcel source) {
            return new LanguageClickEvent(source);
        }

        @Override
        public LanguageClickEvent[] newArray(int size) {
            return new LanguageClickEvent[size];
        }
    };
}
