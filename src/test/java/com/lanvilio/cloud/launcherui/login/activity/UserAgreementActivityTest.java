/*
 * Signs an account in before each test and, after it, removes the stored agreement and signs out.
 * The helper writes an agreement string to the "login_config" preferences, then builds the
 * activity and returns its web view. The test then checks whether that view loaded the value as
 * markup data or as a URL.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.grand_account.GrandAccount;

import app.AppContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signed in, the agreement page shows the agreement the account keeps: its text, or its page. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Before
    public void signIn() {
        // Both callbacks are empty, so the test neither waits for nor checks the sign-in result.
        GrandAccount.loginByNonceId("nonce", new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
            }
        });
    }

    @After
    public void signOut() {
        // Clears the "agreement_content" value that openWithStoredAgreement wrote, before the
        // sign-out.
        AppContext.getContext().getSharedPreferences("login_config", Context.MODE_PRIVATE).edit().remove("agreement_content").commit();
        GrandAccount.logout(new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
            }
        });
    }

    private static WebView openWithStoredAgreement(String agreement) {
        // Uses commit, which writes synchronously, so the value is stored before the activity is
        // built on the next line.
        AppContext.getContext().getSharedPreferences("login_config", Context.MODE_PRIVATE)
                .edit().putString("agreement_content", agreement).commit();
        return Robolectric.buildActivity(UserAgreementActivity.class).setup().get().getWebView();
    }

    @Test
    public void theStoredAgreementShowsAsTextOrOpensAsItsPage() {
        WebView text = openWithStoredAgreement("<p>Terms of use</p>");
        // A markup value is expected to go through loadDataWithBaseURL, with the data unchanged.
        assertEquals("<p>Terms of use</p>", shadowOf(text).getLastLoadDataWithBaseURL().data);

        // This second call overwrites the stored value; a URL is expected to be loaded as a page.
        WebView page = openWithStoredAgreement("https://terms.test/mobile");
        assertEquals("https://terms.test/mobile", shadowOf(page).getLastLoadedUrl());
    }
}
