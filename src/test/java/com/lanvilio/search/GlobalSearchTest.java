/*
 * Robolectric tests of the global search, plus helpers that ContactsSearchTest also uses. setUp
 * builds a directory in the ContactInfo shadows (company, then a department, then two people), and
 * every test opens the search through the router, as the app does. Searches run in the background,
 * so waitFor and settle step the main looper's clock and also sleep in real time. signOut runs
 * after every test, because the last test signs in through the home screen.
 */
package com.lanvilio.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.ylsearch.ISearchUIRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.lanvilio.meeting.MeetingHomeFragmentTest;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.videophone.MainActivity;

import org.robolectric.android.controller.ActivityController;

import routing.RouterHelper;
import searchkit.R;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowContactSearch;
import stubs.engine.ShadowGlobalSearch;

/** The global search, opened where the contacts tab opens it, lists the matching contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowContact2.class, ShadowContactSearch.class, ShadowGlobalSearch.class})
public class GlobalSearchTest {

    /** A directory entry: contact type 0 the company, 1 a department, 2 a person, 5 a meeting room. */
    static ContactInfo contact(String id, int type, String name) {
        // The setters chain, so a single expression builds the entry.
        return new ContactInfo().setContactId(id).setContactType(type).setName(name);
    }

    /** Runs the main looper until the condition holds, the background searches meanwhile. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each moving the looper clock 50 ms and sleeping 10 ms so background
        // threads can run. The final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the searches and their answers run for a while. */
    static void settle() throws InterruptedException {
        // A fixed 20 rounds with no condition, for checks that something stays absent.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The highlighted part of the text, or null. */
    static String highlighted(TextView view) {
        // Plain text carries no spans, so there is no highlight.
        if (!(view.getText() instanceof Spanned)) {
            return null;
        }
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Requires exactly one colour span; zero or several give null.
        return spans.length == 1 ? text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString() : null;
    }

    /** The name of the only result row of the list (its header and footer have none), or null. */
    private static TextView rowName(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    static SearchActivity openGlobalSearch() {
        // A plain activity acts as the caller. The router's globalSearch starts an intent, and the
        // search screen is built from that intent and made visible so the list lays out rows that
        // getChildCount can count.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((ISearchUIRouter) RouterHelper.getRouter("/ucsearchui/router")).globalSearch(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();
    }

    @Before
    public void setUp() {
        ShadowContact2.reset();
        ShadowGlobalSearch.reset();
        ShadowContact2.addRoot(contact("company", 0, "Company"));
        ShadowContact2.addContact("company", contact("sales", 1, "Sales"));
        ShadowContact2.addContact("sales", contact("annlee", 2, "Ann Lee"));
        ShadowContact2.addContact("sales", contact("bobstone", 2, "Bob Stone"));
    }

    @Test
    public void typedKeywordListsTheMatchingContactHighlighted() throws InterruptedException {
        SearchActivity activity = openGlobalSearch();
        ((EditText) activity.findViewById(R.id.et_search)).setText("lee");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until the row exists and also carries its highlight.
        waitFor(() -> list.getChildCount() == 1 && highlighted(list.getChildAt(0).findViewById(R.id.tv_org)) != null);

        TextView name = list.getChildAt(0).findViewById(R.id.tv_org);
        assertEquals("Ann Lee", name.getText().toString());
        // Only the matched word is highlighted, in the name's own case, even though the keyword
        // was typed in lower case.
        assertEquals("Lee", highlighted(name));
        // The other person does not match, so the adapter holds only this row.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void meetingRoomSearchListsTheMatchingRooms() throws InterruptedException {
        // Type 5 adds a meeting room under the department.
        ShadowContact2.addContact("sales", contact("board", 5, "Board Room"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((ISearchUIRouter) RouterHelper.getRouter("/ucsearchui/router")).meetingRoomSearch(from);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().visible().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("board");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Uses rowName because this list also has header and footer rows.
        waitFor(() -> rowName(list) != null);

        TextView name = rowName(list);
        assertEquals("Board Room", name.getText().toString());
        assertEquals("Board", highlighted(name));
    }

    @After
    public void signOut() {
        // Runs after each test, so a sign-in made by one test does not carry into the next.
        AccountServiceImpl.getInstance().logout();
    }

    /** The search hides its title bar: its box stands where the bar would, with no empty bar's room above it. */
    @Test
    public void theContactsTabsSearchBoxStandsAtTheTop() {
        // Signs in and opens the real home screen, as MeetingHomeFragmentTest does.
        ActivityController<MainActivity> home = MeetingHomeFragmentTest.signInAndOpenHome();
        ((androidx.viewpager.widget.ViewPager) home.get().findViewById(com.lanvilio.videophone.R.id.main_pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The click starts the search screen, which is built from the intent it started.
        home.get().findViewById(contact.R.id.view_search).performClick();
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();

        int[] box = new int[2];
        int[] content = new int[2];
        search.get().findViewById(R.id.et_search).getLocationInWindow(box);
        search.get().findViewById(com.lanvilio.base.R.id.title_bar_container).getLocationInWindow(content);
        // Compares positions in the window: the search box's top must equal the top of the title
        // bar container.
        assertEquals(content[1], box[1]);
        // Tears down both screens so neither stays alive into later tests.
        search.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
