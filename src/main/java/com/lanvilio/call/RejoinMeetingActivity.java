/*
 * Shows a blocking rejoin prompt for a previously recorded meeting and, once the user confirms,
 * joins that meeting again using the current audio and video settings. The meeting record arrives
 * through the launch intent and is kept across recreation in the saved-instance bundle under the
 * same key. Three listeners are registered in onInit and removed in onDestroy; each one closes the
 * prompt and the activity when the meeting ends, a phone call becomes established, or a login
 * event arrives. Joining first waits for the account service to report the auto-login flag, and
 * the activity finishes only after that callback answers.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.core.AppConfig;
import com.lanvilio.meeting.MeetingParams;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import record.MeetingRecord;

import ie.MeetingConfig;
import app.meeting.call.manager.MeetingManager;

import p5.BaseActivity;

import yh.ProgressDialog;
import yh.ProgressDialogListener;

import ze.MeetingListener;
import ze.MeetingListenerAdapter;

import el.AccountLoginListener;
import app.AppContext;
import callback.ResultCallback;
import logging.Logger2;
import session.ChatSessionManager;
import uj.PhoneStateListener;
import uj.PhoneStateListenerAdapter;
import routing.RouterHelper;

public class RejoinMeetingActivity extends BaseActivity {
    /**
     * Both routers are looked up when the instance is created and may be null, which is why every
     * use below checks them first.
     */
    public IPhoneServiceRouter phoneServiceRouter = (IPhoneServiceRouter) RouterHelper.getService("/servicephone/service");
    public IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
    public ProgressDialog progressDialog;

    public MeetingRecord meetingRecord;
    /**
     * Each of the three listeners hides the prompt and finishes, so any of these outside events
     * withdraws the rejoin offer.
     */
    public final MeetingListener meetingEndListener = new MeetingListenerAdapter() {
        @Override
        public void onMeetingEnd(int reason) {
            progressDialog.hide();
            finish();
        }
    };

    public PhoneStateListener phoneStateListener = new PhoneStateListenerAdapter() {
        @Override
        public void onPhoneStateChanged(PhoneUiState state) {
            // Only the established state closes the prompt; every other phone state is ignored.
            if (state == PhoneUiState.PHONE_ESTABLISH) {
                progressDialog.hide();
                finish();
            }
        }
    };
    public final AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLogin(int status) {
            progressDialog.hide();
            finish();
        }
    };

    public static void start(Context context, MeetingRecord meetingRecord) {
        Intent intent = new Intent();
        // NEW_TASK lets callers pass a non-activity context such as the application context;
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, RejoinMeetingActivity.class);
        intent.putExtra("meeting_record", meetingRecord);
        // Checking resolution first means a missing component only logs a warning rather than
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Logger2.warn("RejoinMeetingActivity", "No Activity found to handle Intent");
        }
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        meetingRecord = getIntent().getParcelableExtra("meeting_record");
        // The intent extra takes priority; the saved bundle is consulted only when the intent
        // carried no record.
        if (savedInstanceState != null && meetingRecord == null) {
            meetingRecord = savedInstanceState.getParcelable("meeting_record");
        }
        Logger2.debug("RejoinMeetingActivity", "showJoinMeetingAgainDialog:" + meetingRecord);
        // The prompt is shown before the listeners are registered, and onDestroy relies on this
        // call having created progressDialog.
        showRejoinDialog();
        ChatSessionManager.getInstance().addMeetingListener(meetingEndListener);
        if (phoneServiceRouter != null) {
            phoneServiceRouter.addPhoneStateEventListener(phoneStateListener);
        }
        if (accountServiceRouter != null) {
            accountServiceRouter.addLoginListener(loginListener);
        }
    }

    public final void rejoinMeeting(final MeetingRecord meetingRecord) {
        // The account service is fetched again here instead of reusing the field; if it is null,
        // nothing happens and the activity stays open.
        IAccountServiceRouter router = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (router != null) {
            router.getAutoLogin(new ResultCallback<Boolean, ErrorInfo>(getCallbackOwner()) {
                @Override
                public void onFailure(ErrorInfo error) {
                    RejoinMeetingActivity.this.finish();
                }

                @Override
                public void onSuccess(Boolean autoLogin) {
                    MeetingParams params = new MeetingParams();
                    params.setMeetingId(meetingRecord.getMeetingId());
                    boolean audioOn = MeetingConfig.getInstance().isAudioOn();
                    boolean videoOn = MeetingConfig.getInstance().isVideoOn();
                    // Modes are encoded as 1 for on and 2 for off, so audio on with video off
                    // gives audio mode 1 and video mode 2.
                    params.setAudioMode(audioOn ? 1 : 2);
                    params.setVideoMode(videoOn ? 1 : 2);
                    params.setUserId(AppConfig.getInstance().getUserId());
                    params.setAutoLogin(autoLogin);
                    params.setPassword(meetingRecord.getPassword());
                    params.setDisplayName(meetingRecord.getDisplayName());
                    // The application context is passed because this activity finishes immediately
                    // after the call.
                    MeetingManager.joinMeeting(AppContext.getContext(), meetingRecord.getMeetingType(), params);
                    RejoinMeetingActivity.this.finish();
                }
            });
        }
    }

    public final void showRejoinDialog() {
        // The dialog is built once and reused, so later calls only show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivityContext());
            // The timeout argument evaluates to 15000.
            progressDialog.setTimeout(15 * 1000);
            progressDialog.setCancelable(false);
            // Confirm dismisses the prompt before joining, while retry joins with the prompt still
            // showing.
            progressDialog.setListener(new ProgressDialogListener.Callback() {
                @Override
                public void onConfirm() {
                    progressDialog.dismiss();
                    rejoinMeeting(meetingRecord);
                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onRetry() {
                    rejoinMeeting(meetingRecord);
                }
            });
        }

        progressDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatSessionManager.getInstance().removeMeetingListener(meetingEndListener);
        if (phoneServiceRouter != null) {
            phoneServiceRouter.removePhoneStateEventListener(phoneStateListener);
        }
        if (accountServiceRouter != null) {
            accountServiceRouter.removeLoginListener(loginListener);
        }
        progressDialog.dismiss();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fills the record only when onInit found none, so the copy from the intent is kept.
        if (meetingRecord == null) {
            meetingRecord = savedInstanceState.getParcelable("meeting_record");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("meeting_record", meetingRecord);
    }
}
