/*
 * Reads cached app state back from SpHelper stores. Login and home-page values come from
 * "ir_login" and shared device data from "ir_device". Device entries come from a per-user store
 * named "ir_device_" plus the stored userId. Each getter fetches the SpHelper instance and returns
 * the stored value as it is, except getUrlPathBeanMap, which parses a stored JSON string with
 * Gson. Nothing is written here, so these keys must match exactly the keys used by whatever code
 * saves the values.
 */
package com.bravimex.ir2.common.data.local;

import com.bravimex.ir2.common.data.bean.UrlPathBean;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.utils.SpHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class ReadLocalFileUtils {
    //设备列表
    public static List<Device> getDeviceList() {
        // The store name is built from getUserId, so each user gets a separate device list. If
        // getUserId returns null, string concatenation makes the name "ir_device_null".
        List<Device> list = (List<Device>) SpHelper.getInstance("ir_device_" + getUserId()).getObject(new TypeToken<List<Device>>() {
        }.getType());
        return list;
    }

    //获取已添加的设备
    public static Device getDeviceAdded() {
        // Reads the same per-user store as getDeviceList; the only difference is the Type token,
        // Device instead of List<Device>.
        Device device = (Device) SpHelper.getInstance("ir_device_" + getUserId()).getObject(new TypeToken<Device>() {
        }.getType());
        return device;
    }

    public static boolean   getDeviceIsReconnect() {
        // Falls back to false when the flag has never been stored for this user.
        return SpHelper.getInstance("ir_device_" + getUserId()).getBoolean("device_is_reconnect", false);
    }

    public static String getDeviceSmartRecipes() {
        // Uses the shared "ir_device" store rather than the per-user one, so this value is the
        // same whichever user is logged in.
        String smartRecipes = SpHelper.getInstance("ir_device").getString("device_smart_recipes");
        return smartRecipes;
    }
    public static String getDeviceSmartRecipesCollection() {
        String smartRecipes = SpHelper.getInstance("ir_device").getString("device_smart_recipes_collection");
        return smartRecipes;
    }

    public static Map<String, UrlPathBean> getUrlPathBeanMap() {
        // The map is saved as a JSON string, read back as a String and then parsed. For example,
        // {"a":{...}} yields a map with a single key "a". Gson returns null for a null string, so
        // this method returns null when nothing is stored.
        String data = SpHelper.getInstance("ir_device").getObject("getpath", String.class);
        Gson gson = new Gson();
        Map map = gson.fromJson(data, new TypeToken<Map<String, UrlPathBean>>() {
        }.getType());
        // The raw Map is returned unchecked, so its entries are UrlPathBean only as far as the
        // stored JSON matches that shape.
        return map;
    }

    public static String getBannersHome() {
        // Home-page data is returned as the stored raw string; nothing is parsed here.
        String data = SpHelper.getInstance("ir_login").getString("bannersHome");
        return data;
    }

    public static String getRecommendNoopsycheHome() {
        String data = SpHelper.getInstance("ir_login").getString("recommendNoopsycheHome");
        return data;
    }

    public static String getRecommendQueendHome() {
        String data = SpHelper.getInstance("ir_login").getString("recommendQueenHome");
        return data;
    }

    public static String getRecommendYoursdHome() {
        String data = SpHelper.getInstance("ir_login").getString("recommendYoursHome");
        return data;
    }

    public static String getSearchKeyHome() {
        String data = SpHelper.getInstance("ir_login").getString("searchKeyHome");
        return data;
    }

    public static boolean getAgreement() {
        // Uses SpHelper's getBoolean without an explicit default, unlike getDeviceIsReconnect,
        // which passes false.
        boolean data = SpHelper.getInstance("ir_login").getBoolean("agreement");
        return data;
    }

    public static String getMoreLabelsHome() {
        String data = SpHelper.getInstance("ir_login").getString("moreLabelsHome;");
        return data;
    }

    public static String getMyLabels() {
        String data = SpHelper.getInstance("ir_login").getString("mytags");
        return data;
    }

    public static String getSearchKeyTimeHome() {
        String data = SpHelper.getInstance("ir_login").getString("searchtime");
        return data;
    }

    public static String getUploadToken() {
        String data = SpHelper.getInstance("ir_login").getString("UploadToken");
        return data;
    }

    public static String getExprise() {
        String data = SpHelper.getInstance("ir_login").getString("Exprise");
        return data;
    }

    public static String getCookMenuId() {
        String data = SpHelper.getInstance("ir_login").getString("CookMenuId");
        return data;
    }

    public static String getLoginMode() {
        String data = SpHelper.getInstance("ir_login").getString("loginMode");
        return data;
    }

    public static String getUserId() {
        // Every per-user device lookup above calls this method, so changing this key would
        // separate existing users from their stored device data.
        String data = SpHelper.getInstance("ir_login").getString("userId");
        return data;
    }

    public static String getToken() {
        // Returns the session token saved under "token", the same name as the LoginResponse field.
        String data = SpHelper.getInstance("ir_login").getString("token");
        return data;
    }

    public static String getType() {
        String data = SpHelper.getInstance("ir_login").getString("type");
        return data;
    }

    public static String getStatus() {
        String data = SpHelper.getInstance("ir_login").getString("status");
        return data;
    }

    public static String getHeadIcon() {
        String data = SpHelper.getInstance("ir_login").getString("headIcon");
        return data;
    }

    public static String getNickName() {
        String data = SpHelper.getInstance("ir_login").getString("nickName");
        return data;
    }

    public static String getAda() {
        String data = SpHelper.getInstance("ir_login").getString("ada");
        return data;
    }

    public static String getBravimexId() {
        // The method name and the key differ: the value is stored under "masterBravimexId",
        // matching the LoginResponse field.
        String data = SpHelper.getInstance("ir_login").getString("masterBravimexId");
        return data;
    }

    public static String getPhone() {
        String data = SpHelper.getInstance("ir_login").getString("phone");
        return data;
    }

    public static String getName() {
        String data = SpHelper.getInstance("ir_login").getString("name");
        return data;
    }

    public static String getOpenId() {
        String data = SpHelper.getInstance("ir_login").getString("openId");
        return data;
    }

    public static String getWxNickName() {
        String data = SpHelper.getInstance("ir_login").getString("wxNickName");
        return data;
    }
    public static String getUnionId() {
        String data = SpHelper.getInstance("ir_login").getString("unionId");
        return data;
    }

    public static String getRole() {
        String data = SpHelper.getInstance("ir_login").getString("role");
        return data;
    }

    public static String getMonth() {
        String data = SpHelper.getInstance("ir_login").getString("month");
        return data;
    }

    public static String getSignupDate() {
        String data = SpHelper.getInstance("ir_login").getString("signupDate");
        return data;
    }
    public static String getIsfristtLogin() {
        // The key keeps the same spelling as the LoginResponse field and holds a String, not a
        // boolean.
        String data = SpHelper.getInstance("ir_login").getString("isfristtLogin");
        return data;
    }
    public static boolean getIsLogin() {
        // The key is "isLogin2", not "isLogin", so any code that saves the login state must use
        // this exact key.
        boolean data = SpHelper.getInstance("ir_login").getBoolean("isLogin2");
        return data;
    }
    public static boolean getAppFirst() {
        boolean data = SpHelper.getInstance("ir_login").getBoolean("appFirst");
        return data;
    }
    public static boolean getIsMonthFirst() {
        // Read from "ir_login" alongside the String returned by getMonth; the two are stored under
        // separate keys.
        boolean data = SpHelper.getInstance("ir_login").getBoolean("isMonthFirst");
        return data;
    }
}
