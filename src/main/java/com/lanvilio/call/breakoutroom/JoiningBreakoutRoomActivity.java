/*
 * Shows a full-screen waiting screen with two spinning rings while the current meeting handler
 * joins a breakout room, and closes it once that handler's state settles. launch starts it unless
 * it is already on top while the meeting call screen exists. onCreateCustom registers
 * meetingStateListener with AppConfig, picks the status text, starts the spinners and then checks
 * the current state at once. Both that check and the listener close with a joined toast and mute
 * restore on IN_MEETING, and close silently on IDLE. onDestroy removes the listener and pauses the
 * spinners, and the cancel button cancels the join through AppConfig before closing.
 */
package com.lanvilio.call.breakoutroom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.yltvcommon.abs.call.model.MeetingHandlerState;

import fk.AppActivityManager;

import config.AppConfig;

import p5.BaseActivity;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import permission.PermissionResultListener;

import listener.MeetingHandlerListener;
import listener.MeetingHandlerListenerAdapter;

import lib.common.base.log.Logger;

import session.ChatSessionManager;

import app.AppContext;

import commonres.SharedStringRes;

public class JoiningBreakoutRoomActivity extends BaseActivity implements View.OnClickListener, PermissionResultListener {

    /**
     * Views are looked up in onCreateCustom and must be set before showLoading or stopSpinners
     * run, since both use them without null checks.
     */
    public View topSpinner;
    public View bottomSpinner;
    public View loadingLayout;
    public View cancelButton;
    /**
     * Null until the first startSpinners call, which builds each animator once; later calls reuse
     * them.
     */
    public ObjectAnimator mTopSpinnerAnimator;
    public ObjectAnimator mBottomSpinnerAnimator;
    public TextView statusText;
    /**
     * A launch is skipped only when both are true: this screen is already on top and the meeting
     * call screen is still alive. If this screen is on top without a call screen, the intent is
     * still sent and SINGLE_TOP routes it to the existing instance.
     */
    public static void launch(Context context) {
        if (AppActivityManager.getInstance().getTopActivity() instanceof JoiningBreakoutRoomActivity
                && AppActivityManager.getInstance().hasActivity(MeetingCallActivity.class)) {

            Logger.warn("JoiningBreakoutRoomActivity", "skip show JoiningBreakoutRoomActivity!");
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK lets a non-Activity context such as the application context start this screen;
        // SINGLE_TOP keeps a second copy from stacking on top of one already showing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.setClass(context, JoiningBreakoutRoomActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        // The listener is added before the state is read below, so a change that lands after that
        // read still reaches it; onDestroy removes it again.
        AppConfig.getInstance().addListener(meetingStateListener);
        setContentView(LayoutRes.activity_joining_breakoutroom);
        statusText = findViewById(IdRes.loading_text1);
        // When the current handler is the session's main handler the joining text is shown; any
        // other handler sees the wait-for-host text.
        boolean isHost = ChatSessionManager.getInstance().getMainHandlerId() == AppConfig.getInstance().getCurrentHandlerId();
        statusText.setText(getString(isHost ? StringRes.joining_breakout_room: StringRes.please_wait_host_to_start));
        topSpinner = findViewById(IdRes.iv_circle);
        bottomSpinner = findViewById(IdRes.iv_circle3);
        loadingLayout = findViewById(IdRes.loading_layout);
        cancelButton = findViewById(IdRes.tv_cancel);
        cancelButton.setOnClickListener(this);
        showLoading();
        // The state is read once here because the handler may already be IN_MEETING or IDLE before
        // the listener existed and no further event would come. Any other state leaves the screen
        // open for the listener. finish() does not return early, so the log line below still runs.
        MeetingHandlerState state = AppConfig.getInstance().getHandlerState(AppConfig.getInstance().getCurrentHandlerId());
        if(MeetingHandlerState.IN_MEETING == state){
            Logger.info("JoiningBreakoutRoomActivity", "finish IN_onCreateCustom:" + state);
            finishIfInMeeting(JoiningBreakoutRoomActivity.this);
        } else if(state == MeetingHandlerState.IDLE){
            Logger.info("JoiningBreakoutRoomActivity", "finish IN_onCreateCustom:" + state);
            finish();
        }
        Logger.info("JoiningBreakoutRoomActivity", "onCreateCustom");
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled; it goes through cancelJoinBreakoutRoom and plain
        // finish, so no joined toast is shown and mute is not restored.
        if(v.getId() == IdRes.tv_cancel){
            AppConfig.getInstance().cancelJoinBreakoutRoom();
            finish();
        }
    }

    @Override
    public void onDestroy(){
        // Removing the listener here keeps state events from reaching a destroyed screen;
        // stopSpinners pauses both animators so they stop driving views that are going away.
        AppConfig.getInstance().removeListener(meetingStateListener);
        stopSpinners();
        super.onDestroy();
        Logger.info("JoiningBreakoutRoomActivity", "onDestroy");
    }

    /**
     * Finishes first, then toasts through the application context so the message survives the
     * screen closing. The current breakout room's name fills the formatted text when it is
     * non-empty; an empty or null name falls back to the generic joined text. Mute is restored
     * last through the audio controller.
     */
    public final void finishWithToast() {
        finish();
        String breakoutName = ChatSessionManager.getInstance().getMeetingSession().getBreakoutRoomManager().getCurrentRoom().getName();
        if (!TextUtils.isEmpty(breakoutName)) {
            ToastUtils.show(AppContext.getContext(), AppContext.formatString(SharedStringRes.toast_joined_breakout_room_format, breakoutName));
        } else {
            ToastUtils.show(AppContext.getContext(), AppContext.getString(SharedStringRes.toast_joined_breakout_room));
        }
        AppConfig.getInstance().getAudioController().restoreMute();
    }
    public final void showLoading(){
        loadingLayout.setVisibility(View.VISIBLE);
        startSpinners();
    }

    /**
     * Each ring turns 0 to 360 degrees in 1000 ms with a linear interpolator; repeat count -1 with
     * RESTART makes it loop forever, one turn per second.
     */
    public final void startSpinners() {
        if (null == mTopSpinnerAnimator) {
            mTopSpinnerAnimator = ObjectAnimator.ofFloat(topSpinner, "rotation", 0, 360);
            mTopSpinnerAnimator.setDuration(1000);
            mTopSpinnerAnimator.setInterpolator(new LinearInterpolator());
            mTopSpinnerAnimator.setRepeatCount(-1);
            mTopSpinnerAnimator.setRepeatMode(ValueAnimator.RESTART);
        }

        // An animator that was paused still reports isStarted, so isPaused is checked too; one
        // that is already running is left alone, so repeated calls do not reset the spin.
        if (!mTopSpinnerAnimator.isStarted() || mTopSpinnerAnimator.isPaused()) {
            mTopSpinnerAnimator.start();
        }
        topSpinner.setVisibility(View.VISIBLE);

        if (null == mBottomSpinnerAnimator) {
            mBottomSpinnerAnimator = ObjectAnimator.ofFloat(bottomSpinner, "rotation", 0, 360);
            mBottomSpinnerAnimator.setDuration(1000);
            mBottomSpinnerAnimator.setInterpolator(new LinearInterpolator());
            mBottomSpinnerAnimator.setRepeatCount(-1);
            mBottomSpinnerAnimator.setRepeatMode(ValueAnimator.RESTART);
        }

        if (!mBottomSpinnerAnimator.isStarted() || mBottomSpinnerAnimator.isPaused()) {
            mBottomSpinnerAnimator.start();
        }
        bottomSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Pauses rather than ending the animators so startSpinners can reuse them, and hides both
     * rings. A null animator is skipped, but the ring views are hidden either way.
     */
    public void stopSpinners() {
        if (null != mTopSpinnerAnimator) {
            mTopSpinnerAnimator.pause();
        }
        topSpinner.setVisibility(View.GONE);

        if (null != mBottomSpinnerAnimator) {
            mBottomSpinnerAnimator.pause();
        }
        bottomSpinner.setVisibility(View.GONE);
    }

    /**
     * Events for any other handler id are ignored. For the current handler it gives the same
     * IN_MEETING and IDLE handling as the check in onCreateCustom.
     */
    public final MeetingHandlerListener meetingStateListener = new MeetingHandlerListenerAdapter() {
        @Override
        public void onHandlerStateChanged(MeetingHandlerState meetingState, int remoteId) {
            if (remoteId != AppConfig.getInstance().getCurrentHandlerId()) {
                return;
            }
            if (meetingState == MeetingHandlerState.IN_MEETING) {
                Logger.info("JoiningBreakoutRoomActivity", "finish IN_MEETING");
                finishIfInMeeting(JoiningBreakoutRoomActivity.this);
            } else if (meetingState == MeetingHandlerState.IDLE){
                finish();
            }
        }

    };

    /**
     * Both the onCreateCustom check and the listener pass this screen here, so the joined toast
     * and mute restore happen in one place.
     */
    public static void finishIfInMeeting(JoiningBreakoutRoomActivity joiningBreakoutRoomActivity) {
        joiningBreakoutRoomActivity.finishWithToast();
    }

    /**
     * The status bar and the navigation bar both return the transparent colour resource.
     */
    @Override
    public int getStatusBarColorRes() {
        return ColorRes.transparent;
    }

    @Override
    public int getNavigationBarColorRes() {
        return ColorRes.transparent;
    }
}
