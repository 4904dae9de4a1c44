package com.lanvilio.videophone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/** A logout while the home screen is open goes back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeLogoutTest {

    @Test
    public void logoutFromHomeOpensTheLoginScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ServiceManager.getAccountService().initialize();

        ServiceManager.getAccountService().logout(null);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> opened = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(home).getNextStartedActivity()) != null; ) {
            opened.add(intent.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.stream().anyMatch(name -> name.endsWith("LoginActivity")));
    }
}
