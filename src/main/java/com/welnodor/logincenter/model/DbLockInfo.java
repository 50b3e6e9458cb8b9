/*
 * Maps one row of the t_base_lock table through afinal annotations. Each row stores a user's name,
 * ada, partyId, jwt, jws and refreshToken together with three boolean switches. There is no logic
 * beyond getters and setters; the primary key and every value are whatever the caller or the
 * mapper assigns.
 */
package com.welnodor.logincenter.model;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;
import net.tsz.afinal.annotation.sqlite.Transient;

import java.io.Serializable;

@Table(name = "t_base_lock")
public class DbLockInfo implements Serializable {
    @Transient
    private static final long serialVersionUID = -4125787671748747881L;
    @Id
    private int id;
    private String userName;
    private String ada;
    private String partyId;
    private String jwt;
    private String jws;
    private String refreshToken;
    /**
     * 是否开启指纹
     */
    private boolean fingerprint;
    /**
     * 是否开启手势密码
     */
    private boolean gesture;
    /**
     * 是否绑定
     */
    private boolean hasBind;

    public String getAda() {
        return ada;
    }

    public int getId() {
        return id;
    }

    public String getJws() {
        return jws;
    }

    public String getJwt() {
        return jwt;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * isFingerprint, isGesture and isHasBind read primitive booleans, so a row built without
     * setting them reports false for each.
     */
    public boolean isFingerprint() {
        return fingerprint;
    }

    public boolean isGesture() {
        return gesture;
    }

    public boolean isHasBind() {
        return hasBind;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public void setFingerprint(boolean fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setGesture(boolean gesture) {
        this.gesture = gesture;
    }

    public void setHasBind(boolean hasBind) {
        this.hasBind = hasBind;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJws(String jws) {
        this.jws = jws;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
