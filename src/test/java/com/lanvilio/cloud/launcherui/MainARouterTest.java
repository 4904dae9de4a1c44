/*
 * Hosts a bare fragment in a plain FragmentActivity and fires the ToLogin event from it, with a
 * JSON body whose param object picks the account type. The helper checks that the host finished
 * and that the next intent targets LoginActivity. It then builds that login screen so its fields
 * can be read.
 */
package com.lanvilio.cloud.launcherui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.uc.workbench.webapi.event.ToLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A web page's toLogin event reaches the login screen through the /yrouter/router route: an
 * e-mail account opens the e-mail page, any other type the mobile page, each with the account
 * filled in; the page's host closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainARouterTest {

    /**
     * Each call builds a fresh host, so an intent from one call never reaches the next.
     */
    private static LoginActivity toLogin(String param) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        // commitNow attaches the fragment before the event fires, with no looper idle needed.
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

        // param is spliced in as raw JSON, so it must itself be a valid JSON object.
        new ToLogin(page).doSomeThing("{\"param\":" + param + "}", null);

        assertTrue(host.isFinishing());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, started).setup().get();
    }

    @Test
    public void anEmailAccountOpensTheEmailPageAndAnyOtherTheMobilePage() {
        // An e-mail account: the address lands in the e-mail field.
        LoginActivity email = toLogin("{\"type\":\"email\",\"username\":\"alice@example.com\"}");
        assertEquals("alice@example.com", ((EditText) email.findViewById(R.id.et_email)).getText().toString());

        // A mobile account: the code 44 shows with a plus sign in the area-code field, and the
        // number in the phone field.
        LoginActivity mobile = toLogin("{\"type\":\"mobile\",\"mobileCode\":\"44\",\"username\":\"7700900123\"}");
        assertEquals("7700900123", ((EditText) mobile.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("+44", ((TextView) mobile.findViewById(R.id.tv_area_code)).getText().toString());
    }
}
