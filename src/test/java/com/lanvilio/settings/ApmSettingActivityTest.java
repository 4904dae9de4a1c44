/*
 * Drives the diagnostics setting screens under Robolectric, with shadows for the profile store,
 * the memory tool and the crash detector. The tests check titles, saved switch and threshold
 * values, and which monitors start and stop. setUp initialises the app context and resets the
 * shadows. Settings are held in KoomConfig, so a screen built after a change shows it. tearDown
 * stops the ANR watch and the OOM monitor loop, which some tests start and which would otherwise
 * run on into later tests.
 */
package com.lanvilio.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kwai.koom.javaoom.monitor.OOMMonitor;
import com.lanvilio.apm.api.MemToolLeakMonitor;
import com.lanvilio.apm.api.OOMSettingActivity;
import com.lanvilio.ylmemorytool.YLMemoryTool;
import com.lanvilio.ylmemorytool.YLMemoryToolReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import apm.KoomConfig;
import apm.KoomManager;
import app.AppContext;
import stubs.engine.ShadowProfile;
import stubs.engine.ShadowYLMemoryTool;
import stubs.engine.ShadowYlCrashDetect;

/** The diagnostics screens: their switches save and show their settings and start what they name. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanvilio.ylmemorytool", "com.lanvilio.ylcrashdetect"},
        shadows = {ShadowProfile.class, ShadowYLMemoryTool.class, ShadowYlCrashDetect.class})
public class ApmSettingActivityTest {
    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowProfile.reset();
        ShadowYLMemoryTool.reset();
    }

    @After
    public void tearDown() {
        KoomManager.getInstance().stopAnr();
        OOMMonitor.INSTANCE.stopLoop();
    }

    @Test
    public void eachDiagnosticsScreenShowsItsTitleInItsBar() {
        assertTitleShown(ApmSettingActivity.class, "APM");
        assertTitleShown(KoomSettingActivity.class, "KOOM");
        assertTitleShown(OOMSettingActivity.class, "内存检测");
    }

    // Builds and sets up the screen, finds the shared title bar view by its id in the base
    // resources, and checks both its text and that it is really visible; destroying the controller
    // releases the activity.
    private static void assertTitleShown(Class<? extends android.app.Activity> screenClass, String title) {
        ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(screenClass).setup();
        TextView titleView = controller.get().findViewById(com.lanvilio.base.R.id.title_bar_title);
        assertEquals(title, titleView.getText().toString());
        assertTrue(titleView.isShown());
        controller.destroy();
    }

    @Test
    public void koomSwitchIsSavedAndShownCheckedOnReopeningWithItsSettingsEntry() {
        // With APM already on, the KOOM settings entry stays hidden until KOOM itself is switched
        // on. The click saves the flag and shows the entry, and a freshly built screen reads the
        // saved flag to check its switch.
        KoomConfig.setApmEnabled(true);
        ApmSettingActivity screen = Robolectric.buildActivity(ApmSettingActivity.class).setup().get();
        assertEquals(View.GONE, screen.koomSettingItem.root.getVisibility());

        screen.koomSwitchItem.switchView.performClick();

        assertTrue(KoomConfig.isKoomEnabled());
        assertEquals(View.VISIBLE, screen.koomSettingItem.root.getVisibility());
        ApmSettingActivity reopened = Robolectric.buildActivity(ApmSettingActivity.class).setup().get();
        assertTrue(reopened.koomSwitchItem.switchView.isChecked());
    }

    @Test
    public void apmSwitchShowsItsRowsAndStartsTheCrashDetectorAndTheLeakMonitorWithTheSavedValues() {
        // Leak detection is saved as on beforehand, but its row stays hidden while APM is off.
        KoomConfig.setLeakEnabled(true);
        ApmSettingActivity screen = Robolectric.buildActivity(ApmSettingActivity.class).setup().get();
        assertEquals(View.GONE, screen.leakSwitchItem.root.getVisibility());
        // The typed threshold is saved and becomes the leak tool's first argument, which is why
        // 128 leads the arguments once APM starts.
        screen.leakThresholdItem.editText.setText("128");

        // Turning APM on shows its rows and keeps the KOOM entry hidden, since KOOM is off. It
        // also starts the crash detector writing into a path ending in /crash and starts the leak
        // tool.
        screen.apmSwitchItem.switchView.performClick();

        assertTrue(KoomConfig.isApmEnabled());
        assertEquals(View.VISIBLE, screen.leakSwitchItem.root.getVisibility());
        assertEquals(View.GONE, screen.koomSettingItem.root.getVisibility());
        assertTrue(ShadowYlCrashDetect.outputFile.endsWith("/crash"));
        // The leak tool starts without blocking the click, so its arguments are polled for up to
        // five seconds.
        await(() -> ShadowYLMemoryTool.leakToolArgs != null);
        assertArrayEquals(new Object[] {128, 0, 30, true, 15}, ShadowYLMemoryTool.leakToolArgs);
    }

    @Test
    public void aLeakThresholdTooLongForAnIntKeepsTheSavedOne() {
        ApmSettingActivity screen = Robolectric.buildActivity(ApmSettingActivity.class).setup().get();
        // The first edit saves 128. 99999999999 exceeds the int maximum of 2147483647, so that
        // edit does not replace the saved value.
        screen.leakThresholdItem.editText.setText("128");

        screen.leakThresholdItem.editText.setText("99999999999");

        assertEquals(128, KoomConfig.getLeakThreshold());
    }

    @Test
    public void koomJavaSwitchStartsTheJavaMonitorAndStopsItWhenTurnedOff() {
        KoomSettingActivity screen = Robolectric.buildActivity(KoomSettingActivity.class).setup().get();

        // Each click toggles both the saved flag and the monitor's loop, so the second click turns
        // both off.
        screen.javaSwitchRow.switchView.performClick();
        assertTrue(KoomConfig.isJavaMonitorEnabled());
        assertTrue(OOMMonitor.INSTANCE.getMIsLoopStarted());

        screen.javaSwitchRow.switchView.performClick();
        assertFalse(KoomConfig.isJavaMonitorEnabled());
        assertFalse(OOMMonitor.INSTANCE.getMIsLoopStarted());
    }

    @Test
    public void memoryCheckStartsTheJavaMonitorOnlyWhileKoomIsOnAndStopsIt() {
        OOMSettingActivity screen = Robolectric.buildActivity(OOMSettingActivity.class).setup().get();
        // The start and stop buttons are the container's last two children, in that order.
        Button start = (Button) screen.container.getChildAt(screen.container.getChildCount() - 2);
        Button stop = (Button) screen.container.getChildAt(screen.container.getChildCount() - 1);

        // With KOOM off, start leaves the loop stopped; once KOOM is enabled, start runs the loop
        // and stop halts it.
        start.performClick();
        assertFalse(OOMMonitor.INSTANCE.getMIsLoopStarted());

        KoomConfig.setKoomEnabled(true);
        start.performClick();
        assertTrue(OOMMonitor.INSTANCE.getMIsLoopStarted());

        stop.performClick();
        assertFalse(OOMMonitor.INSTANCE.getMIsLoopStarted());
    }

    @Test
    public void memoryToolMonitorZipsTheNewestLeakReportAndRemovesItsFolder() throws IOException {
        // The report folder sits at root/1/report; after the monitor runs, that folder is gone and
        // folder 1 holds a single file ending in .zip.
        KoomConfig.setLeakEnabled(true);
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "leak");
        YLMemoryTool.setreportrootpath(root.getPath());
        File report = new File(root, "1/report");
        assertTrue(report.mkdirs());
        Files.write(new File(report, "leaks.txt").toPath(), "leak".getBytes());

        MemToolLeakMonitor.INSTANCE.call();

        assertFalse(report.exists());
        String[] left = new File(root, "1").list();
        assertEquals(1, left.length);
        assertTrue(left[0].endsWith(".zip"));
    }

    @Test
    public void memoryToolReceiverStartsAndStopsTheToolsItIsToldOf() {
        YLMemoryToolReceiver receiver = new YLMemoryToolReceiver();
        // A start intent with memleak and gwpasan both set to 1 starts the leak tool with 32 as
        // its first argument and the GWP tool with its own arguments, and leaves the fd tool off.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("com.lanvilio.ylmemorytool.ACTION_START")
                .putExtra("memleak", 1).putExtra("gwpasan", 1));
        assertArrayEquals(new Object[] {32, 0, 30, true, 15}, ShadowYLMemoryTool.leakToolArgs);
        assertArrayEquals(new int[] {15, 0}, ShadowYLMemoryTool.gwpArgs);
        assertFalse(ShadowYLMemoryTool.fdToolRunning);

        // A stop intent naming only memleak clears the leak tool's arguments and leaves the GWP
        // arguments as they were.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("com.lanvilio.ylmemorytool.ACTION_STOP")
                .putExtra("memleak", 1));
        assertNull(ShadowYLMemoryTool.leakToolArgs);
        assertArrayEquals(new int[] {15, 0}, ShadowYLMemoryTool.gwpArgs);
    }

    // Polls the condition every 20 ms for up to 5000 ms, idling the main looper each round so
    // posted work can land. On timeout it returns quietly and leaves the next assertion to fail;
    // on interrupt it restores the flag and stops.
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
