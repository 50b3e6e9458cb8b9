/*
 * Stores recorded cooking steps in the recordcooking table and mirrors them into the cooking-step
 * store. insertBatch writes all rows in one transaction with a single reused prepared statement.
 * queryRecordCookings reads the table back in sequence order, and deleteAll empties it.
 * insertAsync runs RecordBatchInsertSubscriber on an io thread; that subscriber clears the table,
 * inserts the batch and then calls replaceCookingSteps. The result is delivered on the Android
 * main thread. queryAsync does the same for a read through RecordQuerySubscriber and
 * RecordListConsumer.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.data.bean.home.RecordCookingBean;
import com.bravimex.ir2.common.database.Ir2DatabaseHelper;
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
import java.util.Map;

public class RecordCookingDao extends BaseDao implements com.bravimex.ir2.common.cache.dao.RecordCookingDao {

    /**
     * Logger tag for this class's messages, holding the fully qualified class name.
     */
    final String tag2 = RecordCookingDao.class.getCanonicalName();

    //依赖于烹饪步骤的数据存储
    private com.bravimex.ir2.common.cache.dao.CookingStepDao recordCookingStore;

    /**
     * DaoProvider passes in its proxied step store, and replaceCookingSteps writes through it.
     */
    public RecordCookingDao(com.bravimex.ir2.common.cache.dao.CookingStepDao recordCookingStore){
        this.recordCookingStore = recordCookingStore;
    }


    /**
     * Converts each record into a CookingStepBean: sequence becomes step, remarks becomes
     * describe, and fire and time are copied. It then deletes the step rows for the first record's
     * menu id and inserts the whole list under that id, so every record is filed under that one
     * id. It returns the step store's insert result, or -1 for an empty list. Example: two records
     * for menu "m1" with sequences 1 and 2 replace all stored steps of "m1" with steps 1 and 2.
     */
    int replaceCookingSteps(List<RecordCookingBean> recordCookingBeans){
        if (recordCookingBeans.size() > 0) {
            List<CookingStepBean> list = new ArrayList<>();
            CookingStepBean cookingStepBean;
            for (RecordCookingBean item : recordCookingBeans) {
                cookingStepBean = new CookingStepBean();
                cookingStepBean.cookMenuId = item.getCookMenuId();
                cookingStepBean.fire = item.getFire();
                cookingStepBean.time = item.getTime();
                cookingStepBean.step = item.getSequence();
                cookingStepBean.describe = item.getRemarks();
                list.add(cookingStepBean);
            }
            String cookMenuId = recordCookingBeans.get(0).getCookMenuId();
            recordCookingStore.delete(cookMenuId);
            return recordCookingStore.insert(cookMenuId, list);
        } else {
            return -1;
        }
    }

    /**
     * Returns 1 once every row is committed. Returns 0 for a null or empty list, when the
     * statement cannot be compiled, or when any row throws.
     */
    public int insertBatch(List<RecordCookingBean> recordCookingBeans) {
        if (recordCookingBeans == null || recordCookingBeans.size() < 1) {
            return 0;
        }

        int result = 0;
        SQLiteStatement sqliteStatement = null;
        SQLiteDatabase db = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
        // Maps each column name to its 1-based bind index, so the binding loop can look slots up
        // by column.
        Map placeholderHash = new HashMap();

        try {
            StringBuilder sqlSubString = new StringBuilder();
            StringBuilder sqlEntrysString = new StringBuilder();

            sqlSubString.append(" ( ");
            sqlEntrysString.append("insert into ").append("recordcooking")
                    .append(" ( ");
            // Trace of the indexes: cookmenuid gets 1, sequence 2, time 3, fire 4 and remarks 5.
            // The text built is insert into recordcooking ( cookmenuid,sequence,time,fire,remarks
            // ) values ( ?,?,?,?,? ).
            int currentPlaceholder = 1;

            sqlEntrysString.append("cookmenuid").append(",");
            sqlSubString.append("?,");
            placeholderHash.put("cookmenuid", currentPlaceholder);
            currentPlaceholder++;
            sqlEntrysString.append("sequence").append(",");
            sqlSubString.append("?,");
            placeholderHash.put("sequence", currentPlaceholder);
            currentPlaceholder++;
            sqlEntrysString.append("time").append(",");
            sqlSubString.append("?,");
            placeholderHash.put("time", currentPlaceholder);
            currentPlaceholder++;
            sqlEntrysString.append("fire").append(",");
            sqlSubString.append("?,");
            placeholderHash.put("fire", currentPlaceholder);
            currentPlaceholder++;
            // The last column and placeholder take no trailing comma, and the placeholder group is
            // closed here.
            sqlEntrysString.append("remarks");
            sqlSubString.append("?").append(")");
            placeholderHash.put("remarks", currentPlaceholder);

            sqlEntrysString.append(" ) ");
            sqlEntrysString.append(" values ");
            sqlEntrysString.append(sqlSubString);

            sqliteStatement = compileStatement(sqlEntrysString.toString());
            if (sqliteStatement != null) {
                // The transaction starts only after the statement exists, so all rows are
                // committed together or none are.
                db.beginTransaction();
                for (RecordCookingBean recordCookingBean : recordCookingBeans) {
                    // The one statement is reused for every row, and all five slots are rebound
                    // before each executeInsert. Null text fields are stored as empty strings
                    // rather than passed to bindString.
                    sqliteStatement.bindString((int) placeholderHash.get("cookmenuid"), (recordCookingBean.getCookMenuId() != null ? recordCookingBean.getCookMenuId() : ""));
                    sqliteStatement.bindLong((int) placeholderHash.get("sequence"), recordCookingBean.getSequence());
                    sqliteStatement.bindString((int) placeholderHash.get("time"), (recordCookingBean.getTime() != null ? recordCookingBean.getTime() : ""));
                    sqliteStatement.bindString((int) placeholderHash.get("fire"), (recordCookingBean.getFire() != null ? recordCookingBean.getFire() : ""));
                    sqliteStatement.bindString((int) placeholderHash.get("remarks"), (recordCookingBean.getRemarks() != null ? recordCookingBean.getRemarks() : ""));
                    sqliteStatement.executeInsert();
                }
                // Marks the batch for commit. If any insert throws before this point,
                // endTransaction in finally rolls every row back.
                db.setTransactionSuccessful();
                Logger.t(tag2).d("批量入库成功");
                result = 1;
            } else {
                Logger.t(tag2).d("sqliteStatement init faile");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(tag2).d("批量入库出错");
            result = 0;
        } finally {
            if (sqliteStatement != null) {
                sqliteStatement.close();
            }
            // Ending the transaction is guarded on its own, so an error there is only logged and
            // the result set above is still returned.
            try {
                db.endTransaction();
            } catch (Exception e2) {
                Logger.t(tag2).d("数据库结束事务报错");
            }
        }

        return result;
    }

    @Override
    public void insertAsync(List<RecordCookingBean> records, ResultCallback<Integer> callback) {
        // RecordBatchInsertSubscriber does its database work on an io thread. BatchInsertConsumer
        // receives the emitted value on the Android main thread.
        Observable.create(new RecordBatchInsertSubscriber(this, records))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BatchInsertConsumer(this, callback));
    }

    //查询全部录制记录，不按菜谱过滤
    public List<RecordCookingBean> queryRecordCookings(String cookMenuId){
        // The returned list is never null; it is empty when the cursor is null or has no rows.
        // Rows come ordered by sequence, smallest first.
        List<RecordCookingBean> list = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        sql
                .append("select ")
                .append("cookmenuid").append(",")
                .append("sequence").append(",")
                .append("time").append(",")
                .append("fire").append(",")
                .append("remarks").append(" ")
                .append(" from ").append("recordcooking").append(" ")
                .append("order by ").append("sequence").append(" ASC ");
        Cursor cursor = rawQuery(sql.toString(), null);
        if(cursor != null){
            // On an empty cursor, moveToFirst leaves it after the last row, so the loop body never
            // runs.
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                RecordCookingBean recordCookingBean = new RecordCookingBean();
                recordCookingBean.setCookMenuId(cursor.getString(cursor.getColumnIndex("cookmenuid")));
                recordCookingBean.setSequence(cursor.getInt(cursor.getColumnIndex("sequence")));
                recordCookingBean.setTime(cursor.getString(cursor.getColumnIndex("time")));
                recordCookingBean.setFire(cursor.getString(cursor.getColumnIndex("fire")));
                recordCookingBean.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                list.add(recordCookingBean);
                cursor.moveToNext();
            }
            // The cursor is closed only after every row has been copied into a bean.
            cursor.close();

        }
        return list;
    }

    @Override
    public void queryAsync(String menuId, ResultCallback<List<RecordCookingBean>> callback) {
        // menuId goes to RecordQuerySubscriber, which passes it to queryRecordCookings. The list
        // then reaches RecordListConsumer on the main thread.
        Observable.create(new RecordQuerySubscriber(this,menuId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RecordListConsumer(this,callback));
    }

    /**
     * The always-true condition makes the statement remove every row. The value returned is
     * BaseDao.delete's result.
     */
    public int deleteAll(){
        StringBuilder sql = new StringBuilder();
        sql
                .append("delete from ")
                .append("recordcooking").append(" ")
        .append("where 1=1");
        return delete(sql.toString());
    }
}
