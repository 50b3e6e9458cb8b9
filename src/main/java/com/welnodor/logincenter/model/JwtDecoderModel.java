/*
 * Holds decoded token values as plain fields with getters and setters and no logic of its own. The
 * names keep their exact spelling, including ABONo, CountryCode and jwks_uri, so any code that
 * fills or reads fields by name relies on these forms.
 */
package com.welnodor.logincenter.model;

import java.util.List;

public class JwtDecoderModel {
    /**
     * scp is stored and returned by reference, so the getter hands out the same List the setter
     * received. It stays null until set.
     */
    private List<String> scp;
    private String firstname;
    private String ada;
    private String partyId;

    private String ABONo;
    private String phone;
    private String lastname;
    private String jti;
    private String iss;
    /**
     * iat and exp are primitive ints, so an instance that was never given them reports 0 rather
     * than null.
     */
    private int iat;
    private String email;
    private int exp;

    private String jwks_uri;
    /**
     * CountryCode starts with a capital letter, unlike most other fields, and its accessors are
     * getCountryCode and setCountryCode.
     */
    private String CountryCode;

    public String getABONo() {
        return ABONo;
    }

    public String getAda() {
        return ada;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getEmail() {
        return email;
    }

    public int getExp() {
        return exp;
    }

    public String getFirstname() {
        return firstname;
    }

    public int getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getJti() {
        return jti;
    }

    public String getJwks_uri() {
        return jwks_uri;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getScp() {
        return scp;
    }

    public void setABONo(String ABONo) {
        this.ABONo = ABONo;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setIat(int iat) {
        this.iat = iat;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public void setJwks_uri(String jwks_uri) {
        this.jwks_uri = jwks_uri;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScp(List<String> scp) {
        this.scp = scp;
    }
}
