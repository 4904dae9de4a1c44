/*
 * Shows the details of one past meeting and lets the user rejoin it. The item is fetched from a
 * shared registry by the key that start() puts in the launching intent. onCreateContent fills the
 * subject, formatted number, status and times, and hides the join row unless the status marks the
 * meeting as joinable. Tapping join passes the saved camera and microphone defaults to
 * joinMeeting, which either calls a SIP or H.323 device directly or joins by parsed meeting
 * number, and then uploads a click event. A meeting state listener, added in onCreateContent and
 * removed in onDestroy, shows loading while a meeting starts and closes the screen once the user
 * is in it.
 */
package com.lanvilio.meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.utils.ListenerRegistry;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.utils.NumberFormatUtils;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import record.MeetingRecord;

import call.CallSettings;
import join.JoinLauncher;

import java.util.HashMap;
import java.util.Map;

import app.meeting.call.manager.MeetingManager;

import baseui.BaseActivity2;

import app.AppContext;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import meetingutil.MeetingTimeUtils;

import th.EventUploader;

public class MeetingHistoryDetailActivity extends BaseActivity2 implements View.OnClickListener {

    private TextView joinButton;
    private TextView subjectText, numberText, startTimeText, endTimeText, statusText;
    /**
     * Set from the registry in onCreateContent and stays null when the key has no entry; in that
     * case the join click does nothing.
     */
    private history.MeetingHistoryItem historyItem;

    private void joinMeeting(history.MeetingHistoryItem historyItem, boolean videoOn, boolean audioOn) {
        // TextUtils.isEmpty also covers null, so a missing or empty number stops here with a toast
        // and neither join path runs.
        if (TextUtils.isEmpty(historyItem.getNumber())) {
            ToastUtils.show(AppContext.getContext(), StringRes.meeting_number_empty);
            return;
        }
        meetingutil.JoinOptions joinMeetingParams = new meetingutil.JoinOptions();
        joinMeetingParams.setVideoOn(videoOn);
        joinMeetingParams.setAudioOn(audioOn);

        // SIP and H.323 numbers are called directly, anything else joins by meeting number
        MeetingInviteType meetingInviteType = historyItem.getInviteType();
        if ((meetingInviteType == MeetingInviteType.SIP) || (meetingInviteType == MeetingInviteType.H323)) {
            DeviceCallParams sipOrH323Params = new DeviceCallParams();
            sipOrH323Params.setInviteType(meetingInviteType);
            // Audio and video states are encoded as 1 when on and 2 when off, the same mapping the
            // meeting-number branch below uses.
            sipOrH323Params.setAudioState(audioOn ? 1 : 2);
            sipOrH323Params.setVideoState(videoOn ? 1 : 2);

            JoinLauncher.callDevice(getActivity(),historyItem.getNumber(), sipOrH323Params);

        } else {
            MeetingJoinParams joinParams = new MeetingJoinParams();
            joinParams.setVideoState(videoOn ? 1 : 2);
            joinParams.setAudioState(audioOn ? 1 : 2);
            joinParams.setJoinInfo(historyItem.getJoinInfo());
            // The stored number is parsed before a meeting-number join, while the device call
            // above passes it as stored.
            JoinLauncher.joinMeeting( getActivity(),numberutil.MeetingNumberParser.parse(historyItem.getNumber()), joinParams);
        }
    }

    private listener.MeetingStateListener stateListener = new listener.MeetingStateAdapter() {
        @Override
        public void onMeetingStateChanged(MeetingState meetingState) {
            // Only these three states are handled; any other state leaves the loading indicator as
            // it is.
            switch (meetingState) {
                case IN_MEETING:
                    hideLoading();
                    finish();
                    break;
                case IDLE:
                    hideLoading();
                    break;
                case PRE_MEETING:
                    showLoading(false);
                    break;
            }
        }
    };

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(LayoutRes.activity_meeting_history_detail);
        subjectText = (TextView) findViewById(IdRes.tv_subject);
        numberText = (TextView) findViewById(IdRes.tv_number);
        startTimeText = (TextView) findViewById(IdRes.tv_start_time);
        endTimeText = (TextView) findViewById(IdRes.tv_end_time);
        joinButton = (TextView) findViewById(IdRes.tv_join);
        statusText = (TextView) findViewById(IdRes.tv_status);
        joinButton.setOnClickListener(this);
        initTitle();

        String itemid = getIntent().getStringExtra("extra_arg6");
        historyItem = (history.MeetingHistoryItem) ListenerRegistry.getInstance().get(itemid);
        // With no item the views stay empty and the state listener is never added.
        if (historyItem == null)return;

        String status= "";
        // Only a status of 0x3 is labelled joinable and keeps the join row; every other status
        // hides the row and its divider.
        if (historyItem.getStatus() == 0x3) {
            status = getString(StringRes.history_type_joinable);
        } else {
            status = getString(StringRes.history_type_other);
            findViewById(IdRes.layout_join).setVisibility(View.GONE);
            findViewById(IdRes.divider_join).setVisibility(View.GONE);
        }
        statusText.setText(status);

        subjectText.setText(historyItem.getSubject());
        numberText.setText(NumberFormatUtils.format(historyItem.getNumber()));

        // An end time of 0, or one equal to the start, shows "-" instead of a time; for example
        // start 1000 and end 1000 gives "-".
        if (historyItem.getEndTime() == historyItem.getStartTime() || historyItem.getEndTime() == 0) {
            endTimeText.setText("-");
        } else {
            endTimeText.setText(MeetingTimeUtils.formatTime(historyItem.getEndTime()));
        }
        startTimeText.setText(MeetingTimeUtils.formatTime(historyItem.getStartTime()));
        MeetingManager.getInstance().addMeetingStateListener(stateListener);
    }

    private void initTitle() {
        setTitle(StringRes.meeting_history_detail);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes.tv_join) {
            history.MeetingHistoryItem historyItem = this.historyItem;
            if (historyItem != null) {
                // The camera and microphone defaults are read at click time, so a change in
                // settings applies to the next join.
                MeetingHistoryDetailActivity.this.joinMeeting(historyItem, CallSettings.getInstance().isCameraDefaultOn(), CallSettings.getInstance().isMicDefaultOn());
                Map<String, String> params = new HashMap<>();
                // The event records the same defaults as the strings "true" or "false".
                params.put("is_camera_open", CallSettings.getInstance().isCameraDefaultOn() ? "true" : "false");
                params.put("is_mic_open", CallSettings.getInstance().isMicDefaultOn() ? "true" : "false");
                params.put("service_type", "入会历史入会");
                EventUploader.upload("JoinMeetingClick", "joinmeeting", params);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MeetingManager.getInstance().removeMeetingStateListener(stateListener);
    }

    public static void start(Activity activity, MeetingRecord request) {
        if (activity == null)
            return;

        Intent intent = new Intent();

        // REORDER_TO_FRONT brings an instance of this activity that is already in the task to the
        // front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, MeetingHistoryDetailActivity.class);
        // the item is handed over as a registry key, not serialized into the intent
        intent.putExtra("extra_arg6", ListenerRegistry.getInstance().put(request));
        activity.startActivity(intent);
    }
}
