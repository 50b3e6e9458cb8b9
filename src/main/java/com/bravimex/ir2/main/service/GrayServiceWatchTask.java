package com.bravimex.ir2.main.service;

import android.content.Intent;

import com.bravimex.ir2.common.utils.ServiceUtils;
import com.orhanobut.logger.Logger;

import java.util.TimerTask;

/**
 * Timer task run for VMDaemonService. It starts VMGrayService again whenever the by-name check
 * says it is not running.
 */
class GrayServiceWatchTask extends TimerTask
{
    final VMDaemonService daemonService;

    GrayServiceWatchTask(VMDaemonService daemonService)
    {
        this.daemonService = daemonService;
    }

    @Override
    public void run()
    {
        // This string must match VMGrayService's package and class name, and must change with
        // them.
        boolean isRunning = ServiceUtils.isServiceRunning(daemonService, "com.bravimex.ir2.main.service.VMGrayService");
        Logger.i(VMDaemonService.logTag + "->doJob VMGrayServiceIsRunning=" + isRunning);
        if (!isRunning)
        {
            Intent intent = new Intent(daemonService, VMGrayService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            daemonService.startService(intent);
        }
    }
}
