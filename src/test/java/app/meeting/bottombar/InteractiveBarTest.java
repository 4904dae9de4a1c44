package app.meeting.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.view.more.MorePopWindow;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.AppContext;
import app.core.base.util.ClickGuard;
import app.meeting.call.manager.MeetingManager;
import lib.shared.talk.menu.more.MoreItem;
import routing.RouterHelper;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingSetting;
import stubs.engine.ShadowMeetingSubtitle;

/** The joined meeting's interactive layer: the live subtitles that the more menu turns on show what is said. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveBarTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void appContext() {
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", app);
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClick", 0L);
    }

    @After
    public void leave() {
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    @Test
    public void subtitlesTurnedOnInTheMoreMenuShowWhatIsSaidAndGoWhenTurnedOff() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingCallActivity activity = join(number);
        View subtitles = activity.findViewById(R.id.subtitle_view);
        assertEquals(View.GONE, subtitles.getVisibility());

        tapCaptionEntry(activity, R.string.tk_meeting_subtitle_open);
        ShadowMeetingSubtitle.say(number, "Ann", "", "Good morning");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, subtitles.getVisibility());
        ListView lines = (ListView) ((android.view.ViewGroup) subtitles).getChildAt(0);
        assertEquals(1, lines.getAdapter().getCount());
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("Good morning", ((TextView) line.findViewById(R.id.tv_content)).getText().toString());

        tapCaptionEntry(activity, R.string.tk_meeting_subtitle_close);
        assertEquals(View.GONE, subtitles.getVisibility());
    }

    @Test
    public void whereTheHostForbidsChatAnAttendeesBarrageInputIsOffAndTheHostsIsOpen() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        ShadowMeetingSetting.hostForbidsChat(number);
        TextView input = join(number).findViewById(R.id.barrage_view).findViewById(R.id.tv_tip);
        assertFalse(input.isEnabled());
        assertEquals(AppContext.getString(R.string.tk_meeting_all_mute), input.getText().toString());
        leave();

        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        input = open().findViewById(R.id.barrage_view).findViewById(R.id.tv_tip);
        assertTrue(input.isEnabled());
        assertEquals(AppContext.getString(R.string.tk_meeting_send_all), input.getText().toString());
    }

    /** Joins by number through the meeting router, as the join screen does, and opens the screen it starts. */
    private MeetingCallActivity join(int number) {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.joinMeeting(app, String.valueOf(number));
        return open();
    }

    private MeetingCallActivity open() {
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MeetingCallActivity.class, started).setup().get();
    }

    /** Opens the bar's more window and taps its caption entry, which reads as the given action. */
    private static void tapCaptionEntry(MeetingCallActivity activity, int label) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.rl_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MorePopWindow window = (MorePopWindow) activity.getSupportFragmentManager().findFragmentByTag("MorePopWindow");
        for (int index = 0; index < window.items.size(); index++) {
            MoreItem item = window.items.get(index);
            if (item.getName().equals(activity.getString(label))) {
                GridView page = (GridView) window.pageViews.get(index / window.pageSize);
                page.getAdapter().getView(index % window.pageSize, null, page).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + activity.getString(label));
    }
}
