/*
 * Reads menu rows from a local SQLite database and opens a web page screen through a route.
 * getLocalGroupMenuDetail returns the groupmenu rows whose groupmainpic matches the given value as
 * a Gson JSON array of GroupMenu objects. The other three query methods turn only the first
 * returned row into a JSON object string via cursorToJson and write it to the log. Each query
 * method gets the database from LocalDatabaseHelper and closes the cursor, then the database,
 * before returning. The putUrl overloads route to "/home/WebActivity" with the url and an optional
 * title as parameters.
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bravimex.ir2.common.data.bean.GroupMenu;
import com.bravimex.ir2.common.data.local.DataHelper;
import com.bravimex.ir2.common.data.local.LocalDatabaseHelper;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.home.contract.WebContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPresenter implements WebContract.Presenter {

    private WebContract.View mView;
    private Context mContext;

    public WebPresenter(WebContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void start() {

    }

    /**
     * Converts only the row the cursor currently points at, so callers move the cursor first.
     * Every column is read with getString, so a numeric 5 becomes the JSON string "5", and a NULL
     * column comes back as null, which org.json's put treats as removing the key, so that column
     * is left out.
     */
    private String cursorToJson(Cursor cursor) {
        JSONObject jsonObject = new JSONObject();//创建一个空的json对象
        //遍历游标结果集的所有字段
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            //获取各字段的名称
            String columnName = cursor.getColumnName(i);
            //根据列名获取列的索引，在根据索引获取值
            String columnValue = cursor.getString(cursor.getColumnIndex(columnName));
            //再转化成的json对象内添加值
            try {
                // A JSONException for one column is printed and that column skipped, and the loop
                // goes on.
                jsonObject.put(columnName, columnValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //将json转换成字符串
        return jsonObject.toString();
    }

    public String getLocalGroupMenuDetail(String Id) {
        List<GroupMenu> groupMenuList = new ArrayList<GroupMenu>();
        // The id is bound as a selection argument and compared against the groupmainpic column.
        String[] args = {Id};
        //获取连接数据库的读写对象
        SQLiteDatabase db = LocalDatabaseHelper.getDatabase(mContext);
        Cursor cursor = db.query("groupmenu", null, "groupmainpic" + " = ?", args, null, null, null);
        // With no matching rows the list stays empty and the method returns "[]".
        if (cursor != null && cursor.getCount() > 0) {
            //遍历游标封装
            while (cursor.moveToNext()) {
                // Each row is converted through DataHelper for the GroupMenu class and cast to it.
                groupMenuList.add((GroupMenu) DataHelper.cursorToObject(cursor, GroupMenu.class));
            }
            Log.i("123654","groupmenu: "+groupMenuList.size());
        }
        //关闭游标
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return new Gson().toJson(groupMenuList);
    }

    public void getLocalGroupMenuResult(String menuId) {
        String selection = "";
        // These three steps build the text "tag_skzj = 1 AND tag_zmjx = 1 ORDER BY RANDOM() LIMIT
        // 4", which is passed as the selection while the orderBy and limit arguments stay null.
        selection += "tag_skzj" + " = 1 AND ";
        selection += "tag_zmjx" + " = 1 ";
        selection = selection + "ORDER BY RANDOM() LIMIT 4";
        //获取连接数据库的读写对象
        SQLiteDatabase db = LocalDatabaseHelper.getDatabase(mContext);
        // Only these six columns are fetched, so the JSON built from the row holds at most these
        // keys.
        Cursor cursor = db.query("groupmenu",
                new String[]{
                        "_id",
                        "groupmainpic",
                        "healthytips",
                        "cookingtime",
                        "heat",
                        "grouppanpicname"
                },
                selection,
                null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            // Only the first of the up to four random rows is converted and logged.
            cursor.moveToFirst();
            String json = cursorToJson(cursor);
            Log.i("123654","groupmenu: "+json);
        }
        //关闭游标
        if (cursor != null) {
            cursor.close();
        }
        db.close();
    }

    public void getLocalSingleMenuDetail() {
        //获取连接数据库的读写对象
        SQLiteDatabase db = LocalDatabaseHelper.getDatabase(mContext);
        // No filter is applied, so every singlemenu row is fetched and only the first is
        // converted.
        Cursor cursor = db.query("singlemenu", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String json = cursorToJson(cursor);
            Log.i("123654","groupmenu: "+json);
        }
        //关闭游标
        if (cursor != null) {
            cursor.close();
        }
        db.close();
    }

    public void getLocalSingleMenuResult(String menuId) {
        SQLiteDatabase db = LocalDatabaseHelper.getDatabase(mContext);
        // The same unfiltered query as getLocalSingleMenuDetail; the menuId argument does not
        // enter the query.
        Cursor cursor = db.query("singlemenu", null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String json = cursorToJson(cursor);
            Log.i("123654","groupmenu: "+json);
        }
        //关闭游标
        if (cursor != null) {
            cursor.close();
        }
        db.close();
    }

    public void putUrl(String url) {
        // The url is passed to the web screen under the key "url".
        Map<String, String> countInfoMap = new HashMap<>();
        countInfoMap.put("url", url);
        RouteUtils.navigateWithParams("/home/WebActivity", countInfoMap);
    }

    public void putUrl(String url,String title) {
        Map<String, String> countInfoMap = new HashMap<>();
        countInfoMap.put("url", url);
        // Same route as the one-argument overload, with "title" added next to "url".
        countInfoMap.put("title", title);
        RouteUtils.navigateWithParams("/home/WebActivity", countInfoMap);
    }
}
