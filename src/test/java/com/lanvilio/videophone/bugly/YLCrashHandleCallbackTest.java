/*
 * Robolectric test of YLCrashHandleCallback. After AppContext is initialized and external storage
 * is reported mounted, the callback writes to a log folder under a temporary directory.
 * onCrashHandleStart is given a native crash type, name and stack. The returned map's UUID must
 * match the UUID stored in YLCrashHelper with the crash state set, and the same UUID must head the
 * crash entry appended to AppCrash.log.
 */
package com.lanvilio.videophone.bugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.AppContext;

/** A crash reported by Bugly is appended to the crash log and marked, under one UUID. */
@RunWith(RobolectricTestRunner.class)
public class YLCrashHandleCallbackTest {
    /**
     * TemporaryFolder gives each run a fresh directory and deletes it afterwards, so no earlier
     * log content can satisfy the check.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void nativeCrashIsLoggedAndMarkedUnderOneUuid() throws Exception {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // External storage is reported mounted so code that checks the storage state finds it
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The crash subfolder is not created here. The log read below succeeds only if the
        // callback creates it.
        File logDir = new File(folder.getRoot(), "crash");

        Map<String, String> extra = new YLCrashHandleCallback(RuntimeEnvironment.getApplication(), logDir.getPath())
                .onCrashHandleStart(2, "native", "SIGSEGV", "#00 pc 0001");

        String uuid = extra.get("UUID");
        assertEquals(uuid, YLCrashHelper.getUiCrashUUID());
        assertTrue(YLCrashHelper.getUiCrashState());
        String log = new String(Files.readAllBytes(new File(logDir, "AppCrash.log").toPath()), StandardCharsets.UTF_8);
        // The entry must hold the uuid, then lines for the native crash name, the "ERROR STACK:"
        // header and the given stack, in that order.
        assertTrue(log.contains(",uuid:" + uuid + "\nNative Crash:SIGSEGV\nERROR STACK:\n#00 pc 0001"));
    }
}
