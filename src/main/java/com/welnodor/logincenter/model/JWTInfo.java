/*
 * Moves four token strings (access, expiry, refresh, equipment) across a Parcel. It is like
 * AccessTokenInfo, but with an equipmentToken and no user-type logic. writeToParcel and the
 * protected Parcel constructor handle the fields in one shared order, and CREATOR calls that
 * constructor.
 */
package com.welnodor.logincenter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JWTInfo implements Parcelable {

    private String accessToken;
    /**
     * The expiry is kept as text; nothing here parses or compares it.
     */
    private String expireTime;
    private String refreshToken;
    private String equipmentToken;

    public JWTInfo() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getEquipmentToken() {
        return equipmentToken;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEquipmentToken(String equipmentToken) {
        this.equipmentToken = equipmentToken;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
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
        dest.writeString(this.equipmentToken);
    }

    protected JWTInfo(Parcel in) {
        this.accessToken = in.readString();
        this.expireTime = in.readString();
        this.refreshToken = in.readString();
        this.equipmentToken = in.readString();
    }

    /**
     * The static CREATOR is the field Android reads to rebuild a JWTInfo; newArray returns
     * null-filled slots.
     */
    public static final Parcelable.Creator<JWTInfo> CREATOR = new Parcelable.Creator<JWTInfo>() {
        @Override
        public JWTInfo createFromParcel(Parcel source) {
            return new JWTInfo(source);
        }

        @Override
        public JWTInfo[] newArray(int size) {
            return new JWTInfo[size];
        }
    };
}
