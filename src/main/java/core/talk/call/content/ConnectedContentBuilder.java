package core.talk.call.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.yltalk.R;

import java.util.List;

import app.AppContext;
import app.meeting.bottombar.BottomBar;
import app.meeting.bottombar.InteractiveBar;
import app.meeting.call.page.MeetingFragment;

/**
 * What the meeting screen shows once the meeting is joined: the meeting's number and how many
 * take part, as the running call's meeting holds them (the count follows who joins and leaves), over the video layer, a Leave button that
 * leaves the running call (the screen closes as the call ends), and the meeting page with its bars,
 * which lives as long as this content.
 */
public class ConnectedContentBuilder extends ContentBuilder {
    private TextView numberView;
    private TextView membersView;
    private MeetingFragment page;
    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onInteractiveUserAdded(int meetingId, List<MeetingMemberInfo> list) {
            update();
        }

        @Override
        public void onInteractiveUserDeleted(int meetingId, List<MeetingDeletedMember> list) {
            update();
        }
    };

    @Override
    public View build(ViewGroup parent, Bundle savedState) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tk_meeting_connected_content, parent, false);
        numberView = view.findViewById(R.id.tv_meeting_number);
        membersView = view.findViewById(R.id.tv_meeting_members);
        view.findViewById(R.id.btn_leave_meeting).setOnClickListener(v -> ServiceManager.getCallService().getActiveCall().getMeeting().leave(null));
        update();
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        page = new MeetingFragment(host, (ViewGroup) view, new BottomBar(), new InteractiveBar());
        page.create(savedState);
        return view;
    }

    @Override
    public void onResume() {
        update();
        page.resume();
    }

    @Override
    public void onPause() {
        page.pause();
    }

    @Override
    public void onTouch(MotionEvent event) {
        page.onTouch(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        page.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        page.onSaveInstanceState(outState);
    }

    @Override
    public void release() {
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        page.destroy();
    }

    private void update() {
        IMeetingHandler meeting = ServiceManager.getCallService().getActiveCall().getMeeting();
        numberView.setText(AppContext.getFormattedString(R.string.tk_meeting_number_title, meeting.getMeetingNumber()));
        membersView.setText(AppContext.getFormattedString(R.string.tk_meeting_members_count, meeting.getAllMembers().size()));
    }
}
