package com.bravimex.ir2.main.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import com.orhanobut.logger.Logger;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VMDaemonJobService extends JobService
{
    private static final String logTag = "VMDaemonJobService";

    @Override
    public boolean onStartJob(JobParameters params)
    {
        Logger.d(logTag + "->onStartJob");
        VMDaemonService.start(getApplicationContext());
        // Returning false marks the job finished at once; its only work is to start
        // VMDaemonService, so nothing keeps running under this job.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params)
    {
        Logger.d(logTag + "->onStopJob");
        return false;
    }
}
