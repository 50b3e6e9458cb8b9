package com.bravimex.ir2.home.ui.selectfile;

import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileObserver;

public class SelectFileObserverImpl implements SelectFileObserver {
    @Override
    public void selectImageCallBack(String imagePath) {
    }

    @Override
    public void selectImageCallBack(String imagePath, int screenType) {

    }

    @Override
    public void selectVideoCallBack(String videoPath, String videoCoverPath) {

    }

    @Override
    public void selectVideoCallBack(String videoPath, String videoCoverPath, int screenType) {

    }
}
