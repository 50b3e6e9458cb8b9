/*
 * Writes login state, cached home-screen strings and device data as key-value pairs through
 * SpHelper, calling SpHelper.open in every method and keeping no state of its own. Login and
 * profile values go to "ir_login", recipe strings and the JSON path map go to "ir_device", and the
 * device list, the added device and the reconnect flag go to a store named "ir_device_" followed
 * by whatever ReadLocalFileUtils.getUserId() returns at call time. The single putters and the bulk
 * saveLogin and saveWXLogin write overlapping keys in "ir_login", so for a shared key the call
 * made last decides the stored value. putIsLogin is the one method that triggers a second write,
 * stamping the month through putMonth.
 */
package com.bravimex.ir2.common.data.local;

import com.bravimex.ir2.common.data.bean.UrlPathBean;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.WXLoginResponse;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class WriteLocalFileUtils {

    public static void putAda(String ada) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("ada", ada);
    }
    public static void putAgreement(boolean agreement) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("agreement", agreement);
    }
    /**
     * putToke writes the same "token" key that saveLogin and saveWXLogin fill, so whichever of
     * these runs later leaves its value in the store.
     */
    public static void putToke(String token) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("token", token);
    }
    public static void putName(String name) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("name", name);
    }  public static void putRole(String role) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("role", role);
    }  public static void putType(String type) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("type", type);
    }
    public static void putUserId(String userId){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("userId",userId);
    }
    /**
     * saveWXLogin does not write "unionId", so after a WeChat login only this putter or saveLogin
     * changes the key.
     */
    public static void putUnionId(String unionId) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("unionId", unionId);
    }
    public static void putPhone(String phone) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("phone", phone);
    }
    public static void putHeadIcon(String headIcon){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("headIcon",headIcon);
    }
    public static void putNickName(String nickName){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("nickName",nickName);
    }
    public static void putSignupDate(String signupDate){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("signupDate", signupDate);
    }

    /**
     * The key is spelled "isfristtLogin", the same spelling both bulk saves use, and any reader
     * must look it up under that exact string.
     */
    public static void putIsfristtLogin(String isfristtLogin){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("isfristtLogin",isfristtLogin);
    }

    /**
     * Writes "wxNickName", a key saveWXLogin leaves alone even though it is a WeChat login; only
     * this method and saveLogin change it.
     */
    public static void putwWxNickName(String wxNickName){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("wxNickName",wxNickName);
    }

    public static void putOpenId(String openId) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("openId", openId);
    }

    public static void putBannersHome(String bannersHome) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("bannersHome", bannersHome);
    }
    public static void putRecommendYoursHome(String recommendYoursHome) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("recommendYoursHome", recommendYoursHome);
    }
    public static void putRecommendQueenHome(String recommendQueenHome) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("recommendQueenHome", recommendQueenHome);
    }
    public static void putRecommendNoopsycheHome(String recommendNoopsycheHome) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("recommendNoopsycheHome", recommendNoopsycheHome);
    }
    public static void putSearchKeyHome(String searchKeyHome) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("searchKeyHome", searchKeyHome);
    }

    public static void putMoreLabelsHome(String moreLabelsHome) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("moreLabelsHome;", moreLabelsHome);
    }
    /**
     * The stored key is "searchtime", not a name derived from the method, so readers must use that
     * string.
     */
    public static void putSearchKeyTimeHome(String searchKeyTime) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("searchtime", searchKeyTime);
    }

    public static void putMyLabels(String myLabels) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("mytags", myLabels);
    }

    /**
     * Recipe data goes to the shared "ir_device" store, whose name does not include the user id,
     * so it is not separated per user the way putDeviceList is.
     */
    public static void putDeviceSmartRecipes(String smartRecipes) {
        SpHelper helper = SpHelper.open("ir_device");
        helper.put("device_smart_recipes", smartRecipes);
    }

    public static void putDeviceSmartRecipesCollection(String smartRecipesCollection) {
        SpHelper helper = SpHelper.open("ir_device");
        helper.put("device_smart_recipes_collection", smartRecipesCollection);
    }

    /**
     * Gson turns the whole map into one JSON string stored under "getpath" with putValue rather
     * than put; an empty map is stored as "{}", and rebuilding the beans on read needs the same
     * Map<String, UrlPathBean> type.
     */
    public static void putUrlPathBeanMap(Map<String, UrlPathBean> urlPathBeanMap) {
        Gson gson = new Gson();
        String map = gson.toJson(urlPathBeanMap);
        SpHelper helper = SpHelper.open("ir_device");
        helper.putValue("getpath", map);
    }
    public static void putDeviceList(List<Device> deviceList) {
        // The store name embeds the current user id, so each user id gets its own device list, and
        // a change of id between a write and a read points them at different stores.
        SpHelper helper = SpHelper.open("ir_device_"+ReadLocalFileUtils.getUserId());
        // The anonymous TypeToken subclass keeps the generic type List<Device>, which erasure
        // would otherwise drop, so putObject receives the full element type rather than a raw
        // List.
        helper.putObject(deviceList, new TypeToken<List<Device>>() {
        }.getType());
    }

    public static void putDeviceAdded(Device deviceList) {
        SpHelper helper = SpHelper.open("ir_device_"+ReadLocalFileUtils.getUserId());
        // Same per-user store as putDeviceList, but the type passed is a single Device.
        helper.putObject(deviceList, new TypeToken<Device>() {
        }.getType());
    }

    public static void putDeviceIsReconnect(boolean reconnect){
        SpHelper helper = SpHelper.open("ir_device_"+ReadLocalFileUtils.getUserId());
        helper.put("device_is_reconnect",reconnect);
    }

    /**
     * The login flag is kept under "isLogin2"; passing true also records the current month via
     * putMonth, while false writes only the flag and leaves the last stored month as it was.
     */
    public static void putIsLogin(boolean isLogin){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("isLogin2",isLogin);
        if (isLogin){
            // TimeUtils.formatYearMonth converts the current epoch milliseconds into the month
            // string, so each login recorded here overwrites "month" with the month in which it
            // happened.
            putMonth(TimeUtils.formatYearMonth(System.currentTimeMillis()));
        }
    }
    public static void putIsMonthFirst(boolean isMonthFirst){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("isMonthFirst",isMonthFirst);
    }
    public static void putLoginMode(String loginMode){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("loginMode",loginMode);
    }
    public static void putAppFirst(boolean isAppFirst){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("appFirst",isAppFirst);
    }
    /**
     * Writes every login field to "ir_login" in one pass. It overwrites the same keys the single
     * putters use ("token", "ada", "userId" and so on). masterBravimexId and status have no single
     * putter in this class.
     */
    public static void saveLogin(LoginResponse loginResponse){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("token",loginResponse.getToken());
        helper.put("ada",loginResponse.getAda());
        helper.put("isfristtLogin",loginResponse.getIsfristtLogin());
        helper.put("type",loginResponse.getType());
        helper.put("nickName",loginResponse.getNickName());
        helper.put("headIcon",loginResponse.getHeadIcon());
        helper.put("userId",loginResponse.getUserId());
        helper.put("masterBravimexId",loginResponse.getMasterBravimexId());
        helper.put("wxNickName",loginResponse.getWxNickName());
        helper.put("openId", loginResponse.getOpenId());
        helper.put("unionId", loginResponse.getUnionId());
        helper.put("status",loginResponse.getStatus());
        helper.put("role",loginResponse.getRole());
        helper.put("signupDate",loginResponse.getSignupDate());
    }
    /**
     * Writes fewer keys than saveLogin. It leaves masterBravimexId, wxNickName, unionId and
     * signupDate untouched, so values from an earlier saveLogin stay in the store next to this
     * login's token and userId.
     */
    public static void saveWXLogin(WXLoginResponse wxLoginResponse){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("token",wxLoginResponse.getToken());
        helper.put("ada",wxLoginResponse.getAda());
        helper.put("isfristtLogin",wxLoginResponse.getIsfristtLogin());
        helper.put("type",wxLoginResponse.getType());
        helper.put("nickName",wxLoginResponse.getNickName());
        helper.put("headIcon",wxLoginResponse.getHeadIcon());
        helper.put("openId", wxLoginResponse.getOpenId());
        helper.put("userId",wxLoginResponse.getUserId());
        helper.put("status",wxLoginResponse.getStatus());
        helper.put("role",wxLoginResponse.getRole());
    }
    /**
     * This key and the next two are capitalised ("UploadToken", "Exprise", "CookMenuId"), unlike
     * the rest of "ir_login", and lookups must match that case.
     */
    public static void putUploadToken(String uploadToken) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("UploadToken", uploadToken);
    }

    public static void putExprise(String exprise) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("Exprise",exprise);
    }
    public static void putCookMenuId(String cookMenuId) {
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("CookMenuId",cookMenuId);
    }

    /**
     * putIsLogin(true) calls this with the current month; a direct call sets the value without
     * touching "isLogin2".
     */
    public static void putMonth(String month){
        SpHelper helper = SpHelper.open("ir_login");
        helper.put("month", month);
    }
}
