package com.welnodor.logincenter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A signed-in user as the login calls return it: tokens, account and the login type.
 */
public class UserInfo implements Parcelable {

    private String jwtToken;
    private String jws;
    private String ada;
    private String userName;
    private String userTicket;
    private String bravimexId;
    private int loginType;
    private boolean master;

    public UserInfo() {
    }

    public UserInfo(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    protected UserInfo(Parcel in) {
        jwtToken = in.readString();
        jws = in.readString();
        ada = in.readString();
        userName = in.readString();
        userTicket = in.readString();
        bravimexId = in.readString();
        loginType = in.readInt();
        master = in.readByte() != 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jwtToken);
        dest.writeString(jws);
        dest.writeString(ada);
        dest.writeString(userName);
        dest.writeString(userTicket);
        dest.writeString(bravimexId);
        dest.writeInt(loginType);
        dest.writeByte((byte) (master ? 1 : 0));
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getJws() {
        return jws;
    }

    public void setJws(String jws) {
        this.jws = jws;
    }

    public String getAda() {
        return ada;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTicket() {
        return userTicket;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }

    public String getBravimexId() {
        return bravimexId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
