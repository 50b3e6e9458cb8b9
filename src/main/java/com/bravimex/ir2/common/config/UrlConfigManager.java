package com.bravimex.ir2.common.config;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.UrlPathBean;
import com.bravimex.ir2.common.data.bean.UrlPathRespone;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.http.OnResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The menu entries the server deploys (app/deployUrl): per menu number a name, a mini program
 * path, a web url and a status. refreshUrlPaths stores the fetched list; the getters answer from
 * the stored one, so the last good list serves until a new one arrives.
 */
public enum UrlConfigManager {
    INSTANCE;

    public void refreshUrlPaths() {
        RequestApi.getUrlPath(new OnResultListener<UrlPathRespone>() {
            @Override
            public void onSuccess(UrlPathRespone result) {
                if ("1".equals(result.getCode()) && result.getData() != null) {
                    Map<String, UrlPathBean> map = new HashMap<>();
                    for (UrlPathBean bean : result.getData()) {
                        map.put(bean.getMenuNum(), bean);
                    }
                    WriteLocalFileUtils.putUrlPathBeanMap(map);
                }
            }
        });
    }

    /**
     * The mini program path of the menu with param appended; "" before any list was stored.
     */
    public String getMiniProgramUrl(int menuNum, String param) {
        UrlPathBean bean = getBean(menuNum);
        return bean == null ? "" : bean.getMiniprogramUrl() + param;
    }

    public String getWebUrl(int menuNum, String param) {
        UrlPathBean bean = getBean(menuNum);
        return bean == null ? "" : bean.getBravimexUrl() + param;
    }

    public String getMenuName(int menuNum) {
        UrlPathBean bean = getBean(menuNum);
        return bean == null ? "" : bean.getMenuName();
    }

    /**
     * "0" hides the menu's entry; null before any list was stored.
     */
    public String getStatus(int menuNum) {
        UrlPathBean bean = getBean(menuNum);
        return bean == null ? null : bean.getStatus();
    }

    private UrlPathBean getBean(int menuNum) {
        Map<String, UrlPathBean> map = ReadLocalFileUtils.getUrlPathBeanMap();
        return map == null ? null : map.get(String.valueOf(menuNum));
    }
}
