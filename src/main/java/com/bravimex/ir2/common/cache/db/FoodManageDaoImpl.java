/*
 * Stores and reads the preparation-image rows of one recipe in the foodmanage table through
 * BaseDao helpers. insert builds a four-column parameterised INSERT and binds each bean inside one
 * transaction. It reports 1 for a committed batch and 0 otherwise, not a row count. Two async
 * methods wrap insert and queryFoodManages in Observables that run on an IO thread and pass
 * results to a ResultCallback on the Android main thread. The insert path deletes the recipe's old
 * rows first.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.database.Ir2DatabaseHelper;
import com.bravimex.ir2.common.cache.dao.FoodManageDao;
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.orhanobut.logger.Logger;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteStatement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FoodManageDaoImpl extends BaseDao implements FoodManageDao {

    /**
     * Package-visible because FoodManageInsertConsumer logs under this same tag.
     */
    final String logTag = FoodManageDaoImpl.class.getCanonicalName();

    @Override
    public int delete(String cookMenuId) {
        // Removes every foodmanage row whose cookmenuid equals the argument; the count comes
        // straight from deleteRows.
        return deleteRows("foodmanage", "cookmenuid=?", new String[]{cookMenuId});
    }

    @Override
    public int insert(String cookMenuId, List<FoodManageBean> foodManageBeans) {
        // A null or empty list returns 0 before any SQL is built or a transaction is opened.
        if (null == foodManageBeans || foodManageBeans.size() < 1) {
            return 0;
        }
        // dbInfoIndex maps each column name to its 1-based bind position, so the loop binds by
        // name. value ends up as the statement "insert into foodmanage (
        // cookmenuid,picture,video,describe ) values ( ?,?,?,? )", and sql holds only the
        // placeholder group. The positions run 1 to 4.
        HashMap<String, Integer> dbInfoIndex = new HashMap<>();
        int i = 1;
        StringBuilder sql = new StringBuilder();
        StringBuilder value = new StringBuilder();
        sql.append(" ( ");
        value.append("insert into ").append("foodmanage").append(" ( ");
        sql.append("?,");
        dbInfoIndex.put("cookmenuid", i++);
        value.append("cookmenuid").append(",");
        sql.append("?,");
        dbInfoIndex.put("picture", i++);
        value.append("picture").append(",");
        sql.append("?,");
        dbInfoIndex.put("video", i++);
        value.append("video").append(",");
        value.append("describe");
        sql.append("?");
        sql.append(")");
        dbInfoIndex.put("describe", i++);
        value.append(" ) ");
        value.append(" values ").append(sql);

        boolean rst = false;
        int insertNum = 0;
        SQLiteStatement sqLiteStatement = null;
        // Taken before the try so that the finally block ends the transaction on the same handle
        // that began it.
        SQLiteDatabase db = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
        try {
            // If compileStatement yields null, the method returns 0 with no transaction begun. The
            // finally block still runs, and any error from endTransaction is caught there.
            sqLiteStatement = compileStatement(value.toString());
            if (null == sqLiteStatement) {
                Logger.t(logTag).d("sqliteStatement init faile");
                return 0;
            }
            //开启事务
            db.beginTransaction();
            // One compiled statement is rebound and executed for each bean inside a single
            // transaction, so the batch is stored together or not at all. Null fields are replaced
            // with empty strings before binding.
            for (FoodManageBean foodManage : foodManageBeans) {
                // Every row takes the method's cookMenuId argument, not the bean's own cookMenuId
                // field.
                sqLiteStatement.bindString(dbInfoIndex.get("cookmenuid"), cookMenuId == null ? "" : cookMenuId);
                sqLiteStatement.bindString(dbInfoIndex.get("picture"), foodManage.configImage == null ? "" : foodManage.configImage);
                sqLiteStatement.bindString(dbInfoIndex.get("video"), foodManage.videoPath == null ? "" : foodManage.videoPath);
                sqLiteStatement.bindString(dbInfoIndex.get("describe"), foodManage.describe == null ? "" : foodManage.describe);
                sqLiteStatement.executeInsert();
            }

            // endTransaction commits only when this flag was set. An exception in the loop skips
            // this line, so the partial batch is rolled back.
            db.setTransactionSuccessful();

            Logger.t(logTag).d("批量入库成功");

            rst = true;
        } catch (Exception e) {
            // Any failure while compiling, binding or inserting is logged and leaves rst false.
            // The method then returns 0 instead of throwing.
            e.printStackTrace();
            Logger.t(logTag).d("批量入库出错");

            rst = false;
        } finally {
            // The statement is closed on both the success and the failure path.
            if (sqLiteStatement != null) {
                sqLiteStatement.close();
            }
            // A failure while ending the transaction is logged and swallowed, so it cannot replace
            // the return value.
            try {
                db.endTransaction();
            } catch (Exception e) {
                Logger.t(logTag).d("数据库结束事务报错");
            }

            // Three beans committed give 1, not 3; any failure gives 0.
            if (rst == true) {
                insertNum = 1;
            }
        }
        return insertNum;
    }

    @Override
    public void insertAsync(String cookMenuId, List<FoodManageBean> foodManageBeans, ResultCallback<Integer> callback) {

        // The emitter deletes the id's existing rows before inserting, so this call replaces
        // instead of appending. The callback receives insert's 1 or 0 on the main thread.
        Observable.create(new FoodManageInsertEmitter(this, cookMenuId, foodManageBeans))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FoodManageInsertConsumer(this, callback));
    }

    /**
     * Returns an empty list, never null, when the cursor is null or has no rows. A null id becomes
     * the text "null" through String.valueOf, so it matches only rows that store that text.
     */
    public List<FoodManageBean> queryFoodManages(String cookMenuId){
        List<FoodManageBean> lst = new ArrayList<>();
        Cursor cursor = rawQuery("select cookmenuid,picture,video,describe  from foodmanage where cookmenuid=?",
                new String[]{String.valueOf(cookMenuId)});
        if (cursor != null) {
            // On an empty cursor moveToFirst leaves it past the end, so isAfterLast is true and
            // the loop is skipped.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                FoodManageBean item = new FoodManageBean();
                item.cookMenuId = cursor.getString(cursor.getColumnIndex("cookmenuid"));
                item.configImage = cursor.getString(cursor.getColumnIndex("picture"));
                item.videoPath = cursor.getString(cursor.getColumnIndex("video"));
                item.describe = cursor.getString(cursor.getColumnIndex("describe"));
                lst.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return lst;
    }

    @Override
    public void queryAsync(String cookMenuId, ResultCallback<List<FoodManageBean>> callback) {

        // Runs queryFoodManages off the main thread and hands the resulting list to the callback
        // on the main thread.
        Observable.create(new FoodManageListEmitter(this,cookMenuId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FoodManageListConsumer(this,callback));
    }



}
