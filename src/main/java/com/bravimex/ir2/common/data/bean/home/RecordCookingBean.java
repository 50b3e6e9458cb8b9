/*
 * Holds one recorded cooking entry with a cookMenuId, fire, remarks and time as Strings and an int
 * sequence, with plain getters and setters.
 */
package com.bravimex.ir2.common.data.bean.home;

public class RecordCookingBean {

    private String cookMenuId;
    private String fire;
    private String remarks;
    /**
     * sequence defaults to 0 when never set, so an unset entry is indistinguishable from one
     * explicitly numbered 0.
     */
    private int sequence;
    private String time;

    public String getCookMenuId() {
        return cookMenuId;
    }

    public String getFire() {
        return fire;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTime() {
        return time;
    }

    public void setCookMenuId(String cookMenuId) {
        this.cookMenuId = cookMenuId;
    }

    public void setFire(String fire) {
        this.fire = fire;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
