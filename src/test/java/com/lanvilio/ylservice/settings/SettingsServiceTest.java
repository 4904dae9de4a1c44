/*
 * Checks that the log-encryption flag written through the settings service reads back as written
 * and governs the file log. Each line is logged right after the flag changes, and then the log
 * file under the temporary folder is read as UTF-8. The line logged while encryption was on must
 * not appear there as plain text, and the line logged after it was turned off must.
 */
package com.lanvilio.ylservice.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.log.ILogService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.engine.ShadowProfile;

/** A setting saved through the settings service is the one read back, and the service it tells acts on it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProfile.class)
public class SettingsServiceTest {
    @Rule
    public TemporaryFolder workDir = new TemporaryFolder();

    @Test
    public void logEncryptSavedIsReadBackAndKeepsTheFileLogFromPlainText() throws Exception {
        ILogService log = ServiceManager.getLogService();
        // The log writes under the rule's temporary folder, so the log/app.log read below is this
        // test's own file.
        log.initialize(workDir.getRoot().getPath(), 1024 * 1024, 4 * 1024 * 1024);
        ISettingsService settings = ServiceManager.getSettingsService();

        settings.setLogEncrypt(true);
        log.i("Test", "secret line");
        assertTrue(settings.getLogEncrypt());

        // Turning encryption off before the second line leaves the file with one line of each
        // kind, so the two assertions at the end can tell them apart.
        settings.setLogEncrypt(false);
        log.i("Test", "plain line");
        assertFalse(settings.getLogEncrypt());

        String file = new String(Files.readAllBytes(new File(workDir.getRoot(), "log/app.log").toPath()),
                StandardCharsets.UTF_8);
        assertFalse(file.contains("secret line"));
        assertTrue(file.contains("plain line"));
    }
}
