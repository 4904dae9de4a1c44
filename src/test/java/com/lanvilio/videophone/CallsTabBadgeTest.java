/*
 * Robolectric test of the missed-call badge on the home screen's Calls tab, kept per signed-in
 * account. accounts() resets the call-history and account shadows and adds two accounts.
 * signInAndOpenHome signs one in and builds the home screen at tab 0. missedCall adds a missed
 * incoming record. Both helpers let 500 ms of main-looper time pass. badge reads the count view on
 * tab 2, and tipsOn counts shown dialogs that belong to one home instance.
 */
package com.lanvilio.videophone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanvilio.base.view.TabStrip;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.stubs.phone.ShadowCallHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import callback.ResultCallback;
import stubs.engine.ShadowGrandAccount;

/** The home's Calls tab counts the signed-in account's missed calls until the tab is shown. */
@RunWith(RobolectricTestRunner.class)
public class CallsTabBadgeTest {

    @Before
    public void accounts() {
        // Both shadows are reset, so records and accounts from earlier tests do not leak into the
        // counts.
        ShadowCallHistory.reset();
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("ann", "secret");
        ShadowGrandAccount.addAccount("bob", "secret");
    }

    @After
    public void signOut() {
        AccountServiceImpl.getInstance().logout();
    }

    private static MainActivity signInAndOpenHome(String user) {
        // The sign-in happens before home is built, so home opens for this account. The result
        // passed to the fresh ResultCallback is not checked here.
        AccountServiceImpl.getInstance().loginByCommon(user, "secret", new ResultCallback<>());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 0);
        // Home is built from the intent launchAtTab started, so it receives the tab extra exactly
        // as callers send it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return home;
    }

    private static void missedCall(String number) {
        // The record is flagged INCOMING and MISSED, the kind the badge counts.
        ShadowCallHistory.addRecord(number, "", ShadowCallHistory.INCOMING, ShadowCallHistory.MISSED, 1000, 0, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The badge's text, or "" while it is hidden. */
    private static String badge(MainActivity home) {
        TextView tip = ((TabStrip) home.findViewById(R.id.main_tab_strip)).getTabView(2).findViewById(R.id.text_message_count);
        // A hidden badge reads as "", so "no badge" is one value however the hidden view's text
        // was left.
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    /** The dialogs shown over this home (screens of earlier tests may still listen). */
    private static long tipsOn(MainActivity home) {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> {
            Context context = dialog.getContext();
            // Dialog contexts can be wrappers around the activity, so wrapper layers are peeled
            // until an Activity or a non-wrapper is reached, then compared by identity with this
            // home.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context == home;
        }).count();
    }

    @Test
    public void missedCallsShowOnTheCallsTabPerAccountUntilItIsShown() {
        MainActivity home = signInAndOpenHome("ann");
        missedCall("1002");
        // One missed call on the first account gives a badge of "1".
        assertEquals("1", badge(home));
        // One tip a call-log list (All, Missed), once: the badge's write tells the lists nothing again.
        assertEquals(2, tipsOn(home));
        // A second call raises it to "2", counted on the same home without reopening.
        missedCall("1003");
        assertEquals("2", badge(home));

        // After logout, the second account's home shows no badge. Back on the first account, "2"
        // is shown again, so the count is kept per account across sign-outs.
        AccountServiceImpl.getInstance().logout();
        assertEquals("", badge(signInAndOpenHome("bob")));
        AccountServiceImpl.getInstance().logout();
        home = signInAndOpenHome("ann");
        assertEquals("2", badge(home));

        ((ViewPager) home.findViewById(R.id.main_pager)).setCurrentItem(2, false);
        // After tab 2 is made current and 500 ms pass, the badge must be hidden, meaning showing
        // the tab clears the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("", badge(home));
    }
}
