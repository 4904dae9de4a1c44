package com.lanvilio.call.view.more;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.ICallService;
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
import app.meeting.call.manager.MeetingManager;
import lib.shared.talk.menu.more.MoreItem;

/** The meeting bar's more window: its entries follow the running meeting, a tap reports the entry's type. */
@RunWith(RobolectricTestRunner.class)
public class MorePopWindowTest {
    private final ICallService service = ServiceManager.getCallService();

    @After
    public void leave() {
        service.getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    private MorePopWindow open(List<Integer> clicks) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MorePopWindow window = new MorePopWindow();
        window.setOnItemClickListener(clicks::add);
        window.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        return window;
    }

    private static List<String> names(MorePopWindow window) {
        List<String> names = new ArrayList<>();
        for (MoreItem item : window.items) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void theHostsWindowListsChatSubtitlesSettingsAndFeedbackAndATapReportsTheEntry() {
        service.createMeeting(new ArrayList<>(), "Weekly", false, false, false, false);
        List<Integer> clicks = new ArrayList<>();
        MorePopWindow window = open(clicks);

        assertEquals(List.of(AppContext.getString(R.string.tk_chat_all_chat), AppContext.getString(R.string.tk_meeting_subtitle_open),
                AppContext.getString(R.string.tk_submenu_settings), AppContext.getString(R.string.tk_submenu_feedback)), names(window));
        assertEquals(View.GONE, window.indicatorView.getVisibility());
        GridView page = (GridView) window.pageViews.get(0);
        page.getAdapter().getView(2, null, page).performClick();
        assertEquals(List.of(5), clicks);
    }

    @Test
    public void withoutAMeetingOnlyFeedbackIsListed() {
        MorePopWindow window = open(new ArrayList<>());

        assertEquals(List.of(AppContext.getString(R.string.tk_submenu_feedback)), names(window));
    }
}
