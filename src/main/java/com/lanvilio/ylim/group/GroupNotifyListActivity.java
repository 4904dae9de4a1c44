/*
 * Lists the names of the group chats whose session info flags an unprocessed join request, one
 * line per group. start opens the screen. onCreateActivity queries the IM engine once and builds
 * the list, so the list does not update while the screen is open.
 */
package com.lanvilio.ylim.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.SessionFilterCondition;
import com.lanvilio.aqua.im_session.SessionInfo;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;

import java.util.ArrayList;
import java.util.List;

/** The group notifications: the groups with requests to join that wait for an answer. */
public class GroupNotifyListActivity extends YlTitleBarActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GroupNotifyListActivity.class));
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(R.string.chat_group_notify);
        List<String> groups = new ArrayList<>();
        // Long.MAX_VALUE as the time and Integer.MAX_VALUE as the count ask for group sessions
        // shown before any time, with no count limit.
        Response<ArrayList<SessionInfo>> sessions = ImSession.querySessionListBeforeDisplayTime(Long.MAX_VALUE,
                Integer.MAX_VALUE, SessionFilterCondition.GroupChatSession);
        // A null response or null data leaves groups empty, so the screen shows an empty list
        // instead of failing.
        if (sessions != null && sessions.getData() != null) {
            for (SessionInfo session : sessions.getData()) {
                if (session.getBaseInfo().getHasUnProcessedApply()) {
                    groups.add(session.getBaseInfo().getSessionName());
                }
            }
        }
        // The list view is the whole content and has no empty view, so having no groups gives a
        // blank screen.
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, groups));
        setContentView(list);
    }
}
