/*
 * A transparent, title-less screen that handles the permission step through callbacks from its
 * base class. When all permissions are applied it posts PermissionGranted to the meeting manager
 * and finishes. The proceeding flag records that the flow moved on, through granted permissions,
 * an established phone state or a joined meeting, so that finish keeps meeting and phone state;
 * any other finish exits both. A state listener added at creation and removed in onDestroy
 * finishes the screen once the call or meeting is reached.
 */
package com.lanvilio.call;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import app.callstate.CallStateListener;
import app.callstate.EmptyCallStateListener;
import app.debug.DebugGate;

import lib.common.base.log.Logger;
import core.kit.talk.state.MeetingManager;
import core.kit.talk.state.PermissionGranted;
import core.kit.frame.activity.callback.ActivityCallback;

import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;
import com.lanvilio.yltalk.R;

public class PermissionActivity extends BaseCallActivity implements ActivityCallback {

    public String logTag = "PermissionActivity";

    /**
     * Set once the flow has moved on; while it is false, finish tears down meeting and phone
     * state.
     */
    private boolean proceeding;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent background and no dimming, so the screen below stays visible behind this
        // one.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0);
        setContentView(R.layout.tk_permission_activity);
        MeetingManager.getInstance().addStateListener(stateListener);
    }

    /**
     * Finishes with proceeding set once the phone is established or the meeting is joined, so that
     * state stays intact.
     */
    public CallStateListener stateListener = new EmptyCallStateListener() {
        @Override
        public void onPhoneStateChanged(PhoneUiState phoneState) {
            if (PhoneUiState.PHONE_ESTABLISH.equals(phoneState)) {
                proceeding = true;
                finish();
            }
        }

        @Override
        public void onMeetingStateChanged(MeetingState meetingState) {
            if (MeetingState.IN_MEETING.equals(meetingState)) {
                proceeding = true;
                finish();
            }
        }
    };

    @Override
    public void onAfterApplyAllPermission() {
        Logger.e(logTag, "onAfterApplyAllPermission checkPermission pass");
        MeetingManager.getInstance().postEvent(new PermissionGranted());
        proceeding = true;
        finish();
    }

    @Override
    public void onPermissionDenied() {
        // proceeding stays false here, so finish exits meeting and phone state unless the debug
        // gate is on.
        finish();
    }

    @Override
    public void finish() {
        // Unless the debug gate is on, a finish leaves meeting and phone state. That excludes
        // finishes after permissions are granted or after the call or meeting is reached.
        if (!proceeding && !DebugGate.isDebugEnabled(this)) {
            Logger.e(logTag, "exitMeetingState When finish PermissionActivity!");
            MeetingManager.getInstance().exitMeetingState();
            MeetingManager.getInstance().exitPhoneState();
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.e(logTag, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode + "data=" + (data == null ? "null" : data.toString()));
        // Hands every activity result to the permission helper, without calling super.
        getPermissionHelper().handleActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MeetingManager.getInstance().removeStateListener(stateListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the debug gate on, PermissionGranted is posted on every resume, independent of the
        // permission callbacks.
        if (DebugGate.isDebugEnabled(this)) {
            Logger.e(logTag, "onResume checkPermission pass");
            MeetingManager.getInstance().postEvent(new PermissionGranted());
        }
    }
}
