/*
 * Robolectric tests of the search screen's contact tab. They reuse GlobalSearchTest's helpers to
 * open the search the way the app does and to drive the main looper while background searches run.
 * ShadowGlobalSearch counts the stored history entries, so each test can wait for history to be
 * written or removed. The second test signs two accounts in one after the other through
 * ShadowGrandAccount and AccountServiceImpl.
 */
package com.lanvilio.search;

import static com.lanvilio.search.GlobalSearchTest.openGlobalSearch;
import static com.lanvilio.search.GlobalSearchTest.settle;
import static com.lanvilio.search.GlobalSearchTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import callback.ResultCallback;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;
import searchkit.R;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowContactSearch;
import stubs.engine.ShadowGlobalSearch;

/** The contact tab keeps the contacts opened from its results as history, and clears it on confirmation; a result shows its place in the organisation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowContact2.class, ShadowContactSearch.class, ShadowGlobalSearch.class})
public class ContactsSearchTest {

    // Resets the shadows, then builds a directory with the company at the root and one person
    // directly under it.
    @Before
    public void setUp() {
        ShadowContact2.reset();
        ShadowGlobalSearch.reset();
        ShadowContact2.addRoot(GlobalSearchTest.contact("company", 0, "Company"));
        ShadowContact2.addContact("company", GlobalSearchTest.contact("annlee", 2, "Ann Lee"));
    }

    // In these result rows the contact's name is in tv_org.
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_org)).getText().toString();
    }

    @Test
    public void openedContactIsKeptAsHistoryUntilCleared() throws InterruptedException {
        SearchActivity activity = openGlobalSearch();
        EditText box = activity.findViewById(R.id.et_search);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        box.setText("ann");
        waitFor(() -> list.getChildCount() == 1);
        // Opening the result through its more_layout is what records the contact as history.
        list.getChildAt(0).findViewById(R.id.more_layout).performClick();
        waitFor(() -> ShadowGlobalSearch.historySize() == 1);

        // With an empty box the list shows history: one row, with the select-all layout visible.
        box.setText("");
        waitFor(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.select_all_layout).getVisibility() == View.VISIBLE);
        assertEquals("Ann Lee", name(list, 0));

        // Clearing the history asks for confirmation in a dialog, and the confirm button is found
        // by its text.
        list.getChildAt(0).findViewById(R.id.icon_select_all).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        findButton(dialog.getWindow().getDecorView(), activity.getString(R.string.confirm)).performClick();
        // The list empties as soon as the button is pressed, but the stored history is removed
        // later, so the test waits for the count to drop.
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> ShadowGlobalSearch.historySize() == 0);

        // A search alone records nothing. settle is used here instead of waitFor because the test
        // expects nothing to appear.
        box.setText("ann");
        waitFor(() -> list.getChildCount() == 1);
        box.setText("");
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // Registers the account and password with the shadow, logs in with a callback that does
    // nothing, and idles the main looper so the work the login posted runs.
    private static void logIn(String account) {
        ShadowGrandAccount.addAccount(account, "secret");
        AccountServiceImpl.getInstance().loginByCommon(account, "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHistoryOfTheAccountBeforeIsNotShownToTheNext() throws InterruptedException {
        // Clears accounts left over from earlier tests before signing in.
        ShadowGrandAccount.reset();
        logIn("ann@example.com");
        try {
            SearchActivity first = openGlobalSearch();
            RecyclerView list = first.findViewById(R.id.recycler_view);
            ((EditText) first.findViewById(R.id.et_search)).setText("ann");
            waitFor(() -> list.getChildCount() == 1);
            list.getChildAt(0).findViewById(R.id.more_layout).performClick();
            waitFor(() -> ShadowGlobalSearch.historySize() == 1);
            // The first account stores one history entry, then signs out and the second account
            // signs in.
            AccountServiceImpl.getInstance().logout();
            logIn("bob@example.com");

            RecyclerView next = openGlobalSearch().findViewById(R.id.recycler_view);
            settle();
            // A new search under the second account shows no rows with an empty box.
            assertEquals(0, next.getAdapter().getItemCount());
        } finally {
            // Signs out even when an assertion fails, so later tests do not start signed in.
            AccountServiceImpl.getInstance().logout();
        }
    }

    @Test
    public void aResultsPlaceShowsTheDepartmentsAboveIt() throws InterruptedException {
        // Adds a department under the company and a person under that department.
        ShadowContact2.addContact("company", GlobalSearchTest.contact("sales", 1, "Sales"));
        ShadowContact2.addContact("sales", GlobalSearchTest.contact("bobstone", 2, "Bob Stone"));
        SearchActivity activity = openGlobalSearch();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ((EditText) activity.findViewById(R.id.et_search)).setText("bob");
        waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.icon_more).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        // The dialog's first custom child lists the path from the root down to the contact, one
        // name per line.
        assertEquals("Company\nSales\nBob Stone", ((TextView) custom.getChildAt(0)).getText().toString());
    }

    // Depth-first search for a Button whose text matches, ignoring case; returns null when there
    // is none.
    private static View findButton(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
