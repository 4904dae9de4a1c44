/*
 * Tests of the file preview that the workbench page's downloadFile call opens, against a local
 * HTTP server on a free port. Each test logs in through the account shadow, points the app center
 * shadow at WorkbenchTest.CENTER and serves the plan bytes at one path. open shows the workbench
 * tab, calls downloadFile on its web view with JSON naming the file's address, name, size and ID,
 * and builds the preview from the intent it records. Downloads run on another thread over a real
 * socket, so waitFor alternates idling the main looper with real sleeps until a condition holds.
 */
package com.lanvilio.uc.workbench;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;

import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.uc.workbench.file.PreviewFileActivity;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import callback.ResultCallback;
import filesize.FileSizeUtils;
import stubs.engine.ShadowAppCenter;
import stubs.engine.ShadowGrandAccount;

/** The file preview that the workbench page opens downloads its file from the server that serves it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewFileTest {
    /**
     * 2048 bytes, the size the JSON in open gives for every file.
     */
    private final byte[] plan = new byte[2048];
    private HttpServer server;
    private final HttpHandler serve = exchange -> {
        // The length is sent in the headers, so the client knows the body size before it is
        // written.
        exchange.sendResponseHeaders(200, plan.length);
        exchange.getResponseBody().write(plan);
        exchange.close();
    };

    @Before
    public void logInAndServe() throws Exception {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret",
                new ResultCallback<EnterpriseInfo, ErrorInfo>());
        // Idling delivers the login result before the workbench tab is shown.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAppCenter.serveAt(WorkbenchTest.CENTER);
        // One nonzero byte makes the saved file's content comparison check more than a run of
        // zeros.
        plan[7] = 42;
        // Port 0 lets the system choose the port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is served, so a request for another name gets the server's 404.
        server.createContext("/files/plan.pdf", serve);
        server.start();
    }

    @After
    public void stopAndLogOut() {
        // Stops with no wait, freeing the port.
        server.stop(0);
        AccountServiceImpl.getInstance().logout();
    }

    /** The page hands the file over; its preview, as opened, with the file's download under way. */
    private PreviewFileActivity open(String name) throws Exception {
        AppCenterFragment center = WorkbenchTest.showTab();
        WorkbenchTest.call(center.getWebView(), "downloadFile", "{\"param\":{\"url\":\"http://127.0.0.1:"
                + server.getAddress().getPort() + "/files/" + name + "\",\"name\":\"" + name + "\",\"size\":2048,\"fileID\":\"f1\"}}");
        return Robolectric.buildActivity(PreviewFileActivity.class,
                shadowOf(center.requireActivity()).getNextStartedActivity()).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // At most 200 rounds of 50 ms, about 10 s. Running out doesn't fail here; the asserts that
        // follow do.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // idleFor runs main-looper work due in the next 50 ms, and the sleep gives the
            // download thread real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** On the preview's dark bar the back mark and the title read light, the mark at the bar's middle height. */
    @Test
    public void theBackMarkAndTitleReadOnTheDarkBar() throws Exception {
        PreviewFileActivity preview = open("plan.pdf");
        // The bar is the root layout's first child, with the back mark first and the title inside
        // its second child.
        ViewGroup bar = (ViewGroup) preview.getRootLayout().getChildAt(0);
        TextView back = (TextView) bar.getChildAt(0);
        // Luminance runs from 0 for black to 1 for white.
        double barLight = ColorUtils.calculateLuminance(((ColorDrawable) bar.getBackground()).getColor());
        for (TextView word : new TextView[]{back, (TextView) ((ViewGroup) bar.getChildAt(1)).getChildAt(0)}) {
            // Each text must be more than 0.5 brighter than the bar.
            assertTrue(ColorUtils.calculateLuminance(word.getCurrentTextColor()) - barLight > 0.5);
        }
        // The mask keeps only the vertical gravity bits, so horizontal settings don't affect the
        // check.
        assertEquals(Gravity.CENTER_VERTICAL, back.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    }

    @Test
    public void theDownloadEndsWithTheFileOpenable() throws Exception {
        PreviewFileActivity preview = open("plan.pdf");
        TextView button = preview.findViewById(ViewIds.btn_file_action);

        // A non-null file path marks the end of the download.
        waitFor(() -> preview.getViewModel().getFilePath() != null);

        assertEquals(preview.getString(R.string.workbench_open_file_by_other), button.getText().toString());
        assertTrue(button.isEnabled());
        // The saved file must hold exactly the served bytes.
        assertArrayEquals(plan, Files.readAllBytes(new File(preview.getViewModel().getFilePath()).toPath()));
    }

    @Test
    public void aFileTheServerDoesNotHaveYetFailsAndTappingDownloadAgainFetchesIt() throws Exception {
        PreviewFileActivity preview = open("late.pdf");
        TextView button = preview.findViewById(ViewIds.btn_file_action);
        // Waits until a toast appears, the sign that the failed download has ended.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(preview.getString(R.string.workbench_download_failed), ShadowToast.getTextOfLatestToast());
        // After the failure, the button offers the download again, showing the formatted size of
        // 2048 bytes.
        assertEquals(preview.getString(R.string.workbench_download_size, FileSizeUtils.format(2048)), button.getText().toString());

        // Serving the path now lets the retried download succeed.
        server.createContext("/files/late.pdf", serve);
        button.performClick();
        waitFor(() -> preview.getViewModel().getFilePath() != null);

        assertEquals(preview.getString(R.string.workbench_open_file_by_other), button.getText().toString());
    }

    @Test
    public void theDownloadedFileOpensInAnotherApp() throws Exception {
        PreviewFileActivity preview = open("plan.pdf");
        waitFor(() -> preview.getViewModel().getFilePath() != null);
        preview.findViewById(ViewIds.btn_file_action).performClick();
        // Idling shows the sheet that the click opens.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup rows = (ViewGroup) sheet.getChildAt(0);
        // Row 0 isn't checked; row 1 opens the file and row 2 is the other option.
        assertEquals(preview.getString(R.string.workbench_open_file), ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals(preview.getString(R.string.workbench_chat_more_item_file), ((TextView) rows.getChildAt(2)).getText().toString());
        rows.getChildAt(1).performClick();

        Intent view = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is shared through a FileProvider whose authority is the package name plus
        // ".fileprovider".
        assertEquals(FileProvider.getUriForFile(preview, preview.getPackageName() + ".fileprovider",
                new File(preview.getViewModel().getFilePath())), view.getData());
    }
}
