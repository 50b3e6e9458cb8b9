/*
 * Holds four strings that name a call: parameter, callBack, className and funcName. Each has a
 * plain getter and setter, and no field is checked or given a default, so any field never set
 * reads as null.
 */
package com.bravimex.ir2.common.jsplugin.Data;

public class H5data {

    private String parameter;
    private String callBack;
    private String className;
    private String funcName;

    public String getParameter() {
        return parameter;
    }

    public String getCallBack() {
        return callBack;
    }

    public String getClassName() {
        return className;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setCallBack(String callBack) {
        this.callBack = callBack;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

}
