/*
 * Builds command frames as strings of hex digits for the device. Each send method joins the prefix
 * 8202 (8203 for the query), a numeric id and its fields into a body. It then wraps the body as
 * the header AA550200, a length value, the body and a checksum. No state is shared between calls,
 * and the framing steps are copied into all twelve send methods, so a change to the frame layout
 * has to be made in each of them. getProtectStep and getWorkStep return bare field strings with no
 * framing.
 */
package com.bravimex.ir.blesdk;

import com.bravimex.ir.blesdk.utils.DataUtils;

/**
 * Has no fields; every method is static and builds its string from its arguments alone.
 */
public class Command {

    /**
     * Joins the six values in argument order with algorismToHexString. The output has no prefix,
     * id, length or checksum, so it is not a complete frame on its own.
     */
    public static String getProtectStep(int priority, int detectionPara, int protectionEnable, int protectionPara, int protectionTime, int checkPeriod) {
        String cmd = "";
        cmd += DataUtils.algorismToHexString(priority);
        cmd += DataUtils.algorismToHexString(detectionPara);
        cmd += DataUtils.algorismToHexString(protectionEnable);
        cmd += DataUtils.algorismToHexString(protectionPara);
        cmd += DataUtils.algorismToHexString(protectionTime);
        cmd += DataUtils.algorismToHexString(checkPeriod);
        return cmd;
    }

    /**
     * Works like getProtectStep but for nine values. The run time is split into minutes and
     * seconds, and each part is encoded as its own field, minutes first.
     */
    public static String getWorkStep(int prephaseFlag, int samplePeriodOfTime, int samplePeriodOfPower, int recipeID, int runPhase, int max, int min, int runTimeForMin, int runTimeForSec) {
        String cmd = "";
        cmd += DataUtils.algorismToHexString(prephaseFlag);
        cmd += DataUtils.algorismToHexString(samplePeriodOfTime);
        cmd += DataUtils.algorismToHexString(samplePeriodOfPower);
        cmd += DataUtils.algorismToHexString(recipeID);
        cmd += DataUtils.algorismToHexString(runPhase);
        cmd += DataUtils.algorismToHexString(max);
        cmd += DataUtils.algorismToHexString(min);
        cmd += DataUtils.algorismToHexString(runTimeForMin);
        cmd += DataUtils.algorismToHexString(runTimeForSec);
        return cmd;
    }

    /**
     * Builds the frame with id 10010, followed by the five fields in argument order. The steps
     * below are the framing that every send method repeats.
     */
    public static String sendBuzzerCommand(int buzzerStrength, int singleTune, int playTime, int buzzerFinish, int ctrlMode) {
        // Every body starts with this fixed prefix ahead of the id, and both the length and the
        // checksum cover it.
        String cmd = "8202";
        // The id is the only value encoded with algorismToHexStringRev; the fields after it use
        // algorismToHexString.
        cmd += DataUtils.algorismToHexStringRev(10010);
        cmd += DataUtils.algorismToHexString(buzzerStrength);
        cmd += DataUtils.algorismToHexString(singleTune);
        cmd += DataUtils.algorismToHexString(playTime);
        cmd += DataUtils.algorismToHexString(buzzerFinish);
        cmd += DataUtils.algorismToHexString(ctrlMode);

        // Fixed header; it is counted in the length and included in the checksum.
        String fullCmd = "AA550200";
        // Counts header plus body at two hex characters per byte, before the length field or the
        // checksum is in the string. For example, 8 header characters and a 24-character body give
        // 32 / 2 = 16.
        int length = (fullCmd + cmd).length() / 2;
        // The value written is the count plus 2, so with 16 above, 18 is encoded. The length must
        // be appended before the body so that it sits between header and body.
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        // The checksum is taken over header, length and body, so it can only be computed once all
        // three are in place, and it is appended last.
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        // The sum is raised by 1, wrapping to 0 at 256, before it is appended. A receiver that
        // compares against the plain makeCheckSum value would not match.
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10008 from 25 arguments in argument order. version goes through
     * intToByteArray and bytesToHexString rather than algorismToHexString. custom and
     * dataPointsOfPower are appended as given, so they must already be hex text of even length for
     * the halved length count to include them exactly.
     */
    public static String sendCloudRecipesCommand(int version, int needMsg, int insQ10ID, int menuID, int customerMenuID, int flowNumber, int num1, int num2, int standbySwitch, int dev1Mode, int warmMode, int warmOffset, int warmHour,
            int warmMinute, int warmSecond, int workMinute, int workSecond, int workHour, int exploreSwitch, int currentExploreNumber, int exploreFrequency, String custom, int dataPointsOfTime, String dataPointsOfPower, int dataPointsOfSumOfWorkTime) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10008);
        cmd += DataUtils.bytesToHexString(DataUtils.intToByteArray(version));
        cmd += DataUtils.algorismToHexString(needMsg);
        cmd += DataUtils.algorismToHexString(insQ10ID);
        cmd += DataUtils.algorismToHexString(menuID);
        cmd += DataUtils.algorismToHexString(customerMenuID);
        cmd += DataUtils.algorismToHexString(flowNumber);
        cmd += DataUtils.algorismToHexString(num1);
        cmd += DataUtils.algorismToHexString(num2);
        cmd += DataUtils.algorismToHexString(standbySwitch);
        cmd += DataUtils.algorismToHexString(dev1Mode);
        cmd += DataUtils.algorismToHexString(warmMode);
        cmd += DataUtils.algorismToHexString(warmOffset);
        cmd += DataUtils.algorismToHexString(warmHour);
        cmd += DataUtils.algorismToHexString(warmMinute);
        cmd += DataUtils.algorismToHexString(warmSecond);
        // Work time is sent as minute, second, then hour, not in the hour-first order used for the
        // warm time above.
        cmd += DataUtils.algorismToHexString(workMinute);
        cmd += DataUtils.algorismToHexString(workSecond);
        cmd += DataUtils.algorismToHexString(workHour);
        cmd += DataUtils.algorismToHexString(exploreSwitch);
        cmd += DataUtils.algorismToHexString(currentExploreNumber);
        cmd += DataUtils.algorismToHexString(exploreFrequency);
        // custom is spliced in raw between exploreFrequency and dataPointsOfTime, so its length
        // shifts the position of every later field.
        cmd += custom;
        cmd += DataUtils.algorismToHexString(dataPointsOfTime);
        cmd += dataPointsOfPower;
        cmd += DataUtils.algorismToHexString(dataPointsOfSumOfWorkTime);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10012 and a single field, disConnectType.
     */
    public static String sendDisConnectCommand(int disConnectType) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10012);
        cmd += DataUtils.algorismToHexString(disConnectType);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10005 carrying one opcode field.
     */
    public static String sendHeatReservationCommand(int opcode) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10005);
        cmd += DataUtils.algorismToHexString(opcode);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10009 carrying opcode, then act.
     */
    public static String sendLockCommand(int opcode, int act) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10009);
        cmd += DataUtils.algorismToHexString(opcode);
        cmd += DataUtils.algorismToHexString(act);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10001 and nine fields; version is encoded through intToByteArray
     * like the other recipe senders.
     */
    public static String sendManualCommand(int version, int needMsg, int insQ10ID, int num1, int num2, int standbySwitch, int dev1Mode, int warmMode, int warmOffset) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10001);
        cmd += DataUtils.bytesToHexString(DataUtils.intToByteArray(version));
        cmd += DataUtils.algorismToHexString(needMsg);
        cmd += DataUtils.algorismToHexString(insQ10ID);
        cmd += DataUtils.algorismToHexString(num1);
        cmd += DataUtils.algorismToHexString(num2);
        cmd += DataUtils.algorismToHexString(standbySwitch);
        cmd += DataUtils.algorismToHexString(dev1Mode);
        cmd += DataUtils.algorismToHexString(warmMode);
        cmd += DataUtils.algorismToHexString(warmOffset);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10006: version through intToByteArray, then needMsg and typeOfMark.
     */
    public static String sendMarkCloudRecipesCommand(int version, int needMsg, int typeOfMark) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10006);
        cmd += DataUtils.bytesToHexString(DataUtils.intToByteArray(version));
        cmd += DataUtils.algorismToHexString(needMsg);
        cmd += DataUtils.algorismToHexString(typeOfMark);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * The only sender with prefix 8203. Id 50003 is followed by six zero fields and then
     * queryType, so queryType is always the last field before the checksum.
     */
    public static String sendQueryCommand(int queryType) {
        String cmd = "8203";
        cmd += DataUtils.algorismToHexStringRev(50003);
        // The six zeros hold fixed positions; removing any of them shifts queryType and changes
        // the length value.
        cmd += DataUtils.algorismToHexString(0);
        cmd += DataUtils.algorismToHexString(0);
        cmd += DataUtils.algorismToHexString(0);
        cmd += DataUtils.algorismToHexString(0);
        cmd += DataUtils.algorismToHexString(0);
        cmd += DataUtils.algorismToHexString(0);
        cmd += DataUtils.algorismToHexString(queryType);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Sends the same nine fields as sendManualCommand in the same order, but with id 10007 and
     * with conformityMode and noticeMode added at the end.
     */
    public static String sendSingleStepCloudRecipesCommand(int version, int needMsg, int insQ10ID, int num1, int num2, int standbySwitch, int dev1Mode, int warmMode, int warmOffset, int conformityMode, int noticeMode) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10007);
        cmd += DataUtils.bytesToHexString(DataUtils.intToByteArray(version));
        cmd += DataUtils.algorismToHexString(needMsg);
        cmd += DataUtils.algorismToHexString(insQ10ID);
        cmd += DataUtils.algorismToHexString(num1);
        cmd += DataUtils.algorismToHexString(num2);
        cmd += DataUtils.algorismToHexString(standbySwitch);
        cmd += DataUtils.algorismToHexString(dev1Mode);
        cmd += DataUtils.algorismToHexString(warmMode);
        cmd += DataUtils.algorismToHexString(warmOffset);
        cmd += DataUtils.algorismToHexString(conformityMode);
        cmd += DataUtils.algorismToHexString(noticeMode);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10002 and one field, indicatorLightMode.
     */
    public static String sendStandbyCommand(int indicatorLightMode) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10002);
        cmd += DataUtils.algorismToHexString(indicatorLightMode);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10011: fireWorkRef, then insQ10ID.
     */
    public static String sendSuspendedCommand(int fireWorkRef, int insQ10ID) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10011);
        cmd += DataUtils.algorismToHexString(fireWorkRef);
        cmd += DataUtils.algorismToHexString(insQ10ID);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }

    /**
     * Builds the frame with id 10003. Unlike the other senders that take a version, this one
     * encodes version with algorismToHexString, not intToByteArray.
     */
    public static String sendTurnOffCommand(int version) {
        String cmd = "8202";
        cmd += DataUtils.algorismToHexStringRev(10003);
        cmd += DataUtils.algorismToHexString(version);

        String fullCmd = "AA550200";
        int length = (fullCmd + cmd).length() / 2;
        fullCmd += DataUtils.algorismToHexString(length + 2);
        fullCmd += cmd;
        String checkSum = DataUtils.makeCheckSum(fullCmd);
        int checkSum10Bit = (DataUtils.hexStringToAlgorism(checkSum) + 1) % 256;
        fullCmd += DataUtils.algorismToHexString(checkSum10Bit);
        return fullCmd;
    }
}
