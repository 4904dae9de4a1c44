/*
 * Exercises the in-meeting more window end to end. The router creates or joins a meeting in the
 * engine stubs, and Robolectric builds the MeetingCallActivity that was started. The test then
 * taps the bar's more button, an entry in the window's paged grid, and an item in the record or
 * live-stream menu dialog. Results are read back from the meeting's own record and live-stream
 * state. The helpers run in a fixed order: open the window, tap an entry (which closes it), then
 * find the menu by its fragment tag. Each step idles the main looper so posted work lands before
 * assertions.
 */
package com.lanvilio.call.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanvilio.aqua.grand_account.AccountHistoryParam;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.aqua.meeting_control.LiveStreamPlatform;
import com.lanvilio.aqua.meeting_control.LiveStreamState;
import com.lanvilio.aqua.meeting_control.MeetingControl;
import com.lanvilio.aqua.meeting_record.MeetingRecord;
import com.lanvilio.aqua.meeting_record.RecordState;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.AppContext;
import app.core.base.util.ClickGuard;
import app.meeting.call.manager.MeetingManager;
import lib.shared.talk.menu.more.MoreItem;
import routing.RouterHelper;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingControl;
import stubs.engine.ShadowMeetingVote;

/** The in-meeting more menu's recording, live stream and vote entries, as the meeting's state gives them. */
@RunWith(RobolectricTestRunner.class)
public class MorePopWindowTest {
    /**
     * The application every router call and started intent goes through. open() reads the next
     * intent from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The base context AppContext held before setUp swapped it, kept so leave can put it back for
     * later test classes.
     */
    private Object firstApp;

    /** As in the bar's test: AppContext points at this test's application; the click guard starts again. The account logs in by itself (the menu offers recording and live streams only then), and signs out after. */
    @Before
    public void setUp() {
        firstApp = ReflectionHelpers.getField(AppContext.getInstance(), "mBase");
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", app);
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClick", 0L);
        ServiceManager.getAccountService().setAutoLogin(true, null);
        GrandAccount.setAccountHistory(new ArrayList<>(Collections.singletonList(new AccountHistoryParam().setUsername("13800000000"))), null);
    }

    @After
    public void leave() {
        // The meeting is left through the active call before the manager is released. The account
        // signs out last, so the next test starts with no meeting and no login.
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
        ServiceManager.getAccountService().logout(null);
        // Restores the base context saved in setUp, so later tests in the same JVM do not see this
        // test's application.
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", firstApp);
    }

    @Test
    public void theHostStartsTheRecordingFromTheMoreMenuWhoseEntryThenOffersPauseAndStop() {
        MeetingCallActivity activity = startMeeting();

        // The record entry is named by its state. Before any recording it has the plain record
        // label, and its menu offers only start.
        AlertDialog menu = recordMenu(activity, activity.getString(R.string.tk_submenu_record));
        assertEquals(Arrays.asList(activity.getString(R.string.tk_record_menu_start)), labels(menu));
        choose(menu, 0);

        // The state is read back through the meeting record API for this meeting's number, two
        // getData calls deep.
        assertEquals(RecordState.Started, MeetingRecord.getCloudRecordState(number()).getData().getData());
        // Once started, the entry takes the recording label, so the test taps it by that name. The
        // menu now has pause at 0 and stop at 1.
        menu = recordMenu(activity, activity.getString(R.string.tk_record_ing));
        assertEquals(Arrays.asList(activity.getString(R.string.tk_record_menu_pause), activity.getString(R.string.tk_record_menu_stop)), labels(menu));
    }

    /** A paused recording goes on (it is not started again), and a stopped one is offered to start anew. */
    @Test
    public void aPausedRecordingIsResumedAndAStoppedOneStartsAgain() {
        MeetingCallActivity activity = startMeeting();
        // Start from the plain entry, then choose item 0 of the running menu, which is pause.
        choose(recordMenu(activity, activity.getString(R.string.tk_submenu_record)), 0);
        choose(recordMenu(activity, activity.getString(R.string.tk_record_ing)), 0);

        // Paused, the entry takes the paused label, and item 0 of its menu is resume rather than
        // start.
        AlertDialog menu = recordMenu(activity, activity.getString(R.string.tk_record_pause));
        assertEquals(Arrays.asList(activity.getString(R.string.tk_record_menu_resume), activity.getString(R.string.tk_record_menu_stop)), labels(menu));
        choose(menu, 0);
        // Resume leads back to Started, the same state a fresh start gives.
        assertEquals(RecordState.Started, MeetingRecord.getCloudRecordState(number()).getData().getData());

        // Item 1 of the running menu is stop.
        choose(recordMenu(activity, activity.getString(R.string.tk_record_ing)), 1);
        assertEquals(RecordState.Stopped, MeetingRecord.getCloudRecordState(number()).getData().getData());
        // After stop, the window offers the plain record label again.
        assertTrue(names(openMore(activity)).contains(activity.getString(R.string.tk_submenu_record)));
    }

    @Test
    public void theHostStartsTheLiveStreamFromTheMoreMenuWhoseEntryThenShowsItStreaming() {
        MeetingCallActivity activity = startMeeting();
        // The number is read once, because both the stub's offer and the later state query need
        // it.
        int number = number();
        // The offer is made before the window opens. The last test shows that without an offer on
        // this platform there is no live entry.
        ShadowMeetingControl.offerLiveStream(number, LiveStreamPlatform.Aliyun);

        tap(activity, activity.getString(R.string.tk_submenu_direct_broadcast));
        // The live-stream menu is found by its own fragment tag, as the record menu is.
        AlertDialog menu = dialog(activity, "RtmpPopMenu");
        assertEquals(Arrays.asList(activity.getString(R.string.tk_rtmp_menu_start)), labels(menu));
        choose(menu, 0);

        assertEquals(LiveStreamState.Started, MeetingControl.getAllLiveStreamState(number).getData().getData());
        // While streaming, the entry shows the streaming label in place of the plain one.
        assertTrue(names(openMore(activity)).contains(activity.getString(R.string.tk_rtmp_ing)));
    }

    @Test
    public void aVoteTheHostStartsOpensOnTheAttendeesScreenWithItsQuestionAndOptions() {
        // A stub member holds the meeting, so this activity joins it as an attendee, not as host.
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        // Votes are turned on before joining, so the entry is already there when the window first
        // opens.
        ShadowMeetingVote.hostTurnsOnVotes(number);
        MeetingCallActivity activity = joinMeeting(number);
        assertTrue(names(openMore(activity)).contains(activity.getString(R.string.tk_vote_text)));

        // The host starts a vote with a title, a question and two options. Idling delivers it to
        // the screen.
        ShadowMeetingVote.hostStartsVote(number, "Lunch", "Where?", "Canteen", "Park");
        idle();

        // The vote opens as the latest AlertDialog. Its list shows the question first, then each
        // option in order.
        AlertDialog vote = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(vote.isShowing());
        assertEquals("Lunch", shadowOf(vote).getTitle().toString());
        ListAdapter items = vote.getListView().getAdapter();
        assertEquals(Arrays.asList("Where?", "Canteen", "Park"), Arrays.asList(items.getItem(0), items.getItem(1), items.getItem(2)));
    }

    /** Recording and live streams are the hosts': an attendee has neither entry, though votes stay open to all. */
    @Test
    public void anAttendeeHasNoRecordingOrLiveStreamEntry() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        // A live stream is offered as well, so the missing entries come from the role and not from
        // nothing being on offer.
        ShadowMeetingControl.offerLiveStream(number, LiveStreamPlatform.Aliyun);
        ShadowMeetingVote.hostTurnsOnVotes(number);
        MeetingCallActivity activity = joinMeeting(number);

        List<String> names = names(openMore(activity));
        assertFalse(names.contains(activity.getString(R.string.tk_submenu_record)));
        assertFalse(names.contains(activity.getString(R.string.tk_submenu_direct_broadcast)));
        assertTrue(names.contains(activity.getString(R.string.tk_vote_text)));
    }

    /** The menu streams only to its own platform: a meeting streaming elsewhere alone has no live entry. */
    @Test
    public void aMeetingThatStreamsOnlyToAnotherPlatformHasNoLiveStreamEntry() {
        MeetingCallActivity activity = startMeeting();
        // Only a platform other than the menu's own is offered, before the window is opened below.
        ShadowMeetingControl.offerLiveStream(number(), LiveStreamPlatform.Youtube);

        assertFalse(names(openMore(activity)).contains(activity.getString(R.string.tk_submenu_direct_broadcast)));
    }

    private MeetingCallActivity startMeeting() {
        // The router is looked up by its path. createMeeting starts the call screen from the
        // application, and open() then picks it up.
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        return open();
    }

    private MeetingCallActivity joinMeeting(int number) {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        // The router takes the meeting number as a string.
        router.joinMeeting(app, String.valueOf(number));
        return open();
    }

    private MeetingCallActivity open() {
        // Takes the next intent the application started, so each call must follow exactly one
        // router call.
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MeetingCallActivity.class, started).setup().get();
    }

    private static int number() {
        // The meeting keeps its number as a string. parseInt throws if it is not an integer, which
        // fails the test.
        return Integer.parseInt(ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber());
    }

    /** Opens the more window from the bar's more button. */
    private static MorePopWindow openMore(MeetingCallActivity activity) {
        // Idling before the click lets pending work settle. Idling after it lets the window's
        // fragment be added.
        idle();
        activity.findViewById(R.id.rl_more).performClick();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MorePopWindow) {
                return (MorePopWindow) fragment;
            }
        }
        // Reached when the click added no MorePopWindow, which fails the test.
        throw new AssertionError("no more window");
    }

    /** Taps the more window's entry of this name, as the user does on its page. */
    private static void tap(MeetingCallActivity activity, String name) {
        MorePopWindow window = openMore(activity);
        // The index is the entry's place in the window's full item list, counted across every
        // page.
        int index = names(window).indexOf(name);
        assertTrue(name + " in " + names(window), index >= 0);
        // Each page is a GridView of pageSize cells. With pageSize 8, index 7 is page 0, cell 7,
        // and index 9 is page 1, cell 1.
        GridView page = (GridView) window.pageViews.get(index / window.pageSize);
        // A cell view is built from the page's adapter and clicked directly, so the tap needs no
        // layout pass.
        page.getAdapter().getView(index % window.pageSize, null, page).performClick();
        idle();
        // A tap on an entry closes the window, so each later check reopens it through openMore.
        assertFalse(window.isAdded());
    }

    private static List<String> names(MorePopWindow window) {
        List<String> names = new ArrayList<>();
        // Reads the window's items field, which holds the entries of all pages in the order tap's
        // index arithmetic assumes.
        for (MoreItem item : window.items) {
            names.add(item.getName());
        }
        return names;
    }

    /** Taps the record entry of this name and answers the record menu it opens. */
    private static AlertDialog recordMenu(MeetingCallActivity activity, String entry) {
        tap(activity, entry);
        // The menu is a DialogFragment tagged RecordPopMenu. Its dialog exists once the fragment
        // is shown, which tap's idle allows.
        return dialog(activity, "RecordPopMenu");
    }

    private static void choose(AlertDialog menu, int item) {
        // Robolectric clicks the list item by position. Idling then lets the choice reach the
        // meeting's state.
        shadowOf(menu).clickOnItem(item);
        idle();
    }

    private static AlertDialog dialog(MeetingCallActivity activity, String tag) {
        // If no fragment has this tag, findFragmentByTag gives null and getDialog throws, which
        // fails the test.
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return (AlertDialog) menu.getDialog();
    }

    private static List<String> labels(AlertDialog menu) {
        List<String> labels = new ArrayList<>();
        // The shadow gives back the labels the dialog was built with, in display order.
        for (CharSequence item : shadowOf(menu).getItems()) {
            labels.add(item.toString());
        }
        return labels;
    }

    private static void idle() {
        // Idling for a second also runs work posted with a delay of up to a second, not only work
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
