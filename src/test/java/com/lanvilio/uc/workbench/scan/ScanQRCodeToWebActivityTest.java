/*
 * Robolectric tests that drive ScanQRCodeToWebActivity's web page from the page's side of the
 * JavaScript bridge. Each test builds a fresh activity with open(). It then sends handler calls
 * through call(), which invokes the bridge object the web view registered as "WVJBInterface" and
 * returns the last JavaScript the view evaluated, taken as the handler's answer. The tests cover
 * the first loaded address, the title-bar label, the setTitle, hideNavigationBar,
 * showNavigationBar and postMessage handlers, and a token request that succeeds only once the
 * page's address is under the server's web host.
 */
package com.lanvilio.uc.workbench.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import vk.AccountHistoryConfig;
import wendu.webviewjavascriptbridge.WVJBWebView;

@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeToWebActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the web view has already
     * been given load_url before any assertion. Both extras use a test host, and the token test
     * expects a page on that host to be refused.
     */
    private static ScanQRCodeToWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeToWebActivity.class)
                .putExtra("load_url", "https://meet.example.test/app")
                .putExtra("raw_url", "https://meet.example.test/raw");
        return Robolectric.buildActivity(ScanQRCodeToWebActivity.class, intent).setup().get();
    }

    /** The page calls a handler by name through the bridge and gets the answer back. */
    private static String call(WVJBWebView webView, String handler, String data) throws Exception {
        // The bridge is looked up by its registered interface name, and its call method is reached
        // by reflection with setAccessible, so the test needs no compile-time access to the
        // bridge's type.
        Object bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface");
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // "cb1" is the callback id passed with the call. The main looper is idled so work the
        // handler posted there runs, and its answer is evaluated before it is read.
        call.invoke(bridge, handler, data, "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last evaluated script is returned, so a handler that answered nothing would
        // leave an earlier call's script here.
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void scannedAddressOpensInTheBridgePage() {
        ScanQRCodeToWebActivity activity = open();

        assertEquals("https://meet.example.test/app", shadowOf(activity.getWebView()).getLastLoadedUrl());
        // The view that findView(2) returns is cast to a group, and its first child must be a text
        // view reading "Browser".
        View open = activity.getTitleBarHelper().findView(2);
        assertEquals("Browser", ((android.widget.TextView) ((android.view.ViewGroup) open).getChildAt(0)).getText().toString());
    }

    @Test
    public void pageSetsTheTitleAndIsAnsweredOk() throws Exception {
        ScanQRCodeToWebActivity activity = open();

        String answer = call(activity.getWebView(), "setTitle", "{\"param\":{\"title\":\"Rooms\"}}");

        assertEquals("Rooms", activity.getTitleTextView().getText().toString());
        // The answer is a JavaScript string with the JSON embedded in it, so its quotes appear
        // escaped, hence the backslashes in the expected fragment.
        assertTrue(answer, answer.contains("\\\"msg\\\":\\\"ok\\\""));
    }

    @Test
    public void badArgumentsAreAnsweredWithFailure() throws Exception {
        ScanQRCodeToWebActivity activity = open();

        // Three inputs must each be answered with failure: setTitle with no param object, setTitle
        // with an empty payload, and a postMessage whose event is not one the handler accepts.
        assertTrue(call(activity.getWebView(), "setTitle", "{}").contains("\\\"msg\\\":\\\"failure\\\""));
        assertTrue(call(activity.getWebView(), "setTitle", "").contains("\\\"msg\\\":\\\"failure\\\""));
        assertTrue(call(activity.getWebView(), "postMessage", "{\"param\":{\"event\":\"other\"}}")
                .contains("\\\"msg\\\":\\\"failure\\\""));
    }

    @Test
    public void pageHidesAndShowsTheNavigationBarByHandlerName() throws Exception {
        ScanQRCodeToWebActivity activity = open();
        // hideNavigationBar and showNavigationBar are checked through the visibility of the
        // title-bar holder's container.
        View bar = activity.getTitleBarHolder().getContainer();

        call(activity.getWebView(), "hideNavigationBar", "{}");
        assertEquals(View.GONE, bar.getVisibility());
        call(activity.getWebView(), "showNavigationBar", "{}");
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void onlyAPageOfTheServersWebHostGetsTheToken() throws Exception {
        ScanQRCodeToWebActivity activity = open();
        String ask = "{\"param\":{\"event\":\"getToken\"}}";

        // First asked from the test host, the request must fail. After loading a page under
        // getWebHost(), the same request's answer must not contain "failure" anywhere.
        assertTrue(call(activity.getWebView(), "postMessage", ask).contains("\\\"msg\\\":\\\"failure\\\""));
        activity.getWebView().loadUrl(AccountHistoryConfig.getWebHost() + "/scan/page");
        assertFalse(call(activity.getWebView(), "postMessage", ask).contains("failure"));
    }
}
