/*
 * Routes file-pick results to one observer at a time: the one attached most recently. A single
 * lazily created instance keeps attached observers in a Vector. Each notify method reads only the
 * last element and forwards its arguments to the matching callback, so an earlier observer is
 * reached again only after later ones detach. At least one observer must be attached before any
 * notify, because lastElement throws NoSuchElementException on an empty Vector.
 */
package com.bravimex.ir2.home.ui.selectfile.observer;

import java.util.Vector;

public class SelectFileResultSubject implements SelectFileSubject {

    private static SelectFileResultSubject subject;

    private Vector observersVector;

    private SelectFileResultSubject() {
        observersVector = new Vector();
    }

    public static SelectFileResultSubject getInstance() {
        if (subject == null) {
            synchronized (SelectFileResultSubject.class) {
                if (subject == null) {
                    subject = new SelectFileResultSubject();
                }
            }
        }
        return subject;
    }

    @Override
    public void attach(SelectFileObserver observer) {
        observersVector.addElement(observer);
    }

    @Override
    public void detach(SelectFileObserver observer) {
        // Vector.remove drops only the first equal entry, so an observer attached twice stays
        // attached once.
        observersVector.remove(observer);
    }

    @Override
    public void notifyImageObservers(String path) {
        SelectFileObserver observer = (SelectFileObserver) observersVector.lastElement();
        if (observer != null) {
            observer.selectImageCallBack(path);
        }
    }

    @Override
    public void notifyImagePositionObservers(String path, int position) {
        SelectFileObserver observer = (SelectFileObserver) observersVector.lastElement();
        if (observer != null) {
            observer.selectImageCallBack(path, position);
        }
    }

    @Override
    public void notifyVideoObservers(String path, String imagePath) {
        SelectFileObserver observer = (SelectFileObserver) observersVector.lastElement();
        if (observer != null) {
            observer.selectVideoCallBack(path, imagePath);
        }
    }

    @Override
    public void notifyVideoPositionObservers(String path, String imagePath, int position) {
        SelectFileObserver observer = (SelectFileObserver) observersVector.lastElement();
        if (observer != null) {
            observer.selectVideoCallBack(path, imagePath, position);
        }
    }
}
