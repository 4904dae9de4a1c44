/*
 * Robolectric tests of the call log tab and its list fragments, run against a shadow call history
 * seeded with four records before each test. show() adds a fragment to a bare FragmentActivity,
 * idles the looper and lays out the fragment's recycler so that rows exist. isInside walks a
 * view's parent chain. The tests cover the tab on the home screen, live updates after calls,
 * deletes and clears, the detail button, a rebuilt pager, the missed-call filter, a sign-in switch
 * and reuse of an open detail screen. Through @Config, ShadowCall and ShadowCallHistory replace
 * the call classes, with the call packages instrumented.
 */
package com.lanvilio.mobile.phone.ui.calllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.base.view.WordImageView;
import com.lanvilio.base.view.xrecyclerview.XRecyclerView;
import com.lanvilio.mobile.phone.calllog.ui.CallDialPanActivity;
import com.lanvilio.mobile.phone.ui.CalllogCloudDetailActivity;
import com.lanvilio.mobile.phone.ui.adapter.CallLogAdapter;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.stubs.phone.ShadowCallHistory;
import com.lanvilio.videophone.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import callback.ResultCallback;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import resource.R;
import stubs.engine.ShadowGrandAccount;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCall.class, ShadowCallHistory.class},
        instrumentedPackages = {"com.lanvilio.aqua.call", "com.lanvilio.aqua.call_history"})
public class CallLogHomeCloudFragmentTest {
    private FragmentActivity activity;

    @Before
    public void history() {
        ShadowCall.reset();
        ShadowCallHistory.reset();
        // The seed is 1001 Ann, outgoing and answered, then 1002 missed, 1003 answered and 1004
        // refused, all incoming with no name. Ann's record, added first with the smallest values,
        // is expected last, at adapter position 3.
        ShadowCallHistory.addRecord("1001", "Ann", ShadowCallHistory.OUTGOING, ShadowCallHistory.ANSWERED, 1000, 2000, 9000);
        ShadowCallHistory.addRecord("1002", "", ShadowCallHistory.INCOMING, ShadowCallHistory.MISSED, 10000, 0, 15000);
        ShadowCallHistory.addRecord("1003", "", ShadowCallHistory.INCOMING, ShadowCallHistory.ANSWERED, 20000, 21000, 30000);
        ShadowCallHistory.addRecord("1004", "", ShadowCallHistory.INCOMING, ShadowCallHistory.REFUSED, 40000, 0, 41000);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private RecyclerView show(Fragment list) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Runs posted work and work due within 500 ms before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        // A RecyclerView binds no rows until it is measured and laid out, so
        // findViewHolderForAdapterPosition and getChildAt would find nothing without this 1080 by
        // 1920 layout.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static boolean isInside(View view, View ancestor) {
        // The walk starts at the parent, so a view does not count as inside itself.
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theTabOfTheHomeScreenListsTheHistoryOpensTheDialPadAndACallsDetail() {
        // Asks for the home screen at tab index 2; Robolectric then builds the started intent into
        // a MainActivity.
        MainActivity.launchAtTab(activity, 2);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View root = home.getWindow().getDecorView();
        // Exact specs give the whole screen a size of 1080 by 1920 before its pages are looked up.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment tab = null;
        RecyclerView rows = null;
        // Picks the tab and its all-calls page out of the fragment list; if either is missing, the
        // lines below throw NullPointerException.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof CallLogHomeCloudFragment) {
                tab = page;
            } else if (page instanceof CallLogAllListCloudFragment) {
                rows = page.requireView().findViewById(R.id.recycler_view);
            }
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(4, rows.getAdapter().getItemCount());
        // The list must sit inside the tab's own view, and the tab's clear control must be
        // visible.
        assertTrue(isInside(rows, tab.requireView()));
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.tv_clear).getVisibility());
        tab.requireView().findViewById(R.id.btn_dial).performClick();
        assertEquals(CallDialPanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Position 3 holds Ann's row; its detail button must start CalllogCloudDetailActivity.
        View annRow = rows.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Ann", ((TextView) annRow.findViewById(R.id.tv_name)).getText().toString());
        annRow.findViewById(R.id.iv_detail).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CalllogCloudDetailActivity.class.getName(), opened.getComponent().getClassName());

        CalllogCloudDetailActivity detail = Robolectric.buildActivity(CalllogCloudDetailActivity.class, opened).setup().get();
        assertEquals("Ann", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // Ann's detail lists one entry, and its call button dials her number 1001 as call 1.
        assertEquals(1, ((ListView) detail.findViewById(R.id.list_view)).getAdapter().getCount());
        detail.findViewById(R.id.btn_call).performClick();
        assertEquals("1001", ShadowCall.getCall(1).number);
        Call.hangUp(1);
    }

    @Test
    public void theListFollowsEndedDeletedAndClearedCalls() {
        CallLogAllListCloudFragment all = new CallLogAllListCloudFragment();
        XRecyclerView rows = (XRecyclerView) show(all);
        // The counts below are read from the CallLogAdapter unwrapped from XRecyclerView's
        // WrapAdapter, not from the wrapper itself.
        CallLogAdapter adapter = (CallLogAdapter) XRecyclerView.WrapAdapter.getAdapterOf((XRecyclerView.WrapAdapter) rows.getAdapter());

        // A ringing 1005 that the far end hangs up adds a fifth record, which is shown first as
        // the newest.
        ShadowCall.remoteHangUp(ShadowCall.ringIn("1005"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, adapter.getItemCount());
        assertEquals("1005", adapter.getItem(0).getCallLog().getNumber());

        // Confirming the delete of that first entry takes the count back to 4.
        new DeleteCallLogConfirmListener(all, adapter.getItem(0)).onRightBtnClick("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(4, adapter.getItemCount());

        // The clear listener is built without any reference to the fragment, yet the adapter must
        // still drop to 0.
        new ClearAllDialogListener().onRightBtnClick("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, adapter.getItemCount());
    }

    /** A row's detail button, whose art this build lacks, says what it does. */
    @Test
    public void aRowsDetailButtonSaysDetails() {
        // Takes the recycler's second child and checks that its detail control is a WordImageView
        // described as "Details".
        View row = show(new CallLogAllListCloudFragment()).getChildAt(1);
        View detail = row.findViewById(R.id.iv_detail);
        assertTrue(detail instanceof WordImageView);
        assertEquals("Details", detail.getContentDescription());
    }

    /** The tab's view built again, as when the user comes back to it, still has two pages for its two titles. */
    @Test
    public void theTabBuiltAgainHasTwoPages() {
        CallLogHomeCloudFragment tab = new CallLogHomeCloudFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Detaching and attaching the tab again destroys its view and builds a new one, whose
        // pager must still report 2 pages.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(2, ((ViewPager) tab.requireView().findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void theMissedTabKeepsOnlyMissedAndRefusedIncomingCalls() {
        // Of the four seeded records, only 1002 (missed) and 1004 (refused) are kept, so the count
        // is 2.
        assertEquals(2, show(new CallLogMissCallListFragment()).getAdapter().getItemCount());
    }

    /** The engine keeps each account's calls: once an account signs in, the list shows its calls, not those made before. */
    @Test
    public void aSignInListsTheAccountsOwnCalls() {
        XRecyclerView rows = (XRecyclerView) show(new CallLogAllListCloudFragment());
        CallLogAdapter adapter = (CallLogAdapter) XRecyclerView.WrapAdapter.getAdapterOf((XRecyclerView.WrapAdapter) rows.getAdapter());
        assertEquals(4, adapter.getItemCount());

        // Signs in a fresh shadow account, then logs out at the end so that the sign-in does not
        // carry into later tests.
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("ann", "secret");
        AccountServiceImpl.getInstance().loginByCommon("ann", "secret", new ResultCallback<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, adapter.getItemCount());
        AccountServiceImpl.getInstance().logout();
    }

    /** A second entry's details, opened while the detail screen is still open, show that entry. */
    @Test
    public void theOpenDetailScreenShowsASecondEntryOpenedOnIt() {
        RecyclerView rows = show(new CallLogAllListCloudFragment());
        // Position 3 is Ann's row; the detail intent it starts from the bare activity is built
        // into the detail screen.
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_detail).performClick();
        org.robolectric.android.controller.ActivityController<CalllogCloudDetailActivity> detail =
                Robolectric.buildActivity(CalllogCloudDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertEquals("Ann", ((TextView) detail.get().findViewById(R.id.tv_name)).getText().toString());

        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_detail).performClick();
        // newIntent hands the second intent to the same detail screen instead of building a new
        // one; 1002 has no name, so its number appears in the name field.
        detail.newIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals("1002", ((TextView) detail.get().findViewById(R.id.tv_name)).getText().toString());
    }
}
