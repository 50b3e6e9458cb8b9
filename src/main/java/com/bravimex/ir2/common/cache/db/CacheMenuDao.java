/*
 * Caches one menu summary per cookmenuid in the cachemenu table. The synchronous insert, delete
 * and queryMenu build on BaseDao. The async methods run the same work on RxJava's io scheduler and
 * deliver results on the Android main thread. insertAsync goes through CacheMenuSaveTask, which
 * deletes before inserting, so the async path replaces any earlier row. queryAsync goes through
 * CacheMenuQueryTask and CacheMenuResultConsumer.
 */
package com.bravimex.ir2.common.cache.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;
import com.tencent.wcdb.Cursor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The interface it implements has the same simple name in the dao package, hence the fully
 * qualified name.
 */
public class CacheMenuDao extends BaseDao implements com.bravimex.ir2.common.cache.dao.CacheMenuDao {

    @Override
    public long insert(CacheMenuBean data) {
        if (data == null) return -1;

        ContentValues contentValues = new ContentValues();
        contentValues.put("cookmenuid", data.cookMenuId);
        contentValues.put("picture", data.picture);
        contentValues.put("video", data.video);
        contentValues.put("menuname", data.menuName);
        contentValues.put("different", data.different);
        contentValues.put("peoplenum", data.peopleNum);
        contentValues.put("time", data.time);
        contentValues.put("recipetype", data.recipeType);
        contentValues.put("describle", data.describle);

        // The result is the new row id, or -1 from BaseDao when the bean could not be stored.
        return insertRow("cachemenu", contentValues);
    }

    @Override
    public int delete(String cookMenuId) {
        return deleteRows("cachemenu", "cookmenuid=?",
                new String[]{cookMenuId});
    }

    @SuppressLint("CheckResult")
    @Override
    public void insertAsync(CacheMenuBean bean, ResultCallback<Long> callback) {
        // The Disposable from subscribe is dropped, hence the lint suppression, so a started save
        // cannot be cancelled and its callback still fires later.
        io.reactivex.Observable.create(new CacheMenuSaveTask(this, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InsertResultConsumer(this, callback));
    }

    /**
     * Blocking lookup that returns null when no row matches or the database is unavailable.
     */
    public CacheMenuBean queryMenu(String cookMenuId) {

        String sql = "select cookmenuid,picture,video,menuname,different,peoplenum,time,recipetype,describle " +
                " from cachemenu where cookmenuid=?";
        CacheMenuBean bean = null;

        // rawQuery gives either null or a cursor already on its first row, so only that first row
        // is mapped into the bean.
        Cursor cursor = rawQuery(sql, new String[]{cookMenuId});
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
        } else if (cursor != null) {
            bean = new CacheMenuBean();

            bean.cookMenuId = cursor.getString(cursor.getColumnIndex("cookmenuid"));
            bean.picture = cursor.getString(cursor.getColumnIndex("picture"));
            bean.video = cursor.getString(cursor.getColumnIndex("video"));
            bean.menuName = cursor.getString(cursor.getColumnIndex("menuname"));
            // different, peoplenum and time are read back as ints, while recipetype stays a
            // string.
            bean.different = cursor.getInt(cursor.getColumnIndex("different"));
            bean.peopleNum = cursor.getInt(cursor.getColumnIndex("peoplenum"));
            bean.time = cursor.getInt(cursor.getColumnIndex("time"));
            bean.recipeType = cursor.getString(cursor.getColumnIndex("recipetype"));
            bean.describle = cursor.getString(cursor.getColumnIndex("describle"));

            cursor.close();
        }
        return bean;
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryAsync(String cookMenuId, ResultCallback<CacheMenuBean> callback) {
        // The result reaches the callback on the main thread. A missing menu arrives as a bean
        // holding only the id, never as null.
        io.reactivex.Observable.create(new CacheMenuQueryTask(this, cookMenuId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheMenuResultConsumer(this, callback));
    }
}
