/*
 * A Serializable holder for a login response: account id values, password and activation flags,
 * tokens, and a list of LoginUser entries. Only getters and setters act on it. isRemind is the
 * single getter that changes a value, mapping a null Boolean to false. LoginUser is nested and
 * Serializable too, so the whole object, list included, can be written with Java serialization.
 */
package com.welnodor.logincenter.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing
 * fields changes it, and previously serialized data no longer reads back.
 */
public class LoginInfo implements Serializable {

    private String ada;
    private boolean isMaster;
    private boolean isExpiredPwd;//密码是否已过更改期限
    private boolean pwdLess6Bits;//密码是否不足6位
    private boolean activeStatus;//是否已经激活     //false代表需要激活，true代表已经激活
    private String userTicket;
    private String jwsErrCode;
    private String distributorType;

    private String jws;

    private String changePwdToken;

    /**
     * This getter and setter appear before the mustChangedPwd declaration, which Java allows for
     * fields.
     */
    public String getMustChangedPwd() {
        return mustChangedPwd;
    }

    public void setMustChangedPwd(String mustChangedPwd) {
        this.mustChangedPwd = mustChangedPwd;
    }

    /**
     * Kept as a String like isForcedChangePwd, so whatever text arrives is stored as is; no method
     * here turns it into a boolean.
     */
    private String mustChangedPwd;//是否强制修改密码
    /**
     * Starts as an empty ArrayList, so getUsersInfo returns a list rather than null unless
     * setUsersInfo is given null.
     */
    private List<LoginUser> usersInfo = new ArrayList<>();

    private boolean isBindPhone;  //是否已绑定手机
    /**
     * A Boolean wrapper, so an absent value can be told apart from false while stored; isRemind
     * collapses it to a primitive.
     */
    private Boolean isRemind;
    private boolean isHasSpouse = false;//是否有配偶
    private String isForcedChangePwd;

    public String getAda() {
        return ada;
    }

    public String getChangePwdToken() {
        return changePwdToken;
    }

    public String getDistributorType() {
        return distributorType;
    }

    public String getIsForcedChangePwd() {
        return isForcedChangePwd;
    }

    public String getJws() {
        return jws;
    }

    public String getJwsErrCode() {
        return jwsErrCode;
    }

    public String getUnionId() {
        return unionId;
    }

    private String unionId;

    public String getUserTicket() {
        return userTicket;
    }

    public List<LoginUser> getUsersInfo() {
        return usersInfo;
    }

    public boolean isActiveStatus() {
        return activeStatus;
    }

    public boolean isBindPhone() {
        return isBindPhone;
    }

    public boolean isExpiredPwd() {
        return isExpiredPwd;
    }

    public boolean isHasSpouse() {
        return isHasSpouse;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public boolean isPwdLess6Bits() {
        return pwdLess6Bits;
    }

    /**
     * Null or false gives false, and only a true value gives true, so callers never unbox a null.
     */
    public boolean isRemind() {
        return isRemind != null && isRemind;
    }

    public void setActiveStatus(boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public void setBindPhone(boolean bindPhone) {
        isBindPhone = bindPhone;
    }

    public void setChangePwdToken(String changePwdToken) {
        this.changePwdToken = changePwdToken;
    }

    public void setDistributorType(String distributorType) {
        this.distributorType = distributorType;
    }

    public void setExpiredPwd(boolean expiredPwd) {
        isExpiredPwd = expiredPwd;
    }

    public void setHasSpouse(boolean hasSpouse) {
        isHasSpouse = hasSpouse;
    }

    public void setIsForcedChangePwd(String isForcedChangePwd) {
        this.isForcedChangePwd = isForcedChangePwd;
    }

    public void setJws(String jws) {
        this.jws = jws;
    }

    public void setJwsErrCode(String jwsErrCode) {
        this.jwsErrCode = jwsErrCode;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public void setPwdLess6Bits(boolean pwdLess6Bits) {
        this.pwdLess6Bits = pwdLess6Bits;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show in
     * getUsersInfo.
     */
    public void setUsersInfo(List<LoginUser> usersInfo) {
        this.usersInfo = usersInfo;
    }

    /**
     * Static nested, so entries need no LoginInfo instance. It implements Serializable because
     * every element of usersInfo is written when a LoginInfo is serialized.
     */
    public static class LoginUser implements Serializable {
        private boolean isMaster;
        private boolean isBindPhone;  //是否已绑定手机
        private String mobile;
        private String name;
        private String bravimexId;
        /**
         * This per-user userTicket is held apart from the outer LoginInfo userTicket; nothing here
         * keeps the two in step.
         */
        private String userTicket;

        public String getBravimexId() {
            return bravimexId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getUserTicket() {
            return userTicket;
        }

        public boolean isBindPhone() {
            return isBindPhone;
        }

        public boolean isMaster() {
            return isMaster;
        }

        public void setBravimexId(String bravimexId) {
            this.bravimexId = bravimexId;
        }

        public void setBindPhone(boolean bindPhone) {
            isBindPhone = bindPhone;
        }

        public void setMaster(boolean master) {
            isMaster = master;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserTicket(String userTicket) {
            this.userTicket = userTicket;
        }
    }
}
