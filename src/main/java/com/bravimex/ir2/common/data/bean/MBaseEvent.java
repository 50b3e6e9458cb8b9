/*
 * Event pairing a key with either a String value or an Object args, chosen by constructor. The
 * field not passed stays null until its setter runs.
 */
package com.bravimex.ir2.common.data.bean;

public class MBaseEvent {
    /**
     * Public, so it can be read or replaced directly as well as through its accessors.
     */
    public Object args;
    private String key;
    private String value;
    public MBaseEvent(String key){
        this.key=key;
    }

    public Object getArgs() {
        return args;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public MBaseEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public MBaseEvent( String key,Object args) {
        this.key = key;
        this.args = args;
    }
}
