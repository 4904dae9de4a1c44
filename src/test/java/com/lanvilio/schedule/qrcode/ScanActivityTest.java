/*
 * Robolectric tests of the scanner screen. One test builds a real camera preview frame that holds
 * a QR code generated with ZXing, passes it to the scanner view's preview callback, and polls
 * until the decoder opens the result screen. The other test calls the success callback directly
 * with an address for which ShadowQrCode holds a redirect target, then checks the web screen's
 * extras. The Choreographer is paused in setUp so the endless scan bar animation does not hold up
 * the looper.
 */
package com.lanvilio.schedule.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.AppContext;
import stubs.engine.ShadowQrCode;

/**
 * The code scanner: a QR code seen by the camera that holds plain text opens the result screen
 * with that text; a web address opens the page the server leads it to, keeping the address
 * scanned; either way the scanner closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowQrCode.class)
public class ScanActivityTest {
    /**
     * The text encoded into the QR code; it must come back unchanged in the result screen's extra.
     */
    private static final String TEXT = "MEETING 8800123 PWD 4321";

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // The scan bar's animation repeats without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void cameraFrameWithACodeOpensItsText() throws Exception {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The scanner is given this camera, whose preview size is set to 320 by 240 so the frame
        // below matches that size.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(320, 240);
        camera.setParameters(parameters);

        // The code is 200 by 200 pixels, so it fits inside the frame with a margin on every side.
        BitMatrix code = new QRCodeWriter().encode(TEXT, BarcodeFormat.QR_CODE, 200, 200);
        // A YUV 4:2:0 frame holds width times height luminance bytes plus half as many colour
        // bytes: 76,800 + 38,400 = 115,200.
        byte[] frame = new byte[320 * 240 * 3 / 2];
        // A value of 128 makes the colour bytes neutral grey; the loop below then overwrites only
        // the luminance plane.
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // Centres the code: 60 + 200 + 60 = 320 across and 20 + 200 + 20 = 240 down. Dark
                // modules get luminance 0 and everything else 255.
                boolean dark = x >= 60 && x < 260 && y >= 20 && y < 220 && code.get(x - 60, y - 20);
                frame[y * 320 + x] = (byte) (dark ? 0 : 255);
            }
        }
        // The frame goes straight to the preview callback, as it would from a live camera.
        activity.zxingView.onPreviewFrame(frame, camera);

        assertResultScreenOpened(activity);
    }

    @Test
    public void scannedWebAddressOpensThePageItLeadsTo() {
        // The shadow answers the scanned address with the address it redirects to.
        ShadowQrCode.addLink("https://s.example/q/7", "https://meet.example/j/8800123");
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();

        activity.onScanQRCodeSuccess("https://s.example/q/7");
        // Runs the work the callback posted on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanQRCodeToWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://meet.example/j/8800123", next.getStringExtra("load_url"));
        assertEquals("https://s.example/q/7", next.getStringExtra("raw_url"));
        // The scanner closes itself after starting the web screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * Decoding runs off the main thread, so this polls up to 100 times, sleeping 20 ms and
     * advancing the main looper 100 ms each time, until the result screen has been started.
     */
    private static void assertResultScreenOpened(ScanActivity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TEXT, next.getStringExtra("qrcode_result"));
        assertTrue(activity.isFinishing());
    }
}
