/*
 * Builds javascript: URLs that deliver results back to page functions, and reads one group-menu
 * picture name from the local database. callback and getCallBase first check the function name
 * against CALLBACK_NAME and return a no-op script when it fails. Otherwise they wrap the payload
 * in a call to that name.
 */
package com.bravimex.ir2.common.jsplugin;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravimex.ir2.common.data.bean.GroupMenu;
import com.bravimex.ir2.common.data.local.DataHelper;
import com.bravimex.ir2.common.data.local.LocalDatabaseHelper;
import com.bravimex.ir2.common.jsplugin.Data.PluginCallBackData;
import com.google.gson.Gson;

import java.util.regex.Pattern;

public class PluginHelper {
    /**
     * Accepts a JavaScript identifier or a dotted path such as app.onResult. Anything with
     * brackets, spaces or quotes, such as alert(1), is refused.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    private static final String NO_OP_SCRIPT = "javascript:void(0)";

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    public static String callback(String callBack, String callBackID, int status, String msg, String obj) {
        if (!isCallbackName(callBack)) {
            return NO_OP_SCRIPT;
        }
        PluginCallBackData pluginCallBackData = new PluginCallBackData();
        pluginCallBackData.setCallBackID(callBackID);
        pluginCallBackData.setStatus(status);
        pluginCallBackData.setMsg(msg);
        pluginCallBackData.setObj(obj);
        // Produces javascript:name({...}), with the Gson form of the data object as the single
        // argument.
        callBack = "javascript:" + callBack + "(" + toJson(pluginCallBackData) + ")";
        return callBack;
    }

    public static String getCallBase(String callBack, String groupId) {
        if (!isCallbackName(callBack)) {
            return NO_OP_SCRIPT;
        }
        // groupId goes in unquoted, so it must already be a valid script expression, such as 12 or
        // '12'.
        callBack = "javascript:" + callBack + "(" + groupId + ")";
        return callBack;
    }

    public static String getGroupId(Context context, String healthytips, String cookingtime) {
        // The column names are concatenated into the selection. The ordering text rides along at
        // its end because the orderBy argument is null, and only the first of up to four random
        // rows is read.
        String whereClause = healthytips + " = 1 AND ";
        whereClause += cookingtime + " = 1 ";
        whereClause += "ORDER BY RANDOM() LIMIT 4" ;


        SQLiteDatabase db = LocalDatabaseHelper.getDatabase(context);
        Cursor cursor = db.query("groupmenu",
                new String[]{"_id",
                        "groupmainpic",
                        "healthytips",
                        "cookingtime",
                        "heat",
                        "grouppanpicname"},
                whereClause, null, null, null, null);
        // Stays empty when the cursor is null or returns no rows.
        String groupmainpic = "";
        if (null != cursor) {
            if (cursor.getCount() > 0 && cursor.moveToNext()) {
                GroupMenu groupMenu = (GroupMenu) DataHelper.cursorToObject(cursor, GroupMenu.class);
                groupmainpic = groupMenu.getGroupmainpic();
            }
            cursor.close();
        }
        db.close();
        return groupmainpic;
    }

    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
