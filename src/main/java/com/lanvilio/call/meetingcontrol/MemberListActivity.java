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
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;

/** The running meeting's participants, by the names they show under, as the bar's participants button opens it; it closes when the meeting ends, as the other in-meeting screens do. */
public class MemberListActivity extends YlTitleBarActivity {
    public ListView memberList;
    private final ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onFinish(int errorCode, BizCodeModel errorReason) {
            finish();
        }
    };

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MemberListActivity.class), requestCode);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (MeetingMemberInfo member : ServiceManager.getActiveCall().getMeeting().getAllMembers()) {
            names.add(member.getDisplayName());
        }
        memberList = new ListView(this);
        memberList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(memberList);
        setTitle(AppContext.getFormattedString(R.string.tk_meeting_members_count, names.size()));
        ServiceManager.getCallService().addCallListener(callListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getCallService().removeCallListener(callListener);
    }
}
