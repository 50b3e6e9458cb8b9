/*
 * Holds reply data as public fields on top of BLEPackage; nothing here parses or checks the
 * values. Most are strings, workStep is an int code and childrenLock is a boolean.
 */
package com.bravimex.ir.blesdk;

public class ReplyPackage extends BLEPackage {
    public String workingState;//工作状态（@{IRInsQ10BlueToothHandleMethod.workStatus(BLEPackage)}）
    public String fun;//功能选择
    public String funRunningTime;//功能运行时间
    public String funRemainingTime;//功能剩余时间
    public String firePower;//功率（第一位表示功率正负，后两位表示功率，单位：W）
    public String timing;//定时（第一位是高两位的校验码，其他为剩余的定时分钟数）
    public int workStep;//工作阶段（0-待机中、1-预加热、2-高温快速预热、3-恒温预热、4-加热中、5-保温中、6-暂停）
    public String tipsInfo;//提示信息 （提示信息，0-无提示信息、1-等待水源关闭、2-加热任务结束、3-盐水加热功能稳定工作）
    public boolean childrenLock;//童锁锁住状态（true-锁住状态、false-非锁住状态）

    /**
     * Quotes each string field and prints workStep and childrenLock bare, so an unset string
     * appears as 'null'.
     */
    @Override
    public String toString() {
        return "ReplyPackage{" +
                "workingState='" + workingState + '\'' +
                ", fun='" + fun + '\'' +
                ", funRunningTime='" + funRunningTime + '\'' +
                ", funRemainingTime='" + funRemainingTime + '\'' +
                ", firePower='" + firePower + '\'' +
                ", timing='" + timing + '\'' +
                ", workStep=" + workStep +
                ", tipsInfo='" + tipsInfo + '\'' +
                ", childrenLock=" + childrenLock +
                '}';
    }
}
