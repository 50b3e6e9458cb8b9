package com.bravimex.ir2.main.service;

import android.content.Intent;

import com.bravimex.ir2.common.utils.ServiceUtils;
import com.orhanobut.logger.Logger;

import java.util.TimerTask;

/**
 * Mirror of GrayServiceWatchTask, run by VMGrayService. It starts VMDaemonService again whenever
 * the by-name check says it is not running.
 */
class DaemonServiceWatchTask extends TimerTask
{
    final VMGrayService grayService;

    DaemonServiceWatchTask(VMGrayService grayService)
    {
        this.grayService = grayService;
    }

    @Override
    public void run()
    {
        // This string must match VMDaemonService's package and class name.
        boolean isRunning = ServiceUtils.isServiceRunning(grayService, "com.bravimex.ir2.main.service.VMDaemonService");
        Logger.i(VMGrayService.logTag + "->doJob VMDaemonServiceIsRunning=" + isRunning);
        if (!isRunning)
        {
            Intent intent = new Intent(grayService, VMDaemonService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            grayService.startService(intent);
        }
    }
}
