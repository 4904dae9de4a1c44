package com.lanvilio.cloud.launcherui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.yltvcommon.abs.arouters.IMainARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import routing.RouterHelper;

/**
 * The /yrouter/router route (what a web page's toLogin event calls) opens the login screen on the
 * page asked for, with the account handed over filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainARouterTest {

    private static LoginActivity open(boolean email, Bundle account) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        IMainARouter router = RouterHelper.getService("/yrouter/router");
        if (email) {
            router.startEmailLoginActivity(page, account);
        } else {
            router.startPhoneLoginActivity(page, account);
        }
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, started).setup().get();
    }

    private static Bundle account(String userName, String areaCode) {
        Bundle bundle = new Bundle();
        bundle.putString("key_user_name", userName);
        bundle.putString("key_area_code", areaCode);
        return bundle;
    }

    @Test
    public void theEmailAndMobilePagesOpenWithTheAccountFilledIn() {
        LoginActivity email = open(true, account("alice@example.com", null));
        assertEquals("alice@example.com", ((EditText) email.findViewById(R.id.et_email)).getText().toString());

        LoginActivity mobile = open(false, account("7700900123", "44"));
        assertEquals("7700900123", ((EditText) mobile.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("+44", ((TextView) mobile.findViewById(R.id.tv_area_code)).getText().toString());
    }
}
