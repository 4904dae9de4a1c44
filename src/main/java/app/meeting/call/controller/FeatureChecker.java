package app.meeting.call.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.settings.SettingsService;
import com.lanvilio.yltalk.R;

import java.util.Arrays;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import sheet.ActionSheet;

/**
 * The meeting's features and the host's controls over them: each control sends the change to the
 * running meeting; where the meeting refuses it, the switch that asked goes back.
 */
public class FeatureChecker {

    /** The attendees' chat choices, in the order the choice sheet shows them. */
    private static final MeetingChatPermission[] CHAT_PERMISSIONS = {MeetingChatPermission.ALL, MeetingChatPermission.PUBLIC, MeetingChatPermission.HOST, MeetingChatPermission.DISABLED};

    private IMeetingHandler meeting() {
        return ServiceManager.getCallService().getActiveCall().getMeeting();
    }

    public boolean isWebinar() {
        return MeetingTypes.WEBINAR.equals(meeting().getMeetingType());
    }

    public void allowAudienceGroupChat() {
        meeting().setAudienceChatPermission(MeetingChatPermission.PUBLIC, null);
    }

    public void forbidAudienceGroupChat() {
        meeting().setAudienceChatPermission(MeetingChatPermission.DISABLED, null);
    }

    public void lockMeeting() {
        meeting().setLock(true, null);
    }

    public void unlockMeeting() {
        meeting().setLock(false, null);
    }

    public void enableLobby(FragmentManager fragmentManager, CompoundButton lobbySwitch) {
        meeting().setLobby(true, new MeetingAutoAdmitted(), revertOnFailure(lobbySwitch));
    }

    public void disableLobby(Activity activity, CompoundButton lobbySwitch) {
        meeting().setLobby(false, new MeetingAutoAdmitted(), revertOnFailure(lobbySwitch));
    }

    /** Hand-up mode mutes the participants until the host lets them speak: the host confirms it first. */
    public void confirmHandUpMode(Activity activity, CompoundButton speakModeSwitch) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.tk_meeting_speakmode_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> switchToHandUpMode(speakModeSwitch))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> speakModeSwitch.setChecked(!speakModeSwitch.isChecked()))
                .setCancelable(false)
                .show();
    }

    public void switchToHandUpMode(CompoundButton speakModeSwitch) {
        meeting().setSpeakMode(MeetingSpeakMode.HAND_UP, revertOnFailure(speakModeSwitch));
    }

    public void switchToFreeSpeakMode(CompoundButton speakModeSwitch) {
        meeting().setSpeakMode(MeetingSpeakMode.FREE, revertOnFailure(speakModeSwitch));
    }

    public void enableMuteOnJoin(CompoundButton muteSwitch) {
        meeting().setMuteOnJoin(true, revertOnFailure(muteSwitch));
    }

    public void disableMuteOnJoin(CompoundButton muteSwitch) {
        meeting().setMuteOnJoin(false, revertOnFailure(muteSwitch));
    }

    public void showAvatar() {
        meeting().setShowAvatar(true, null);
    }

    public void hideAvatar() {
        meeting().setShowAvatar(false, null);
    }

    public void enableShareGrab() {
        meeting().setSharePermission(MeetingSharePermission.ALL_GRAB, null);
    }

    public void disableShareGrab() {
        meeting().setSharePermission(MeetingSharePermission.HOST_GRAB, null);
    }

    public void allowRenameSelf() {
        meeting().setAllowRenameSelf(true, null);
    }

    public void forbidRenameSelf() {
        meeting().setAllowRenameSelf(false, null);
    }

    public void allowAnnotation() {
        meeting().setAnnotationPermission(MeetingAnnotationPermission.ALL, null);
    }

    public void forbidAnnotation() {
        meeting().setAnnotationPermission(MeetingAnnotationPermission.SHARER_HOST, null);
    }

    /** Whom the attendees may chat with: a sheet of the four choices. */
    public void showChatPermissionDialog(FragmentManager fragmentManager) {
        ActionSheet.builder(AppContext.getContext())
                .setItems(Arrays.asList(AppContext.getString(R.string.chat_allow_group_and_private), AppContext.getString(R.string.chat_allow_only_group),
                        AppContext.getString(R.string.chat_allow_only_with_presenter), AppContext.getString(R.string.chat_all_forbid)))
                .setOnItemClickListener(new ActionSheet.ItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet actionSheet, int position) {
                        meeting().setAttendeeChatPermission(CHAT_PERMISSIONS[position], null);
                    }
                })
                .build("chat_permission")
                .show(fragmentManager);
    }

    /** How chat messages show in the meeting: as a barrage or as bubbles. */
    public void showChatShowModeDialog(FragmentManager fragmentManager) {
        ActionSheet.builder(AppContext.getContext())
                .setItems(Arrays.asList(AppContext.getString(R.string.tk_meeting_chat_show_mode_barrage), AppContext.getString(R.string.tk_meeting_chat_show_mode_bubble)))
                .setOnItemClickListener(new ActionSheet.ItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet actionSheet, int position) {
                        ServiceManager.getSettingsService().setChatShowMode(position == 0 ? SettingsService.ChatShowMode.BARRAGE : SettingsService.ChatShowMode.BUBBLE);
                    }
                })
                .build("chat_show_mode")
                .show(fragmentManager);
    }

    /** Holds nothing between screens. */
    public void release() {
    }

    /** Whether this device may chat: the hosts always, the others as their role's chat permission says. */
    public boolean isChatEnabled() {
        IMeetingHandler meeting = meeting();
        if (meeting.selfIsHoster()) {
            return true;
        }
        MeetingChatPermission permission = MeetingMemberRole.AUDIENCE.equals(meeting.selfGetRole()) ? meeting.getAudienceChatPermission() : meeting.getAttendeeChatPermission();
        return !MeetingChatPermission.DISABLED.equals(permission) && !MeetingChatPermission.INVALID.equals(permission);
    }

    /** The bar has a chat button of its own for the audience, whose More menu lists no chat. */
    public boolean isChatButtonVisible() {
        return MeetingMemberRole.AUDIENCE.equals(meeting().selfGetRole());
    }

    public boolean isQaEnabled() {
        return meeting().isEnableQA();
    }

    /** The More menu lists the Q&A wherever it is on (see MorePopWindow). */
    public boolean isQaInMore() {
        return isQaEnabled();
    }

    /** Everyone but a webinar's audience sees who takes part. */
    public boolean isParticipantsEnabled() {
        return !(isWebinar() && MeetingMemberRole.AUDIENCE.equals(meeting().selfGetRole()));
    }

    /** The managers see on the participants button how many raise their hand or wait in the lobby. */
    public boolean isParticipantBadgeVisible() {
        return meeting().selfIsHoster();
    }

    /** Puts the switch back to where it was when the meeting refuses the change. */
    private static ApiCallback<Void, BizCodeModel> revertOnFailure(CompoundButton button) {
        return new ApiCallback<Void, BizCodeModel>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(BizCodeModel error) {
                button.setChecked(!button.isChecked());
            }
        };
    }
}
