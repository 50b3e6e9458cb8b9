/*
 * Holds a reply's values as public mutable fields on top of BLEPackage, with no parsing of its
 * own. Most values are strings; beforeStep and recordingState are ints and childrenLock is a
 * boolean.
 */
package com.bravimex.ir.blesdk;

public class MarkCloudRecipesReplyPackage extends BLEPackage{
    public String workingState;
    public String recipesID;
    public String beforeStepRunningTime;
    public String totalRunningTime;
    public String beforeStepFirePower;
    public int beforeStep;
    public String faultInformation;
    public int recordingState;
    public boolean childrenLock;

    /**
     * Wraps each string field in single quotes and prints ints and the boolean bare, so an unset
     * string shows as 'null'.
     */
    @Override
    public String toString() {
        return "MarkCloudRecipesReplyPackage{" +
                "workingState='" + workingState + '\'' +
                ", recipesID='" + recipesID + '\'' +
                ", beforeStepRunningTime='" + beforeStepRunningTime + '\'' +
                ", totalRunningTime='" + totalRunningTime + '\'' +
                ", beforeStepFirePower='" + beforeStepFirePower + '\'' +
                ", beforeStep=" + beforeStep +
                ", faultInformation='" + faultInformation + '\'' +
                ", recordingState=" + recordingState +
                ", childrenLock=" + childrenLock +
                '}';
    }
}
