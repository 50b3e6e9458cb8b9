package com.bravimex.ir2.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DaemonServicesTest {

    private static Intent nextService() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 250; i++) {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void eachServiceRestartsItsPartner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the main screen starts the daemon (StartTest); the daemon schedules the job that starts
        // it again, and its watch starts the gray service
        ServiceController<VMDaemonService> daemon = Robolectric.buildService(VMDaemonService.class).create().startCommand(0, 1);
        JobInfo job = shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(4164);
        assertNotNull(job);
        assertEquals(VMDaemonJobService.class.getName(), job.getService().getClassName());
        assertEquals(VMGrayService.class.getName(), nextService().getComponent().getClassName());
        daemon.destroy();

        // the gray service goes to the foreground through its inner service, and its watch starts the daemon
        Robolectric.buildService(VMGrayService.class).create().startCommand(0, 1);
        assertEquals(VMGrayService.DaemonInnerService.class.getName(), nextService().getComponent().getClassName());
        assertEquals(VMDaemonService.class.getName(), nextService().getComponent().getClassName());

        // the job starts the daemon
        Robolectric.buildService(VMDaemonJobService.class).create().get().onStartJob(null);
        assertEquals(VMDaemonService.class.getName(), nextService().getComponent().getClassName());
    }
}
