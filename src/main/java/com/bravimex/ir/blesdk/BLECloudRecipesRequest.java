package com.bravimex.ir.blesdk;

import java.util.List;

/**
 * 蓝牙发送给机器的数据流模型。
 */
public class BLECloudRecipesRequest {

    public String recipeID;/* 云食谱ID*/
    public boolean stirFry;/* 炒菜模式*/
    public boolean cookingOil;/* 熬油模式*/
    public boolean timeIsTiming;/* 定时模式*/
    public boolean allowTiming;/* 允许定时*/
    public boolean allowHeatPreservation;/* 允许保温*/
    public boolean manualToAllow;/* 手动放行*/
    public boolean manualAllowedBack;/* 手动允许退出*/
    /**
     * Each time setting below is carried as two ints, a minute field and a second field, rather
     * than one total.
     */
    public int minimumOfTimingForMin;/* 下限定时 - 分*/
    public int minimumOfTimingForSec;/* 下限定时 - 秒*/
    public int biggestOfTimingForMin;/* 上限定时 - 分*/
    public int biggestOfTimingForSec;/* 上限定时 - 秒*/
    public int beginTimingForMin;/* 启动定时 - 分*/
    public int beginTimingForSec;/* 启动定时 - 秒*/
    public int reducePowerForMin;/* 减功率定时 - 分*/
    public int reducePowerForSec;/* 减功率定时 - 秒*/
    public int reducePowerTarget;/* 降功率目标*/
    public int defaultWorkingTimeForMin;/* 默认工作时长 - 分*/
    public int defaultWorkingTimeForSec;/* 默认工作时长 - 秒*/
    /**
     * These are ordered lists of work steps and protection steps. Either one is null until it is
     * set.
     */
    public List<WorkStepsModel> workSteps;
    public List<ProtectStepModel> protectSteps;
}
