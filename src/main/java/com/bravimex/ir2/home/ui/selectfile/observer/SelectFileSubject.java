/*
 * Declares attaching and detaching observers and four notifications: image or video results, each
 * with or without a position.
 */
package com.bravimex.ir2.home.ui.selectfile.observer;

public interface SelectFileSubject {

    void attach(SelectFileObserver observer);

    void detach(SelectFileObserver observer);

    void notifyImageObservers(String path);

    void notifyVideoObservers(String path, String imagePath);

    void notifyImagePositionObservers(String path, int position);

    void notifyVideoPositionObservers(String path, String imagePath, int position);

}
