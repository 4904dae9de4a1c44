/*
 * A screen for joining a meeting by number over SIP or H.323, with microphone and camera switches.
 * onInit wires the views, fills the drop-down from stored invite records through loadInviteList,
 * onInviteListLoaded and applyInviteItem, and registers meetingStateListener with AppConfig;
 * onDestroy unregisters it. The join button is switched on and off by the text listener, and a
 * click runs joinMeeting, which builds JoinMeetingParams and passes them to CallLauncher.start.
 * Meeting-state callbacks then hide the loading indicator and close the screen once the meeting is
 * entered.
 */
package com.lanvilio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.view.JoinMeetingDropEditText;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PreMeetingState;

import invitedata.InviteEntity;

import inviteui.InviteAdapter;
import inviteui.InviteItem;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import callback.ContextCallback;
import com.lanvilio.core.AppConfig;
import com.lanvilio.base.utils.DisplayUtils;
import session.ChatSessionManager;
import baseui.BaseActivity2;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;
import listener.MeetingStateAdapter;
import listener.MeetingStateListener;
import joinparams.JoinMeetingParams;
import async.SimpleCallback;
import routing.RouterHelper;
import call.CallLauncher;
import call.CallSettings;

public class JoinThirdMeetingActivity extends BaseActivity2 implements View.OnClickListener {
    public JoinMeetingDropEditText meetingInput;
    public InviteAdapter inviteAdapter;
    public TextView joinButton;
    public RadioGroup protocolGroup;
    public Switch micSwitch;
    public Switch cameraSwitch;

    /**
     * IN_MEETING hides loading and finishes this activity; IDLE only hides loading; any other
     * meeting state leaves the screen as it is.
     */
    public final MeetingStateListener meetingStateListener = new MeetingStateAdapter() {
        @Override
        public void onMeetingStateChanged(MeetingState state) {
            if (state == MeetingState.IN_MEETING) {
                hideLoading();
                finish();
            } else if (state == MeetingState.IDLE) {
                hideLoading();
            }
        }

        @Override
        public void onPreMeetingStateChanged(PreMeetingState state, int errorCode, String errorDesc) {
            // Only LOADING shows the indicator; every other pre-meeting state, including ones
            // carrying an error code, hides it.
            if (state == PreMeetingState.LOADING) {
                setLoadingVisible(true);
            } else {
                hideLoading();
            }
        }
    };

    public final void joinMeeting() {
        // Repeated taps within the fast-click window are dropped, so one tap cannot launch two
        // joins.
        if (BrowserUtils.isFastClick()) {
            return;
        }
        IAccountServiceRouter accountServiceRouter = (IAccountServiceRouter) RouterHelper.getRouter("/account/service");
        // The login check runs only when the account router resolves; if it is null, the join goes
        // ahead without the check.
        if (accountServiceRouter != null && !accountServiceRouter.isLogined()) {
            ToastUtils.show(AppContext.getContext(), StringRes.meeting_login_third_party_without_login);
            return;
        }
        String number = meetingInput.getText();
        MeetingInviteType inviteType = MeetingInviteType.SIP;
        // SIP is the default, so any checked button other than rb_h323, or no checked button at
        // all, sends the join as SIP.
        if (protocolGroup.getCheckedRadioButtonId() == IdRes.rb_h323) {
            inviteType = MeetingInviteType.H323;
        }

        boolean audioMuted = micSwitch.isChecked();
        boolean videoMuted = cameraSwitch.isChecked();


        // Each switch's checked state is passed unchanged as the matching enabled flag.
        JoinMeetingParams joinMeetingParams = new JoinMeetingParams();
        joinMeetingParams.setMicEnabled(audioMuted);
        joinMeetingParams.setCameraEnabled(videoMuted);
        joinMeetingParams.setMeetingNumber(number);
        joinMeetingParams.setInviteType(inviteType);
        joinMeetingParams.setAccountId(CallSettings.getInstance().getAccountId());
        joinMeetingParams.setCallType(28);
        CallLauncher.start(getContext(), joinMeetingParams);
    }


    /**
     * Copies a stored invite into the form: a null item is ignored, and a type other than H323 or
     * SIP replaces the number but leaves the protocol selection unchanged.
     */
    public final void applyInviteItem(InviteItem item) {
        if (item == null) {
            return;
        }
        meetingInput.setText(item.getNumber());
        if (item.getType() == MeetingInviteType.H323) {
            protocolGroup.check(IdRes.rb_h323);
        } else if (item.getType() == MeetingInviteType.SIP) {
            protocolGroup.check(IdRes.rb_sip);
        }
    }

    /**
     * Replaces the adapter data and closes any open drop-down first. An empty list clears the
     * input and its error tip; otherwise the first record is prefilled and the drop-down is
     * reopened. The list must be non-null.
     */
    public final void onInviteListLoaded(List<InviteItem> inviteItems) {
        inviteAdapter.setData(inviteItems);
        meetingInput.dismissDropDown();
        if (inviteItems.size() == 0) {
            meetingInput.setText("");
            meetingInput.hideErrorTip();
        } else {
            applyInviteItem(inviteItems.get(0));
            meetingInput.showDropDown();
        }
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(LayoutRes.activity_join_third_meeting);
        setTitle(StringRes.title_join_third_party_meeting);
        setLeftNavigation(1, StringRes.back);
        setTitleBarStyle(1, 0, 0);

        //会议号码
        meetingInput = findViewById(IdRes.dropEditNumber);

        joinButton = findViewById(IdRes.text_join);
        joinButton.setOnClickListener(this);
        protocolGroup = findViewById(IdRes.rd_group_protocol);
        micSwitch = findViewById(IdRes.switch_Mic);
        cameraSwitch = findViewById(IdRes.switch_Camera);

        // Gives the edit text equal 65dp margins on both sides inside its RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) meetingInput.getEditText().getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
        layoutParams.rightMargin = layoutParams.leftMargin = DisplayUtils.dpToPx(this, 65);
        meetingInput.getEditText().setLayoutParams(layoutParams);

        inviteAdapter = new InviteAdapter(this);
        meetingInput.setAdapter(inviteAdapter);


        // Disabled at start; the text listener below enables it once the input has text.
        joinButton.setEnabled(false);

        meetingInput.setDropEditListener(new DropEditText.DropEditListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // Empty input can arrive while the activity is being torn down, so focus is
                    // requested only while it is alive. Join is then disabled until text returns.
                    if (isDestroyed() || meetingInput == null) {
                        return;
                    }
                    meetingInput.requestFocus();
                    joinButton.setEnabled(false);
                } else {
                    joinButton.setEnabled(true);
                }
            }

            @Override
            public void onDropDismissed() {
            }

            @Override
            public void onDropClicked() {
                //清空发起邀请记录
                ChatSessionManager.getInstance().clearInviteList(new SimpleCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        onInviteListLoaded(new ArrayList<>());
                    }
                });
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped record is looked up by adapter position and copied into the form,
                // number and protocol included.
                InviteItem item = inviteAdapter.getItem(position);
                applyInviteItem(item);
            }
        });

        meetingInput.hideErrorTip();

        // Loading is asynchronous, so the switch defaults below are applied before the invite list
        // arrives.
        loadInviteList();

        boolean micDefaultOn = CallSettings.getInstance().isMicDefaultOn();
        boolean cameraDefaultOn = CallSettings.getInstance().isCameraDefaultOn();
        micSwitch.setChecked(micDefaultOn);
        cameraSwitch.setChecked(cameraDefaultOn);

        // The listener is removed in onDestroy; without that, AppConfig would keep calling into a
        // finished activity.
        AppConfig.getInstance().addListener(meetingStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConfig.getInstance().removeListener(meetingStateListener);
    }

    public final void loadInviteList() {
        // Each InviteEntity is converted into an InviteItem, copying its id, name, number, type
        // and extra, before the list is handed to onInviteListLoaded.
        ChatSessionManager.getInstance().loadInviteList(new ContextCallback<List<InviteEntity>>(getActivityContext()) {
            @Override
            public void onSuccess(List<InviteEntity> inviteEntities) {
                List<InviteItem> inviteItems = new ArrayList<>();
                for (InviteEntity inviteEntity : inviteEntities) {
                    InviteItem item = new InviteItem(inviteEntity.getId(), inviteEntity.getName(), inviteEntity.getNumber(), inviteEntity.getType());
                    item.setExtra(inviteEntity.getExtra());
                    inviteItems.add(item);
                }
                onInviteListLoaded(inviteItems);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on joinButton in onInit, so every click routed here
        // starts a join.
        joinMeeting();
    }
}
