/*
 * Runs the full-screen meeting call screen: it builds a MeetingViewGroup as its whole content and
 * forwards each lifecycle, touch, key, permission and activity-result callback to that view.
 * Alongside it, a meeting listener registered with the call service on create and removed on
 * destroy turns interpreter events into one interpreter dialog at a time, held in a shared field.
 * The dialog is attached to whatever activity is on top of the stack, so it can appear over a
 * picker opened from this screen.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.AppContext;
import lib.common.base.log.Logger;
import com.lanvilio.base.utils.ToastUtil;
import core.module.talk.interpreter.InterpreterDialog;
import core.module.common.ui.dialog.PreventFraudDialog;

import lanvilio.com.contact.kotlin.select.SelectingActivity;
import com.lanvilio.call.view.MeetingViewGroup;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.yltalk.R;

import java.util.List;

import org.lanvilio.webrtc.ContextUtil;

public class MeetingCallActivity extends BaseCallActivity {
    public MeetingViewGroup meetingView;

    /**
     * Starts the screen or brings it forward from any context. Does nothing when the contact
     * picker (where the meeting's invitees are picked) is on top and a meeting screen already
     * exists, so the picker stays visible.
     */
    public static void launch(Context context) {
        if (ActivityStackManager.getInstance().getTopActivity() instanceof SelectingActivity && ActivityStackManager.getInstance().containActivity(MeetingCallActivity.class)) {
            Logger.debug("YlCallActivity", "skip show MeetingCallActivity!");
            return;
        }
        Intent intent = new Intent();
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second one,
        // and NEW_TASK lets non-Activity contexts such as services start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, MeetingCallActivity.class);
        context.startActivity(intent);
    }

    /**
     * Leaving the meeting has to go through the meeting view's own controls; the system back press
     * is swallowed.
     */
    @Override
    public void onBackPressed() {
        //Disable Back Key
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // Paired with releaseActivity in onDestroy, so the WebRTC helper holds this activity only
        // while it exists.
        ContextUtil.getInstance().setActivity(this);
        // From API 23 the status bar is drawn opaque in the call colour with light icons, and
        // getColor(int) is only available from that level. From API 19 to 22 the bar is made
        // translucent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int flags = window.getDecorView().getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(flags);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getColor(R.color.tk_status_bar_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // show over the lock screen, turn the screen on and keep it on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Logger.info("YlCallActivity", "onCreate " + Integer.toHexString(hashCode()));
        // The view is created before the listener is registered, so callbacks that reach
        // meetingView find it set.
        meetingView = new MeetingViewGroup(this, null);
        setContentView(meetingView);
        meetingView.handleCreate(savedInstanceState, this);
        // The anti-fraud notice appears only when all four hold: the OEM enables it, both settings
        // flags are true and the stored location is exactly "cn".
        if(Oem.getInstance().isShowPreventFraud() && ServiceManager.getSettingsService().getShowPreventDefraudAgain() && ServiceManager.getSettingsService().getShowPreventDefraud() && "cn".equals(ServiceManager.getSettingsService().getLocation())){
            PreventFraudDialog preventFraudDialog = new PreventFraudDialog(this);
            preventFraudDialog.show();
        }
        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    @Override
    public void onCallStateChange(int state) {
        super.onCallStateChange(state);
        if (meetingView != null) {
            meetingView.handleCallStateChange(state);
        }
    }

    /**
     * The view only observes the event; super still dispatches it normally, so its return value
     * decides consumption.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (meetingView != null) {
            meetingView.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The dialog that is showing now, or the last one shown; it is replaced, not stacked, by
     * showInterpreterDialog.
     */
    public InterpreterDialog interpreterDialog;
    public IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfInterpretationUpdate(int result, InterpreterInfoEntity info, boolean isFirstTime) {
            // Only the first update for this session pops the dialog; later updates of the same
            // assignment show nothing.
            if (isFirstTime) {
                showSelfInterpretation(info);
            }
        }

        @Override
        public void onInterpreterCancelled(int ret, boolean entire) {
            if (entire) {
                showTranslatorMessage(AppContext.getString(R.string.tk_translator_cancel));
            }
        }

        @Override
        public void onChannelCancelled(int ret, List<TranslationLanguageEntity> channel) {
            // Only the first cancelled channel is named; an empty list shows nothing.
            if (channel.size() > 0) {
                TranslationLanguageEntity entity = channel.get(0);
                String language = ModelUtil.convertLanguage(entity.getName());
                showTranslatorMessage(language + AppContext.getString(R.string.tk_translator_channel_cancel));
            }
        }

        @Override
        public void onNotifyInterpretationFinish(int ret) {
            // The toast appears only while some activity of the app is visible, but the dialog is
            // dismissed either way.
            if(ActivityStackManager.getInstance().hasVisibleActivity()){
                ToastUtil.showToast(AppContext.getContext(), AppContext.getString(R.string.tk_translator_stop));
            }
            if (interpreterDialog != null) {
                interpreterDialog.dismiss();
            }
        }

        @Override
        public void onSelfLobbyChange(int result, boolean inLobby) {
            // Moving into the lobby hides the dialog; leaving the lobby leaves it as it is.
            if (inLobby) {
                if (interpreterDialog != null) {
                    interpreterDialog.dismiss();
                }
            }
        }
    };

    public final void showSelfInterpretation(InterpreterInfoEntity info) {
        showInterpreterDialog(info, "");
    }

    /**
     * With no top activity it returns at once and leaves any old dialog showing. Otherwise the old
     * dialog is dismissed first, so at most one exists. A non-null info replaces the passed text:
     * if the two languages convert to A and B, the text becomes 【A-B】, which is then formatted
     * into the title string.
     */
    public final void showInterpreterDialog(InterpreterInfoEntity info, String text) {
        Activity act = ActivityStackManager.getInstance().getTopActivity();
        if (act == null) {
            return;
        }
        if (interpreterDialog != null) {
            interpreterDialog.dismiss();
        }
        interpreterDialog = new InterpreterDialog(act);
        if (info != null) {
            text = "【";
            String peopleLauguage = ModelUtil.convertLanguage(info.getFirstLanguage().getName());
            String myLanguage = ModelUtil.convertLanguage(info.getSecondLanguage().getName());
            text = text + peopleLauguage + "-" + myLanguage + "】";
            text = AppContext.getFormattedString(R.string.tk_translator_title_text, text);
        }
        interpreterDialog.setTitle(text);
        interpreterDialog.show();
    }

    public final void showTranslatorMessage(String message) {
        showInterpreterDialog(null,message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (meetingView != null) {
            meetingView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed first so no callback can open a new dialog on a dying screen;
        // the dialog is then dismissed and cleared so it does not outlive the activity.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        if (interpreterDialog != null) {
            interpreterDialog.dismiss();
            interpreterDialog = null;
        }
        ContextUtil.getInstance().releaseActivity();
        super.onDestroy();
        if (meetingView != null) {
            // The view is torn down after super.onDestroy, so it runs last of all the cleanup.
            meetingView.handleDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The view gets first refusal on keys; only keys it does not consume reach the default
        // handling.
        if (meetingView != null && meetingView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (meetingView != null && meetingView.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (meetingView != null) {
            meetingView.handlePause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go only to the view, which is where the permission requests are expected to be
        // issued.
        if (meetingView != null) {
            meetingView.handleRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (meetingView != null) {
            meetingView.handleResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (meetingView != null) {
            meetingView.handleSaveInstanceState(outState);
        }
    }
}
