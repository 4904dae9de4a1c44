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

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.vc.mobile.R;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;

import stubs.engine.ShadowGrandAccount;

/**
 * A first start from the launcher: the waiting screen, then the guide; from the guide, signing in
 * waits for the privacy agreement and then opens the login screen. After a login, the next start
 * signs the account in again and goes to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static final String GUIDE = "com.lanvilio.cloud.launcherui.guide.GuideActivity";
    private static final String LOGIN = "com.lanvilio.cloud.launcherui.login.activity.LoginActivity";
    private static final String HOME = "com.lanvilio.videophone.MainActivity";
    private static final String PHONE = "13800000000";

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
        AccountServiceImpl.getInstance().setDispatcherHost(InetAddress.getLoopbackAddress().getHostName());
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        StartScreens first = StartScreens.start(2);
        first.last().findViewById(R.id.tv_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity login = first.follow(shadowOf(first.last()).getNextStartedActivity());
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
