/*
 * Exercises the meeting Q&A screen under Robolectric against stubbed meeting and Q&A engines. Each
 * test first puts the call service into a meeting, by creating one as host, by joining a held
 * meeting by number, or through the router and the meeting screen, then opens QAListActivity. Rows
 * are read through rows, which measures and lays out the shown fragment's RecyclerView at 1080 by
 * 1920 so its children exist, while content and find read a row's text and search a view tree for
 * a label. The teardown leaves the active call and releases the meeting manager.
 */
package com.lanvilio.call.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.router.IMeetingUIRouter;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import java.time.Duration;
import app.core.base.util.ClickGuard;
import routing.RouterHelper;
import stubs.engine.ShadowMeetingSetting;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.call.qa.activity.QAListActivity;
import com.lanvilio.call.qa.fragment.AnsweredQAFragment;
import com.lanvilio.call.qa.window.QAMoreWindow;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import app.error.DateUtil;
import app.meeting.call.manager.MeetingManager;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingQa;

/** Q&A: a question asked in the meeting shows (dated when asked), the host pins it from its More menu, an answer moves it to the answered list and the host answers it too; a guest asks and gets no menu. */
@RunWith(RobolectricTestRunner.class)
public class QAListActivityTest {
    /**
     * Shared call service; the tests and the teardown both reach the active call through it.
     */
    private final ICallService service = ServiceManager.getCallService();

    @After
    public void leave() {
        // Calls into the active call with no null check, so it relies on the test having entered a
        // meeting.
        service.getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    private static int meetingNumber() {
        // The meeting number is held as a string; parsing it gives the int the Q&A stub methods
        // take.
        return Integer.parseInt(ServiceManager.getActiveCall().getMeeting().getMeetingNumber());
    }

    /** The texts of the shown list's rows, laid out. */
    private static List<View> rows(QAListActivity screen) {
        // Layout at a fixed 1080 by 1920 makes the RecyclerView bind and attach its visible rows;
        // only attached children are returned, so the result is the rows that fit, not the
        // adapter's count.
        RecyclerView list = screen.shownList.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String content(View row) {
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; returns null
     * when nothing matches, and a caller then clicking the result gets a NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theHostSeesAQuestionPinsItAnAnswerMovesItToTheAnsweredListAndTheHostAnswersIt() {
        // Creates the meeting from this device with no invitees and all four flags false, so this
        // device is the host whose rows offer the More menu.
        service.createMeeting(new ArrayList<>(), "Town hall", false, false, false, false);
        // ask returns the question's id, which reply later uses to answer this same question.
        String question = ShadowMeetingQa.ask(meetingNumber(), "Ann", "When is the release?");
        QAListActivity screen = Robolectric.buildActivity(QAListActivity.class).setup().get();

        View row = rows(screen).get(0);
        assertEquals("When is the release?", content(row));
        // Not pinned yet, so the pin marker is gone.
        assertEquals(View.GONE, row.findViewById(R.id.iv_top).getVisibility());
        // The menu button, whose art this build lacks, says its word.
        assertTrue(row.findViewById(R.id.iv_more) instanceof com.lanvilio.base.view.WordImageView);
        assertEquals(screen.getString(R.string.more), row.findViewById(R.id.iv_more).getContentDescription());
        row.findViewById(R.id.iv_more).performClick();
        ShadowLooper.idleMainLooper();
        // After idling runs the transaction, the More menu is the first child fragment of the
        // shown list.
        QAMoreWindow menu = (QAMoreWindow) screen.shownList.getChildFragmentManager().getFragments().get(0);
        // Taps the pin entry found by its localized label; after idling, the refreshed first row
        // shows the pin marker.
        find(menu.getView(), AppContext.getString(R.string.tk_qa_top)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, rows(screen).get(0).findViewById(R.id.iv_top).getVisibility());

        // Once answered, the question leaves the unanswered list, which then lays out no rows.
        ShadowMeetingQa.reply(meetingNumber(), question, "Bob", "Next Monday");
        assertEquals(0, rows(screen).size());
        // Switching to the answered list shows the question and its answer as separate rows,
        // question first.
        screen.showList(new AnsweredQAFragment());
        List<View> answered = rows(screen);
        assertEquals("When is the release?", content(answered.get(0)));
        assertEquals("Next Monday", content(answered.get(1)));

        // Tapping the question chooses it as the one to answer; the host's text is then sent and
        // shows as the third row, after the question and the earlier answer.
        answered.get(0).performClick();
        screen.questionEdit.setText("Or Tuesday");
        screen.findViewById(R.id.tv_qa_send).performClick();
        assertEquals("Or Tuesday", content(rows(screen).get(2)));
    }

    @Test
    public void aGuestAsksAQuestionGetsNoMenuAndAnEmptyBoxSendsNothing() {
        // The stub holds the meeting under another host, and this device joins it by number with
        // two empty strings, so it is not the host.
        int number = ShadowLocalMeeting.holdMeeting("Host");
        CredentialModel credential = new CredentialModel();
        credential.setMeetingNumber(String.valueOf(number));
        service.joinMeeting(credential, "", "", false, false, false, false);
        QAListActivity screen = Robolectric.buildActivity(QAListActivity.class).setup().get();

        // Whitespace only: sending must add no row.
        screen.questionEdit.setText("  ");
        screen.findViewById(R.id.tv_qa_send).performClick();
        assertTrue(rows(screen).isEmpty());

        screen.questionEdit.setText("Can we get the slides?");
        screen.findViewById(R.id.tv_qa_send).performClick();
        View row = rows(screen).get(0);
        assertEquals("Can we get the slides?", content(row));
        // The time text must equal DateUtil's rendering of the current time; "asked now" is only
        // the failure message.
        assertEquals("asked now", DateUtil.format(System.currentTimeMillis(), screen.getResources()), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // A sent question clears the input box.
        assertEquals("", screen.questionEdit.getText().toString());
        // The guest's row hides its More button, and the service counts exactly one unanswered
        // question.
        assertEquals(View.GONE, row.findViewById(R.id.iv_more).getVisibility());
        assertEquals(1, service.getActiveCall().getQA().getUnansweredNum());
    }

    /** Opened from the meeting screen's Q&A button: a question's avatar shows its asker's initials, as the meeting chat's do. */
    @Test
    public void aQuestionsAvatarShowsItsAskersInitials() throws InterruptedException {
        int number = ShadowLocalMeeting.holdMeeting("Host");
        // Q&A is switched on in the held meeting before this device joins.
        ShadowMeetingSetting.hostTurnsOnQa(number);
        // Reset so click timing left by earlier tests does not carry into the join and the Q&A tap
        // below.
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClick", 0L);
        ((IMeetingUIRouter) RouterHelper.getService("/yltalk/router")).joinMeeting(RuntimeEnvironment.getApplication(), String.valueOf(number));
        ActivityController<MeetingCallActivity> call = Robolectric.buildActivity(MeetingCallActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The question arrives after the meeting screen is set up; idling one second lets it be
        // delivered.
        ShadowMeetingQa.ask(number, "Ann Lee", "When is the release?");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call.get().findViewById(R.id.rl_qa).performClick();
        ActivityController<QAListActivity> screen = Robolectric.buildActivity(QAListActivity.class, Shadows.shadowOf(call.get()).getNextStartedActivity()).setup();
        CircleImageView avatar = rows(screen.get()).get(0).findViewById(R.id.civ_header);
        // The avatar text may arrive later, so this polls up to 100 times, 10 ms apart, idling the
        // main looper each time until it is set.
        for (int i = 0; i < 100 && avatar.defaultText == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // AL: the initials of Ann Lee.
        assertEquals("AL", avatar.defaultText);
        // This test builds its controllers itself, so it destroys them, the Q&A screen before the
        // meeting screen.
        screen.pause().stop().destroy();
        call.pause().stop().destroy();
    }
}
