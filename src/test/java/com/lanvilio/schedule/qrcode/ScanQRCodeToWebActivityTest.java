/*
 * One Robolectric test builds the web screen with both a target address and a scanned address in
 * its extras. It checks that the web view loaded the target address, then calls onLoadError and
 * checks that the error content is shown and the web view is hidden.
 */
package com.lanvilio.schedule.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanvilio.ylschedule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppContext;

/** The page of a scanned address: it loads the page, and a failed load shows the retry view. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeToWebActivityTest {

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadsThePageAndShowsRetryOnError() {
        Intent intent = new Intent().putExtra("load_url", "https://meet.example/j/8800123")
                .putExtra("raw_url", "https://s.example/q/7");
        ScanQRCodeToWebActivity activity =
                Robolectric.buildActivity(ScanQRCodeToWebActivity.class, intent).setup().get();
        // The web view loads load_url, not raw_url.
        assertEquals("https://meet.example/j/8800123", shadowOf(activity.getWebView()).getLastLoadedUrl());

        // Any error text passed to onLoadError swaps the page for the retry view.
        activity.onLoadError("net::ERR_NAME_NOT_RESOLVED");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.net_error_content).getVisibility());
        assertEquals(View.GONE, activity.getWebView().getVisibility());
    }
}
