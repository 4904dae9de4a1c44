/*
 * Builds the one-key login's web activity from an intent with "url" and "name" extras and checks
 * that the URL is loaded and the name is the title.
 */
package com.lanvilio.cloud.launcherui.onekeylogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one-key login's web page opens the page and title that its intent names. */
@RunWith(RobolectricTestRunner.class)
public class CustomWebViewActivityTest {

    @Test
    public void opensTheNamedPage() {
        String url = "http://localhost/agreement.html";
        // "url" and "name" are the extras whose values the two assertions expect to see.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWebViewActivity.class)
                .putExtra("url", url)
                .putExtra("name", "Agreement");

        CustomWebViewActivity activity = Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup().get();

        assertEquals(url, shadowOf(activity.getWebView()).getLastLoadedUrl());
        assertEquals("Agreement", activity.getTitleTextView().getText().toString());
    }
}
