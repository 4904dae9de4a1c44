/*
 * Two Robolectric tests that reach the login screen from the home screen. The first builds home at
 * tab 0, initializes the account service, logs out through ServiceManager and requires that one of
 * the screens started from home is a LoginActivity. The second signs an account in, opens the
 * personal-info screen from the avatar on the Me tab, and confirms its logout dialog. It then
 * expects the account service to be signed out and the login activity to be home's next started
 * screen.
 */
package com.lanvilio.videophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.ServiceManager;

import callback.ResultCallback;
import org.robolectric.shadows.ShadowDialog;
import stubs.engine.ShadowGrandAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/** A logout while the home screen is open goes back to the login screen; the Me tab's personal info logs out. */
@RunWith(RobolectricTestRunner.class)
public class HomeLogoutTest {

    @Test
    public void logoutFromHomeOpensTheLoginScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ServiceManager.getAccountService().initialize();

        // Logout is called with a null callback. The looper is idled so the posted reaction
        // reaches home.
        ServiceManager.getAccountService().logout(null);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> opened = new ArrayList<>();
        // Every intent home started is drained, because other screens may be started before the
        // login one. The check then accepts the login screen in any position.
        for (Intent intent; (intent = shadowOf(home).getNextStartedActivity()) != null; ) {
            opened.add(intent.getComponent().getClassName());
        }
        // The list of opened class names is the failure message, so a failing run shows what was
        // started instead.
        assertTrue(opened.toString(), opened.stream().anyMatch(name -> name.endsWith("LoginActivity")));
    }

    @Test
    public void logOutOnTheMeTabsPersonalInfoOpensTheLoginScreen() {
        // The account shadow is reset so only this account exists and the sign-in below has a
        // known credential.
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("bob", "secret");
        AccountServiceImpl.getInstance().loginByCommon("bob", "secret", new ResultCallback<>());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((ViewPager) home.findViewById(R.id.main_pager)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.avatar_view).performClick();
        // The personal-info screen is built from the intent home started on the avatar click, so
        // that click's real intent and extras are used.
        Activity me = Robolectric.buildActivity(com.lanvilio.settings.PersonalInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        me.findViewById(R.id.settings_personal_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms the logout. Idling lets the logout's posted work run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AccountServiceImpl.getInstance().isLoggedIn());
        // The login screen is expected among home's started screens rather than the personal-info
        // screen's, so home itself reacts to the logout.
        assertEquals("com.lanvilio.cloud.launcherui.login.activity.LoginActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
