package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.api.RecordApi;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;

/**
 * Every method except fetchCookingMenu and fetchRecipeDetail reads the saved device address, so
 * getDeviceAdded must return a device.
 */
public class DeviceRequestHelper {
    /**
     * Called from DeviceConnectCallback after a successful connection, with the saved device's
     * address.
     */
    public static void fetchDeviceInfo() {
        RecordApi.sendEvent(ReadLocalFileUtils.getDeviceAdded().getAddress(), new DeviceInfoResponseListener());
    }

    public static void fetchCookingMenu(String cookingMenuId) {
        RecordApi.sendCrashReport(cookingMenuId, new CookingMenuResponseListener());
    }

    public static void sendCookingCommand(String path) {
        RecordApi.sendEventWithValue(path, ReadLocalFileUtils.getDeviceAdded().getAddress(), new CookingCommandResponseListener());
    }

    public static void deleteRecipe(String path) {
        RecordApi.sendTimedEvent(path, ReadLocalFileUtils.getDeviceAdded().getAddress(), new RecipeDeleteResponseListener());
    }

    public static void fetchRecipeDetail(String name) {
        RecordApi.sendPageView(name, new RecipeDetailResponseListener());
    }
}
