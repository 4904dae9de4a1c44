/*
 * Robolectric tests of WechatBindActivity, the web login page opened for a third-party id. setUp
 * leaves the account shadow holding one account and credential, and points the account service's
 * dispatcher at this machine's host name before fetching mobile settings, so the page URL is built
 * on that host. openBindPage starts the page the way start() does, and toLogin plays the page's
 * "toLogin" postMessage through the JavaScript bridge. signOut runs after every test, so a sign-in
 * made by one test is not carried into the next.
 */
package com.lanvilio.vc.mobile.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.videophone.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.time.Duration;

import stubs.engine.ShadowGrandAccount;

/**
 * WeChat bind: the login page opens for the WeChat id; its login with a wrong credential shows the
 * server's message, and once the account signs in the page closes and the home screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindActivityTest {
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Before
    public void setUp() {
        // Reset first, so accounts added by earlier tests in the same process do not remain in the
        // shadow.
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        // The host set here is the one the loaded page URL must start with in the first test.
        AccountServiceImpl.getInstance().setDispatcherHost(HOST);
        AccountServiceImpl.getInstance().fetchMobileSettings(null);
    }

    @Test
    public void bindPageLoadsAndASignInOpensTheHomeScreen() throws Exception {
        WechatBindActivity bind = openBindPage();

        String page = shadowOf(bind.getWebView()).getLastLoadedUrl();
        // The URL must begin with http, this host and the login path with a query, and end with
        // the type and thirdPartyId pair. This shows the id given to start() reaches the page
        // address.
        assertTrue(page, page.startsWith("http://" + HOST + "/login?")
                && page.endsWith("&type=wechat&thirdPartyId=wx-openid-1"));

        // A wrong credential must leave the page open and show an alert that carries the server's
        // message.
        toLogin(bind, "nope");
        assertFalse(bind.isFinishing());
        // The message is read as the second child of the dialog's content view, which assumes that
        // layout order.
        View shown = ((ViewGroup) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).getChildAt(1);
        // The expected text is whatever ErrorCodeMapper gives for the shadow's WRONG_CREDENTIAL
        // code, so the check holds even if that wording changes.
        assertEquals(ErrorCodeMapper.getErrorMessage(ShadowGrandAccount.WRONG_CREDENTIAL), ((TextView) shown).getText().toString());

        // The same page instance is retried with the right credential. It must now finish and
        // start MainActivity as its next screen.
        toLogin(bind, "secret");

        assertTrue(bind.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoginsMessageStaysUntilTheUserCancelsIt() throws Exception {
        WechatBindActivity bind = openBindPage();

        toLogin(bind, "nope");
        // Five seconds of main-looper time pass before the check, so a dialog that closed itself
        // on a timer would fail the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A back press cancels the alert. After idling, neither the alert nor the activity's
        // progressDialog may remain, the latter checked as no longer added.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(bind.progressDialog.isAdded());
    }

    @Test
    public void extendingThePageUnderTheStatusBarKeepsItShown() throws Exception {
        WechatBindActivity bind = openBindPage();

        Object bridge = shadowOf(bind.getWebView()).getJavascriptInterface("WVJBInterface");
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // extendToStatusBar is sent with an empty JSON object. After idling, the web view must
        // still be shown.
        call.invoke(bridge, "extendToStatusBar", "{}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(bind.getWebView().isShown());
    }

    /** The bind page for a WeChat id, as start() opens it from the login screen. */
    private static WechatBindActivity openBindPage() {
        // A bare activity is the caller handed to start(). The intent start() fires is captured
        // from that activity's shadow and used to build the bind page, so the page gets exactly
        // the extras start() sets.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        WechatBindActivity.start(login, "wx-openid-1");
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(WechatBindActivity.class, next).setup().get();
    }

    /** The page's own login (its "toLogin" message through the bridge) with alice's name and the credential. */
    private static void toLogin(WechatBindActivity bind, String credential) throws Exception {
        Object bridge = shadowOf(bind.getWebView()).getJavascriptInterface("WVJBInterface");
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // The payload names the one account added in setUp and passes the credential unchanged in
        // the encryptedCredential field, so "secret" signs in and any other value is rejected by
        // the shadow.
        call.invoke(bridge, "postMessage", "{\"param\":{\"event\":\"toLogin\",\"username\":\"alice@example.com\","
                + "\"encryptedCredential\":\"" + credential + "\"}}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void signOut() {
        // Logging out after each test keeps the account service singleton signed out for the next
        // test.
        AccountServiceImpl.getInstance().logout();
    }
}
