package com.welnodor.logincenter.config;

import android.util.Xml;

import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.LogUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

/**
 * Reads the SDK's config.xml: a non-empty BASE_URL element sets the login-centre host.
 */
public class LoginConfig {

    public static void initSystemConfig(InputStream inputStream) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "BASE_URL".equals(parser.getName())) {
                    CommonStringUtil.BASE_URL = parser.nextText().trim();
                }
            }
            inputStream.close();
        } catch (Exception e) {
            LogUtils.w("LoginConfig", "config.xml: " + e.getMessage());
        }
    }
}
