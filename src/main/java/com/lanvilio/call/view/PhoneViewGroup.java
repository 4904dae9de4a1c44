/*
 * Hosts the one-to-one phone call screen with the same layout and cached views as the meeting
 * screen, but driven by phone states. onCreate inflates and caches the views, registers a
 * phone-state listener and renders once. Each phone-state change reruns updateUiState, which picks
 * incoming or established content and, once established, checks camera and microphone permission
 * against the session's send flags. The view itself is the PermissionManager callback for both
 * activity and permission results, and it hands grants and denials to MeetingManager. onDestroy
 * undoes the registration made in onCreate.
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
import core.talk.call.content.PhoneEstablishContentBuilder;
import core.talk.call.content.PhoneIncomingContentBuilder;
import app.callstate.CallStateListener;
import app.callstate.EmptyCallStateListener;
import core.talk.call.manager.MeetingManager;
import lib.common.base.log.Logger;

import com.lanvilio.call.model.CallStyle;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;
import com.lanvilio.call.view.svc.VideoPagerView;
import com.lanvilio.yltalk.R;

public class PhoneViewGroup extends BaseCallViewGroup implements PermissionManager.PermissionCallback {
    public AudioVideoLayer videoLayer;
    public VideoPagerView videoPagerView;
    public FrameLayout overlayerLayout;
    public View sharingView;
    public ViewGroup contentView;
    public RelativeLayout topOfVideoLayer;
    /**
     * Only phone-state changes trigger a redraw; meeting-state callbacks keep the empty defaults.
     */
    public CallStateListener callStateListener = new EmptyCallStateListener() {
        @Override
        public void onPhoneStateChanged(PhoneUiState phoneState) {
            updateUiState();
        }
    };

    public PhoneViewGroup(@NonNull Context context) {
        super(context);
    }

    public PhoneViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, final AppCompatActivity activity) {
        super.onCreate(savedInstanceState, activity);
        // attachToRoot is true, so the lookups below find the newly inflated children of this
        // view.
        LayoutInflater.from(getContext()).inflate(R.layout.tk_call_content, this, true);
        contentView = findViewById(R.id.layout_root);
        videoLayer = findViewById(R.id.audioVideoLayer);
        videoPagerView = findViewById(R.id.videoPager);
        overlayerLayout = findViewById(R.id.screen_overlay);
        sharingView = findViewById(R.id.ll_screenShare);
        topOfVideoLayer = findViewById(R.id.top_of_video_layer);
        // Registered before the first render so later changes redraw; onDestroy removes this same
        // instance.
        MeetingManager.getInstance().addListener(callStateListener);
        updateUiState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This view is passed as the callback, so the outcome lands in onPermissionGranted or
        // onPermissionDenied further down.
        PermissionManager.getInstance().handleActivityResult(requestCode, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MeetingManager.getInstance().removeListener(callStateListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                  @NonNull String[] permissions,
                                  @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the same callback as onActivityResult, so both result paths continue the call in
        // the same way; requestCode and grantResults are not forwarded.
        PermissionManager.getInstance().handlePermissionsResult(activity, permissions, this);
    }

    /**
     * PHONE_INCOMING and PHONE_OUTGOING share one content builder, PHONE_ESTABLISH builds the
     * established content, PHONE_CHECK_NETWORK is only logged as an error, and every other state
     * leaves the content unchanged.
     */
    public final void updateUiState() {
        final PhoneUiState state = MeetingManager.getInstance().getPhoneState();
        Logger.info("PhoneViewGroup", "updateUiState "+state);
        switch (state) {
            case PHONE_INCOMING:
            case PHONE_OUTGOING:
                contentSwitcher.switchTo(new PhoneIncomingContentBuilder().attach(this), savedState);
                break;
            case PHONE_ESTABLISH:
                contentSwitcher.switchTo(new PhoneEstablishContentBuilder().attach(this), savedState);
                // The flags are read from the live call session, so the permission check covers
                // only what the call is sending at this moment.
                boolean cameraOn = MeetingManager.getInstance().getCallSession().isVideoSendOn();
                boolean microPhoneOn = MeetingManager.getInstance().getCallSession().isAudioSendOn();
                PermissionManager.getInstance().checkCallPermissions(activity, cameraOn, microPhoneOn);
                break;
            case PHONE_CHECK_NETWORK:
                Logger.error("PhoneViewGroup", "updateUiState err : state is PHONE_CHECK_NETWORK!");
                break;
            default:
                break;
        }
        // IDLE reaches the default branch first, so the activity finishes without any new content
        // being shown.
        if (PhoneUiState.IDLE.equals(state)) {
            Logger.info("PhoneViewGroup", "finish when state is IDLE");
            activity.finish();
        }
    }

    @Override
    public ViewGroup getContentView() {
        return contentView;
    }

    @Override
    public CallStyle getCallStyle() {
        // call type 10 is a Teams call
        if (10 == MeetingManager.getInstance().getCallSession().getCallType()) {
            return CallStyle.Teams;
        }
        return CallStyle.P2P;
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

    @Override
    public void onPermissionGranted() {
        // Shared by both result paths: a grant resumes the call through continueAfterGrant, a
        // denial through continueAfterDenial, both with the stored activity.
        MeetingManager.getInstance().continueAfterGrant(activity, null, true);
    }

    @Override
    public void onPermissionDenied() {
        MeetingManager.getInstance().continueAfterDenial(activity);
    }
}
