/*
 * Serializable holder of six public int settings for one protection step, with no logic or
 * validation.
 */
package com.bravimex.ir.blesdk;

import java.io.Serializable;

public class ProtectStepModel implements Serializable {

    public int runningPhase; //运行阶段，以@{IRInsQ10BlueToothHandleMethod#protectRunningPhase(BLEPackage)}的定义为准
    public int adjustPowerOfCycle; //未作功率调节的时间，单位：分钟（优先级最高）
    public int adjustPowerOfTime; //未作功率调节的运行循环数
    public int adjustPower; //调节的功率值
    public int adjustPowerResume; //检测持续的时长，单位：秒
    public int adjustPowerTemperature; //检测时机设置
    
}
