/*
 * Collects short videos from the device's shared video store on a background thread and hands the
 * list to the view on the main thread. loadVidoe queries all external video rows newest-modified
 * first, keeps those with a non-zero duration of at most 61000 ms, and emits the list once; any
 * throwable during the scan goes to onFail instead. The subscription is kept so release can
 * dispose it, and release does nothing if loadVidoe never ran.
 */
package com.bravimex.ir2.home.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.bravimex.ir2.home.contract.SelectVideoContract;
import com.bravimex.ir2.home.data.bean.VideoInfoBean;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoPresenter implements SelectVideoContract.Presenter {

    private SelectVideoContract.View mIView;
    private Context mContext;
    /**
     * Holds only the latest subscription; a second loadVidoe call replaces the reference, and
     * release then disposes only that one.
     */
    private Disposable disposable;

    public SelectVideoPresenter(Context mContext, SelectVideoContract.View view) {
        this.mContext = mContext;
        this.mIView = view;
    }

    @Override
    public void start() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadVidoe() {
        disposable = Observable.create(new ObservableOnSubscribe<List<VideoInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VideoInfoBean>> emitter) {
                List<VideoInfoBean> videoInfoBeans = new ArrayList<>();
                try {
                    // A null projection returns every column; the sort clause puts the most
                    // recently modified videos first.
                    Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc");
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            VideoInfoBean videoInfoBean = new VideoInfoBean();
                            // Rows whose duration reads 0 are skipped and never added.
                            if (cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) != 0) {
                                videoInfoBean.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                                videoInfoBean.setVideoPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));//视频路径
                                videoInfoBean.setCreateTime(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));//时间
                                videoInfoBean.setVideoName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));//视频文件名称
                                // Durations are milliseconds here: a 61000 ms clip is kept, one of
                                // 61001 ms is dropped.
                                if (videoInfoBean.getDuration()<=61000){
                                    videoInfoBeans.add(videoInfoBean);
                                }
                            }
                        }
                        cursor.close();
                    }
                    // The whole list, possibly empty, is emitted in one onNext.
                    emitter.onNext(videoInfoBeans);
                } catch (Throwable throwable) {
                    // Any failure in the query or column reads goes to the error consumer instead
                    // of a list.
                    emitter.onError(throwable);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(videoInfoBeans -> {
            // Runs on the main thread because of observeOn.
            mIView.onSuccess(videoInfoBeans);
        }, throwable -> {
            // The view gets no detail about the failure; the message is only logged.
            mIView.onFail();
            Logger.e("--获取失败--");
        });
    }

    public void release() {
        // The check covers a release call made before loadVidoe ever subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
