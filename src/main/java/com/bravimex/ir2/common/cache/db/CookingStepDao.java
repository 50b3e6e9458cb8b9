/*
 * Caches the ordered cooking steps of a menu in the cookingstep table. insert writes a whole list
 * inside one transaction by rebinding a single compiled statement. query reads the rows back
 * sorted by step, and delete removes every row for a cookmenuid. The async methods run
 * StepSaveTask or StepListQueryTask on the io scheduler and pass results to
 * StepBatchResultConsumer or StepListResultConsumer on the main thread. StepBatchResultConsumer
 * also logs under tag4.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.database.Ir2DatabaseHelper;
import com.orhanobut.logger.Logger;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteStatement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CookingStepDao extends BaseDao implements com.bravimex.ir2.common.cache.dao.CookingStepDao {

    final String tag4 = CookingStepDao.class.getCanonicalName();

    @Override
    public int delete(String cookMenuId) {
        return deleteRows("cookingstep", "cookmenuid=?",
                new String[]{cookMenuId});
    }

    @Override
    public int insert(String cookmenuid, List<CookingStepBean> mList) {

        if (mList == null || mList.size() < 1) {
            return 0;
        }

        // Maps each column to its 1-based bind index, matching the order in which the columns and
        // ? placeholders are appended below.
        HashMap<String, Integer> filedAndIndex = new HashMap<>();

        StringBuilder sbValues = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        sbValues.append(" ( ");
        sb.append("insert into ").append("cookingstep").append(" ( ");
        sb.append("cookmenuid").append(",");
        sbValues.append("?,");
        filedAndIndex.put("cookmenuid", 1);

        sb.append("step").append(",");
        sbValues.append("?,");
        filedAndIndex.put("step", 2);

        sb.append("fire").append(",");
        sbValues.append("?,");
        filedAndIndex.put("fire", 3);

        sb.append("time").append(",");
        sbValues.append("?,");
        filedAndIndex.put("time", 4);

        sb.append("picture").append(",");
        sbValues.append("?,");
        filedAndIndex.put("picture", 5);

        sb.append("video").append(",");
        sbValues.append("?,");
        filedAndIndex.put("video", 6);

        sb.append("describe");
        sbValues.append("?").append(")");
        filedAndIndex.put("describe", 7);

        // The finished SQL reads "insert into cookingstep (
        // cookmenuid,step,fire,time,picture,video,describe )  values  ( ?,?,?,?,?,?,?)", with
        // placeholder 7 going to describe.
        sb.append(" ) ").append(" values ").append(sbValues);

        SQLiteDatabase db = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
        SQLiteStatement sqLiteStatement = null;
        boolean result = false;
        try {
            // compileStatement applies BaseDao's repair and open checks. A null return here ends
            // the call before any row is written.
            sqLiteStatement = compileStatement(sb.toString());
            if (null == sqLiteStatement) {
                Logger.t(tag4).d("sqliteStatement init faile");
                return 0;
            }
            // One transaction around all rows means the list is stored entirely or not at all.
            db.beginTransaction();
            for (CookingStepBean bean : mList) {
                // bindString does not take null, so missing text values are stored as empty
                // strings. All seven parameters are rebound for each bean, so no value carries
                // over from the previous row.
                sqLiteStatement.bindString(filedAndIndex.get("cookmenuid"), cookmenuid == null ? "" : cookmenuid);
                sqLiteStatement.bindLong(filedAndIndex.get("step"), bean.step);
                sqLiteStatement.bindString(filedAndIndex.get("fire"), bean.fire == null ? "" : bean.fire);
                sqLiteStatement.bindString(filedAndIndex.get("time"), bean.time == null ? "" : bean.time);
                sqLiteStatement.bindString(filedAndIndex.get("picture"), bean.imagePath == null ? "" : bean.imagePath);
                sqLiteStatement.bindString(filedAndIndex.get("video"), bean.videoPath == null ? "" : bean.videoPath);
                sqLiteStatement.bindString(filedAndIndex.get("describe"), bean.describe == null ? "" : bean.describe);


                sqLiteStatement.executeInsert();
            }
            // If any executeInsert throws, this line is skipped and endTransaction in the finally
            // block rolls back every row inserted so far in the batch.
            db.setTransactionSuccessful();
            Logger.t(tag4).d("批量入库成功");
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(tag4).d("批量入库出错");
            return 0;
        } finally {
            if (null != sqLiteStatement) {
                sqLiteStatement.close();
            }
            try {
                db.endTransaction();
            } catch (Exception e) {
                Logger.t(tag4).d("数据库结束事务报错");
            }
        }

        return result ? 1 : 0;
    }

    @Override
    public void insertAsync(String cookMenuId, List<CookingStepBean> bean, ResultCallback<Integer> callback) {
        io.reactivex.Observable.create(new StepSaveTask(this, cookMenuId, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StepBatchResultConsumer(this, callback));
    }

    @Override
    public List<CookingStepBean> query(String cookMenuId) {

        List<CookingStepBean> cacheMenuBeans = new ArrayList<>();
        String sql = "select cookmenuid,step,fire,time,picture,video,describe " +
                " from cookingstep " +
                "where cookmenuid=? " +
                "order by step ASC ";

        Cursor cursor = rawQuery(sql, new String[]{cookMenuId});
        if (cursor != null) {
            // rawQuery has already placed the cursor on the first row, so this call keeps the loop
            // starting from row one.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                CookingStepBean bean = new CookingStepBean();

                bean.cookMenuId = cursor.getString(cursor.getColumnIndex("cookmenuid"));
                bean.step = cursor.getInt(cursor.getColumnIndex("step"));
                bean.fire = cursor.getString(cursor.getColumnIndex("fire"));
                bean.time = cursor.getString(cursor.getColumnIndex("time"));
                bean.imagePath = cursor.getString(cursor.getColumnIndex("picture"));
                bean.videoPath = cursor.getString(cursor.getColumnIndex("video"));
                bean.describe = cursor.getString(cursor.getColumnIndex("describe"));

                cacheMenuBeans.add(bean);
                cursor.moveToNext();
            }

            cursor.close();
        }
        return cacheMenuBeans;
    }

    @Override
    public void queryAsync(String cookMenuId, ResultCallback<List<CookingStepBean>> callback) {
        io.reactivex.Observable.create(new StepListQueryTask(this, cookMenuId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StepListResultConsumer(this, callback));
    }
}
