/*
 * onCreateContent binds the form, reads the launch parcel and registers a call-state listener with
 * the shared MeetingManager. onClick checks the typed number, looks up the meeting router by its
 * path and passes it the number and the two switch states. onDestroy removes the listener again.
 * The listener closes the screen when the meeting state turns to IN_MEETING.
 */
package com.lanvilio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.meeting.MeetingJoinParams;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import app.AppContext;
import app.callstate.CallStateListener;
import app.callstate.EmptyCallStateListener;
import app.meeting.call.manager.MeetingManager;
import routing.RouterHelper;

/**
 * The join screen: a meeting's number, the microphone and camera to join with (the settings'
 * defaults at first), and the join button, which hands the number to the meeting router. A launch
 * bundle with a meeting link fills the number. The screen closes once the meeting is joined.
 */
public class JoinMeetingActivity extends YlTitleBarActivity implements View.OnClickListener {
    /**
     * These three views are bound in onCreateContent and stay null until it runs, so onClick
     * depends on it having run first.
     */
    public EditText numberInput;
    public Switch micSwitch;
    public Switch cameraSwitch;

    /**
     * Every state other than IN_MEETING is ignored, so a failed or pending join leaves the screen
     * open for another try.
     */
    public final CallStateListener stateListener = new EmptyCallStateListener() {
        @Override
        public void onMeetingStateChanged(MeetingState meetingState) {
            if (meetingState == MeetingState.IN_MEETING) {
                finish();
            }
        }
    };

    /**
     * params may be null; when given, its extras are copied onto the intent, which is how a
     * "launchSkipParser_key" parcel reaches onCreateContent.
     */
    public static void start(Activity activity, Bundle params) {
        Intent intent = new Intent(activity, JoinMeetingActivity.class);
        if (params != null) {
            intent.putExtras(params);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.tk_join_meeting_activity);
        setTitle(R.string.meeting_join);
        numberInput = findViewById(R.id.et_meetingNumber);
        micSwitch = findViewById(R.id.sw_mic);
        cameraSwitch = findViewById(R.id.sw_camera);
        // The defaults are read only here, so a settings change made while the screen is open does
        // not move the switches.
        micSwitch.setChecked(ServiceManager.getSettingsService().isDefaultOpenMic());
        cameraSwitch.setChecked(ServiceManager.getSettingsService().isDefaultOpenCamera());
        findViewById(R.id.tv_join).setOnClickListener(this);
        // The key must match the one the caller put in the bundle. A missing parcel, or one that
        // is not a join link, leaves the number field empty.
        LaunchSkipParser link = getIntent().getParcelableExtra("launchSkipParser_key");
        if (link != null && link.isJoinMeeting()) {
            numberInput.setText(link.getMeetingNumber());
        }
        // This must stay paired with the removal in onDestroy, or the shared manager keeps a
        // reference to the finished activity and can call finish on it again.
        MeetingManager.getInstance().addListener(stateListener);
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed first, so input made only of spaces counts as empty and shows the
        // toast.
        String number = numberInput.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show(AppContext.getContext(), R.string.meeting_number_empty);
            return;
        }
        // If no service is registered at this path, the click does nothing and shows no message.
        IMeetingUIRouter router = (IMeetingUIRouter) RouterHelper.getService("/yltalk/router");
        if (router == null) {
            return;
        }
        MeetingJoinParams params = new MeetingJoinParams();
        // A checked switch maps to 1 and an unchecked one to 2. For example, mic on with camera
        // off gives audio 1 and video 2.
        params.setAudioState(micSwitch.isChecked() ? 1 : 2);
        params.setVideoState(cameraSwitch.isChecked() ? 1 : 2);
        router.joinMeeting(this, number, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This comes after super.onDestroy(). Without it the manager would keep this listener for
        // as long as the manager lives.
        MeetingManager.getInstance().removeListener(stateListener);
    }
}
