package com.bravimex.ir2.common.http;

import android.util.Xml;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * Turns a reply text into beans: JSON into an object or a list, XML leaf elements into the
 * fields of the same name.
 */
public class DataParseUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> ArrayList<T> parseToArrayList(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static <T> T parseXml(String xml, Class<T> clazz) {
        JsonObject fields = new JsonObject();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            String name = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    name = parser.getName();
                } else if (event == XmlPullParser.TEXT && name != null && !parser.isWhitespace()) {
                    fields.addProperty(name, parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            return null;
        }
        return GSON.fromJson(fields, clazz);
    }
}
