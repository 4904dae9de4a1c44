/*
 * Exercises the scanner activity by handing results to onScanResult or feeding it an album pick,
 * then checks which activity or message follows. A shadowed QR code engine resolves scanned links:
 * addLink maps a scanned address to the address it leads to. Each test moves the main looper clock
 * before it reads the next started activity. The album test, whose decoding takes real time, also
 * sleeps and polls.
 */
package com.lanvilio.uc.workbench.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.AppContext;
import core.foundation.album.picker.AlbumPicker;
import routing.RouterHelper;
import stubs.engine.ShadowQrCode;

/**
 * The workbench's scanner as another part opens it through the workbench UI router: a scanned
 * web address, which is no app's code, opens the page the server leads it to, keeping the address
 * scanned, and the scanner closes; a picture picked from the album is read as a frame is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowQrCode.class)
public class ScanActivityTest {
    @Before
    public void setUp() {
        // The app context gets this test's application before any scanner is built.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // The scan bar's animation repeats without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void routerOpensTheScannerAndAScannedAddressOpensItsPage() {
        // Maps the scanned address to the page it leads to. The scanner must load the second and
        // pass the first along as raw_url.
        ShadowQrCode.addLink("https://s.example/q/7", "https://meet.example/j/8800123");
        // A plain activity opens the scanner through the router, as another part of the program
        // would.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((IWorkBenchUIRouter) RouterHelper.getRouter("/yworkbenchui/router")).startScanActivity(from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), opened.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, opened).setup().get();

        scanner.onScanResult("https://s.example/q/7");
        // Moves the looper 100 ms on, so the result handling, which does not run inline, is done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanQRCodeToWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://meet.example/j/8800123", next.getStringExtra("load_url"));
        assertEquals("https://s.example/q/7", next.getStringExtra("raw_url"));
        // The scanner finishes once it has handed the address on.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aScannedTextThatIsNoAddressIsShownAsItIs() {
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();

        // Text that is no address goes to ScanResultActivity, which must show it unchanged.
        scanner.onScanResult("WIFI:S:office;;");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        assertEquals("WIFI:S:office;;", ((TextView) result.findViewById(ViewIds.RESULT_TEXT)).getText().toString());
    }

    @Test
    public void aCodeThatReadsAsNothingSaysTheImageCouldNotBeReadAndLeavesTheScannerFree() {
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();

        // An empty result shows the read-failure toast. progressDialog being null means no
        // progress dialog is left open over the scanner.
        scanner.onScanResult("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("Could not read the image", ShadowToast.getTextOfLatestToast());
        assertNull(scanner.progressDialog);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureOfACodePickedFromTheAlbumShowsItsText() throws Exception {
        // Encodes a known text as a 200 by 200 QR matrix, then paints it black on white pixel by
        // pixel, since a BitMatrix is not itself an image.
        BitMatrix code = new QRCodeWriter().encode("WIFI:S:lab;;", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Saved as a PNG in the cache directory so the album result can hand it over as a file
        // URI.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();

        // Title bar item 2 is the album button, and its first child holds its label.
        android.view.ViewGroup albumButton = (android.view.ViewGroup) scanner.getTitleBarHelper().findView(2);
        assertEquals("Album", ((TextView) albumButton.getChildAt(0)).getText().toString());
        albumButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(AlbumPicker.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(scanner).getNextStartedActivity(); // the same start, also listed among the plain starts
        // The picker starts its own activity for a result. Feeding that result back with the file
        // URI makes the picker set its own result.
        AlbumPicker album = Robolectric.buildActivity(AlbumPicker.class, request.intent).setup().get();
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // The picker's result is passed to the scanner by hand, because Robolectric does not route
        // results between activities built separately.
        scanner.onActivityResult(request.requestCode, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        Intent next = null;
        // Up to 100 rounds of 20 ms of real sleep and 100 ms of looper time, waiting for decoding
        // to start the next activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(scanner).getNextStartedActivity();
        }
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        // The decoded text arrives as qrcode_result and matches what was encoded.
        assertEquals("WIFI:S:lab;;", next.getStringExtra("qrcode_result"));
    }
}
