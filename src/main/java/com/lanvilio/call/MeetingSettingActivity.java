/*
 * Shows meeting settings in four sections: host controls, audience permissions, participant
 * permissions and personal settings. Each row is inflated into its section the first time an init
 * method runs; later runs reuse it, and update methods set it from the active call's meeting
 * state. Switch and row clicks go to the FeatureChecker controller or to the settings service,
 * while listeners on the call and settings services re-run the matching update methods when
 * meeting or settings data change. The screen closes when the call or meeting ends, when the user
 * is moved to the lobby, or at creation when the meeting state is not IN_MEETING.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.log.Logger;
import app.meeting.call.manager.MeetingManager;
import app.meeting.call.controller.ChatSessionHolder;
import app.meeting.call.controller.FeatureChecker;
import core.kit.frame.activity.callback.ActivityCallback;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.settings.ISettingsListener;
import com.lanvilio.ylservice.settings.SettingsLsnAdapter;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

public class MeetingSettingActivity extends YlTitleBarActivity implements ActivityCallback {

    private static final String TAG = "MeetingSettingActivity";

    /**
     * Its isManageEnabled result decides whether the host and permission sections are shown; it is
     * released in onDestroy.
     */
    public final ChatSessionHolder chatSessionHolder = new ChatSessionHolder();
    /**
     * Section containers found in onActivityCreate; every row is appended to one of them by
     * createSwitchRow or createValueRow.
     */
    public LinearLayout managerLayout, audienceLayout, participantPermissionLayout, personalLayout;
    /**
     * Created first in onActivityCreate because refreshAll and every click handler use it; it
     * answers isWebinar and carries out each requested change.
     */
    public FeatureChecker controller;

    public SwitchRow showBarsRow, smallWindowRow;
    public TextView participantPermissionText;
    /**
     * Each stays null until its init method first creates it, and the init methods check for null
     * so refreshAll can run repeatedly without adding duplicate rows; lobbyRow is never created in
     * webinars and audienceChatRow only in webinars.
     */
    public SwitchRow forbidJoinRow, speakModeRow, muteOnJoinRow, showHeaderRow, shareMenuRow, renameRow, annotationRow, unmuteRow,
            lobbyRow, audienceChatRow;
    public ValueRow allowChatRow, chatShowModeRow;

    /**
     * Must be set before refreshAll, since both row helpers inflate with it.
     */
    public LayoutInflater inflater;
    /**
     * Active call taken once at creation; every update method reads host status and settings from
     * its meeting.
     */
    public IHandlerGroup handlerGroup;
    /**
     * Switch values from when the personal rows were first created; later refreshes do not reset
     * them, so onBackPressed compares against the values at first creation.
     */
    public boolean showBarsInitial;
    public boolean smallWindowInitial;

    /**
     * Closes the screen when the call finishes, after the adapter's own handling.
     */
    public ICallListener callListener = new CallLsnrAdapter() {

        @Override
        public void onFinish(int errorCode, BizCodeModel errorReason) {
            super.onFinish(errorCode, errorReason);
            finish();
        }
    };

    /**
     * Maps each meeting event to the update methods of the rows it affects; a self-role change
     * runs refreshAll because host and manage status decide which sections and rows are shown.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onUpdateShowAvatar(int code) {
            updateShowHeader();
        }

        @Override
        public void onSelfRoleChange(int code, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isChangePager) {
            refreshAll();
        }

        @Override
        public void onLockChanged(int code, boolean oldValue, boolean newValue) {
            updateForbidNewJoin();
        }

        @Override
        public void onChatSettingChanged(int code, MeetingChatSetting oldSetting, MeetingChatSetting newSetting) {
            updateAudienceChat();
            updateAllowChat();
        }

        @Override
        public void onSelfLobbyChange(int requestCode, boolean inLobby) {
            // Only entering the lobby closes the screen; leaving it changes nothing here.
            if (inLobby) {
                finish();
            }
        }

        @Override
        public void onLobbySettingChanged(int requestCode, MeetingLobbySetting setting, MeetingLobbySetting oldSetting) {
            updateLobbySetting();
        }

        @Override
        public void onMediaSettingChanged(int code, MeetingMediaSetting oldMediaSetting, MeetingMediaSetting newMediaSetting) {
            // One media-setting event can change annotation, sharing, speak mode and mute-on-join,
            // so all four rows are re-read.
            updateAnnotation();
            updateSharePermission();
            updateSpeakMode();
            updateMuteOnJoin();
        }

        @Override
        public void onAllowRenameSelfChanged(int requestCode, boolean setting, boolean oldSetting) {
            updateAllowRename();
        }

        @Override
        public void onMeetingFinished(int code, int reason, String endMsg, MeetingFinishEntity finishEntity) {
            finish();
        }
    };

    /**
     * Keeps the chat display row in step when the mode changes in the settings service.
     */
    public final ISettingsListener settingsListener = new SettingsLsnAdapter() {
        @Override
        public void onChatShowModeChange(int mode) {
            updateChatShowMode(mode);
        }
    };

    /**
     * A Switch toggles itself before its click listener runs, so isChecked in these handlers is
     * the state the user just asked for; each handler maps that state to the matching controller
     * call.
     */
    private void onAudienceChatToggled(View view) {
        if (audienceChatRow.switchView.isChecked()) {
            controller.allowAudienceGroupChat();
        } else {
            controller.forbidAudienceGroupChat();
        }
    }

    private void onForbidNewJoinToggled(View view) {
        if (forbidJoinRow.switchView.isChecked()) {
            controller.lockMeeting();
        } else {
            controller.unlockMeeting();
        }
    }

    private void onLobbyToggled(View view) {
        if (lobbyRow.switchView.isChecked()) {
            controller.enableLobby(getSupportFragmentManager(), lobbyRow.switchView);
        } else {
            controller.disableLobby(this, lobbyRow.switchView);
        }
    }

    private void onSpeakModeToggled(View view) {
        // The analytics event is sent on every click in either direction; checked asks for hand-up
        // mode through confirmHandUpMode, unchecked goes to free speaking.
        AnalyticsManager.onEvent(this, "Meeting_More_CallSettings_SpeakingMode");
        if (speakModeRow.switchView.isChecked()) {
            controller.confirmHandUpMode(this, speakModeRow.switchView);
        } else {
            controller.switchToFreeSpeakMode(speakModeRow.switchView);
        }
    }

    private void onMuteOnJoinToggled(View view) {
        if (muteOnJoinRow.switchView.isChecked()) {
            controller.enableMuteOnJoin(muteOnJoinRow.switchView);
        } else {
            controller.disableMuteOnJoin(muteOnJoinRow.switchView);
        }
    }

    private void onShowHeaderToggled(View view) {
        if (showHeaderRow.switchView.isChecked()) {
            controller.showAvatar();
        } else {
            controller.hideAvatar();
        }
    }

    private void onShareMenuToggled(View view) {
        if (shareMenuRow.switchView.isChecked()) {
            controller.enableShareGrab();
        } else {
            controller.disableShareGrab();
        }
    }

    private void onRenameToggled(View view) {
        if (renameRow.switchView.isChecked()) {
            controller.allowRenameSelf();
        } else {
            controller.forbidRenameSelf();
        }
    }

    private void onAnnotationToggled(View view) {
        if (annotationRow.switchView.isChecked()) {
            controller.allowAnnotation();
        } else {
            controller.forbidAnnotation();
        }
    }

    /**
     * Inverse of the speak-mode switch: checked means free speaking and unchecked means hand-up
     * mode. This row is shown in webinars in place of speakModeRow.
     */
    private void onUnmuteSelfToggled(View view) {
        if (unmuteRow.switchView.isChecked()) {
            controller.switchToFreeSpeakMode(unmuteRow.switchView);
        } else {
            controller.switchToHandUpMode(unmuteRow.switchView);
        }
    }

    private void onAllowChatClicked(View view) {
        controller.showChatPermissionDialog(getSupportFragmentManager());
    }

    private void onShowBarsToggled(View view) {
        // The row reads as show bars but the stored setting is auto-hide, so the value is
        // inverted: a checked switch stores auto-hide false.
        ServiceManager.getSettingsService().setAutoHideContrlBar(!showBarsRow.switchView.isChecked());
    }

    private void onSmallWindowToggled(View view) {
        ServiceManager.getSettingsService().setDisplayPipSmallWindow(smallWindowRow.switchView.isChecked());
    }

    private void onChatShowModeClicked(View view) {
        controller.showChatShowModeDialog(getSupportFragmentManager());
    }

    /**
     * Holder for an inflated option row; its value text is set by an update method and its whole
     * view takes the click.
     */
    public class ValueRow {
        public View view;
        public TextView valueView;
        public TextView nameView;
    }

    /**
     * Holder for an inflated row with a switch; click handlers are attached to the switch, not the
     * row.
     */
    public class SwitchRow {
        public View view;
        public Switch switchView;
        public TextView nameView;
    }

    /**
     * Order matters: controller and inflater must exist before refreshAll builds rows, and
     * handlerGroup before any update method reads the meeting. Listeners are registered before the
     * first refresh. When the meeting state is not IN_MEETING the screen is still built and then
     * finished, and onDestroy removes the listeners.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        controller = new FeatureChecker();

        setContentView(R.layout.tk_meeting_setting_activity);
        managerLayout = findViewById(R.id.meeting_manager);
        audienceLayout = findViewById(R.id.meeting_audience_permission);
        participantPermissionLayout = findViewById(R.id.meeting_participant_permission);
        personalLayout = findViewById(R.id.meeting_personal_setting);
        participantPermissionText = findViewById(R.id.tv_participant_or_panelists_permission);
        inflater = LayoutInflater.from(this);
        handlerGroup = ServiceManager.getCallService().getActiveCall();
        setTitle(R.string.tk_more_title);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getSettingsService().addSettingsListener(settingsListener);
        refreshAll();
        if (!MeetingState.IN_MEETING.equals(MeetingManager.getInstance().getMeetingState())) {
            Logger.e(TAG, "finish when not meeting!");
            finish();
        }
    }


    /**
     * Request code 301 lets the caller receive the personal-settings result set in onBackPressed;
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, MeetingSettingActivity.class);
        activity.startActivityForResult(intent, 301);
    }

    /**
     * Re-derives section visibility from manage status, then creates missing rows and refreshes
     * all of them; it runs at creation and on each self-role change. Rows are built even in hidden
     * sections, so a later role change only has to change visibility.
     */
    public final void refreshAll() {
        if (chatSessionHolder.isManageEnabled()) {
            managerLayout.setVisibility(View.VISIBLE);
            // The audience section exists only in webinars, where the participant-permission
            // header is relabelled for panelists.
            audienceLayout.setVisibility(controller.isWebinar() ? View.VISIBLE : View.GONE);
            if (controller.isWebinar()) {
                participantPermissionText.setText(R.string.tk_meeting_panelists_permission);
            }
            participantPermissionLayout.setVisibility(View.VISIBLE);
        } else {
            managerLayout.setVisibility(View.GONE);
            audienceLayout.setVisibility(View.GONE);
            participantPermissionLayout.setVisibility(View.GONE);
        }
        initManagerItems();
        initParticipantItems();
        updateAudienceChat();
        initPersonalSettings();
    }

    /**
     * Show-bars is the negation of the stored auto-hide flag. The first call creates each row,
     * attaches its listener and records the initial values; later calls only re-check the switches
     * from the service.
     */
    public final void initPersonalSettings() {
        boolean showBars = !ServiceManager.getSettingsService().isAutoHideContrlBar();
        if (showBarsRow == null) {
            showBarsRow = createSwitchRow(personalLayout, AppContext.getString(R.string.tk_show_bars));
            showBarsInitial = showBars;
            showBarsRow.switchView.setChecked(showBars);
            showBarsRow.switchView.setOnClickListener(this::onShowBarsToggled);
        } else {
            showBarsRow.switchView.setChecked(showBars);
        }

        boolean smallWindow = ServiceManager.getSettingsService().isDisplayPipSmallWindow();
        if (smallWindowRow == null) {
            smallWindowRow = createSwitchRow(personalLayout, AppContext.getString(R.string.tk_show_small_window));
            smallWindowRow.switchView.setChecked(smallWindow);
            smallWindowInitial = smallWindow;
            smallWindowRow.switchView.setOnClickListener(this::onSmallWindowToggled);
        } else {
            smallWindowRow.switchView.setChecked(smallWindow);
        }
        if (chatShowModeRow == null) {
            chatShowModeRow = createValueRow(personalLayout, AppContext.getString(R.string.tk_meeting_chat_show_mode));
            chatShowModeRow.view.setOnClickListener(this::onChatShowModeClicked);
        }
        // Runs on every refresh so the row shows the service's current mode.
        updateChatShowMode(ServiceManager.getSettingsService().getChatShowMode());
    }

    /**
     * Creates missing participant-permission rows, then refreshes them. Its updateSpeakMode call
     * matters on the first run: the earlier call from initManagerItems ran while unmuteRow was
     * still null.
     */
    public final void initParticipantItems() {
        if (shareMenuRow == null) {
            shareMenuRow = createSwitchRow(participantPermissionLayout, AppContext.getString(R.string.tk_meeting_show_share_menu));
            shareMenuRow.switchView.setOnClickListener(this::onShareMenuToggled);
        }
        if (renameRow == null) {
            // Label chosen once when the row is created; later refreshes do not relabel it.
            int res = controller.isWebinar() ? R.string.tk_meeting_allow_rename_panelists : R.string.tk_meeting_allow_rename;
            renameRow = createSwitchRow(participantPermissionLayout, AppContext.getString(res));
            renameRow.switchView.setOnClickListener(this::onRenameToggled);
        }
        if (annotationRow == null) {
            annotationRow = createSwitchRow(participantPermissionLayout, AppContext.getString(R.string.tk_meeting_allow_annotation));
            annotationRow.switchView.setOnClickListener(this::onAnnotationToggled);
        }
        if (unmuteRow == null) {
            unmuteRow = createSwitchRow(participantPermissionLayout, AppContext.getString(R.string.tk_meeting_setting_unmute_themselves));
            // Initial visibility only; for hosts updateSpeakMode applies the same rule again on
            // each refresh.
            unmuteRow.view.setVisibility(controller.isWebinar() ? View.VISIBLE : View.GONE);
            unmuteRow.switchView.setOnClickListener(this::onUnmuteSelfToggled);
        }
        if (allowChatRow == null) {
            allowChatRow = createValueRow(participantPermissionLayout, AppContext.getString(R.string.tk_meeting_allow_chat));
            allowChatRow.view.setOnClickListener(this::onAllowChatClicked);
        }
        updateSharePermission();
        updateAllowRename();
        updateAnnotation();
        updateAllowChat();
        updateSpeakMode();
    }

    /**
     * The avatar row is hidden on each call, whatever the host status or the avatar setting.
     */
    public final void updateShowHeader() {
        showHeaderRow.view.setVisibility(View.GONE);
    }

    /**
     * Like the other host-only update methods: the host sees the row with the switch set from the
     * meeting's current value, anyone else gets the row hidden.
     */
    public final void updateAllowRename() {
        if (handlerGroup.getMeeting().selfIsHoster()) {
            renameRow.view.setVisibility(View.VISIBLE);
            boolean allow = handlerGroup.getMeeting().getAllowRenameSelf();
            Logger.e(TAG, "updateAllowRename " + allow);
            renameRow.switchView.setChecked(allow);
        } else {
            renameRow.view.setVisibility(View.GONE);
        }
    }

    public final void updateAnnotation() {
        if (handlerGroup.getMeeting().selfIsHoster()) {
            annotationRow.view.setVisibility(View.VISIBLE);
            MeetingAnnotationPermission annotationPermission = handlerGroup.getMeeting().getAnnotationPermission();
            Logger.e(TAG, "updateAllowAnnotation " + annotationPermission);
            // Checked only for ALL; any other permission, null included, leaves the switch off.
            annotationRow.switchView.setChecked(MeetingAnnotationPermission.ALL.equals(annotationPermission));
        } else {
            annotationRow.view.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the section rule of refreshAll so it can run alone on chat-setting events. The
     * audience row is created here on the first webinar refresh, and its switch is on only when
     * audience chat permission is PUBLIC.
     */
    public final void updateAudienceChat() {
        if (!chatSessionHolder.isManageEnabled()) {
            audienceLayout.setVisibility(View.GONE);
            return;
        }
        if (controller.isWebinar()) {
            audienceLayout.setVisibility(View.VISIBLE);
            if (audienceChatRow == null) {
                audienceChatRow = createSwitchRow(audienceLayout, AppContext.getString(R.string.tk_meeting_allow_group_chat));
                audienceChatRow.switchView.setOnClickListener(this::onAudienceChatToggled);
            }
            if (handlerGroup.getMeeting().selfIsHoster()) {
                audienceChatRow.view.setVisibility(View.VISIBLE);
                MeetingChatPermission chatPermission = handlerGroup.getMeeting().getAudienceChatPermission();
                audienceChatRow.switchView.setChecked(MeetingChatPermission.PUBLIC.equals(chatPermission));
            } else {
                audienceChatRow.view.setVisibility(View.GONE);
            }
        } else {
            audienceLayout.setVisibility(View.GONE);
        }
    }

    public final void updateAllowChat() {
        if (handlerGroup.getMeeting().selfIsHoster()) {
            allowChatRow.view.setVisibility(View.VISIBLE);
            MeetingChatPermission chatPermission = handlerGroup.getMeeting().getAttendeeChatPermission();
            Logger.e(TAG, "updateAllowChat " + chatPermission);
            // Turns the attendee chat permission into a label: PUBLIC gives chat_allow_only_group,
            // INVALID and DISABLED both give chat_all_forbid, ALL gives
            // chat_allow_group_and_private, and HOST gives chat_allow_only_with_presenter.
            switch (chatPermission) {
                case PUBLIC:
                    allowChatRow.valueView.setText(AppContext.getString(R.string.chat_allow_only_group));
                    break;
                case INVALID:
                case DISABLED:
                    allowChatRow.valueView.setText(AppContext.getString(R.string.chat_all_forbid));
                    break;
                case ALL:
                    allowChatRow.valueView.setText(AppContext.getString(R.string.chat_allow_group_and_private));
                    break;
                case HOST:
                    allowChatRow.valueView.setText(AppContext.getString(R.string.chat_allow_only_with_presenter));
                    break;
            }
        } else {
            allowChatRow.view.setVisibility(View.GONE);
        }
    }

    /**
     * Creates missing host-control rows in display order, then refreshes them. The lobby row is
     * not created in webinars, which is why updateLobbySetting returns early for them and also
     * checks for null.
     */
    public final void initManagerItems() {
        if (forbidJoinRow == null) {
            forbidJoinRow = createSwitchRow(managerLayout, AppContext.getString(R.string.tk_meeting_forbid_new_join));
            forbidJoinRow.switchView.setOnClickListener(this::onForbidNewJoinToggled);
        }
        if (!controller.isWebinar() && lobbyRow == null) {
            lobbyRow = createSwitchRow(managerLayout, AppContext.getString(R.string.tk_meeting_lobby));
            lobbyRow.switchView.setOnClickListener(this::onLobbyToggled);
        }
        if (speakModeRow == null) {
            speakModeRow = createSwitchRow(managerLayout, AppContext.getString(R.string.tk_meeting_speakmode));
            // Hidden in webinars, where unmuteRow in the participant section takes its place.
            speakModeRow.view.setVisibility(controller.isWebinar() ? View.GONE : View.VISIBLE);
            speakModeRow.switchView.setOnClickListener(this::onSpeakModeToggled);
        }
        if (muteOnJoinRow == null) {
            muteOnJoinRow = createSwitchRow(managerLayout, AppContext.getString(R.string.tk_meeting_mute_when_join));
            muteOnJoinRow.switchView.setOnClickListener(this::onMuteOnJoinToggled);
        }
        if (showHeaderRow == null) {
            showHeaderRow = createSwitchRow(managerLayout, AppContext.getString(R.string.tk_meeting_show_header));
            showHeaderRow.switchView.setOnClickListener(this::onShowHeaderToggled);
        }
        updateForbidNewJoin();
        updateLobbySetting();
        updateMuteOnJoin();
        updateSpeakMode();
        updateShowHeader();
    }


    public final void updateForbidNewJoin() {
        if (handlerGroup.getMeeting().selfIsHoster()) {
            forbidJoinRow.view.setVisibility(View.VISIBLE);
            // The switch mirrors the lock flag, so checked means the meeting is locked.
            boolean open = handlerGroup.getMeeting().getLock();
            Logger.e(TAG, "updateForbidNewJoin " + open);
            forbidJoinRow.switchView.setChecked(open);
        } else {
            forbidJoinRow.view.setVisibility(View.GONE);
        }
    }

    public final void updateLobbySetting() {
        if (controller.isWebinar()) {
            return;
        }
        if (lobbyRow != null) {
            if (handlerGroup.getMeeting().selfIsHoster()) {
                lobbyRow.view.setVisibility(View.VISIBLE);
                MeetingLobbySetting setting = handlerGroup.getMeeting().getLobbySetting();
                Logger.e(TAG, "updateLobbySetting " + setting);
                // A null setting leaves the switch in its previous state; otherwise the switch
                // mirrors getEnable.
                if (setting != null) {
                    if (setting.getEnable() == false) {
                        lobbyRow.switchView.setChecked(false);
                    } else {
                        lobbyRow.switchView.setChecked(true);
                    }
                }
                lobbyRow.view.setVisibility(View.VISIBLE);
            } else {
                lobbyRow.view.setVisibility(View.GONE);
            }
        }
    }

    public final void updateMuteOnJoin() {
        if (handlerGroup.getMeeting().selfIsHoster()) {
            muteOnJoinRow.view.setVisibility(View.VISIBLE);
            boolean open = handlerGroup.getMeeting().getMuteOnJoin();
            Logger.e(TAG, "updateMuteOnJoin " + open);
            muteOnJoinRow.switchView.setChecked(open);
        } else {
            muteOnJoinRow.view.setVisibility(View.GONE);
        }
    }

    public final void updateSharePermission() {
        if (handlerGroup.getMeeting().selfIsHoster()) {
            shareMenuRow.view.setVisibility(View.VISIBLE);
            MeetingSharePermission sharePermission = handlerGroup.getMeeting().getSharePermission();
            Logger.e(TAG, "updateSharePermission " + sharePermission);
            // Checked only for ALL_GRAB; every other share permission shows the switch off.
            shareMenuRow.switchView.setChecked(MeetingSharePermission.ALL_GRAB.equals(sharePermission));
        } else {
            shareMenuRow.view.setVisibility(View.GONE);
        }
    }

    /**
     * For hosts, shows the speak-mode row in meetings and the unmute row in webinars, then sets
     * both switches from one value: speakModeRow is checked for HAND_UP and unmuteRow for anything
     * else, so HAND_UP gives speak mode on and unmute off. For non-hosts only the switches are
     * hidden. unmuteRow is still null when this first runs from initManagerItems.
     */
    public final void updateSpeakMode() {
        if (handlerGroup.getMeeting().selfIsHoster()) {
            speakModeRow.view.setVisibility(controller.isWebinar() ? View.GONE : View.VISIBLE);
            speakModeRow.switchView.setVisibility(controller.isWebinar() ? View.GONE : View.VISIBLE);
            if (unmuteRow != null) {
                unmuteRow.view.setVisibility(controller.isWebinar() ? View.VISIBLE : View.GONE);
                unmuteRow.switchView.setVisibility(controller.isWebinar() ? View.VISIBLE : View.GONE);
            }
            MeetingSpeakMode speakMode = handlerGroup.getMeeting().getMeetingSpeakMode();
            Logger.e(TAG, "updateSpeakMode " + speakMode);
            speakModeRow.switchView.setChecked(MeetingSpeakMode.HAND_UP.equals(speakMode));
            if (unmuteRow != null) {
                unmuteRow.switchView.setChecked(!MeetingSpeakMode.HAND_UP.equals(speakMode));
            }
        } else {
            speakModeRow.switchView.setVisibility(View.GONE);
            if (unmuteRow != null) {
                unmuteRow.switchView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates without attaching so the row gets the parent's layout params, then appends it, so
     * rows appear in the order they are created.
     */
    public final SwitchRow createSwitchRow(ViewGroup linear, String text) {
        SwitchRow row = new SwitchRow();
        row.view = inflater.inflate(R.layout.tk_meeting_setting_switch, linear, false);
        linear.addView(row.view);
        row.switchView = row.view.findViewById(R.id.setting_switch);
        row.nameView = row.view.findViewById(R.id.setting_name);
        row.nameView.setText(text);
        return row;
    }

    /**
     * Same as createSwitchRow, but with the option layout whose value text the update methods fill
     * in.
     */
    public final ValueRow createValueRow(ViewGroup linear, String text) {
        ValueRow row = new ValueRow();
        row.view = inflater.inflate(R.layout.tk_meeting_setting_option, linear, false);
        linear.addView(row.view);
        row.valueView = row.view.findViewById(R.id.setting_value);
        row.nameView = row.view.findViewById(R.id.setting_name);
        row.nameView.setText(text);
        return row;
    }

    @Override
    public void onBackPressed() {
        // A result is set only when either personal switch differs from its initial value. Each
        // extra is a two-element array of changed flag and current state: bars first shown then
        // switched off gives show-bars {true, false} and small window {false, current}. Both rows
        // are created in the same call, so checking showBarsRow also covers smallWindowRow.
        if (showBarsRow != null) {
            boolean showBarsChanged = showBarsInitial != showBarsRow.switchView.isChecked();
            boolean smallWindowChanged = smallWindowInitial != smallWindowRow.switchView.isChecked();
            if (showBarsChanged || smallWindowChanged) {
                Intent intent = new Intent();
                intent.putExtra("key_personal_setting_show_bars_changed", new boolean[]{showBarsChanged, showBarsRow.switchView.isChecked()});
                intent.putExtra("key_personal_setting_show_small_window_changed", new boolean[]{smallWindowChanged, smallWindowRow.switchView.isChecked()});
                setResult(101, intent);
            }
        }
        super.onBackPressed();
    }

    /**
     * Undoes the three registrations made in onActivityCreate and releases the controller and the
     * chat session holder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getSettingsService().removeSettingsListener(settingsListener);
        controller.release();
        chatSessionHolder.release();
    }

    /**
     * Mode 0 shows the barrage label and 1 the bubble label; any other value leaves the text
     * unchanged.
     */
    public final void updateChatShowMode(int mode) {
        Logger.e(TAG, "updateChatShowMode " + mode);
        switch (mode) {
            case 0:
                chatShowModeRow.valueView.setText(AppContext.getString(R.string.tk_meeting_chat_show_mode_barrage));
                break;
            case 1:
                chatShowModeRow.valueView.setText(AppContext.getString(R.string.tk_meeting_chat_show_mode_bubble));
                break;
        }
    }
}
