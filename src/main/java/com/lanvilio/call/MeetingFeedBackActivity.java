/*
 * Post-meeting feedback screen that shows one of two dialogs, chosen by the step extra. Step 0
 * shows a quick feedback dialog; rejecting it relaunches this activity at step 1 with a detailed
 * survey and finishes the current instance. Submitting or dismissing either dialog closes the
 * screen. It also closes on any login status callback, on an established phone call, or when a
 * meeting starts; those listeners are added in onInit and removed in onDestroy.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.util.HashMap;

import app.AppContext;

import logging.Logger2;

import me.AppConfig;

import p5.BaseActivity;

import res.StringRes;

import permission.PermissionResultListener;

import th.EventUploader;

import routing.RouterHelper;

import wl.FeedbackReporter;

import yh.FeedbackDialog;
import yh.SurveyDialog;

import el.AccountLoginListener;
import el.LoginListener;

import uj.PhoneStateAdapter;
import uj.PhoneStateListener;

import listener.MeetingStateAdapter;
import listener.MeetingStateListener;

public class MeetingFeedBackActivity extends BaseActivity implements PermissionResultListener {

    public final String TAG = "MeetingFeedBackActivity";

    /**
     * The meeting number, user name and meeting id come from the intent extras and are passed
     * unchanged to the dialogs and FeedbackReporter. They are null when an extra is absent.
     */
    public String meetingNumber;

    public String userName;

    public String meetingId;

    /**
     * Every login status callback closes the screen, whatever the status value.
     */
    public final LoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginStatus(int status) {
            super.onLoginStatus(status);
            finish();
        }
    };

    /**
     * Only PHONE_ESTABLISH closes the screen; all other phone states are ignored.
     */
    public final PhoneStateListener phoneStateListener = new PhoneStateAdapter() {

        @Override
        public void onPhoneStateChanged(PhoneUiState state) {
            super.onPhoneStateChanged(state);
            if (PhoneUiState.PHONE_ESTABLISH.equals(state)) {
                finish();
            }
        }

    };

    public FeedbackDialog feedbackDialog;

    public SurveyDialog surveyDialog;

    /**
     * Re-entering a meeting makes the feedback prompt pointless, so the screen closes.
     */
    public MeetingStateListener meetingStateListener = new MeetingStateAdapter() {
        @Override
        public void onMeetingStateChanged(MeetingState state) {
            if (state == MeetingState.IN_MEETING) {
                finish();
            }
        }
    };


    public static void launch(Context context, String meetingNumber, String userName, String meetingId) {
        // Step 0 starts with the quick feedback dialog.
        launchWithStep(context, meetingNumber, userName, meetingId, 0);
    }

    public static void launchWithStep(Context context, String meetingNumber, String userName, String meetingId, int step) {
        Intent intent = new Intent();
        // NEW_TASK allows a non-activity context to start this activity. onReject relies on this
        // because it passes the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, MeetingFeedBackActivity.class);
        intent.putExtra("ARGUMENT_STEP", step);
        intent.putExtra("ARGUMENT_MEETING_NUMBER", meetingNumber);
        intent.putExtra("ARGUMENT_USERNAME", userName);
        intent.putExtra("ARGUMENT_MEETING_ID", meetingId);
        context.startActivity(intent);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // If a service lookup returns null, its listener is not registered here, and onDestroy
        // skips the removal in the same case.
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountServiceRouter != null) {
            accountServiceRouter.addLoginListener(loginListener);
        }


        IPhoneServiceRouter phone = (IPhoneServiceRouter) RouterHelper.getService("/servicephone/service");
        if (phone != null) {
            phone.addPhoneStateEventListener(phoneStateListener);
        }
        AppConfig.getInstance()
            .addMeetingStateListener(meetingStateListener);

        // A missing step extra defaults to 0, so a plain launch shows the quick feedback dialog.
        int step = getIntent().getIntExtra("ARGUMENT_STEP", 0);
        meetingNumber = getIntent().getStringExtra("ARGUMENT_MEETING_NUMBER");
        userName = getIntent().getStringExtra("ARGUMENT_USERNAME");
        meetingId = getIntent().getStringExtra("ARGUMENT_MEETING_ID");
        Logger2.info(TAG, "step=" + step);
        if (step == 0) {
            // The analytics event is sent only for step 0, not for the survey step.
            EventUploader.upload("AftMtFeedback", "feedback", new HashMap<>());
            feedbackDialog = new FeedbackDialog();
            feedbackDialog.setMeetingInfo(meetingNumber, meetingId);
            feedbackDialog.setOnDismissListener(() -> {
                finish();
            });
            feedbackDialog.setFeedbackListener(new FeedbackDialog.FeedbackListener() {
                @Override
                public void onSubmit() {
                    // Positive feedback: true with no reasons, content or anonymity flag. The
                    // toast uses the application context, so it still shows after finish.
                    FeedbackReporter.getInstance()
                        .submitFeedback(true, null, null, false, null, meetingNumber, userName, meetingId, null);
                    finish();
                    ToastUtils.showToastResId(AppContext.getContext(), StringRes.R8);
                }

                @Override
                public void onReject() {
                    Logger2.info(TAG, "unRight");
                    // The survey runs in a fresh instance with step=1. This instance finishes, so
                    // the two dialogs are never shown together.
                    launchWithStep(AppContext.getContext(), meetingNumber, userName, meetingId, 1);
                    finish();
                }
            }).show(getSupportFragmentManager());
        } else if (step == 1) {
            surveyDialog = new SurveyDialog();
            surveyDialog.setMeetingInfo(meetingNumber, meetingId);
            surveyDialog.attachActivity(this);
            // Negative feedback: false with the chosen reasons, free text and anonymity flag from
            // the survey.
            surveyDialog.setSurveySubmitListener((isAnonymous, reasonList, content) -> {
                FeedbackReporter.getInstance()
                    .submitFeedback(false, reasonList, content, isAnonymous, null, meetingNumber, userName, meetingId, null);
                finish();
                ToastUtils.showToastResId(AppContext.getContext(), StringRes.R8);
            });
            surveyDialog.setOnDismissListener(() -> {
                finish();
            });
            surveyDialog.show(getSupportFragmentManager());
        } else {
            // Any step other than 0 or 1 closes the screen at once.
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        if (accountServiceRouter != null) {
            accountServiceRouter.removeLoginListener(loginListener);
        }
        IPhoneServiceRouter phone = (IPhoneServiceRouter) RouterHelper.getService("/servicephone/service");
        if (phone != null) {
            phone.removePhoneStateEventListener(phoneStateListener);
        }
        AppConfig.getInstance()
            .removeMeetingStateListener(meetingStateListener);
        // Only the dialog for the current step was created, so the other field is null here.
        if (feedbackDialog != null) {
            feedbackDialog.dismiss();
        }
        if (surveyDialog != null) {
            surveyDialog.dismiss();
        }

    }

}
