/*
 * Shows the pre-meeting setup screen, where the user sets mic and camera, picks contacts and other
 * terminals, then starts a meeting. Pickers are opened through routers with one request code each,
 * and their results are stored in three InviteInfoModel fields: contacts, extra contacts and
 * terminals. The start button passes the non-empty models and switch states to the talk router and
 * uploads an analytics event. A listener on MeetingManager closes the screen once a meeting or
 * phone call is established, and it is removed on destroy.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import fl.MeetingParam;
import ie.MeetingLauncher;
import lib.common.base.log.Logger;
import core.module.talk.InviteSkipper;
import app.meeting.call.manager.MeetingManager;
import app.callstate.CallStateListener;
import app.callstate.EmptyCallStateListener;
import lib.common.module.router.Router;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingNowActivity extends YlTitleBarActivity implements View.OnClickListener {
    public TextView contactCountView;
    public TextView terminalCountView;
    public Switch micSwitch;
    public Switch cameraSwitch;
    public InviteInfoModel terminalInviteInfo;
    public InviteInfoModel contactInviteInfo;
    public InviteInfoModel extraInviteInfo;
    /**
     * Seeded with the signed-in user's id and handed to the contact picker with each request.
     */
    public ArrayList<String> selectedContactIds = new ArrayList<>();
    /**
     * The two codes tell apart results coming back from the terminal picker and the contact
     * picker.
     */
    private static final int REQ_CODE_TERMINAL = 0X0C9;
    private static final int REQ_CODE_CONTACT = 0X0CA;
    public ViewGroup otherTerminalLayout;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.tk_meeting_now_activity);
        setTitle(R.string.tk_pre_meeting_title);
        setTitleBarTextRes(1, R.string.bs_cancel);
        setTitleBarTextColor(1, R.color.text_dark);
        setTitleBarPadding(1, 0, 0);
        findViewById(R.id.tv_meetingNow).setOnClickListener(this);
        findViewById(R.id.ll_contact).setOnClickListener(this);
        otherTerminalLayout=findViewById(R.id.ll_otherTerminal);
        otherTerminalLayout.setOnClickListener(this);
        micSwitch = findViewById(R.id.sw_mic);
        cameraSwitch = findViewById(R.id.sw_camera);
        // The switches start from the stored defaults; a call-type param may then force the camera
        // off.
        boolean isOpenCamera = ServiceManager.getSettingsService().isDefaultOpenCamera();
        boolean isOpenMic = ServiceManager.getSettingsService().isDefaultOpenMic();
        micSwitch.setChecked(isOpenMic);
        cameraSwitch.setChecked(isOpenCamera);
        // An audio-only meeting (launch's call type 3) starts with the camera off.
        MeetingParam param = getIntent().getParcelableExtra("KEY_PARAM");
        if (param != null && param.getCallType() == MeetingLauncher.CALL_TYPE_AUDIO) {
            cameraSwitch.setChecked(false);
        }
        contactCountView = findViewById(R.id.tv_contactCount);
        terminalCountView = findViewById(R.id.tv_terminalCount);
        // Opened from a contact's page: that contact is invited as if picked.
        InviteInfoModel invite = getIntent().getParcelableExtra(KEY_INVITE);
        if (invite != null) {
            contactInviteInfo = invite;
            updateCountViews();
        }
        // If the user's own info cannot be read, the failure is only logged and the id list stays
        // empty.
        try {
            selectedContactIds.add(ServiceManager.getContactService().getMyInfo().getId());
        } catch (Exception e) {
            Logger.error("MeetingNowActivity", "getCurLoginInfo", e);
        }
        // With the skip setting on, the invite step is handed to InviteSkipper and this screen
        // closes at once. The rest of setup still runs, so the listener added below is removed
        // again in onDestroy.
        if (ServiceManager.getSettingsService().getSkipMeetnowInvite()) {
            InviteSkipper.skip(this);
            finish();
        }
        MeetingManager.getInstance().addListener(stateListener);

        boolean isShowOtherTerminal= Oem.getInstance().isShowMeetingNowOtherTerminal();
        otherTerminalLayout.setVisibility(isShowOtherTerminal?View.VISIBLE:View.GONE);
    }

    public CallStateListener stateListener = new EmptyCallStateListener() {
        @Override
        public void onMeetingStateChanged(MeetingState meetingState) {
            switch (meetingState) {
                // Once the meeting is joined, prepareFinish runs before finish; other meeting
                // states are ignored.
                case IN_MEETING:
                    prepareFinish();
                    finish();
                    break;
            }
        }

        @Override
        public void onPhoneStateChanged(PhoneUiState callState) {
            switch (callState) {
                // An established phone call also closes the screen, but without prepareFinish.
                case PHONE_ESTABLISH:
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data keeps the earlier selection. The terminal count shows
        // the number picked, or is blank when none were picked.
        if (requestCode == REQ_CODE_TERMINAL && resultCode == Activity.RESULT_OK && data != null) {
            terminalInviteInfo = data.getParcelableExtra("extra_arg1");
            List<String> contacts = terminalInviteInfo.getContacts();
            if (contacts != null && contacts.size() > 0) {
                terminalCountView.setText(String.valueOf(contacts.size()));
            } else {
                terminalCountView.setText("");
            }
        } else if (requestCode == REQ_CODE_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // The contact picker returns two models, which are kept apart until the meeting is
            // created.
            contactInviteInfo = data.getParcelableExtra("extra_arg1");
            extraInviteInfo = data.getParcelableExtra("extra_arg2");
            updateCountViews();
        }
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        ITalkRouter talkRouter = (ITalkRouter) Router.get("/yltalk/router");
        if (id == R.id.tv_meetingNow) {
            boolean isOpenCamera = cameraSwitch.isChecked();
            boolean isOpenMic = micSwitch.isChecked();
            // Models are passed in this order: contacts, then extra contacts (each only when
            // non-empty), then terminals. If the router is missing, nothing is created and no
            // analytics is sent.
            List<InviteInfoModel> modelList = new ArrayList<>();
            if (contactInviteInfo != null && contactInviteInfo.getContacts().size() > 0) {
                modelList.add(contactInviteInfo);
            }
            if (extraInviteInfo != null && extraInviteInfo.getContacts().size() > 0) {
                modelList.add(extraInviteInfo);
            }
            modelList.add(terminalInviteInfo);
            if (talkRouter == null) {
                return;
            }
            talkRouter.createMeeting(getActivity(), isOpenCamera, isOpenMic, modelList);
            Map<String, String> map = new HashMap<>();
            map.put("is_camera_open", isOpenCamera ? "true" : "false");
            map.put("is_mic_open", isOpenMic ? "true" : "false");
            boolean isInvite=false;
            // is_invite is true when the contact model exists and either it or the extra model has
            // contacts. Otherwise it is true when the terminal model has contacts.
            if (contactInviteInfo != null && (contactInviteInfo.getContacts().size() > 0||(extraInviteInfo != null && extraInviteInfo.getContacts().size()>0))) {
                isInvite=true;
            }else if(terminalInviteInfo!=null&&terminalInviteInfo.getContacts().size() > 0){
                isInvite=true;
            }
            map.put("is_invite", isInvite ? "true" : "false");
            AnalyticsManager.uploadBuriedPointEvent("QuickMeetingClick", "quickmeeting", map);
        } else if (id == R.id.ll_contact) {
            //contact
            IContactRouter contactRouter = (IContactRouter) Router.get("/ylcontacts/router");
            if (contactRouter != null) {
                // Extra ids are merged into the contact model before opening, so the picker
                // receives every invited contact together.
                if(extraInviteInfo != null && extraInviteInfo.getContacts().size() > 0) {
                    for (String contactId : extraInviteInfo.getContactIds()) {
                        contactInviteInfo.addContact(contactId);
                    }
                }
                contactRouter.startContactSelect(this, contactInviteInfo, selectedContactIds, REQ_CODE_CONTACT);
            }
        } else if (id == R.id.ll_otherTerminal) {
            //terminal
            List<InviteInfoModel> modelList = new ArrayList<>();
            modelList.add(contactInviteInfo);
            modelList.add(terminalInviteInfo);
            if (talkRouter == null) {
                return;
            }
            talkRouter.startTerminalSelect(this,terminalInviteInfo,REQ_CODE_TERMINAL);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MeetingManager.getInstance().removeListener(stateListener);
    }

    /**
     * The extra model's count takes precedence when it is non-empty. For example, 2 contacts and 5
     * extra show 5, 2 contacts and no extra show 2, and with both missing it shows 0.
     */
    public final void updateCountViews() {
        contactCountView.setText("");
        int contactNumber=contactInviteInfo != null && contactInviteInfo.getContacts().size() > 0?contactInviteInfo.getContacts().size():0;;
        int totalNumber=extraInviteInfo != null && extraInviteInfo.getContacts().size() > 0?extraInviteInfo.getContacts().size():contactNumber;
        contactCountView.setText(""+totalNumber);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MeetingNowActivity.class);
        activity.startActivity(intent);
    }

    private static final String KEY_INVITE = "KEY_INVITE";

    /** Opens the screen with these contacts already invited. */
    public static void start(Activity activity, InviteInfoModel invite) {
        activity.startActivity(new Intent(activity, MeetingNowActivity.class).putExtra(KEY_INVITE, invite));
    }

    /** Opens the screen for a meeting of the param's call type. */
    public static void launch(Context context, MeetingParam param) {
        Intent intent = new Intent(context, MeetingNowActivity.class);
        intent.putExtra("KEY_PARAM", param);
        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
