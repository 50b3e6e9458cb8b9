/*
 * Holds ada, bravimexId, a bindPhone flag, userTicket, jws and a nullable master flag, with only
 * getters and setters.
 */
package com.welnodor.logincenter.model;

public class LoginByJwtResult {

    private String ada;

    private String bravimexId;
    /**
     * 是否绑定手机
     */
    private boolean bindPhone;
    private String userTicket;

    private String jws;

    /**
     * master is a Boolean wrapper, so isMaster returns null when it was never set. Unboxing that
     * result into a boolean throws NullPointerException, so a caller must check for null first.
     * bindPhone, by contrast, defaults to false.
     */
    private Boolean master;

    public String getAda() {
        return ada;
    }

    public String getBravimexId() {
        return bravimexId;
    }

    public String getJws() {
        return jws;
    }

    public String getUserTicket() {
        return userTicket;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public Boolean isMaster() {
        return master;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public void setBravimexId(String bravimexId) {
        this.bravimexId = bravimexId;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setJws(String jws) {
        this.jws = jws;
    }

    public void setMaster(Boolean master) {
        this.master = master;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }
}
