/*
 * Checks that SsoRegisterActivity.launchWithSsoUrl starts SsoRegisterActivity from a given
 * activity, and that the screen built from that intent loads exactly the URL it was given in its
 * WebView.
 */
package com.lanvilio.cloud.launcherui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanvilio.cloud.launcherui.login.activity.SsoRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The enterprise's single sign-on: the page the enterprise names opens. */
@RunWith(RobolectricTestRunner.class)
public class SsoRegisterActivityTest {

    @Test
    public void opensTheEnterprisesSignOnPage() {
        // The URL names only localhost.
        String ssoUrl = "http://localhost/sso/authorize?client=mobile";
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        SsoRegisterActivity.launchWithSsoUrl(login, ssoUrl);
        // The new screen gets the URL only through this captured intent.
        Intent next = shadowOf(login).getNextStartedActivity();

        SsoRegisterActivity sso = Robolectric.buildActivity(SsoRegisterActivity.class, next).setup().get();

        assertEquals(ssoUrl, shadowOf(sso.getWebView()).getLastLoadedUrl());
    }
}
