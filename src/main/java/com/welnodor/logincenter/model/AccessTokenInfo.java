/*
 * Carries an access token, its expiry text, a refresh token and two user-type strings between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the five
 * strings in one fixed order, and CREATOR rebuilds instances by calling that constructor.
 * getUserType does not read the stored userType field. It computes its answer from userTypeValue,
 * so the stored field only travels through the Parcel and setUserType.
 */
package com.welnodor.logincenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessTokenInfo implements Parcelable {

    /**
     * userType : derived from userTypeValue, "all" if it contains "foa", otherwise "up_abo"
     */
    private String accessToken;
    private String expireTime;
    private String refreshToken;
    private String userType;
    private String userTypeValue;

    public AccessTokenInfo() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The check is case-sensitive: "x_foa" gives "all", while "FOA" or a null userTypeValue gives
     * "up_abo". The result never depends on what setUserType stored.
     */
    public String getUserType() {
        if (userTypeValue != null && userTypeValue.contains("foa")) {
            return "all";
        }
        return "up_abo";
    }

    public String getUserTypeValue() {
        return userTypeValue;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserTypeValue(String userTypeValue) {
        this.userTypeValue = userTypeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeString(this.expireTime);
        dest.writeString(this.refreshToken);
        dest.writeString(this.userType);
        dest.writeString(this.userTypeValue);
    }

    /**
     * Leaves userType and userTypeValue null, so getUserType on such an instance returns "up_abo".
     */
    public AccessTokenInfo(String accessToken, String expireTime, String refreshToken) {
        this.accessToken = accessToken;
        this.expireTime = expireTime;
        this.refreshToken = refreshToken;
    }

    protected AccessTokenInfo(Parcel in) {
        this.accessToken = in.readString();
        this.expireTime = in.readString();
        this.refreshToken = in.readString();
        this.userType = in.readString();
        this.userTypeValue = in.readString();
    }

    public static final Parcelable.Creator<AccessTokenInfo> CREATOR = new Parcelable.Creator<AccessTokenInfo>() {
        @Override
        public AccessTokenInfo createFromParcel(Parcel source) {
            return new AccessTokenInfo(source);
        }

        @Override
        public AccessTokenInfo[] newArray(int size) {
            return new AccessTokenInfo[size];
        }
    };
}
