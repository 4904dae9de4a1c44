/*
 * Checks WebinarRegisterActivity by launching it as start() does, then reading its WebView through
 * Robolectric's shadow. The first test follows the intent that start() fires from a plain host
 * activity, once with a link and once with an empty one. The second test builds the intent by
 * hand. It then feeds a link to the page's WebViewClient through a subclass that records
 * handleUrl.
 */
package com.lanvilio.call.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/** The webinar's register page: it shows the page of its link, and closes when it has none. */
@RunWith(RobolectricTestRunner.class)
public class WebinarRegisterActivityTest {

    @Test
    public void theRegisterPageLoadsItsLinkAndClosesWithoutOne() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebinarRegisterActivity.start(from, "https://example.org/webinar/register");
        Intent opened = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the pending intent off the host's queue. The second start
        // below therefore reads its own intent, not this one.
        WebinarRegisterActivity page = Robolectric.buildActivity(WebinarRegisterActivity.class, opened).setup().get();
        assertEquals("https://example.org/webinar/register", shadowOf(page.getWebView()).getLastLoadedUrl());

        // An empty link: the page built from this intent must already be finishing after setup.
        WebinarRegisterActivity.start(from, "");
        WebinarRegisterActivity empty = Robolectric.buildActivity(WebinarRegisterActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(empty.isFinishing());
    }

    /**
     * Overrides handleUrl to keep the URL instead of acting on it, so the test sees what the
     * client passes on.
     */
    public static class Recording extends WebinarRegisterActivity {
        String handled;

        @Override
        public void handleUrl(String url) {
            handled = url;
        }
    }

    @Test
    public void aLinkThePageFollowsGoesToTheScreen() {
        // The link goes in under extra_arg1, so setup runs with a page to load rather than an
        // empty link.
        Intent intent = new Intent().putExtra("extra_arg1", "https://example.org/webinar/register");
        Recording page = Robolectric.buildActivity(Recording.class, intent).setup().get();
        // A dynamic proxy stands in for the request. Every call on it, getUrl included, answers
        // the same Uri for the next link.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("https://example.org/next"));
        // The client is called directly, as the WebView would call it when the page follows a
        // link.
        shadowOf(page.getWebView()).getWebViewClient().shouldOverrideUrlLoading(page.getWebView(), link);
        assertEquals("https://example.org/next", page.handled);
    }
}
