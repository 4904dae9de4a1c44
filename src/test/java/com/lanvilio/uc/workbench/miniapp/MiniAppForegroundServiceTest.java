/*
 * Checks that the companion's start and stop drive the mini app foreground service. The test first
 * creates the service and registers its binder with the shadow application, so the bind that start
 * makes can connect. After the main looper runs, the service must be the next started service and
 * must have a foreground notification. stop must then show up as the next stopped service.
 */
package com.lanvilio.uc.workbench.miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiniAppForegroundServiceTest {

    @Test
    public void startBindsTheServiceAndKeepsItInTheForegroundWithItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        MiniAppForegroundService service = Robolectric.buildService(MiniAppForegroundService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, MiniAppForegroundService.class));
        // Without this mapping the shadow application would have no binder to hand to a bind to
        // this component.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MiniAppForegroundService.class), binder);

        MiniAppForegroundService.Companion.start();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MiniAppForegroundService.class.getName(), started.getComponent().getClassName());
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        MiniAppForegroundService.Companion.stop();
        assertEquals(MiniAppForegroundService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
