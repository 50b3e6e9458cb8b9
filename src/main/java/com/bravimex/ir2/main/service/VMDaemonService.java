package com.bravimex.ir2.main.service;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.orhanobut.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Partner of VMGrayService: runs a check every minute that starts VMGrayService again when it is
 * not running, and schedules VMDaemonJobService, which starts this service again.
 */
public class VMDaemonService extends Service
{
    static final String logTag = "VMDaemonService";

    private Timer timer;
    private TimerTask timerTask;

    public static void start(Context context)
    {
        context.startService(new Intent(context, VMDaemonService.class));
    }

    private void startTimer()
    {
        if (timer != null)
        {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new GrayServiceWatchTask(this);
        timer.schedule(timerTask, 1000L, 60000L);//every minute
    }

    private void scheduleJob()
    {
        JobInfo job = new JobInfo.Builder(4164, new ComponentName(this, VMDaemonJobService.class))
                .setPeriodic(15 * 60 * 1000L)
                .build();
        ((JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Logger.i(logTag + "->onStartCommand");
        scheduleJob();
        startTimer();
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        Logger.i(logTag + "->onDestroy");
        if (timer != null)
        {
            timer.cancel();
        }
        super.onDestroy();
    }
}
