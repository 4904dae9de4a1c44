/*
 * Hosts the meeting call screen: onCreate inflates the shared call layout, caches its child views
 * for the getters below, registers a listener with MeetingManager and renders the current state
 * once. Each meeting-state change reruns updateUiState, which swaps content through
 * contentSwitcher and, once in the meeting, checks camera and microphone permission for what the
 * call sends. Activity and permission results go to PermissionManager, whose callbacks tell
 * MeetingManager how to continue. onDestroy removes the listener that onCreate added, so the two
 * calls must stay paired.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import core.talk.PermissionManager;
import core.talk.call.content.ConnectedContentBuilder;
import core.talk.call.content.PreMeetingContentBuilder;
import app.callstate.CallStateListener;
import app.callstate.EmptyCallStateListener;
import app.meeting.call.manager.MeetingManager;
import lib.common.base.log.Logger;

import com.lanvilio.service.phone.model.CallStyle;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;
import com.lanvilio.call.view.svc.VideoPagerView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

public class MeetingViewGroup extends BaseCallViewGroup {
    /**
     * The view references below are set by findViewById in onCreate, so they and their getters are
     * null until onCreate has run.
     */
    public AudioVideoLayer videoLayer;
    public VideoPagerView videoPagerView;
    public FrameLayout overlayerLayout;
    public View sharingView;
    public ViewGroup contentView;
    public RelativeLayout topOfVideoLayer;
    /**
     * Only meeting-state changes trigger a redraw; every other callback keeps the empty behaviour
     * of EmptyCallStateListener.
     */
    public CallStateListener callStateListener = new EmptyCallStateListener() {
        @Override
        public void onMeetingStateChanged(MeetingState meetingState) {
            updateUiState();
        }
    };

    public MeetingViewGroup(@NonNull Context context) {
        super(context);
    }

    public MeetingViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onCreate(Bundle savedInstanceState, final AppCompatActivity activity) {
        super.onCreate(savedInstanceState, activity);
        // attachToRoot is true, so the layout becomes children of this view and the findViewById
        // calls below search those new children.
        LayoutInflater.from(getContext()).inflate(R.layout.tk_call_content, this, true);
        contentView = findViewById(R.id.layout_root);
        videoLayer = findViewById(R.id.audioVideoLayer);
        videoPagerView = findViewById(R.id.videoPager);
        overlayerLayout = findViewById(R.id.screen_overlay);
        sharingView = findViewById(R.id.ll_screenShare);
        topOfVideoLayer = findViewById(R.id.top_of_video_layer);
        // Registered before the first render so any later state change redraws; onDestroy removes
        // the same instance.
        MeetingManager.getInstance().addListener(callStateListener);
        // Renders the state as it is now rather than waiting for the next change.
        updateUiState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is passed on; a grant resumes the call through continueAfterGrant
        // with the activity, and a denial goes to continueAfterDenial.
        PermissionManager.getInstance().handleActivityResult(requestCode, new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                MeetingManager.getInstance().continueAfterGrant(activity, null, true);
            }

            @Override
            public void onPermissionDenied() {
                MeetingManager.getInstance().continueAfterDenial(activity);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener from onCreate, so a destroyed view no longer redraws or
        // finishes its activity on a state change.
        MeetingManager.getInstance().removeListener(callStateListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                   @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike onActivityResult, this path reports grants and denials through MeetingManager's
        // permission hooks with null arguments, and the request code and grant results are not
        // forwarded.
        PermissionManager.getInstance().handlePermissionsResult(activity, permissions, new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                MeetingManager.getInstance().onPermissionsGranted(null, null);
            }

            @Override
            public void onPermissionDenied() {
                MeetingManager.getInstance().onPermissionsDenied(null, null);
            }
        });
    }

    /**
     * TRY_JOIN_MEETING and PRE_MEETING share the pre-meeting content, IN_MEETING builds the
     * connected content, and every other state leaves the content unchanged.
     */
    public final void updateUiState() {
        final MeetingState state = MeetingManager.getInstance().getMeetingState();
        PhoneUiState phoneState = MeetingManager.getInstance().getPhoneState();
        Logger.info("MeetingUI", "updateUiState " + state + " , " + phoneState);
        switch (state) {
            case TRY_JOIN_MEETING:
            case PRE_MEETING:
                contentSwitcher.switchTo(new PreMeetingContentBuilder().attach(this), savedState);
                break;
            case IN_MEETING:
                contentSwitcher.switchTo(new ConnectedContentBuilder().attach(this), savedState);
                // The send flags come from the local participant's info, looked up by the call id
                // that MeetingManager holds, so the permission check covers the camera and
                // microphone the call is actually sending on.
                int callId = MeetingManager.getInstance().getCallId();
                boolean microPhoneOn = ServiceManager.getCallService().getCall(callId).getMeeting().selfGetInfo().getAudioSendOn();
                boolean cameraOn = ServiceManager.getCallService().getCall(callId).getMeeting().selfGetInfo().getVideoSendOn();
                PermissionManager.getInstance().checkCallPermissions(activity, cameraOn, microPhoneOn);
                break;
            default:
                break;
        }
        // IDLE falls through to the default branch first, so the activity finishes without any new
        // content being built.
        if (MeetingState.IDLE.equals(state)) {
            Logger.error("MeetingUI", "finish when state is IDLE");
            activity.finish();
        }
    }

    @Override
    public ViewGroup getContentView() {
        return contentView;
    }

    @Override
    public CallStyle getCallStyle() {
        // Fixed value: this view group always reports a meeting call.
        return CallStyle.Meeting;
    }

    @Override
    public AudioVideoLayer getVideoLayer() {
        return videoLayer;
    }

    @Override
    public VideoPagerView getVideoPagerView() {
        return videoPagerView;
    }

    @Override
    public FrameLayout getOverlayerLayout() {
        return overlayerLayout;
    }

    @Override
    public View getSharingView() {
        return sharingView;
    }

    @Override
    public RelativeLayout getTopOfVideoLayer() {
        return topOfVideoLayer;
    }
}
