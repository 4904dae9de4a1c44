/*
 * Lists the display names of all members of the active call's meeting in a plain ListView and puts
 * their count in the title. showMembers rereads the whole member list and sets a fresh adapter. It
 * runs at creation and again on each interactive user added or deleted event. The call listener
 * closes the screen when the call finishes. Both listeners are added in onCreateActivity and
 * removed in onDestroy.
 */
package com.lanvilio.call.meetingcontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;

/** The running meeting's participants, by the names they show under, as the bar's participants button opens it; it follows who joins and leaves, and closes when the meeting ends, as the other in-meeting screens do. */
public class MemberListActivity extends YlTitleBarActivity {
    public ListView memberList;
    private final ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onFinish(int errorCode, BizCodeModel errorReason) {
            finish();
        }
    };
    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onInteractiveUserAdded(int meetingId, List<MeetingMemberInfo> list) {
            showMembers();
        }

        @Override
        public void onInteractiveUserDeleted(int meetingId, List<MeetingDeletedMember> list) {
            showMembers();
        }
    };

    /**
     * Opened with startActivityForResult under the caller's requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MemberListActivity.class), requestCode);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        memberList = new ListView(this);
        setContentView(memberList);
        // The list is drawn before the listeners are added, so a change arriving in between shows
        // only at the next event.
        showMembers();
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    private void showMembers() {
        List<String> names = new ArrayList<>();
        // The members passed with an event are not used. Every change reads all members again, so
        // the list matches the meeting's at that moment.
        for (MeetingMemberInfo member : ServiceManager.getActiveCall().getMeeting().getAllMembers()) {
            names.add(member.getDisplayName());
        }
        memberList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // For example, five members give the count string formatted with 5.
        setTitle(AppContext.getFormattedString(R.string.tk_meeting_members_count, names.size()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
    }
}
