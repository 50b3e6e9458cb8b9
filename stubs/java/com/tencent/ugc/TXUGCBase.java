/*
 * Stand-in for the Tencent UGC (LiteAV) SDK's licence holder, a closed SDK that no registry serves.
 * It keeps the licence it is given; no licence server is contacted here.
 */
package com.tencent.ugc;

import android.content.Context;

public class TXUGCBase {

    private static final TXUGCBase INSTANCE = new TXUGCBase();
    private String licenceUrl;
    private String licenceKey;

    public static TXUGCBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        this.licenceUrl = url;
        this.licenceKey = key;
    }
}
