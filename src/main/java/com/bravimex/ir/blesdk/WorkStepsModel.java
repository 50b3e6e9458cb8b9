/*
 * Serializable holder of nine public int values for one work step, with no logic.
 */
package com.bravimex.ir.blesdk;

import java.io.Serializable;

public class WorkStepsModel implements Serializable {

    /**
     * The current phase's work time is kept as separate minute and second counts rather than one
     * total.
     */
    public int currentPhaseOfWorkTimeForMin;
    public int currentPhaseOfWorkTimeForSec;
    public int actualPower;
    public int displayPower;
    public int jumpTemperature; //跳转温度，单位：度
    public int adjustPowerOfTime; //作功率调节的运行循环数
    public int adjustPowerOfCycle; //作功率调节的运行时间，单位：分钟
    public int minimumPower; //最小有效功率
    public int biggestPower;  //最大有效功率
}
