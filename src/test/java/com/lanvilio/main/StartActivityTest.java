package com.lanvilio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanvilio.cloud.launcherui.login.activity.RetrievePasswordActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.vc.mobile.R;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;

import config.ConfigCenter;
import stubs.engine.ShadowGrandAccount;

/**
 * A first start from the launcher: the waiting screen, then the guide; from the guide, signing in
 * waits for the privacy agreement and then opens the login screen. After a login, the next start
 * signs the account in again and goes to the home screen. A start with a server set gives the
 * login screen the server's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static final String GUIDE = "com.lanvilio.cloud.launcherui.guide.GuideActivity";
    private static final String LOGIN = "com.lanvilio.cloud.launcherui.login.activity.LoginActivity";
    private static final String HOME = "com.lanvilio.videophone.MainActivity";
    private static final String PHONE = "13800000000";
    /** This machine, by name: no fixed address. */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostName();

    @Before
    public void firstStart() {
        ShadowGrandAccount.reset();
    }

    @Test
    public void firstStartWithThePolicyNotAgreedReachesTheGuide() throws Exception {
        StartScreens run = StartScreens.start(2);

        assertTrue(run.screens.get(0).isFinishing());
        assertEquals(GUIDE, run.last().getClass().getName());
    }

    @Test
    public void afterALoginASecondStartSignsTheAccountInAtTheHomeScreen() throws Exception {
        ShadowGrandAccount.addAccount(PHONE, "");
        Activity login = loginScreenOfAStartWithAServerSet();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.tv_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_code)).setText(ShadowGrandAccount.getSentCode(PHONE));
        login.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowGrandAccount.restart();

        StartScreens run = StartScreens.start(2);

        assertTrue(run.screens.get(0).isFinishing());
        assertEquals(HOME, run.last().getClass().getName());
        assertTrue(ServiceManager.getAccountService().isLogined());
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
        AccountServiceImpl.getInstance().setDispatcherHost(HOST);
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        StartScreens run = StartScreens.start(2);
        run.last().findViewById(R.id.tv_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
    public void signingInBeforeAgreeingAsksForTheAgreementFirst() throws Exception {
        Activity guide = StartScreens.start(2).last();

        guide.findViewById(R.id.tv_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(guide).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
