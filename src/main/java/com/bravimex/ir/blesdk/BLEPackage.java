/*
 * Holds the parts of one frame as strings; toHexData concatenates them in order: fixed bytes,
 * converted length, attr, command, converted command code, payload and check code.
 */
package com.bravimex.ir.blesdk;

import com.bravimex.ir.blesdk.utils.DataUtils;

/**
 * 蓝牙数据流模型
 */

public class BLEPackage {

    public String fixedByteData;//固定字节（aa 55 02 00 共四字节）
    public String packageLength;//数据包长度
    public String attr;//属性


    public String commandStr;//命令字
    public String commandCode;//指令的id
    public String dataPackage;//数据包内容域
    public String checkCodeData;

    public String toHexData(){
        // packageLength and commandCode must hold decimal digits, or parseInt throws
        // NumberFormatException.
        String hexData = fixedByteData + DataUtils.algorismToHexString(Integer.parseInt(packageLength)) + attr + commandStr + DataUtils.algorismToHexStringRev(Integer.parseInt(commandCode)) + dataPackage +checkCodeData;
        return hexData;
    }
}
