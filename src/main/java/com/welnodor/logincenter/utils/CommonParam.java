package com.welnodor.logincenter.utils;

import com.welnodor.logincenter.data.AppModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers and the parameters every login-centre request carries (the registered app id and
 * channel).
 */
public class CommonParam {

    public static Map<String, String> getHeadMap(String token) {
        Map<String, String> headMap = new HashMap<>();
        if (token != null) {
            headMap.put("Authorization", token);
        }
        return headMap;
    }

    public static Map<String, String> getHeadMap(String token, String jws) {
        Map<String, String> headMap = getHeadMap(token);
        if (jws != null) {
            headMap.put("jws", jws);
        }
        return headMap;
    }

    public static Map<String, String> getCommonMap() {
        Map<String, String> map = new HashMap<>();
        map.put("appId", AppModule.getInstance().app_id);
        map.put("channelId", AppModule.getInstance().app_channel_id);
        return map;
    }

    public static Map<String, Object> getObiectTypeCommonMap() {
        return new HashMap<String, Object>(getCommonMap());
    }
}
