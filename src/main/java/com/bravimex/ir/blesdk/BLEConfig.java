/*
 * Constant tables and lookup helpers for the cooker protocol: fixed frame byte strings, command
 * ids, cooking-function codes with Chinese labels, working-state and reminder codes with labels,
 * and error codes. The helpers translate between the int codes and the label strings in both
 * directions and format firepower and time values as text. Each forward lookup (code to text) and
 * each reverse lookup (text to code) is a plain switch over these same constants, so adding a
 * function or state means adding its constant pair and a case to both methods. Unknown input does
 * not throw; each method falls back to a fixed default described at that method.
 */
package com.bravimex.ir.blesdk;

import android.text.TextUtils;

/**
 * 结构体配置类/工作状态配置类/错误码配置类
 */

public class BLEConfig {

    //********************** 结构体最基本的数据 **************************** *//
    public static final String D1 = "AA";//固定字节
    /**
     * The frame constants are two-character strings rather than numbers, so they can be
     * concatenated straight into a hex string frame.
     */
    public static final String D2 = "55";//固定字节
    public static final String D3 = "02";//固定字节
    public static final String D4 = "00";//固定字节
    public static final String D6_APP_TO_MUC = "82";
    public static final String D6_MCU_TO_APP = "81";
    public static final String D7_Manual = "02";
    public static final String D7_Check_Working = "03";
    public static final String D7_Heartbeat = "04";

    /**
     * Command ids fall in 10001 to 10013 plus 50003, a range that does not overlap the function
     * codes (1 to 18) or the error codes (100001 and up).
     */
    public static final int Manual_Command_Code = 10001;
    public static final int Standby_Command_Code = 10002;
    public static final int Turn_Off_Command_Code = 10003;
    public static final int Heartbeat_Command_Code = 10004;
    public static final int Heat_Reservation_Command_Code = 10005;
    public static final int Mark_Cloud_Recipes_Command_Code = 10006;//标记云菜谱
    public static final int Single_Step_Cloud_Recipes_Command_Code = 10007;//逐步传达云食谱
    public static final int Cloud_Recipes_Command_Code = 10008;//贯彻云食谱
    public static final int Children_Lock_Command_Code = 10009;//儿童锁
    public static final int Buzzer_Command_Code = 10010;//蜂鸣器开关
    public static final int Suspended_Command_Code = 10011;//暂停
    public static final int DisConnect_Command_Code = 10012;//中断连接
    public static final int Mark_Cloud_Recipes_Data_Command_Code = 10013;//标记云菜谱数据

    public static final int Check_Working_State_Command_Code = 50003;

    // 基本功能信息
    public static final String Fun_Stir_Fry_Str = "炒菜";//炒菜
    public static final String Fun_Soup_Str = "煲汤";//煲汤
    public static final String Fun_Heat_Preservation_Str = "保温";//保温
    public static final String Fun_Blasting_Material_Str = "爆料";//爆料
    public static final String Fun_Boil_Soup_Str = "烧汤";//烧汤
    public static final String Fun_Rinse_Str = "涮";//涮
    public static final String Fun_Hot_Str = "烫";//烫
    public static final String Fun_Steamed_Fish_Shrimp_Str = "蒸（鱼虾）";//蒸（鱼虾）
    public static final String Fun_Steamed_Meat_Str = "蒸（肉片）";//蒸（肉片）
    public static final String Fun_Steamed_Other_Str = "蒸（其他）";//蒸（其他）
    public static final String Fun_Fried_Str = "煎炸";//煎炸
    public static final String Fun_Heating_Str = "加热";//加热
    public static final String Fun_Boil_Stir_Str = "爆炒";//爆炒
    public static final String Fun_Hot_Pot_Str = "火锅";//火锅
    public static final String Fun_Cooking_Str = "蒸煮";//蒸煮
    public static final String Fun_Boil_Water_Str = "烧水";//烧水
    public static final String Fun_Cook_Porridge_Str = "煮粥";//煮粥
    public static final String Fun_Soft_Fire_Str = "文火";//文火

    /**
     * Each code is paired with the label of the same name above; getFunStr and getFunCode map
     * between the two.
     */
    public static final int Fun_Stir_Fry_Code = 1;//炒菜
    public static final int Fun_Soup_Code = 2;//煲汤
    public static final int Fun_Heat_Preservation_Code = 3;//保温
    public static final int Fun_Blasting_Material_Code = 4;//爆料
    public static final int Fun_Boil_Soup_Code = 5;//烧汤
    public static final int Fun_Rinse_Code = 6;//涮
    public static final int Fun_Hot_Code = 7;//烫
    public static final int Fun_Steamed_Fish_Shrimp_Code = 8;//蒸（鱼虾）
    public static final int Fun_Steamed_Meat_Code = 9;//蒸（肉片）
    public static final int Fun_Steamed_Other_Code = 10;//蒸（其他）
    public static final int Fun_Fried_Code = 11;//煎炸
    public static final int Fun_Heating_Code = 12;//加热
    public static final int Fun_Boil_Stir_Code = 13;//爆炒
    public static final int Fun_Hot_Pot_Code = 14;//火锅
    public static final int Fun_Cooking_Code = 15;//蒸煮
    public static final int Fun_Boil_Water_Code = 16;//烧水
    public static final int Fun_Cook_Porridge_Code = 17;//煮粥
    public static final int Fun_Soft_Fire_Code = 18;//文火


    // 工作状态
    public static final int Working_State_Standby_Code = 0;//待机
    public static final int Working_State_Working_Code = 1;//烹饪
    public static final int Working_State_Appointment_Code = 2;//预约
    public static final int Working_State_Heat_Reservation_Code = 3;//保温
    public static final int Working_State_Suspended_Code = 4;//暂停
    public static final int Working_State_Turn_Off_Code = 5;//关机
    public static final String Working_State_Standby_Str = "待机";//待机
    public static final String Working_State_Working_Str = "烹饪";//烹饪
    public static final String Working_State_Appointment_Str = "预约";//预约
    public static final String Working_State_Heat_Reservation_Str = "保温";//保温
    public static final String Working_State_Suspended_Str = "暂停";//暂停
    public static final String Working_State_Turn_Off_Str = "关机";//关机

    // 提醒信息码
    public static final int Tips_Information_Nothing_Code = 0;//无提示信息
    public static final int Tips_Information_Abnormal_Code = 1;//异常提醒
    public static final int Tips_Information_Hot_Code = 2;//防烫提醒
    public static final int Tips_Information_Finsh_Code = 3;//完成提醒
    public static final int Tips_Information_Overflow_Code = 4;//溢出提醒
    public static final int Tips_Information_Open_Code = 5;//开机提醒
    public static final int Tips_Information_Timing_Code = 6;//定时提醒
    public static final String Tips_Information_Nothing_Str = "无提示信息";//无提示信息
    public static final String Tips_Information_Abnormal_Str = "异常提醒";//异常提醒
    public static final String Tips_Information_Hot_Str = "防烫提醒";//防烫提醒
    public static final String Tips_Information_Finsh_Str = "完成提醒";//完成提醒
    public static final String Tips_Information_Overflow_Str = "溢出提醒";//溢出提醒
    public static final String Tips_Information_Open_Str = "开机提醒";//开机提醒
    public static final String Tips_Information_Timing_Str = "定时提醒";//定时提醒

    // 错误码
    public static final int Parameter_Format_Error = 100001;//参数格式错误
    public static final int Reply_Error = 100004;//应答错误
    public static final int Time_Our_Error = 100003;//请求超时
    public static final int Check_Code_Error = 100002;//校验码错误
    public static final int Operation_Error = 100005;//操作错误
    public static final int Sensor_Circuit_Error = 100006;//温度传感器开路，或者排线断路
    public static final int Sensor_Short_Circuit_Error = 100007;//温度传感器短路，或者排线短路
    public static final int High_Temperature_Sensor_Error = 100008;//温度过高传感器线路板
    public static final int IGBT_Circuit_Error = 100009;//IGBT 线路板开路，或者排线断路
    public static final int IGBT_Short_Circuit_Error = 100010;//IGBT 线路板短路，或者排线短路
    public static final int IGBT_High_Temperature_Error = 100011;//IGBT 线路板高温
    public static final int Voltage_Sensor_Low_Voltage_Protection_Error = 100012;//电源传感器低压保护
    public static final int Voltage_Sensor_And_Pressure_Protection_Error = 100013;
    public static final int POTS_Dry_Protection_Error = 100014;//锅干保护
    public static final int Main_Sensor_Failure_Protection_Error = 100015;//主传感器失效保护
    public static final String Parameter_Format_Error_Str = "参数格式错误";//参数格式错误
    public static final String Reply_Error_Str = "应答错误";//应答错误
    public static final String Time_Our_Error_Str = "请求超时";//请求超时
    public static final String Check_Code_Error_Str = "校验码错误";//校验码错误
    public static final String Operation_Error_Str = "操作错误";//操作错误

    /*************************************** 火力转码 **********************************************/
    public static String getFirepower(int firepower) {

        // Only the listed levels map to a value, which is 100 times the level. Unlisted levels
        // such as 11, 13 or 20 keep 0. Examples: 3 gives "300", 21 gives "2100", 11 gives "0".
        int data = 0;
        switch (firepower) {
            case 1:data = 100;break;
            case 2:data = 200;break;
            case 3:data = 300;break;
            case 4:data = 400;break;
            case 5:data = 500;break;
            case 6:data = 600;break;
            case 7:data = 700;break;
            case 8:data = 800;break;
            case 9:data = 900;break;
            case 10:data = 1000;break;
            case 12:data = 1200;break;
            case 14:data = 1400;break;
            case 16:data = 1600;break;
            case 18:data = 1800;break;
            case 21:data = 2100;break;
        }
        return data+"";
    }

    public static String getTime(int time){
        // Pads 0 to 9 with a leading zero so times print as two digits. Examples: 7 gives "07", 10
        // gives "10", -1 gives "-1", since negatives are not padded.
        return time >= 0 && time < 10 ? "0" + time : time + "";
    }

    public static String getFunStr(int fun){
        String funStr = "";
        switch (fun) {
            case Fun_Stir_Fry_Code:funStr = Fun_Stir_Fry_Str;break;//炒菜
            case Fun_Soup_Code:funStr = Fun_Soup_Str;break;//煲汤
            case Fun_Heat_Preservation_Code:funStr = Fun_Heat_Preservation_Str;break;//保温
            case Fun_Blasting_Material_Code:funStr = Fun_Blasting_Material_Str;break;//爆料
            case Fun_Boil_Soup_Code:funStr = Fun_Boil_Soup_Str;break;//烧汤
            case Fun_Rinse_Code:funStr = Fun_Rinse_Str;break;//涮
            case Fun_Hot_Code:funStr = Fun_Hot_Str;break;//烫
            case Fun_Steamed_Fish_Shrimp_Code:funStr = Fun_Steamed_Fish_Shrimp_Str;break;//蒸（鱼虾）
            case Fun_Steamed_Meat_Code:funStr = Fun_Steamed_Meat_Str;break;//蒸（肉片）
            case Fun_Steamed_Other_Code:funStr = Fun_Steamed_Other_Str;break;//蒸（其他）
            case Fun_Fried_Code:funStr = Fun_Fried_Str;break;//煎炸
            case Fun_Heating_Code:funStr = Fun_Heating_Str;break;//加热
            case Fun_Boil_Stir_Code:funStr = Fun_Boil_Stir_Str;break;//爆炒
            case Fun_Hot_Pot_Code:funStr = Fun_Hot_Pot_Str;break;//火锅
            case Fun_Cooking_Code:funStr = Fun_Cooking_Str;break;//蒸煮
            case Fun_Boil_Water_Code:funStr = Fun_Boil_Water_Str;break;//烧水
            case Fun_Cook_Porridge_Code:funStr = Fun_Cook_Porridge_Str;break;//煮粥
            case Fun_Soft_Fire_Code:funStr = Fun_Soft_Fire_Str;break;//文火
            // An unknown code comes back as its own digits (25 gives "25"), whereas getTipsInfo
            // and getWorkingStateStr return "" for unknown codes.
            default:funStr = fun +"";break;
        }
        return funStr;
    }
    public static int getFunCode(String funStr){
        // Empty, null and unmatched labels all give Heating code 12. As a result,
        // getFunCode(getFunStr(25)) yields 12, not 25.
        int fun = Fun_Heating_Code;
        // The emptiness check must run first, because a switch on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(funStr)){
            return Fun_Heating_Code;
        }
        switch (funStr){
            case Fun_Stir_Fry_Str:fun = Fun_Stir_Fry_Code;break;//炒菜
            case Fun_Soup_Str:fun = Fun_Soup_Code;break;//煲汤
            case Fun_Heat_Preservation_Str:fun = Fun_Heat_Preservation_Code;break;//保温
            case Fun_Blasting_Material_Str:fun = Fun_Blasting_Material_Code;break;//爆料
            case Fun_Boil_Soup_Str:fun = Fun_Boil_Soup_Code;break;//烧汤
            case Fun_Rinse_Str:fun = Fun_Rinse_Code;break;//涮
            case Fun_Hot_Str:fun = Fun_Hot_Code;break;//烫
            case Fun_Steamed_Fish_Shrimp_Str:fun = Fun_Steamed_Fish_Shrimp_Code;break;//蒸（鱼虾）
            case Fun_Steamed_Meat_Str:fun = Fun_Steamed_Meat_Code;break;//蒸（肉片）
            case Fun_Steamed_Other_Str:fun = Fun_Steamed_Other_Code;break;//蒸（其他）
            case Fun_Fried_Str:fun = Fun_Fried_Code;break;//煎炸
            case Fun_Heating_Str:fun = Fun_Heating_Code;break;//加热
            case Fun_Boil_Stir_Str:fun = Fun_Boil_Stir_Code;break;//爆炒
            case Fun_Hot_Pot_Str:fun = Fun_Hot_Pot_Code;break;//火锅
            case Fun_Cooking_Str:fun = Fun_Cooking_Code;break;//蒸煮
            case Fun_Boil_Water_Str:fun = Fun_Boil_Water_Code;break;//烧水
            case Fun_Cook_Porridge_Str:fun = Fun_Cook_Porridge_Code;break;//煮粥
            case Fun_Soft_Fire_Str:fun = Fun_Soft_Fire_Code;break;//文火
        }
        return fun;
    }

    public static String getTipsInfo(int tipsInfo){
        // An unknown reminder code returns the empty string.
        String infoStr = "";
        switch (tipsInfo) {
            case Tips_Information_Nothing_Code:infoStr = Tips_Information_Nothing_Str;break;//无提示信息
            case Tips_Information_Abnormal_Code:infoStr = Tips_Information_Abnormal_Str;break;//异常提醒
            case Tips_Information_Hot_Code:infoStr = Tips_Information_Hot_Str;break;//防烫提醒
            case Tips_Information_Finsh_Code:infoStr = Tips_Information_Finsh_Str;break;//完成提醒
            case Tips_Information_Overflow_Code:infoStr = Tips_Information_Overflow_Str;break;//溢出提醒
            case Tips_Information_Open_Code:infoStr = Tips_Information_Open_Str;break;//开机提醒
            case Tips_Information_Timing_Code:infoStr = Tips_Information_Timing_Str;break;//定时提醒
        }
        return infoStr;
    }

    public static String getWorkingStateStr(int state) {
        // An unknown state code returns the empty string.
        String stateStr = "";
        switch (state) {
            case Working_State_Standby_Code:stateStr = Working_State_Standby_Str;break;
            case Working_State_Working_Code:stateStr = Working_State_Working_Str;break;
            case Working_State_Appointment_Code:stateStr = Working_State_Appointment_Str;break;
            case Working_State_Heat_Reservation_Code:stateStr = Working_State_Heat_Reservation_Str;break;
            case Working_State_Suspended_Code:stateStr = Working_State_Suspended_Str;break;
            case Working_State_Turn_Off_Code:stateStr = Working_State_Turn_Off_Str;break;
        }
        return stateStr;
    }

    public static int getWorkingStateCode(String state){
        // The default 1 equals Working_State_Working_Code, so an empty, null or unmatched label
        // reports the working state.
        int stateCode = 1;
        // As in getFunCode, this guard keeps a null label away from the String switch, which would
        // throw on null.
        if (TextUtils.isEmpty(state)){
            return stateCode;
        }
        switch (state) {
            case Working_State_Standby_Str:stateCode = Working_State_Standby_Code;break;
            case Working_State_Working_Str:stateCode = Working_State_Working_Code;break;
            case Working_State_Appointment_Str:stateCode = Working_State_Appointment_Code;break;
            case Working_State_Heat_Reservation_Str:stateCode = Working_State_Heat_Reservation_Code;break;
            case Working_State_Suspended_Str:stateCode = Working_State_Suspended_Code;break;
            case Working_State_Turn_Off_Str:stateCode = Working_State_Turn_Off_Code;break;
        }
        return stateCode;
    }

}
