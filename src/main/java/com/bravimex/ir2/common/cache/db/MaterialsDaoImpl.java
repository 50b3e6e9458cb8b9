/*
 * Stores and reads the ingredient rows of one recipe in the materials table through BaseDao
 * helpers. insert prepares one four-column parameterised INSERT and executes it once per bean
 * inside a single transaction. It returns 1 when the whole batch commits and 0 on empty input or
 * any failure. queryMaterials turns matching rows back into beans. The async variants run these on
 * an IO thread and give the result to a ResultCallback on the Android main thread; insertAsync
 * clears old rows first.
 */
package com.bravimex.ir2.common.cache.db;

import com.bravimex.ir2.common.database.Ir2DatabaseHelper;
import com.bravimex.ir2.common.cache.dao.MaterialsDao;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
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

public class MaterialsDaoImpl extends BaseDao implements MaterialsDao {
    /**
     * Package-visible because MaterialsInsertConsumer logs under this same tag.
     */
    final String logTag = MaterialsDaoImpl.class.getCanonicalName();

    @Override
    public int delete(String cookmenuid) {
        // Deletes all materials rows for the recipe id and returns whatever deleteRows reports.
        return deleteRows("materials", "cookmenuid=?", new String[]{cookmenuid});
    }

    /**
     * 批量添加数据
     */
    @Override
    public int insert(String recipeId, List<MaterialsBean> materialses) {
        // Nothing to write: 0 is returned without compiling SQL or opening a transaction.
        if (null == materialses || materialses.size() < 1) {
            return 0;
        }
        // Each column is registered with its 1-based bind position in dbInfoIndex. Here value
        // holds the full statement "insert into materials ( cookmenuid,name,measure,picture )
        // values ( ?,?,?,? )", and sql holds only the placeholder group.
        HashMap<String, Integer> dbInfoIndex = new HashMap<>();
        int i = 1;
        StringBuilder sql = new StringBuilder();
        StringBuilder value = new StringBuilder();
        sql.append(" ( ");
        value.append("insert into ").append("materials").append(" ( ");
        sql.append("?,");
        dbInfoIndex.put("cookmenuid", i++);
        value.append("cookmenuid").append(",");
        sql.append("?,");
        dbInfoIndex.put("name", i++);
        value.append("name").append(",");
        sql.append("?,");
        dbInfoIndex.put("measure", i++);
        value.append("measure").append(",");
        value.append("picture");
        sql.append("?");
        sql.append(")");
        dbInfoIndex.put("picture", i++);
        value.append(" ) ");
        value.append(" values ").append(sql);

        boolean rst = false;
        int insertNum = 0;

        SQLiteStatement sqLiteStatement = null;
        // Obtained outside the try so that the finally block can end the transaction on this same
        // handle.
        SQLiteDatabase db = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
        try {
            sqLiteStatement = compileStatement(value.toString());
            // A null statement returns 0 before any transaction starts. The finally block still
            // closes nothing and logs any error raised by endTransaction.
            if (null == sqLiteStatement) {
                Logger.t(logTag).d("sqliteStatement init faile");
                return 0;
            }
            //开启事务
            db.beginTransaction();
            // All beans share one compiled statement and one transaction, so either every row is
            // stored or none are. Each null field is bound as an empty string.
            for (MaterialsBean materials : materialses) {
                // The recipeId argument fills cookmenuid for every row, whatever the bean's own
                // cookMenuId holds.
                sqLiteStatement.bindString(dbInfoIndex.get("cookmenuid"), recipeId == null ? "" : recipeId);
                sqLiteStatement.bindString(dbInfoIndex.get("name"), materials.materialsName == null ? "" : materials.materialsName);
                sqLiteStatement.bindString(dbInfoIndex.get("measure"), materials.materialsMeasure == null ? "" : materials.materialsMeasure);
                sqLiteStatement.bindString(dbInfoIndex.get("picture"), materials.materialsImg == null ? "" : materials.materialsImg);
                sqLiteStatement.executeInsert();
            }
            // 设置事务执行成功/标志
            db.setTransactionSuccessful();

            Logger.t(logTag).d("批量入库成功");

            rst = true;
        } catch (Exception e) {
            // Failures are logged and turned into a 0 result instead of propagating to the caller.
            e.printStackTrace();
            Logger.t(logTag).d("批量入库出错");

            rst = false;
        } finally {
            if (sqLiteStatement != null) {
                sqLiteStatement.close();
            }
            try {
                // Errors from ending the transaction are logged and swallowed, so the computed
                // result is still returned.
                db.endTransaction();
            } catch (Exception e) {
                Logger.t(logTag).d("数据库结束事务报错");
            }

            // The result is a success flag, not a row count: five materials committed still give
            // 1.
            if (rst == true) {
                insertNum = 1;
            }
        }
        return insertNum;
    }

    @Override
    public void insertAsync(String cookMenuId, List<MaterialsBean> materialses, ResultCallback<Integer> callback) {

        // The emitter deletes existing rows before inserting, so the recipe's ingredient list is
        // replaced. The callback receives 1 or 0 on the main thread.
        Observable.create(new MaterialsInsertEmitter(this,cookMenuId,materialses))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaterialsInsertConsumer(this,callback));
    }
    
    /**
     * Never returns null: a null cursor or no matching rows gives an empty list. A null menuId is
     * sent as the text "null" by String.valueOf.
     */
    public List<MaterialsBean> queryMaterials(String menuId){
        List<MaterialsBean> lst = new ArrayList<>();
        Cursor cursor = this.rawQuery("select cookmenuid,name,measure,picture  from materials where cookmenuid=?",
                new String[]{String.valueOf(menuId)});
        if (cursor != null) {
            // On an empty cursor moveToFirst leaves it past the end, so the loop body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                MaterialsBean item = new MaterialsBean();
                item.cookMenuId = cursor.getString(cursor.getColumnIndex("cookmenuid"));
                item.materialsName = cursor.getString(cursor.getColumnIndex("name"));
                item.materialsMeasure = cursor.getString(cursor.getColumnIndex("measure"));
                item.materialsImg = cursor.getString(cursor.getColumnIndex("picture"));
                lst.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return lst;
    }

    @Override
    public void queryAsync(String cookMenuId, ResultCallback<List<MaterialsBean>> callback) {

        // Reads the ingredient rows on an IO thread and delivers the list to the callback on the
        // main thread.
        Observable.create(new MaterialsListEmitter(this,cookMenuId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MaterialsListConsumer(this,callback));
    }


}
