/*
 * Implements every image and video selection callback as an empty method, so an instance ignores
 * all selection results; subclasses can override just the callbacks they need.
 */
package com.bravimex.ir2.home.ui.selectfile;

import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileObserver;

public class SelectFileObserverImpl implements SelectFileObserver {
    @Override
    public void selectImageCallBack(String imagePath) {
    }

    @Override
    public void selectImageCallBack(String imagePath, int position) {

    }

    @Override
    public void selectVideoCallBack(String imagePath, String videoPath) {

    }

    @Override
    public void selectVideoCallBack(String imagePath, String videoPath, int position) {

    }
}
