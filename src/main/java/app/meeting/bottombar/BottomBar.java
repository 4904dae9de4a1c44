/*
 * Builds the meeting screen's bottom menu bar and keeps it in step with the meeting. It inflates
 * the bar into the fragment's content view and routes every button click through one shared
 * listener that dispatches by view id. It keeps each button's visibility, label, icon and unread
 * badge current. Listeners registered on the call, media device, coop, chat and Q&A services in
 * init, and removed in destroy, turn each service event into calls to the private update methods,
 * which read the controllers and services and rewrite the views. A handler loop re-reads the mic
 * button every 500 ms so the volume icon tracks the speaker level. Show and hide run 200 ms alpha
 * animations, and invite and translation tip popups are attempted once the bar is visible.
 */
package app.meeting.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.meeting.MeetingDialogHelper;
import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.thread.JobExecutor;
import lib.common.base.log.Logger;
import app.core.base.util.ClickGuard;
import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.base.utils.ToastUtil;
import app.meeting.call.bar.BaseBottomBarPresenter;
import app.meeting.call.callback.ResultCallback;
import app.meeting.call.controller.ChatController;
import app.meeting.call.controller.ChatSessionHolder;
import app.meeting.call.controller.FeatureChecker;
import app.meeting.call.controller.MenuController;
import app.meeting.call.controller.RecordController;
import app.meeting.call.controller.RtmpController;
import app.meeting.call.controller.ShareController;
import app.meeting.call.controller.VideoController;
import app.meeting.call.manager.MeetingManager;
import app.meeting.call.page.MeetingFragment;
import app.meeting.call.page.MeetingLifecycle;
import app.meeting.call.popup.AudioHintView;
import app.meeting.call.popup.PopupRestorer;
import app.meeting.call.popup.VideoHintView;
import app.meeting.call.video.dual.SmallVideoView;
import app.meeting.call.vote.VoteWindow;
import app.error.TipManager;
import lib.common.module.ui.popup.TipPopupWindow;
import lib.common.module.router.Router;
import app.meeting.share.SharePreventFraudDialog;

import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.base.thread.Job;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.call.action.MediaAction;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.call.meetingcontrol.MemberListActivity;
import com.lanvilio.call.pop.DtmfPopMenu;
import com.lanvilio.call.pop.MorePopMenu;
import com.lanvilio.call.pop.RecordPopMenu;
import com.lanvilio.call.pop.RtmpPopMenu;
import com.lanvilio.call.qa.activity.QAListActivity;
import com.lanvilio.call.translation.TranslationSettingActivity;
import com.lanvilio.call.view.more.MorePopWindow;
import com.lanvilio.module.common.router.ISettingsRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.view.MsgView;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.coop.CoopLsnrAdapter;
import com.lanvilio.ylservice.call.coop.ICoopListener;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.impl.chat.ChatLsnAdapter;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.call.impl.qa.QALsnAdapter;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ChangeObserver;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import java.util.Arrays;
import java.util.List;

/**
 * 底部菜单栏logic，
 * 包括摄像头、麦克风、共享、更多
 */

public class BottomBar extends BaseBottomBarPresenter implements RecordPopMenu.Listener, MorePopWindow.OnItemClickListener {

    private static final String TAG = "BottomBar";
    /**
     * Bundle key that onSaveInstanceState sets to true. When init finds it, it refreshes every
     * button and rebuilds the saved popups instead of calling resetBarState.
     */
    private static final String KEY_RESTORE = "KEY_RESTORE";

    /**
     * Message code of the self-reposting mic refresh loop in handler. pause removes queued
     * messages by this code, and destroy clears the whole queue.
     */
    private static int PENDING_REFRESH_PROPERTY = 101;
    /**
     * Delay in milliseconds between two mic refreshes. At 500 the volume icon can change at most
     * twice a second.
     */
    private static int REFRESH_DELAY_INTERVAL = 500;

    // services
    private IHandlerGroup meetingGroup;

    // controllers
    private MediaAction mediaAction;
    /**
     * Created in init. Each of the four controllers with a release method is released in destroy.
     */
    private VideoController videoController;
    private RecordController recordController;
    private RtmpController rtmpController;
    private ShareController shareController;
    private ChatSessionHolder chatSessionHolder;
    private ChatController chatController;
    private MenuController menuController;
    private FeatureChecker featureChecker;

    /**
     * The six mic-related icons are loaded in init and given square bounds of tk_bottom_menu_size.
     * updateMicIcon attaches them with setCompoundDrawables, which draws a drawable at its own
     * bounds, so the bounds must be set first.
     */
    private Drawable micIcon;
    private Drawable handUpIcon;
    private Drawable volumeQuarterIcon;
    private Drawable volumeHalfIcon;
    private Drawable volumeThreeQuarterIcon;
    private Drawable volumeFullIcon;

    /**
     * The projection icon is shown while no screen capture runs, and the share selector while one
     * runs. Both are bounded to their minimum size in init.
     */
    private Drawable projectionIcon;
    private Drawable shareIcon;

    /**
     * The fragment's activity. Click handlers cast it to Activity or AppCompatActivity when they
     * start screens or toggle media.
     */
    private Context context;
    /**
     * Parent that init adds the bar to and destroy removes it from.
     */
    private ViewGroup contentContainer;
    private ViewGroup bottomBarView;
    private TextView cameraButton;
    private TextView micButton;
    private TextView shareButton;
    private ViewGroup moreContainer;
    private MsgView moreMsgView;
    private RelativeLayout particularContainer;
    private MsgView particularMsgView;
    private RelativeLayout chatContainer;
    private MsgView chatMsgView;
    private ViewGroup qaContainer;
    private MsgView qaMsgView;
    private ViewGroup voteContainer;

    /**
     * Each of these popups is created lazily on first use and then reused. The DTMF and record
     * menus can also be taken back from saved state in restorePopWindows.
     */
    private MorePopWindow morePopWindow;
    private DtmfPopMenu dtmfPopMenu;
    private RecordPopMenu recordPopMenu;
    private RtmpPopMenu rtmpPopMenu;

    /**
     * One instance serves every bar button and the finish-share button; onClick tells them apart
     * by view id.
     */
    private ButtonClickListener clickListener = new ButtonClickListener();

    /**
     * Plain value animators with no target. Their values reach the bar only through
     * animatorUpdateListener and the end callbacks added in init.
     */
    private ValueAnimator hideAnimator;
    private ValueAnimator showAnimator;


    /**
     * Can be null, so the more-menu items 9 and 10 check it before toggling the small video.
     */
    @Nullable
    private SmallVideoView doubleVideoView;

    /**
     * The invite tip is built once by showBottomTip and reused afterwards. The translation tip is
     * rebuilt by showTranslationTip each time it is not already showing.
     */
    private TipPopupWindow tipPopup;
    private TipPopupWindow translationTipPopup;
    /**
     * Created by initHintViews near the end of init. Callbacks that show or hide these views rely
     * on init having finished.
     */
    private VideoHintView videoHintView;
    private AudioHintView audioHintView;

    /**
     * The vote window is bound to the activity that was on top when it was created. showVoteWindow
     * replaces it when that activity is no longer on top or the window was released, and
     * dismissVoteWindow destroys it and clears the field.
     */
    private VoteWindow voteWindow;


    // Member变量
    private Message mSendMessage = new Message();
    /**
     * Set by scheduleRefresh so only one refresh loop runs at a time. pause clears it, so the next
     * resume can start the loop again.
     */
    private boolean mIsWantEnter = false;
    /**
     * Built with the no-argument constructor, so the handler is bound to the looper of the thread
     * that constructs this presenter.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each tick refreshes the mic only when the button is visible and tagged UNMUTE,
            // because the volume icon appears only in that state. The tick then re-posts itself,
            // so the loop runs until pause or destroy removes its messages.
            if (msg.what == PENDING_REFRESH_PROPERTY) {
                if (micButton != null && micButton.getVisibility() == View.VISIBLE) {
                    if (MediaAction.MicStatus.UNMUTE.equals(micButton.getTag())) {
                        updateMicButton();
                    }
                }
                // A fresh message is stored in mSendMessage so that pause can read its what code.
                mSendMessage = new Message();
                mSendMessage.what = PENDING_REFRESH_PROPERTY;
                handler.sendMessageDelayed(mSendMessage, REFRESH_DELAY_INTERVAL);
            }
        }
    };

    /**
     * updateMicButton passes each new mic status through compare. The callback only logs the old
     * and new values.
     */
    private ChangeObserver<MediaAction.MicStatus> micStatusObserver = new ChangeObserver<MediaAction.MicStatus>() {
        @Override
        public void onTargetChange(MediaAction.MicStatus oldTarget, MediaAction.MicStatus newTarget) {
            Logger.e(TAG, "updateMenuMic " + oldTarget + " -> " + newTarget);
        }
    };
    /**
     * Receives the {total members, raised hands, lobby members} array that updateParticipants
     * computes. The callback only logs the change.
     */
    private ChangeObserver<Integer[]> participantObserver = new ChangeObserver<Integer[]>() {
        @Override
        public void onTargetChange(Integer[] oldTarget, Integer[] newTarget) {
            Logger.e(TAG, "updateMenuParticular(total,handUp,lobby) " + Arrays.toString(oldTarget) + " -> " + Arrays.toString(newTarget));
        }
    };

    // 聊天消息统计
    private IChatListener mChatListener = new ChatLsnAdapter() {
        @Override
        public void onGetNewChatMessages(int callId, List<MeetingChatMessage> newMessages) {
            updateChatBadge();
            updateMoreBadge();
        }

        @Override
        public void onCleanAllGroupUnreadMsg(int errCode) {
            updateMoreBadge();
            updateChatBadge();
        }

        @Override
        public void onCleanAllPrivateUnreadMsg(int errCode, int conversationType) {
            updateMoreBadge();
            updateChatBadge();
        }
    };

    // qa消息统计
    private IQAListener qaListener = new QALsnAdapter() {
        @Override
        public void onUnReadReplyMessage(int callId, int unReadReplyMessageNum) {
            updateQaBadge();
        }

        @Override
        public void onUnAnswered(int callId, int unansweredNum) {
            updateMoreBadge();
        }
    };

    /**
     * When a whiteboard starts arriving while a local screen capture is running, the local share
     * is stopped through shareController with false.
     */
    private ICoopListener coopListener = new CoopLsnrAdapter() {
        @Override
        public void onCoopTypeChange() {
            if (ServiceManager.getCoopService().isReceivingWhiteBoard() && ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
                setShareActive(false);
            }
        }
    };

    /**
     * Most callbacks only re-run the update methods for the buttons the event can affect. Vote,
     * lobby and hint callbacks also open or close windows.
     */
    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfHandUp(int errCode, int mediaError, String extra) {
            updateMicButton();
        }

        @Override
        public void onSelfMute(int errCode, int mediaError, String extra) {
            updateMicButton();
        }

        @Override
        public void onSelfUnMute(int errCode, int mediaError, String extra) {
            updateMicButton();
            // After the refresh, a DENIED status together with media error 902505 makes the client
            // mute itself again and show the permission-denied dialog. This check reads the tag
            // that updateMicButton has just written, so the order of these two steps matters.
            if (MediaAction.MicStatus.DENIED.equals(micButton.getTag())
                    && mediaError == 902505) {
                ServiceManager.getCallService().getActiveCall().getMeeting().selfMute(null);
                MeetingDialogHelper.show(mFragment.getActivity(), MeetingDialogHelper.Type.PERMISSION_DENIED);
            }
        }

        @Override
        public void onSelfVideoOn(int errCode, int mediaError, String extra) {
            updateCamera();
        }

        @Override
        public void onSelfVideoOff(int errCode, int mediaError, String extra) {
            updateCamera();
        }

        @Override
        public void onInteractiveUserDeleted(int count, List<MeetingDeletedMember> userList) {
            updateParticipants();
        }

        @Override
        public void onInteractiveUserAdded(int count, List<MeetingMemberInfo> userList) {
            updateParticipants();
        }

        @Override
        public void onInteractiveUserFullyChanged(int errCode) {
            updateParticipants();
        }

        @Override
        public void onBroadcastUserDeleted(int count, List<MeetingDeletedMember> userList) {
            updateParticipants();
        }

        @Override
        public void onBroadcastUserAdded(int count, List<MeetingMemberInfo> userList) {
            updateParticipants();
        }

        @Override
        public void onBroadcastUserFullyChanged(int errCode) {
            updateParticipants();
        }

        @Override
        public void onChatSettingChanged(int errCode, MeetingChatSetting newChatSetting, MeetingChatSetting oldChatSetting) {
            updateChatBadge();
            updateMoreBadge();
        }

        @Override
        public void onQaSettingChanged(int errCode, MeetingQASetting newSetting, MeetingQASetting oldSetting) {
            updateQaBadge();
        }

        @Override
        public void onHandUpChanged(int size, List<MeetingSimpleMemberInfo> newHandUpUsers, List<MeetingSimpleMemberInfo> handUpUsers) {
            updateParticipants();
        }

        // A change to one's own info can alter role, media rights and feature access, so every
        // button and badge is refreshed.
        @Override
        public void onSelfInfoChange(int errCode, MeetingMemberInfo newInfo, MeetingMemberInfo oldInfo) {
            updateCamera();
            updateMicButton();
            updateMoreBadge();
            updateShare();
            updateParticipants();
            updateChatBadge();
            updateQaBadge();
            updateVote();
        }

        @Override
        public void onLobbyUserAdded(int size, List<MeetingMemberInfo> attendeeInfoList) {
            updateParticipants();
        }

        @Override
        public void onLobbyUserDeleted(int size, List<MeetingDeletedMember> userList) {
            updateParticipants();
        }

        @Override
        public void onLobbyUserFullyChanged(int errCode) {
            updateParticipants();
        }

        @Override
        public void onVoteSharingNotify(int errCode, String voteId, boolean isSharing) {
            // Vote windows are never opened or closed while in the lobby.
            if (meetingGroup.getMeeting().selfInLobby()) {
                return;
            }
            // When sharing starts, the window opens for everyone. When sharing stops, it closes
            // only for users who are not vote managers, so a manager keeps the window.
            if (isSharing) {
                showVoteWindow();
            } else if (!chatSessionHolder.isVoteManager()) {
                dismissVoteWindow();
            }
        }

        @Override
        public void onVoteStatusUpdate(int errCode, String voteId, VoteStatus voteStatus) {
            if (meetingGroup.getMeeting().selfInLobby()) {
                return;
            }
            // InProcess opens the window for managers and for members who have not voted yet.
            // Ended closes it for everyone except managers. Any other status is ignored.
            switch (voteStatus) {

                case InProcess: {
                    // The active vote is read from the call service's active call and used without
                    // a null check, so it must exist while a vote is in process.
                    VoteMainInfo voteMainInfo = ServiceManager.getCallService().getActiveCall().getMeeting().getCurrentActiveVote();
                    if (chatSessionHolder.isVoteManager() || !voteMainInfo.isVoted()) {
                        showVoteWindow();
                    }
                }
                break;
                case Ended:
                    if (!chatSessionHolder.isVoteManager()) {
                        dismissVoteWindow();
                    }
                    break;
            }
        }

        @Override
        public void onNotifyInterpretationStart(int errCode) {
            showTranslationTip();
        }

        @Override
        public void onMediaSettingChanged(int errCode, MeetingMediaSetting newMediaSetting, MeetingMediaSetting oldMediaSetting) {
            updateMicButton();
        }

        @Override
        public void onMeetingFinished(int errCode, int resId, String msg, MeetingFinishEntity finishEntity) {
            dismissVoteWindow();
        }

        @Override
        public void onSelfRoleChange(int callId, MeetingMemberRole newRole, MeetingMemberRole oldRole, boolean isNeedPrompt) {
            //角色有变，很自然主持人设置和取消需要hide弹框
            if (null != tipPopup && tipPopup.isShowing()) {
                tipPopup.dismiss();
            }
        }

        @Override
        public void onSelfLobbyChange(int errCode, boolean isVideoLobby) {
            // Mic, camera and share are refreshed for both lobby kinds. Only a video lobby also
            // hides the hint views, the bar and the vote window.
            updateMicButton();
            updateCamera();
            updateShare();
            if (isVideoLobby) {
                videoHintView.hide();
                audioHintView.hide();
                hide();
                dismissVoteWindow();
            }
        }

        @Override
        public void onSelfSetVideo(int errCode, String extra, boolean on, int cause) {
            // The service's extra text and cause code are passed unchanged to the hint view when
            // the host turns media on.
            if (on) {
                videoHintView.show(extra, cause);
            } else {
                videoHintView.hide();
            }
        }

        @Override
        public void onSelfSetAudio(int errCode, String extra, boolean on, int cause) {
            if (on) {
                audioHintView.show(extra, cause);
            } else {
                audioHintView.hide();
            }
        }
    };

    private final IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {
        @Override
        public void onCameraMuteChanged(boolean mute) {
            updateCamera();
        }

        @Override
        public void onMicMuteChanged(boolean mute) {
            updateMicButton();
        }

        @Override
        public void onScreenCaptureStart(boolean isDesktop) {
            updateShare();
        }

        @Override
        public void onScreenCaptureStop() {
            updateShare();
        }
    };

    private IMediaListener mediaListener = new MediaLsnAdapter() {

        @Override
        public void onVideoLackOfBandwidth() {
            // If the camera is already muted, nothing is done. Otherwise the user is told, the
            // camera is muted locally, and the meeting is asked to stop sending this member's own
            // video.
            if (ServiceManager.getMediaDeviceService().isCameraMute()) {
                return;
            }
            Logger.e(TAG, "onVideoLackOfBandwidth close Camera !");
            ToastUtil.show(AppContext.getContext(), R.string.tk_weeknet_close_camera);
            ServiceManager.getMediaDeviceService().setCameraMute(true, false);
            MeetingMemberInfo meetingMemberInfo = meetingGroup.getMeeting().selfGetInfo();
            meetingGroup.getMeeting().setVideoSendOn(meetingMemberInfo.getUserId(), false, null);
        }
    };

    /**
     * Each frame, the animated "alpha" value of whichever animator is running is applied to the
     * bar view.
     */
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float alpha = (float) animation.getAnimatedValue("alpha");
            bottomBarView.setAlpha(alpha);
        }
    };

    @Override
    public boolean isKeepAlive() {
        return true;
    }

    private void showTranslationTip() {
        // The translation tip is built only while interpretation is running. Each call builds a
        // new popup and replaces the field, unless the current one is still showing.
        if (translationTipPopup != null && translationTipPopup.isShowing()) {
            return;
        }
        if (!meetingGroup.getMeeting().isInterpretationStarted()) {
            return;
        }
        // The auto-hide flag follows the user's control-bar setting. The bind callback makes a tap
        // on the tip's content dismiss it.
        translationTipPopup = TipManager.createTip(getView().getContext(),
                ServiceManager.getSettingsService().isAutoHideContrlBar(),
                R.string.tk_meeting_bottom_bar_translation_tips,
                R.layout.tk_bottom_bar_tips_translation_layout,
                (v, c) -> bindTranslationTipClick(v, c));

        // Posting defers the display until moreContainer has been laid out, so its measured width
        // can place the arrow.
        moreContainer.post(() -> showTranslationTipPopup());
    }

    private void onInviteTipClick(View view) {
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
    }

    /**
     * A tap anywhere on the invite tip's content closes it.
     */
    private void bindInviteTipClick(View view, int position) {
        view.setOnClickListener(v -> onInviteTipClick(v));
    }

    private void onTranslationTipClick(View view) {
        if (translationTipPopup != null) {
            translationTipPopup.dismiss();
        }
    }

    private void bindTranslationTipClick(View view, int position) {
        view.setOnClickListener(v -> onTranslationTipClick(v));
    }

    /**
     * Shows the invite tip only when the participants feature is on and its button is visible. The
     * tip is built once, marked as shown, measured and then anchored above the participants
     * button.
     */
    private void showBottomTip() {
        if (featureChecker.isParticipantsEnabled() && particularContainer.getVisibility() == View.VISIBLE) {
            if (tipPopup == null) {
                tipPopup = TipManager.createTip(getView().getContext(), true,
                        R.string.tk_meeting_bottom_bar_tips,
                        R.layout.tk_bottom_bar_tips_layout,
                        (v, c) -> bindInviteTipClick(v, c));
            }
            TipManager.getInstance().setInviteTipShown(true);
            // measure(0, 0) uses UNSPECIFIED specs, so the content reports its natural size before
            // the popup is placed.
            tipPopup.getContentView().measure(0, 0);
            // 居中显示在参会者按钮上方
            int xOffset = particularContainer.getMeasuredWidth() / 2 - tipPopup.getContentView().getMeasuredWidth() / 2;
            // If getHeight() returns the popup's pixel height, the y offset lifts the popup by its
            // own height plus the anchor's height, less 5 dp, so its bottom overlaps the button's
            // top by 5 dp.
            tipPopup.showAsDropDown(particularContainer, xOffset,
                    -(tipPopup.getHeight() + particularContainer.getMeasuredHeight() - DensityUtils.dp2px(getView().getContext(), 5.0F)));
        }
    }

    /**
     * Runs at most once per init, because init clears the shown flag and a successful display sets
     * it. If the bar is still not visible after asking the lifecycle to show it, the method
     * returns without setting the flag, so a later call can try again.
     */
    private void showTranslationTipPopup() {
        if (!TipManager.getInstance().isTranslationTipShown()) {
            if (bottomBarView.getVisibility() != View.VISIBLE) {
                mLifecycle.showBars();
            }
            if (bottomBarView.getVisibility() != View.VISIBLE) {
                return;
            }
            // 箭头对准更多按钮的中间
            ((RelativeLayout.LayoutParams) translationTipPopup.getContentView().findViewById(R.id.v_angle).getLayoutParams()).rightMargin =
                    moreContainer.getMeasuredWidth() / 2 - DensityUtils.dp2px(getView().getContext(), 12.0F);
            translationTipPopup.getContentView().measure(0, 0);
            // With a 0 dp term, the popup's bottom edge sits on the top of the more button,
            // assuming getHeight() is its pixel height.
            translationTipPopup.showAsDropDown(moreContainer, 0,
                    -(translationTipPopup.getHeight() + moreContainer.getMeasuredHeight() - DensityUtils.dp2px(getView().getContext(), 0.0F)));
            TipManager.getInstance().setTranslationTipShown(true);
        }
    }

    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View view) {
            // ClickGuard drops clicks that come too close together. Valid clicks restart the bars'
            // auto-hide timer.
            if (ClickGuard.isInvalidClick()) {
                Logger.e(TAG, "isInvalidClick");
                return;
            }
            mLifecycle.resetHideTimer();
            int id = view.getId();
            if (id == R.id.rl_particular) {
                onMemberClick();
            } else if (id == R.id.camera) {
                onCameraClick((TextView) view);
            } else if (id == R.id.mic) {
                onMicClick((TextView) view);
            } else if (id == R.id.share) {
                // When mobile sharing is disabled, the toast is shown and the method returns
                // before the analytics event.
                if (ServiceManager.getCallService().getActiveCall().getMeeting().getMobileShareDisabled()) {
                    ToastUtil.show(AppContext.getContext(), R.string.tk_share_toast);
                    return;
                } else {
                    // The anti-fraud dialog comes first only when the OEM and the user setting
                    // allow it, no capture is running yet, and the location is "cn". Sharing then
                    // starts only on confirm. Stopping a running share never shows the dialog.
                    if (Oem.getInstance().isShowPreventFraud() && ServiceManager.getSettingsService().getShowSharePreventDefraud() && !ServiceManager.getMediaDeviceService().isScreenCaptureStarting() && "cn".equals(ServiceManager.getSettingsService().getLocation())) {
                        SharePreventFraudDialog dialog = new SharePreventFraudDialog(context);
                        dialog.setClickListener(new SharePreventFraudDialog.ClickListener() {
                            @Override
                            public void onConfirm() {
                                onShareClick((TextView) view);
                            }
                        });
                        dialog.show();
                    } else {
                        onShareClick((TextView) view);
                    }
                }
                AnalyticsManager.uploadBuriedPointEvent("ShareScreenClick", "sharescreen", null);
            } else if (id == R.id.rl_more) {
                showMorePopup();
                AnalyticsManager.onEvent(context, "Meeting_More");
            } else if (id == R.id.tv_finishShare) {
                // The finish-share button lives in the sharing view, not the bar. It stops the
                // share with active set to true.
                setShareActive(true);
            } else if (id == R.id.chat) {
                onChatClick();
            } else if (id == R.id.rl_chat) {
                onChatClick();
            } else if (id == R.id.rl_qa) {
                openQaList();
            } else if (id == R.id.rl_vote) {
                showVoteWindow();
            }
        }
    }

    @Override
    public void init(MeetingFragment meetingFragment, MeetingLifecycle lifecycle, Bundle savedInstanceState) {
        super.init(meetingFragment, lifecycle, savedInstanceState);
        // Both tip flags are reset, so each init can show the invite and translation tips once
        // more.
        TipManager.getInstance().setInviteTipShown(false);
        TipManager.getInstance().setTranslationTipShown(false);
        // init services
        this.meetingGroup = ServiceManager.getCallService().getActiveCall();

        // init controllers
        mediaAction = new MediaAction();
        videoController = new VideoController(meetingFragment.getReleasable());
        recordController = new RecordController();
        rtmpController = new RtmpController();
        shareController = new ShareController();
        chatSessionHolder = new ChatSessionHolder();
        chatController = new ChatController();
        menuController = new MenuController();
        featureChecker = new FeatureChecker();

        // init
        micIcon = AppContext.getResources().getDrawable(R.drawable.tk_menu_mic_selector);
        handUpIcon = AppContext.getResources().getDrawable(R.drawable.tk_menu_handup_selector);
        volumeQuarterIcon = AppContext.getResources().getDrawable(R.drawable.ic_colour_voice_quarter);
        volumeHalfIcon = AppContext.getResources().getDrawable(R.drawable.ic_colour_voice_half);
        volumeThreeQuarterIcon = AppContext.getResources().getDrawable(R.drawable.ic_colour_voice_three_quarter);
        volumeFullIcon = AppContext.getResources().getDrawable(R.drawable.ic_colour_voice_full);
        int itemSizePx = AppContext.getDimensionPixelSize(R.dimen.tk_bottom_menu_size);

        micIcon.setBounds(0, 0, itemSizePx, itemSizePx);
        handUpIcon.setBounds(0, 0, itemSizePx, itemSizePx);
        volumeQuarterIcon.setBounds(0, 0, itemSizePx, itemSizePx);
        volumeHalfIcon.setBounds(0, 0, itemSizePx, itemSizePx);
        volumeThreeQuarterIcon.setBounds(0, 0, itemSizePx, itemSizePx);
        volumeFullIcon.setBounds(0, 0, itemSizePx, itemSizePx);
        contentContainer = meetingFragment.getContentView();
        // Can be null, which is why the field is marked @Nullable.
        doubleVideoView = mFragment.getVideoPagerView().getDoubleVideoView();
        context = meetingFragment.getActivity();
        // The bar is inflated with attachToRoot false and then added explicitly, so it gets layout
        // params generated by contentContainer.
        bottomBarView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tk_meeting_bottom_bar, contentContainer, false);
        contentContainer.addView(bottomBarView);
        cameraButton = (TextView) bottomBarView.findViewById(R.id.camera);
        micButton = (TextView) bottomBarView.findViewById(R.id.mic);
        shareButton = (TextView) bottomBarView.findViewById(R.id.share);
        moreContainer = (ViewGroup) bottomBarView.findViewById(R.id.rl_more);
        moreMsgView = (MsgView) bottomBarView.findViewById(R.id.more_msg_count);
        particularContainer = (RelativeLayout) bottomBarView.findViewById(R.id.rl_particular);
        particularMsgView = (MsgView) bottomBarView.findViewById(R.id.particular_msg_count);
        chatContainer = (RelativeLayout) bottomBarView.findViewById(R.id.rl_chat);
        chatMsgView = (MsgView) bottomBarView.findViewById(R.id.chat_msg_count);
        qaContainer = (ViewGroup) bottomBarView.findViewById(R.id.rl_qa);
        voteContainer = (ViewGroup) bottomBarView.findViewById(R.id.rl_vote);
        qaMsgView = (MsgView) bottomBarView.findViewById(R.id.msg_view_qa);
        // Only this one view is taken from the sharing view; the other click targets belong to the
        // bar.
        mFragment.getSharingView().findViewById(R.id.tv_finishShare).setOnClickListener(clickListener);
        mFragment.getVideoLayer().addClickableView(bottomBarView);

        particularContainer.setOnClickListener(clickListener);
        chatContainer.setOnClickListener(clickListener);
        qaContainer.setOnClickListener(clickListener);
        voteContainer.setOnClickListener(clickListener);
        cameraButton.setOnClickListener(clickListener);
        micButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        moreContainer.setOnClickListener(clickListener);

        projectionIcon = context.getDrawable(R.drawable.ic_fill_projection);
        projectionIcon.setBounds(0, 0, projectionIcon.getMinimumWidth(), projectionIcon.getMinimumHeight());
        shareIcon = context.getDrawable(R.drawable.tk_menu_share_selector);
        shareIcon.setBounds(0, 0, shareIcon.getMinimumWidth(), shareIcon.getMinimumHeight());

        // The hide animation fades alpha from 1 to 0. The menuMarginBottom holder uses the bar
        // height read at this point, and only alpha is applied by the update listener.
        PropertyValuesHolder alphaPropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        PropertyValuesHolder positionPropertyValuesHolder = PropertyValuesHolder.ofInt("menuMarginBottom", 0, -bottomBarView.getHeight());
        hideAnimator = ObjectAnimator.ofPropertyValuesHolder(alphaPropertyValuesHolder, positionPropertyValuesHolder);
        hideAnimator.setDuration(200);
        hideAnimator.addUpdateListener(animatorUpdateListener);
        // When the hide ends, the bar becomes GONE and any showing invite tip closes with it.
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != bottomBarView) {
                    bottomBarView.setVisibility(View.GONE);
                }
                if (null != tipPopup && tipPopup.isShowing()) {
                    tipPopup.dismiss();
                }
            }
        });

        // The show animation fades alpha from 0 to 1 with the same 200 ms length.
        alphaPropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        positionPropertyValuesHolder = PropertyValuesHolder.ofInt("menuMarginBottom", 0, -bottomBarView.getHeight());
        showAnimator = ObjectAnimator.ofPropertyValuesHolder(alphaPropertyValuesHolder, positionPropertyValuesHolder);
        showAnimator.setDuration(200);
        showAnimator.addUpdateListener(animatorUpdateListener);
        // The bar becomes VISIBLE only at the end of the show animation. The tips are tried after
        // that, because both require a visible bar and a laid-out anchor.
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != bottomBarView) {
                    bottomBarView.setVisibility(View.VISIBLE);
                }
                //需要显示尝试引导弹窗
                showInviteTipIfNeeded();
                showTranslationTip();
            }
        });

        // Six listeners are registered here, and destroy removes the same six.
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);
        ServiceManager.getCoopService().addCoopListener(coopListener);
        ServiceManager.getCallService().addChatListener(mChatListener);
        ServiceManager.getCallService().addQAListener(qaListener);
        // On restore, every button is refreshed and the more button forced visible, as
        // resetBarState does, and then the popups saved with the state are rebuilt.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_RESTORE, false)) {
            updateCamera();
            updateMicButton();
            updateShare();
            updateParticipants();
            updateChatBadge();
            updateQaBadge();
            updateVote();
            moreContainer.setVisibility(View.VISIBLE);
            // 重建更多+弹窗
            restorePopWindows(savedInstanceState);
        } else {
            // 正常进入页面重置状态
            resetBarState();
        }
        initHintViews();
        // In the lobby, the bar stays GONE and neither the refresh loop nor the tips start.
        // Otherwise the layout is adjusted, the mic refresh loop starts and both tips are tried.
        if (meetingGroup.getMeeting().selfInLobby()) {
            bottomBarView.setVisibility(View.GONE);
        } else {
            adjustLayoutParams();
            scheduleRefresh();
            showInviteTipIfNeeded();
            showTranslationTip();
        }
    }


    @Override
    public void pause() {
        super.pause();
        // Clearing the flag lets the scheduleRefresh call in resume start the loop again.
        mIsWantEnter = false;
        handler.removeMessages(mSendMessage.what);
    }

    //region events

    @Override
    public void destroy() {
        // Removing the animator listeners first stops any later update or end callback from
        // touching the bar after it has been removed. The service listeners are then removed so no
        // event reaches a destroyed presenter.
        showAnimator.removeAllListeners();
        showAnimator.removeAllUpdateListeners();
        hideAnimator.removeAllUpdateListeners();
        hideAnimator.removeAllListeners();
        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCoopService().removeCoopListener(coopListener);
        ServiceManager.getCallService().removeChatListener(mChatListener);
        ServiceManager.getCallService().removeQAListener(qaListener);
        // A null token removes every queued message and runnable, which ends the refresh loop.
        handler.removeCallbacksAndMessages(null);
        videoHintView.hide();
        audioHintView.hide();
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
        if (translationTipPopup != null && translationTipPopup.isShowing()) {
            translationTipPopup.dismiss();
        }
        videoController.release();
        rtmpController.release();
        recordController.release();
        mediaAction.release();
        if (contentContainer != null) {
            contentContainer.removeView(bottomBarView);
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // When the orientation is 0, the click listeners are attached again and all buttons
        // refreshed. The layout params are adjusted for every orientation.
        if (0 == orientation && bottomBarView != null) {
            // 竖屏，才显示菜单栏
            mFragment.getVideoLayer().addClickableView(bottomBarView);
            particularContainer.setOnClickListener(clickListener);
            chatContainer.setOnClickListener(clickListener);
            qaContainer.setOnClickListener(clickListener);
            voteContainer.setOnClickListener(clickListener);
            cameraButton.setOnClickListener(clickListener);
            micButton.setOnClickListener(clickListener);
            moreContainer.setOnClickListener(clickListener);
            refreshAll();
        }
        adjustLayoutParams();
    }


    @Override
    public void onPagerStateChanged(int pagerState) {
        // Any pager state change is another chance to show the translation tip; showTranslationTip
        // returns early if it is already up or interpretation has not started.
        showTranslationTip();
    }

    @Override
    public void resume() {
        super.resume();
        // Resume refreshes only the badges and the vote button. It also restarts the mic loop and
        // tries the invite tip again.
        updateMoreBadge();
        updateChatBadge();
        updateQaBadge();
        updateVote();
        scheduleRefresh();
        showInviteTipIfNeeded();
    }

    @Override
    public void hide() {
        // Calls made before init, or while either animation runs, are dropped, so a show and a
        // hide never run at the same time.
        if (!mInit || (hideAnimator != null && hideAnimator.isRunning()) || (showAnimator != null && showAnimator.isRunning())) {
            Logger.e(TAG, " mInit:" + mInit + " mHideAnim:" + hideAnimator + " mShowAnim:" + showAnimator);
            return;
        }
        // In the lobby, the bar is hidden at once without animation. Otherwise the fade-out starts
        // and the translation tip is closed with it.
        if(meetingGroup.getMeeting().selfInLobby()) {
            bottomBarView.setVisibility(View.GONE);
        }else {
            hideAnimator.start();
            if (null != translationTipPopup) {
                translationTipPopup.dismiss();
            }
        }
    }

    @Override
    public void show() {
        if (!mInit || (hideAnimator != null && hideAnimator.isRunning()) || (showAnimator != null && showAnimator.isRunning())) {
            return;
        }
        // In the lobby, show still forces the bar to GONE, so it stays hidden until the lobby
        // state changes.
        if(meetingGroup.getMeeting().selfInLobby()) {
            bottomBarView.setVisibility(View.GONE);
        }else {
            showAnimator.start();
        }
    }


    /**
     * Returns early when the views do not exist yet. The OEM can remove the more button entirely.
     * Otherwise the badge depends on whether chat and Q&A are folded into the more menu.
     */
    public void updateMoreBadge() {
        if (moreContainer == null || moreMsgView == null) {
            return;
        }

        if (Oem.getInstance().isNoButtonMore()) {
            moreContainer.setVisibility(View.GONE);
            return;
        } else {
            moreContainer.setVisibility(View.VISIBLE);
        }
        // With both folded in, the badge is chat unread plus unanswered questions; for example, 3
        // unread and 2 unanswered give 5. The chat count arrives asynchronously, so the badge view
        // is checked again when the result comes.
        if (chatController.isChatInMore() && featureChecker.isQaInMore()) {
            ServiceManager.getActiveCall().getChat().getTotalUnReadCount(new ApiCallback<Integer, BizCodeModel>(mFragment.getReleasable()) {
                @Override
                public void onSuccess(Integer unreadCount) {
                    Integer total = unreadCount + meetingGroup.getQA().getUnansweredNum();
                    if (moreMsgView != null) {
                        moreMsgView.setMsgCount(total);
                    }
                }
            });

        } else if (!chatController.isChatInMore() && featureChecker.isQaInMore()) {
            // With only Q&A in the menu, the unanswered count is read directly and set at once.
            int unreadQAMsgNum = meetingGroup.getQA().getUnansweredNum();
            moreMsgView.setMsgCount(unreadQAMsgNum);

        } else if (chatController.isChatInMore() && !featureChecker.isQaInMore()) {
            ServiceManager.getActiveCall().getChat().getTotalUnReadCount(new ApiCallback<Integer, BizCodeModel>(mFragment.getReleasable()) {
                @Override
                public void onSuccess(Integer unreadCount) {
                    if (moreMsgView != null) {
                        moreMsgView.setMsgCount(unreadCount);
                    }
                }
            });
        } else {
            // With neither chat nor Q&A in the menu, there is no count to show, so the badge is
            // hidden.
            moreMsgView.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the same buttons as the restore path of init and makes the more button visible
     * again.
     */
    public void resetBarState() {
        updateCamera();
        updateMicButton();
        updateShare();
        updateParticipants();
        updateChatBadge();
        updateQaBadge();
        updateVote();
        moreContainer.setVisibility(View.VISIBLE);
    }

    private void adjustLayoutParams() {
        // Does nothing before the bar exists or before it has layout params.
        if (getView() == null) {
            return;
        }
        // The cast requires the bar's parent to give it RelativeLayout params. With
        // alignWithParent set, a rule whose anchor view is GONE falls back to the parent.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getView().getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.alignWithParent = true;
        getView().setLayoutParams(lp);
    }

    /**
     * Starts the loop only when none is running. The first tick fires 500 ms after this call.
     */
    private void scheduleRefresh() {
        if (!mIsWantEnter) {
            mIsWantEnter = true;
            mSendMessage = new Message();
            mSendMessage.what = PENDING_REFRESH_PROPERTY;
            handler.sendMessageDelayed(mSendMessage, REFRESH_DELAY_INTERVAL);
        }
    }

    /**
     * Refreshes all eight bar items, including the more badge, which resetBarState does not touch.
     */
    public void refreshAll() {
        updateCamera();
        updateMicButton();
        updateShare();
        updateParticipants();
        updateMoreBadge();
        updateChatBadge();
        updateQaBadge();
        updateVote();
    }

    public View getView() {
        return bottomBarView;
    }

    private void initHintViews() {
        videoHintView = new VideoHintView(context);
        audioHintView = new AudioHintView(context);
    }

    public void onCameraClick(TextView view) {
        // The tag set by updateCamera tells toggleCamera which state to leave. The button is
        // refreshed only when the toggle succeeds.
        MediaAction.CameraStatus status = (MediaAction.CameraStatus) view.getTag();
        mediaAction.toggleCamera((AppCompatActivity) context, status, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                updateCamera();
            }
        });
    }


    public void onMicClick(TextView view) {
        // Reads micButton's tag rather than the clicked view's. The tag stays null until
        // updateMicButton has set it, which never happens when the OEM hides the mic button, so
        // the click is ignored then.
        if (micButton == null || micButton.getTag() == null) {
            return;
        }

        MediaAction.MicStatus status = (MediaAction.MicStatus) micButton.getTag();
        mediaAction.toggleMic((AppCompatActivity) context, status, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                updateMicButton();
            }
        });
    }

    public void showMorePopup() {
        // The popup is created once and keeps this presenter as its item listener. Each call shows
        // it again through the activity's fragment manager.
        if (morePopWindow == null) {
            morePopWindow = new MorePopWindow();
            morePopWindow.setOnItemClickListener(this);
        }
        morePopWindow.show(mFragment.getActivity().getSupportFragmentManager());
    }

    @Override
    public void onItemClick(int type) {
        if (morePopWindow == null) {
            Logger.warn(TAG, "onMenuClick: mMeetingMorePopWindow is null");
            return;
        }
        // Item types come from MorePopWindow. Most branches act and then close the popup. Items 2
        // and 6 leave closing to onRecordClick and onRtmpClick, and item 10 closes it only when
        // the small video view exists.
        if (type == 5) {
            AnalyticsManager.onEvent(context, "Meeting_More_CallSettings");
            MeetingSettingActivity.start(mFragment.getActivity());
            morePopWindow.dismiss();
        } else if (type == 2) {
            AnalyticsManager.onEvent(context, "Meeting_More_Recording");
            onRecordClick();
            // The state is read after onRecordClick, which may already have called prepareRecord.
            // The record analytics event goes out only while the state is still STOP.
            MeetingRecordStatus status = ServiceManager.getCallService().getActiveCall().getMeeting().getCloudRecordState();
            if (MeetingRecordStatus.STOP.equals(status)) {
                AnalyticsManager.uploadBuriedPointEvent("MeetingRecord", "record", null);
            }
        } else if (type == 1) {
            AnalyticsManager.onEvent(context, "Meeting_More_Dialpad");
            showDtmfMenu();
            morePopWindow.dismiss();
        } else if (type == 6) {
            onRtmpClick();
        } else if (type == 7) {
            menuController.onAudioModeClick();
            morePopWindow.dismiss();
        } else if (type == 8) {
            menuController.onVideoModeClick();
            morePopWindow.dismiss();
        } else if (type == 10) {
            if (null != doubleVideoView) {
                doubleVideoView.setSmallVideoVisible(true);
                morePopWindow.dismiss();
            }
        } else if (type == 9) {
            AnalyticsManager.onEvent(context, "Meeting_More_HideLocalScreen");
            if (null != doubleVideoView) {
                doubleVideoView.setSmallVideoVisible(false);
            }
            morePopWindow.dismiss();
        } else if (type == 11) {
            menuController.onLayoutClick();
            morePopWindow.dismiss();
        } else if (type == 12) {
            ChatActivity.start((Activity) context, 0, 206);
            morePopWindow.dismiss();
        } else if (type == 13) {
            // The settings screen is reached through the router. When no provider is registered,
            // the popup simply closes.
            ISettingsRouter router = (ISettingsRouter) Router.getProvider("/ylsettings/router");
            if (router != null) {
                router.openSettings(mFragment.getActivity());
            }
            morePopWindow.dismiss();
        } else if (type == 14) {
            QAListActivity.start(mFragment.getActivity());
            morePopWindow.dismiss();
        } else if (type == 15) {
            showVoteWindow();
            morePopWindow.dismiss();
        } else if (type == 16) {
            morePopWindow.dismiss();
            // When neither speech recognition nor subtitles are available, the user gets a toast
            // whose wording depends on being host. Otherwise the subtitle flag is flipped.
            if (!meetingGroup.getMeeting().isAsrServiceAvailable()
                    && !meetingGroup.getMeeting().isSubtitleAvailable()) {
                if (meetingGroup.getMeeting().selfIsHost()) {
                    ToastUtil.show(AppContext.getContext(), R.string.tk_meeting_subtitle_host_no_service);
                } else {
                    ToastUtil.show(AppContext.getContext(), R.string.tk_meeting_subtitle_normal_no_service);
                }
            } else {
                if (!meetingGroup.getMeeting().isSubtitleAvailable()) {
                    meetingGroup.getMeeting().setSubtitleAvailable(true);
                } else {
                    meetingGroup.getMeeting().setSubtitleAvailable(false);
                }
            }
        } else if (type == 17) {
            TranslationSettingActivity.openSettings(mFragment.getActivity());
            morePopWindow.dismiss();
        }
    }

    public void onShareClick(TextView view) {
        // Starting or stopping the share is decided by shareController.
        if (shareController != null) {
            shareController.toggleShare((Activity) context);
        }
    }

    public void onChatClick() {
        // Does nothing when chat is disabled; the analytics event is sent only when the chat
        // screen opens.
        if (featureChecker.isChatEnabled()) {
            ChatActivity.start((Activity) context, 0, 206);
            AnalyticsManager.onEvent(context, "Meeting_ManagementMember_Chat");
        }
    }

    public void openQaList() {
        QAListActivity.start((Activity) context);
    }

    public void onMemberClick() {
        // The member list opens only when the participants feature is enabled.
        if (featureChecker.isParticipantsEnabled()) {
            MemberListActivity.start(mFragment.getActivity(), 202);
            AnalyticsManager.onEvent(context, "Meeting_ManagementMember");
        }
    }

    public void showRecordMenu() {

        if (null == mFragment) {
            return;
        }
        if (null == recordPopMenu) {
            recordPopMenu = new RecordPopMenu();
        }
        // The listener is set again on every call, so a menu taken from saved state also reports
        // to this presenter.
        recordPopMenu.setListener(this);
        // A menu that is already added is not shown again, since adding the same fragment twice
        // would throw.
        if (recordPopMenu.isAdded()) {
            return;
        }
        recordPopMenu.show(mFragment.getActivity().getSupportFragmentManager());
    }

    public void showDtmfMenu() {

        if (null == mFragment) {
            return;
        }
        if (null == dtmfPopMenu) {
            dtmfPopMenu = new DtmfPopMenu();
        }
        // The same guard keeps a second copy of the keypad menu from being added.
        if (dtmfPopMenu.isAdded()) {
            return;
        }
        dtmfPopMenu.show(mFragment.getActivity().getSupportFragmentManager());
    }

    public void showRtmpMenu() {
        if (null == mFragment) {
            return;
        }
        if (null == rtmpPopMenu) {
            rtmpPopMenu = new RtmpPopMenu();
        }
        if (rtmpPopMenu.isAdded()) {
            return;
        }
        rtmpPopMenu.show(mFragment.getActivity().getSupportFragmentManager());
    }
    //endregion events


    //region update views
    private void updateCamera() {
        // When the OEM hides the video button, the method returns before the tag is updated, so
        // the tag keeps its previous value.
        if (Oem.getInstance().isNoButtonVideo()) {
            cameraButton.setVisibility(View.GONE);
            return;
        }

        MediaAction.CameraStatus status = mediaAction.getCameraStatus();
        // MUTE and DENIED look the same: visible, unselected and labelled to open video. VISIBLE
        // and GONE change only visibility and keep the previous text.
        switch (status) {
            case VISIBLE:
                cameraButton.setVisibility(View.VISIBLE);
                break;
            case GONE:
                cameraButton.setVisibility(View.GONE);
                break;
            case MUTE:
                cameraButton.setVisibility(View.VISIBLE);
                cameraButton.setSelected(false);
                cameraButton.setText(R.string.tk_open_video);
                break;
            case UNMUTE:
                cameraButton.setVisibility(View.VISIBLE);
                cameraButton.setSelected(true);
                cameraButton.setText(R.string.tk_close_video);
                break;
            case DENIED:
                cameraButton.setVisibility(View.VISIBLE);
                cameraButton.setSelected(false);
                cameraButton.setText(R.string.tk_open_video);
                break;
            default:
        }
        cameraButton.setTag(status);
    }

    private void updateMicButton() {
        if (Oem.getInstance().isNoButtonAudio()) {
            micButton.setVisibility(View.GONE);
            return;
        }

        MediaAction.MicStatus status = mediaAction.getMicStatus();
        // The tag is written before the switch so that the handler loop and onMicClick read the
        // newest status even when the button is GONE.
        micButton.setTag(status);
        micStatusObserver.compare(status);
        switch (status) {
            case GONE:
                micButton.setVisibility(View.GONE);
                break;
            case MUTE:
                updateMicIcon(false, false);
                break;
            case DENIED:
                // A denied mic shows the raise-hand state when the meeting uses hand-up mode and
                // self is an attendee, or when self is in the audience. Otherwise it shows the
                // plain unmute state. This branch reads the group through MeetingManager, not
                // meetingGroup.
                IHandlerGroup group = MeetingManager.getInstance().getHandlerGroup();
                MeetingMemberInfo selfInfo = group.getMeeting().selfGetInfo();
                if ((MeetingSpeakMode.HAND_UP.equals(group.getMeeting().getMeetingSpeakMode()) &&
                        MeetingMemberRole.ATTENDEE.equals(selfInfo.getRole())) ||
                        MeetingMemberRole.AUDIENCE.equals(selfInfo.getRole())) {
                    updateMicIcon(true, true);
                } else {
                    updateMicIcon(false, false);
                }
                break;
            case HAND_UP:
                updateMicIcon(true, false);
                break;
            case HAND_DOWN:
                updateMicIcon(true, true);
                break;
            case UNMUTE:
                updateMicIcon(false, true);
                break;
            default:
        }
    }

    /**
     * Labels by (isHandup, isUnmute): (true, true) gives tk_member_handup_group, (true, false)
     * gives tk_put_down_hand, (false, true) gives tk_mute and (false, false) gives tk_un_mute. So
     * HAND_UP offers to put the hand down and HAND_DOWN offers to raise it.
     */
    private void updateMicIcon(boolean isHandup, boolean isUnmute) {
        if (isHandup) {
            micButton.setText(isUnmute ? R.string.tk_member_handup_group : R.string.tk_put_down_hand);
        } else {
            micButton.setText(isUnmute ? R.string.tk_mute : R.string.tk_un_mute);
        }
        Drawable currentIcon;
        if (isHandup) {
            currentIcon = handUpIcon;
        } else if (isUnmute) {
            // Only when unmuted without hand-up does the icon follow the volume level: LEVEL_1 to
            // LEVEL_4 map to quarter through full. Any other level falls back to the plain mic
            // icon.
            switch (mediaAction.getVolumeLevel()) {
                case LEVEL_1:
                    currentIcon = volumeQuarterIcon;
                    break;
                case LEVEL_2:
                    currentIcon = volumeHalfIcon;
                    break;
                case LEVEL_3:
                    currentIcon = volumeThreeQuarterIcon;
                    break;
                case LEVEL_4:
                    currentIcon = volumeFullIcon;
                    break;
                default:
                    currentIcon = micIcon;
                    break;
            }
        } else {
            currentIcon = micIcon;
        }
        micButton.setCompoundDrawables(null, currentIcon, null, null);
        // The selected state follows isUnmute, and every call leaves the button visible.
        micButton.setSelected(isUnmute);
        micButton.setVisibility(View.VISIBLE);
    }

    private void updateParticipants() {
        if (Oem.getInstance().isNoButtonParticipants()) {
            particularContainer.setVisibility(View.GONE);
            return;
        }
        // When the feature is on, the badge is hidden first and set again only once the counts
        // arrive.
        if (!featureChecker.isParticipantsEnabled()) {
            particularContainer.setVisibility(View.GONE);
            return;
        } else {
            particularContainer.setVisibility(View.VISIBLE);
            particularMsgView.setVisibility(View.GONE);
        }
        // The three list sizes are computed in a background job. finish then applies them to the
        // badge, which checks the view again first.
        JobExecutor.submit(new Job<Integer[]>("getParticipantCount") {
            @Override
            public Integer[] run() {
                int participantCount = chatSessionHolder.getMemberList().size();
                int handUpCount = meetingGroup.getMeeting().getHandingupAllList().size();
                int lobbyMembers = chatSessionHolder.getLobbyList().size();
                return new Integer[]{participantCount, handUpCount, lobbyMembers};
            }

            @Override
            public void finish(Integer[] integers) {
                participantObserver.compare(integers);
                if (particularMsgView == null) {
                    return;
                }

                if (featureChecker.isParticipantBadgeVisible()) {
                    // The badge counts raised hands plus lobby members, and the total is only
                    // logged. For example, 10 members, 2 raised hands and 3 in the lobby give a
                    // badge of 5.
                    particularMsgView.setMsgCount(integers[1] + integers[2]);
                } else {
                    particularMsgView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateShare() {
        if (shareButton == null || mFragment == null) {
            return;
        }

        if (Oem.getInstance().isNoButtonShare()) {
            shareButton.setVisibility(View.GONE);
            return;
        }
        // Visibility comes from shareController, but the icon, label and the swap between the
        // video pager and the sharing view follow the capture state in every case.
        if (shareController.isShareVisible()) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            shareButton.setCompoundDrawables(null, shareIcon, null, null);
            shareButton.setText(R.string.finish_sharing);
            // While a capture runs, the video pager is hidden and the sharing view with its finish
            // button is shown; stopping restores the pager.
            mFragment.getVideoPagerView().setVisibility(View.GONE);
            mFragment.getSharingView().setVisibility(View.VISIBLE);
        } else {
            mFragment.getVideoPagerView().setVisibility(View.VISIBLE);
            mFragment.getSharingView().setVisibility(View.GONE);
            shareButton.setCompoundDrawables(null, projectionIcon, null, null);
            shareButton.setText(R.string.tk_calldata_share);
        }

    }

    private void updateChatBadge() {
        // When the chat button is hidden, the badge text is cleared so no old count remains for
        // the next time it appears.
        if (Oem.getInstance().isNoButtonChat()) {
            chatContainer.setVisibility(View.GONE);
            chatMsgView.setText("");
            return;
        }
        // The button needs both the chat feature and button visibility. The unread count arrives
        // asynchronously, so the badge view is checked again in the callback.
        if (featureChecker.isChatEnabled() && featureChecker.isChatButtonVisible()) {
            chatContainer.setVisibility(View.VISIBLE);

            meetingGroup.getChat().getTotalUnReadCount(new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    if (null != chatMsgView) {
                        chatMsgView.setMsgCount(data);
                    }
                }
            });
        } else {
            chatContainer.setVisibility(View.GONE);
            chatMsgView.setText("");
        }
    }

    private void updateQaBadge() {
        // The Q&A badge is read synchronously from the unread reply count.
        if (featureChecker.isQaEnabled()) {
            qaContainer.setVisibility(View.VISIBLE);
            int totalNum = meetingGroup.getQA().getUnReadReplyMessageNum();
            qaMsgView.setMsgCount(totalNum);
        } else {
            qaContainer.setVisibility(View.GONE);
            qaMsgView.setText("");
        }
    }
    //endregion


    public void showVoteWindow() {
        // The existing window is reused only when it has not been released and belongs to the
        // current top activity; otherwise a new one is built on the top activity. Show is called
        // only when the window is not already showing.
        if (voteWindow != null && !voteWindow.isReleased() && voteWindow.getActivity().equals(ActivityStackManager.getInstance().getTopActivity())) {
            // the window is still alive on the top activity, reuse it
        } else {
            voteWindow = new VoteWindow(ActivityStackManager.getInstance().getTopActivity());
        }

        if (!voteWindow.isShowing()) {
            voteWindow.show();
        }

    }

    private void updateVote() {
        // A disabled vote hides the button no matter what. Otherwise it shows only when the chat
        // session makes voting visible and self is not in the lobby.
        boolean enabled = MeetingManager.getInstance().getHandlerGroup().getMeeting().isVoteEnable();
        if (!enabled) {
            voteContainer.setVisibility(View.GONE);
            return;
        }

        if (chatSessionHolder.isVoteVisible() && !meetingGroup.getMeeting().selfInLobby()) {
            voteContainer.setVisibility(View.VISIBLE);
        } else {
            voteContainer.setVisibility(View.GONE);
        }
    }

    private void dismissVoteWindow() {
        // The window is destroyed and the field cleared, so the next showVoteWindow builds a new
        // one.
        if (voteWindow != null) {
            voteWindow.destroy();
            voteWindow = null;
        }
    }


    @Override
    public void onRecordStart() {
        // The three RecordPopMenu callbacks pass the action straight to recordController.
        recordController.startRecord();
    }


    @Override
    public void onRecordStop() {
        recordController.stopRecord();
    }


    @Override
    public void onRecordPause() {
        recordController.pauseRecord();
    }


    private void setShareActive(boolean active) {
        // true comes from the finish-share button and false from the whiteboard coop callback. The
        // flag is passed to stopShare unchanged.
        if (shareController != null) {
            shareController.stopShare(active);
        }
    }


    /**
     * Uses morePopWindow without a null check, so it relies on being reached from onItemClick,
     * which returns early when the popup is null.
     */
    public void onRecordClick() {
        if (ServiceManager.getAccountService().isPersonalUser()) {
            // 此处针对个人版（非团队版oem），直接提示，不显示record操作列表
            ToastUtil.show(AppContext.getContext(), R.string.tk_morepop_meeting_record);
            morePopWindow.dismiss();
            return;
        }
        if (!recordController.isRecordAvailable()) {
            ToastUtil.show(AppContext.getContext(), R.string.tk_record_not_present_error);
            morePopWindow.dismiss();
            return;
        }
        MeetingRecordStatus status = meetingGroup.getMeeting().getCloudRecordState();
        // Recording is prepared only in STOP or STARTING. The state is read again afterwards
        // because preparing may move it to INVALID, and in that case no menu is shown.
        if (MeetingRecordStatus.STOP.equals(status) || MeetingRecordStatus.STARTING.equals(status)) {
            recordController.prepareRecord();
        }

        if (MeetingRecordStatus.INVALID.equals(meetingGroup.getMeeting().getCloudRecordState())) {
            Logger.e(TAG, "RecordClick when status is INVALID");
            morePopWindow.dismiss();
            return;
        }
        showRecordMenu();
        morePopWindow.dismiss();
    }


    public void onRtmpClick() {
        // RTMP is prepared only from STOP. The state is then read again, and an INVALID result
        // closes the more popup without showing the RTMP menu.
        MeetingRtmpStatus status = meetingGroup.getMeeting().getRtmpStatus();
        if (MeetingRtmpStatus.STOP.equals(status)) {
            rtmpController.prepareRtmp();
        }
        if (MeetingRtmpStatus.INVALID.equals(meetingGroup.getMeeting().getRtmpStatus())) {
            Logger.e(TAG, "MoreRtmdClick when status is INVALID");
            morePopWindow.dismiss();
            return;
        }
        showRtmpMenu();
        morePopWindow.dismiss();
    }

    private void restorePopWindows(Bundle savedInstanceState) {
        // Exceptions are logged and swallowed, so a failed restore leaves the popups unset without
        // breaking init.
        try {
            FragmentManager fragmentManager = mFragment.getActivity().getSupportFragmentManager();
            Fragment popupWindow = PopupRestorer.getInstance().restore(savedInstanceState, fragmentManager);
            if (popupWindow != null) {
                if (popupWindow instanceof DtmfPopMenu) {
                    dtmfPopMenu = (DtmfPopMenu) popupWindow;
                } else if (popupWindow instanceof MorePopMenu) {
                    // the more popup is not restored
                } else if (popupWindow instanceof RecordPopMenu) {
                    recordPopMenu = (RecordPopMenu) popupWindow;
                    // A restored record menu is rebound to this presenter so its start, stop and
                    // pause actions reach recordController.
                    PopupRestorer.getInstance().bind(recordPopMenu, this);
                }
            }
        } catch (Exception e) {
            Logger.warn(TAG, "restorePopWindow " + e.getLocalizedMessage());
        }
    }

    private void showInviteTipIfNeeded() {
        // The invite tip is only for a meeting whose member count is exactly 1.
        if (Oem.getInstance().isNoInvite()) {
            return;
        }
        //只有自己才提示
        if (MeetingManager.getInstance().getMeetingStatus().getMemberCount() != 1) {
            return;
        }

        // A tip that is already showing is closed if invites have since been disabled. Either way,
        // nothing more is done.
        if (tipPopup != null && tipPopup.isShowing()) {
            if (TipManager.getInstance().isInviteTipDisabled()) {
                tipPopup.dismiss();
            }
            return;
        }

        // The first time the button is visible and the feature enabled, a host with invites
        // enabled gets the tip, posted so the button is measured first. Anyone else has the tip
        // marked as shown, so it is never tried again in this session.
        if (!TipManager.getInstance().isInviteTipShown() && particularContainer.getVisibility() == View.VISIBLE && featureChecker.isParticipantsEnabled()) {
            if (!TipManager.getInstance().isInviteTipDisabled() && MeetingMemberRole.HOST.equals(chatSessionHolder.getSelfRole())) {
                particularContainer.post(() -> showBottomTip());
            } else {
                TipManager.getInstance().setInviteTipShown(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Only the keypad and record menus are saved with the restore flag; the more popup is
            // not carried over.
            outState.putBoolean(KEY_RESTORE, true);
            PopupRestorer.getInstance().save(outState, dtmfPopMenu);
            PopupRestorer.getInstance().save(outState, recordPopMenu);
        }
    }
}
