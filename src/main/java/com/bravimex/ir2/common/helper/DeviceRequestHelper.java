package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.api.RecordApi;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;

/**
 * Every method except finishCreateRecipeEvent and createRecipeEvent reads the saved device address, so
 * getDeviceAdded must return a device.
 */
public class DeviceRequestHelper {
    /**
     * Called from DeviceConnectCallback after a successful connection, with the saved device's
     * address. Nothing is logged when no device is saved (it was deleted while the link was down).
     */
    public static void connectEvent() {
        Device device = ReadLocalFileUtils.getDeviceAdded();
        if (device != null) {
            RecordApi.connectEvent(device.getAddress(), new DeviceInfoResponseListener());
        }
    }

    public static void finishCreateRecipeEvent(String recipeId) {
        RecordApi.finishCreateRecipeEvent(recipeId, new CookingMenuResponseListener());
    }

    public static void finishIrecipeEvent(String recipeId) {
        RecordApi.finishIrecipeEvent(recipeId, ReadLocalFileUtils.getDeviceAdded().getAddress(), new CookingCommandResponseListener());
    }

    public static void startIrecipeEvent(String recipeId) {
        RecordApi.startIrecipeEvent(recipeId, ReadLocalFileUtils.getDeviceAdded().getAddress(), new RecipeDeleteResponseListener());
    }

    public static void createRecipeEvent(String recipeId) {
        RecordApi.createRecipeEvent(recipeId, new RecipeDetailResponseListener());
    }
}
