package com.lanvilio.uc.workbench.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvilio.uc.workbench.ViewIds;
import com.lanvilio.ylweb.IWorkBenchUIRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.AppContext;
import routing.RouterHelper;
import stubs.engine.ShadowQrCode;

/**
 * The workbench's scanner as another part opens it through the workbench UI router: a scanned
 * web address, which is no app's code, opens the page the server leads it to, keeping the address
 * scanned, and the scanner closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowQrCode.class)
public class ScanActivityTest {
    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // The scan bar's animation repeats without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void routerOpensTheScannerAndAScannedAddressOpensItsPage() {
        ShadowQrCode.addLink("https://s.example/q/7", "https://meet.example/j/8800123");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((IWorkBenchUIRouter) RouterHelper.getRouter("/yworkbenchui/router")).startScanActivity(from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), opened.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, opened).setup().get();

        scanner.onScanResult("https://s.example/q/7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanQRCodeToWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://meet.example/j/8800123", next.getStringExtra("load_url"));
        assertEquals("https://s.example/q/7", next.getStringExtra("raw_url"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aScannedTextThatIsNoAddressIsShownAsItIs() {
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();

        scanner.onScanResult("WIFI:S:office;;");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        assertEquals("WIFI:S:office;;", ((TextView) result.findViewById(ViewIds.RESULT_TEXT)).getText().toString());
    }
}
