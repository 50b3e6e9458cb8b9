/*
 * Presenter for the set-new-password screen. It keeps the view and context, and builds an
 * InformationRepository over a remote data source. Its start() does nothing, and this class sends
 * no request of its own.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;

import com.bravimex.ir2.common.data.remote.InformationRemoteDataSource;
import com.bravimex.ir2.common.data.repository.InformationRepository;
import com.bravimex.ir2.login.contract.SettingPasswordContract;

/**
 * 设置新密码
 */

public class SettingPasswordPresenter implements SettingPasswordContract.Presenter {
    private InformationRepository mRepository;
    private Context mContext;
    private SettingPasswordContract.View view;
    public SettingPasswordPresenter(SettingPasswordContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
        InformationRemoteDataSource remoteDataSource = new InformationRemoteDataSource(context);
        mRepository = new InformationRepository(context, remoteDataSource);
    }

    @Override
    public void start() {

    }


}
