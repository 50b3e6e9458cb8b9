/*
 * Caches the cookware chosen for a menu in the selectpot table, with the same structure as the
 * step cache. insert writes the list in one transaction through a single rebound statement,
 * queryCookwares reads it back, and delete clears the rows for one cookmenuid. The async methods
 * create an Observable from a subscriber object, run it on the io scheduler, and deliver its
 * result through a consumer on the Android main thread.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.cache.dao.CookwaresDao;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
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

public class CookwareDao extends BaseDao implements CookwaresDao {

    final String tag3 = CookwareDao.class.getCanonicalName();

    @Override
    public void deleteAsync(String cookMenuId, ResultCallback<Integer> callback) {
        // DeleteSubscriber runs on the io scheduler, and IntegerResultConsumer receives its result
        // on the main thread. The Disposable is not kept, so the work cannot be cancelled.
        Observable.create(new DeleteSubscriber(this, cookMenuId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntegerResultConsumer(this, callback));
    }

    @Override
    public int delete(String cookMenuId) {
        // Returns 1 if the delete call completed, even when the menu had no cookware rows, and 0
        // otherwise.
        return deleteRows("selectpot", "cookmenuid=?",
                new String[]{cookMenuId});
    }

    @Override
    public int insert(String cookmenuid, List<CookwaresResponse.CookwaresResponseBody> list) {
        if (list == null || list.size() < 1) {
            return 0;
        }

        // Holds the 1-based bind index for each column. It must stay in step with the append order
        // below, or values land in the wrong columns.
        HashMap<String, Integer> filedAndIndex = new HashMap<>();

        StringBuilder sbValues = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        sbValues.append(" ( ");
        sb.append("insert into ").append("selectpot").append(" ( ");
        sb.append("cookmenuid").append(",");
        sbValues.append("?,");
        filedAndIndex.put("cookmenuid", 1);

        sb.append("cookwareid").append(",");
        sbValues.append("?,");
        filedAndIndex.put("cookwareid", 2);

        sb.append("cookwarename").append(",");
        sbValues.append("?,");
        filedAndIndex.put("cookwarename", 3);

        sb.append("picture").append(",");
        sbValues.append("?,");
        filedAndIndex.put("picture", 4);

        sb.append("purchaselink");
        sbValues.append("?").append(")");
        filedAndIndex.put("purchaselink", 5);

        // The finished SQL reads "insert into selectpot (
        // cookmenuid,cookwareid,cookwarename,picture,purchaselink )  values  ( ?,?,?,?,?)".
        sb.append(" ) ").append(" values ").append(sbValues);

        SQLiteDatabase db = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
        SQLiteStatement sqLiteStatement = null;
        boolean result = false;
        try {
            // A null statement means BaseDao saw a repair, a closed database, or an SQL error. The
            // method then returns 0 without writing anything.
            sqLiteStatement = compileStatement(sb.toString());
            if (null == sqLiteStatement) {
                Logger.t(tag3).d("sqliteStatement init faile");
                return 0;
            }
            // Every row goes into one transaction. If any insert fails, the whole list is rolled
            // back, not just that row.
            db.beginTransaction();
            for (CookwaresResponse.CookwaresResponseBody bean : list) {
                sqLiteStatement.bindString(filedAndIndex.get("cookmenuid"), cookmenuid == null ? "" : cookmenuid);
                // Null fields are bound as empty strings because bindString does not take null. So
                // an item saved without a name reads back as "" rather than null.
                sqLiteStatement.bindString(filedAndIndex.get("cookwareid"), bean.cookwareID == null ? "" : bean.cookwareID);
                sqLiteStatement.bindString(filedAndIndex.get("cookwarename"), bean.cookwareName == null ? "" : bean.cookwareName);
                sqLiteStatement.bindString(filedAndIndex.get("picture"), bean.picture == null ? "" : bean.picture);
                // bugUrl is stored in the purchaselink column, and queryCookwares maps it back the
                // same way.
                sqLiteStatement.bindString(filedAndIndex.get("purchaselink"), bean.bugUrl == null ? "" : bean.bugUrl);

                sqLiteStatement.executeInsert();
            }
            // Only reaching this line commits the batch. Without it, endTransaction in the finally
            // block discards the inserted rows.
            db.setTransactionSuccessful();
            Logger.t(tag3).d("批量入库成功");
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(tag3).d("批量入库出错");
            return 0;
        } finally {
            if (null != sqLiteStatement) {
                sqLiteStatement.close();
            }
            try {
                db.endTransaction();
            } catch (Exception e) {
                Logger.t(tag3).d("数据库结束事务报错");
            }
        }

        return result ? 1 : 0;
    }

    @Override
    public void insertAsync(String cookMenuId, List<CookwaresResponse.CookwaresResponseBody> bean,
                            ResultCallback<Integer> callback) {
        // CookwaresReplaceSubscriber runs on the io scheduler, and CookwaresInsertConsumer
        // receives its result on the main thread.
        Observable.create(new CookwaresReplaceSubscriber(this, cookMenuId, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CookwaresInsertConsumer(this, callback));
    }

    /**
     * Returns an empty list, never null, when the menu has no rows or the database is unavailable.
     * The cookmenuid column is not read back into the bodies.
     */
    public List<CookwaresResponse.CookwaresResponseBody> queryCookwares(String cookMenuId) {
        List<CookwaresResponse.CookwaresResponseBody> list = new ArrayList<>();
        String sql = "select cookwareid,cookwarename,picture,purchaselink " +
                " from selectpot where cookmenuid=?";
        Cursor cursor = rawQuery(sql, new String[]{cookMenuId});
        if (cursor != null) {
            // rawQuery already positioned the cursor on the first row, so this call only keeps the
            // loop starting from row one.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                CookwaresResponse.CookwaresResponseBody body = new CookwaresResponse.CookwaresResponseBody();
                body.cookwareID = cursor.getString(cursor.getColumnIndex("cookwareid"));
                body.cookwareName = cursor.getString(cursor.getColumnIndex("cookwarename"));
                body.picture = cursor.getString(cursor.getColumnIndex("picture"));
                body.bugUrl = cursor.getString(cursor.getColumnIndex("purchaselink"));
                // Every item read back from this table is marked as selected, whatever its state
                // was when it was saved.
                body.isSelect = true;
                list.add(body);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public void queryAsync(String cookMenuId, ResultCallback<List<CookwaresResponse.CookwaresResponseBody>> callback) {
        // CookwaresQuerySubscriber runs on the io scheduler, and CookwaresListConsumer receives
        // its result on the main thread.
        Observable.create(new CookwaresQuerySubscriber(this, cookMenuId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CookwaresListConsumer(this, callback));
    }

}
