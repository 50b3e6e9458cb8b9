/*
 * Detects Home key presses by listening for ACTION_CLOSE_SYSTEM_DIALOGS broadcasts and reading
 * their "reason" extra. setOnHomePressedListener must be called first, because it creates the
 * receiver; startWatch and stopWatch register and unregister that receiver only once it exists.
 * Only the "homekey" reason reaches the listener, and the recent-apps reason and any other value
 * are ignored.
 */
package com.bravimex.ir2.videoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听Home键
 */

public class HomeKeyWatcher {
    private Context mContext;
    private IntentFilter mFilter;
    private OnHomePressedListener mListener;
    private InnerRecevier mRecevier;
    public HomeKeyWatcher(Context context){
        mContext = context;
        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }
    public void setOnHomePressedListener(OnHomePressedListener listener){
        mListener = listener;
        mRecevier = new InnerRecevier();
    }
    /**
     * Does nothing until a listener has been set, because the receiver is created only there.
     */
    public void startWatch(){
        if(mRecevier != null){
            mContext.registerReceiver(mRecevier,mFilter);
        }
    }
    /**
     * Call only after startWatch, because Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    public void stopWatch(){
        if(mRecevier != null){
            mContext.unregisterReceiver(mRecevier);
        }
    }
    class InnerRecevier extends BroadcastReceiver{
        final String SYSTEM_DIALOG_REASON_KEY= "reason";
        final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // Close broadcasts that carry no reason extra are ignored.
                if (reason != null) {
                    if (mListener != null) {
                        if(reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)){
                            mListener.onHomePressed();
                        }else if(reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)){
                            // 最近任务键：不处理
                        }
                    }
                }
            }
        }
    }
    public interface OnHomePressedListener{
        void onHomePressed();
    }
}
