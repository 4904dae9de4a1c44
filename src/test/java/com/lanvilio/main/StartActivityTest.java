/*
 * Drives the app's start through StartScreens: each start launches the launcher activity and
 * follows started screens up to a count. The tests then click on the guide or login screen and
 * read the next started intent or follow it. Preconditions such as the privacy agreement, the
 * dispatcher host or a cleared config are set before StartScreens.start, so the screens it builds
 * see them. Before each test the ShadowGrandAccount and ShadowYtms states are reset, and after it
 * the account is logged out. Three tests skip the start and drive UiMonitorService or LoadActivity
 * directly.
 */
package com.lanvilio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.lanvilio.base.debug.monitor.UiMonitorService;
import com.lanvilio.cloud.launcherui.guide.LoadActivity;
import com.lanvilio.cloud.launcherui.login.activity.RetrievePasswordActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.vc.mobile.R;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.net.InetAddress;
import java.time.LocalDate;

import monitors.LooperMonitor;

import res.Layouts;

import config.ConfigCenter;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowYtms;
import web.BaseWebActivity;

/**
 * A first start from the launcher: the waiting screen, then the guide; from the guide, signing in
 * waits for the privacy agreement and then opens the login screen. After a login, the next start
 * signs the account in again and goes to the home screen. A start with a server set gives the
 * login screen the server's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * These names are compared as strings with getClass().getName() or with an intent's component
     * class name.
     */
    private static final String GUIDE = "com.lanvilio.cloud.launcherui.guide.GuideActivity";
    private static final String LOGIN = "com.lanvilio.cloud.launcherui.login.activity.LoginActivity";
    private static final String HOME = "com.lanvilio.videophone.MainActivity";
    /**
     * Used both to add the account and as the principal expected after the second start.
     */
    private static final String PHONE = "13800000000";
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Before
    public void firstStart() {
        // Resets run before each test, ahead of anything the test adds.
        ShadowGrandAccount.reset();
        ShadowYtms.reset();
    }

    /**
     * Holds a run that a test assigns here, so signOut can destroy its screens; it stays null
     * otherwise and the destroy is skipped.
     */
    private StartScreens run;

    @After
    public void signOut() {
        if (run != null) {
            run.destroy();
        }
        AccountServiceImpl.getInstance().logout();
    }

    @Test
    public void aNewUserOpensRegisterAndRetrievePasswordFromTheGuidesLoginBeforeAnyServerIsSet() throws Exception {
        ConfigCenter.getInstance().clearConfig(null);
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        // Two screens: the launcher and the guide that it starts.
        run = StartScreens.start(2);
        run.last().findViewById(R.id.tv_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the login activity from the intent that the guide's sign-in click started.
        Activity login = run.follow(shadowOf(run.last()).getNextStartedActivity());

        login.findViewById(R.id.tv_register).performClick();
        Activity register = run.follow(shadowOf(login).getNextStartedActivity());

        assertEquals("com.lanvilio.cloud.launcherui.login.activity.RegisterActivity", register.getClass().getName());
        assertFalse(register.isFinishing());

        // getNextStartedActivity removes each intent it returns, so this call yields the
        // retrieve-password intent, not the register one again.
        login.findViewById(R.id.tv_forget_password).performClick();
        Activity retrieve = run.follow(shadowOf(login).getNextStartedActivity());
        assertEquals("com.lanvilio.cloud.launcherui.login.activity.RetrievePasswordActivity", retrieve.getClass().getName());
        assertFalse(retrieve.isFinishing());
    }

    @Test
    public void theUiMonitorThatTheStartStartsRunsOnItsDefaults() throws Exception {
        // The flag is static and is cleared before the start that is expected to start the monitor
        // service.
        UiMonitorService.serviceStarted = false;
        StartScreens.start(1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Drains the started-service queue until an intent for UiMonitorService; if the queue runs
        // out, started is null and assertNotNull fails.
        while (started != null && !UiMonitorService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(started);

        // Runs the service with the intent the start sent, with flags 0 and start id 1; its
        // default monitor must be a LooperMonitor.
        ServiceController<UiMonitorService> monitor = Robolectric.buildService(UiMonitorService.class, started).create().startCommand(0, 1);
        assertTrue(monitor.get().monitor instanceof LooperMonitor);
        monitor.destroy();
    }

    @Test
    public void stoppingTheUiMonitorTakesItsFloatWindowAway() {
        ServiceController<UiMonitorService> monitor = Robolectric.buildService(UiMonitorService.class).create();
        // The fields are set before startMonitors, so the float window is added with this layout.
        monitor.get().showFloatWindow = true;
        monitor.get().floatWindowLayout = Layouts.monitorFloatWindow;
        monitor.get().startMonitors(1000);
        // The shadow window manager records added views: one after the start, none after destroy.
        ShadowWindowManagerImpl windows = Shadow.extract(monitor.get().getSystemService(Context.WINDOW_SERVICE));
        assertEquals(1, windows.getViews().size());

        monitor.destroy();

        assertTrue(windows.getViews().isEmpty());
    }

    @Test
    public void firstStartWithThePolicyNotAgreedReachesTheGuide() throws Exception {
        StartScreens run = StartScreens.start(2);

        // The launcher finishes once it has started the guide.
        assertTrue(run.screens.get(0).isFinishing());
        assertEquals(GUIDE, run.last().getClass().getName());
    }

    @Test
    public void afterALoginASecondStartSignsTheAccountInAtTheHomeScreen() throws Exception {
        ShadowGrandAccount.addAccount(PHONE, "");
        Activity login = loginScreenOfAStartWithAServerSet();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.tv_get_code).performClick();
        // Idling runs the work the get-code click posted, so a code has been sent before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_code)).setText(ShadowGrandAccount.getSentCode(PHONE));
        login.findViewById(R.id.login_button).performClick();
        // Idling lets the login complete before the second start.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowGrandAccount.restart();

        // A fresh start from the launcher: within two screens it must reach the home screen.
        StartScreens run = StartScreens.start(2);

        assertTrue(run.screens.get(0).isFinishing());
        assertEquals(HOME, run.last().getClass().getName());
        assertTrue(ServiceManager.getAccountService().isLogined());
        // The account service reports the phone number as the signed-in principal.
        assertEquals(PHONE, ServiceManager.getAccountService().getPrinciple());
    }

    @Test
    public void startWithAServerSetGivesTheLoginTheServersPages() throws Exception {
        ConfigCenter.getInstance().clearConfig(null);
        Activity login = loginScreenOfAStartWithAServerSet();

        login.findViewById(R.id.tv_forget_password).performClick();

        Intent next = shadowOf(login).getNextStartedActivity();
        RetrievePasswordActivity page = Robolectric.buildActivity(RetrievePasswordActivity.class, next).setup().get();
        String url = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://" + HOST + "/password/retrieve?"));
    }

    /** A start with this machine's server set and the policy agreed; signing in on the guide. */
    private static Activity loginScreenOfAStartWithAServerSet() throws Exception {
        // The host is set before the start, so the login screen it leads to uses this machine's
        // server.
        AccountServiceImpl.getInstance().setDispatcherHost(HOST);
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        StartScreens run = StartScreens.start(2);
        run.last().findViewById(R.id.tv_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The run is local, so these screens are not destroyed in signOut.
        return run.follow(shadowOf(run.last()).getNextStartedActivity());
    }

    @Test
    public void agreedAndNotLoggedInSigningInOnTheGuideOpensTheLoginScreen() throws Exception {
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        Activity guide = StartScreens.start(2).last();

        guide.findViewById(R.id.tv_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LOGIN, next.getComponent().getClassName());
    }

    @Test
    public void theGuidesMoreButtonOpensTheMorePage() throws Exception {
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        Activity guide = StartScreens.start(2).last();

        guide.findViewById(R.id.iv_right_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals("com.lanvilio.cloud.launcherui.guide.MoreActivity", next.getComponent().getClassName());
    }

    @Test
    public void signingInBeforeAgreeingAsksForTheAgreementFirst() throws Exception {
        Activity guide = StartScreens.start(2).last();

        guide.findViewById(R.id.tv_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the policy not agreed, the click starts no activity and a dialog shows instead.
        assertNull(shadowOf(guide).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void eachContinueWithItemOpensThePageItsLabelNames() throws Exception {
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        Activity guide = StartScreens.start(2).last();

        // The telephone row must open login type 1000 and the enterprise-account row type 1001.
        assertEquals(1000, loginTypeOpenedBy(guide, R.string.contacts_detail_telephone));
        assertEquals(1001, loginTypeOpenedBy(guide, R.string.launcher_enterprise_account));
    }

    /** Taps the guide's "continue with" row of that label; the login page that it opens. */
    private static int loginTypeOpenedBy(Activity guide, int label) {
        ViewGroup rows = guide.findViewById(R.id.ryc_login_way);
        // Clicks each row whose title equals the label; if none matches, nothing is started, next
        // is null and the test fails at getComponent.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_item_login);
            if (guide.getString(label).equals(title.getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LOGIN, next.getComponent().getClassName());
        // Yields -1 when the extra is absent, which matches neither expected value.
        return next.getIntExtra("KEY_LOGIN_TYPE", -1);
    }

    @Test
    public void aPublishedNoticeShowsOnTheGuideAndOpensItsPage() throws Exception {
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        String page = "http://" + InetAddress.getLoopbackAddress().getHostName() + "/notice";
        // The notice runs from one day before today to one day after, so today falls inside its
        // window.
        ShadowYtms.addTextNotice("n1", "ONCE", LocalDate.now().minusDays(1).toString(),
                LocalDate.now().plusDays(1).toString(), "Maintenance tonight", page);
        StartScreens run = StartScreens.start(2);
        Activity guide = run.last();

        assertEquals(View.VISIBLE, guide.findViewById(R.id.text_banner).getVisibility());
        assertEquals("Maintenance tonight", ((TextView) guide.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(TextUtils.TruncateAt.MARQUEE, ((TextView) guide.findViewById(R.id.tv_content)).getEllipsize());
        // Besides the text, the banner must scroll as a marquee and the close button must carry a
        // description.
        assertEquals("Close", guide.findViewById(R.id.notice_close).getContentDescription());
        guide.findViewById(R.id.notice_layout).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals("com.lanvilio.cloud.launcherui.guide.LoadActivity", next.getComponent().getClassName());
        // Cast to BaseWebActivity to reach the web view of the notice page.
        BaseWebActivity load = (BaseWebActivity) run.follow(next);
        assertEquals(page, shadowOf(load.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void theOpenNoticePageLoadsTheNextAddressItIsLaunchedWith() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LoadActivity.launch(from, "http://localhost/first");
        // The page is built from the first launch's intent.
        ActivityController<LoadActivity> page = Robolectric.buildActivity(LoadActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        LoadActivity.launch(from, "http://localhost/second");
        // The second launch's intent is delivered to the same instance through newIntent, and
        // idling lets it load; the last URL must be the second one.
        page.newIntent(shadowOf(from).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://localhost/second", shadowOf(page.get().getWebView()).getLastLoadedUrl());
    }
}
