package com.bravimex.ir2.main.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.orhanobut.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Started service that keeps a foreground state and runs a check every minute that starts
 * VMDaemonService again when it is not running.
 */
public class VMGrayService extends Service
{
    static final String logTag = "VMGrayService";

    private Timer timer;
    private TimerTask timerTask;

    private void startTimer()
    {
        timer = new Timer();
        timerTask = new DaemonServiceWatchTask(this);
        // The first check runs one second after scheduling, then one every 60000 ms.
        timer.schedule(timerTask, 1000L, 60000L);//every minute
    }

    /**
     * Goes to the foreground directly below API 18, otherwise through the inner service.
     * */
    private void startKeepAlive()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            startForeground(4163, new Notification());
        }
        else
        {
            // DaemonInnerService goes to the foreground with the same id 4163 and then stops
            // itself.
            startService(new Intent(this, DaemonInnerService.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        Logger.i(logTag + "->onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy()
    {
        Logger.i(logTag + "->onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Logger.i(logTag + "->onStartCommand");
        startKeepAlive();
        startTimer();
        // START_STICKY asks the system to recreate the service after it is killed, and that runs
        // onStartCommand again.
        return START_STICKY;
    }

    public static class DaemonInnerService extends Service
    {
        @Override
        public IBinder onBind(Intent intent)
        {
            throw new UnsupportedOperationException("onBind 未实现");
        }

        @Override
        public void onCreate()
        {
            Logger.i(logTag + ":DaemonInnerService -> onCreate");
            super.onCreate();
        }

        @Override
        public void onDestroy()
        {
            Logger.i(logTag + ":DaemonInnerService -> onDestroy");
            super.onDestroy();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId)
        {
            Logger.i(logTag + ":DaemonInnerService -> onStartCommand");
            // Uses the same notification id as the outer service; stopSelf ends this service right
            // after the call.
            startForeground(4163, new Notification());
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }
}
