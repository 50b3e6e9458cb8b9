/*
 * Carries account-level values (ada, expireDate, accountType, distributorType) and moves them
 * across a Parcel. It also carries paired master and spouse values for mobile, name, id card,
 * BindFoa, mobile flags, expire flags, ada and invalid status. Every value except accountType is a
 * String, so flag-like fields keep whatever text they were given, and nothing here parses or
 * checks them. writeToParcel and the protected Parcel constructor walk the same twenty fields in
 * the same order, and CREATOR calls that constructor to rebuild instances. The getters and setters
 * only read and assign fields, with no link between the master and spouse halves.
 */
package com.welnodor.logincenter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登陆用户的绑定信息，包含主账号与配偶账号的手机号绑定信息
 */
public class BindPhoneInfo implements Parcelable {

    /**
     * The top-level ada is held apart from masterAda and spouseAda. No method here copies one into
     * the other, so each must be set on its own.
     */
    private String ada;
    private String expireDate;
    /**
     * The only primitive field, so it reads 0 until set while every String field reads null. It is
     * written with writeInt, not writeString.
     */
    private int accountType;
    /**
     * 手机号码
     */
    private String masterMobile;
    /**
     * Spouse values may stay null when no spouse data was set. writeString accepts null and
     * readString returns it as null, so the Parcel round trip keeps the gap.
     */
    private String spouseMobile;
    private String masterName;
    private String spouseName;
    private String distributorType;
    private String masterIdcard;
    private String spouseIdcard;
    private String masterBindFoa;
    private String spouseBindFoa;
    /**
     * Flag values are Strings rather than booleans, so callers compare text. An unset flag is
     * null, not false.
     */
    private String masterMobileFlag;
    private String spouseMobileFlag;
    private String masterMobileExpireFlag;
    private String spouseMobileExpireFlag;
    private String masterAda;
    private String spouseAda;
    private String masterInvalidStatus;
    private String spouseInvalidStatus;

    /**
     * Leaves all nineteen String fields null and accountType at 0; callers fill the object through
     * the setters.
     */
    public BindPhoneInfo() {
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAda() {
        return ada;
    }

    public String getDistributorType() {
        return distributorType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getMasterAda() {
        return masterAda;
    }

    public String getMasterBindFoa() {
        return masterBindFoa;
    }

    public String getMasterIdcard() {
        return masterIdcard;
    }

    public String getMasterInvalidStatus() {
        return masterInvalidStatus;
    }

    public String getMasterMobile() {
        return masterMobile;
    }

    public String getMasterMobileExpireFlag() {
        return masterMobileExpireFlag;
    }

    public String getMasterMobileFlag() {
        return masterMobileFlag;
    }

    public String getMasterName() {
        return masterName;
    }

    public String getSpouseAda() {
        return spouseAda;
    }

    public String getSpouseBindFoa() {
        return spouseBindFoa;
    }

    public String getSpouseIdcard() {
        return spouseIdcard;
    }

    public String getSpouseInvalidStatus() {
        return spouseInvalidStatus;
    }

    public String getSpouseMobile() {
        return spouseMobile;
    }

    public String getSpouseMobileExpireFlag() {
        return spouseMobileExpireFlag;
    }

    public String getSpouseMobileFlag() {
        return spouseMobileFlag;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public void setDistributorType(String distributorType) {
        this.distributorType = distributorType;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setMasterAda(String masterAda) {
        this.masterAda = masterAda;
    }

    public void setMasterBindFoa(String masterBindFoa) {
        this.masterBindFoa = masterBindFoa;
    }

    public void setMasterIdcard(String masterIdcard) {
        this.masterIdcard = masterIdcard;
    }

    public void setMasterInvalidStatus(String masterInvalidStatus) {
        this.masterInvalidStatus = masterInvalidStatus;
    }

    public void setMasterMobile(String masterMobile) {
        this.masterMobile = masterMobile;
    }

    public void setMasterMobileExpireFlag(String masterMobileExpireFlag) {
        this.masterMobileExpireFlag = masterMobileExpireFlag;
    }

    public void setMasterMobileFlag(String masterMobileFlag) {
        this.masterMobileFlag = masterMobileFlag;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public void setSpouseAda(String spouseAda) {
        this.spouseAda = spouseAda;
    }

    public void setSpouseBindFoa(String spouseBindFoa) {
        this.spouseBindFoa = spouseBindFoa;
    }

    public void setSpouseIdcard(String spouseIdcard) {
        this.spouseIdcard = spouseIdcard;
    }

    public void setSpouseInvalidStatus(String spouseInvalidStatus) {
        this.spouseInvalidStatus = spouseInvalidStatus;
    }

    public void setSpouseMobile(String spouseMobile) {
        this.spouseMobile = spouseMobile;
    }

    public void setSpouseMobileExpireFlag(String spouseMobileExpireFlag) {
        this.spouseMobileExpireFlag = spouseMobileExpireFlag;
    }

    public void setSpouseMobileFlag(String spouseMobileFlag) {
        this.spouseMobileFlag = spouseMobileFlag;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ada);
        dest.writeString(this.expireDate);
        // This is an int slot in third place. Reading it with readString on the other side would
        // shift every later value.
        dest.writeInt(this.accountType);
        dest.writeString(this.masterMobile);
        dest.writeString(this.spouseMobile);
        dest.writeString(this.masterName);
        dest.writeString(this.spouseName);
        dest.writeString(this.distributorType);
        dest.writeString(this.masterIdcard);
        dest.writeString(this.spouseIdcard);
        dest.writeString(this.masterBindFoa);
        dest.writeString(this.spouseBindFoa);
        dest.writeString(this.masterMobileFlag);
        dest.writeString(this.spouseMobileFlag);
        dest.writeString(this.masterMobileExpireFlag);
        dest.writeString(this.spouseMobileExpireFlag);
        dest.writeString(this.masterAda);
        dest.writeString(this.spouseAda);
        dest.writeString(this.masterInvalidStatus);
        dest.writeString(this.spouseInvalidStatus);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so the nth read takes the nth value written.
     * For example, the fourth read fills masterMobile because masterMobile was the fourth write.
     */
    protected BindPhoneInfo(Parcel in) {
        this.ada = in.readString();
        this.expireDate = in.readString();
        this.accountType = in.readInt();
        this.masterMobile = in.readString();
        this.spouseMobile = in.readString();
        this.masterName = in.readString();
        this.spouseName = in.readString();
        this.distributorType = in.readString();
        this.masterIdcard = in.readString();
        this.spouseIdcard = in.readString();
        this.masterBindFoa = in.readString();
        this.spouseBindFoa = in.readString();
        this.masterMobileFlag = in.readString();
        this.spouseMobileFlag = in.readString();
        this.masterMobileExpireFlag = in.readString();
        this.spouseMobileExpireFlag = in.readString();
        this.masterAda = in.readString();
        this.spouseAda = in.readString();
        this.masterInvalidStatus = in.readString();
        this.spouseInvalidStatus = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type. createFromParcel defers
     * to the protected constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<BindPhoneInfo> CREATOR = new Parcelable.Creator<BindPhoneInfo>() {
        @Override
        public BindPhoneInfo createFromParcel(Parcel source) {
            return new BindPhoneInfo(source);
        }

        @Override
        public BindPhoneInfo[] newArray(int size) {
            return new BindPhoneInfo[size];
        }
    };
}
