/*
 * Keeps one member tile (MemberView) in step with meeting, camera, media, annotation and
 * performance-statistic events for the member bound to it. initialize must run first: it stores
 * the view, picks the local user's session as mApi and registers the listeners, which unInitialize
 * later removes. Each event ends in refresh, which either redraws at once or schedules the 800 ms
 * mRefreshUITask. Both paths lead to updateCurrentViews, which dispatches on the view's video type
 * to one refresh*UI method and then sets the speaker name. The listeners, the refresh methods and
 * the statistic callback all share mMemberModel and mAnnotateInfo, and the callback is moved
 * whenever the bound user id changes.
 */
package com.lanvilio.call.view.controller;

import aj.LayoutComponent;

import android.text.TextUtils;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEvent;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession;
import com.lanvilio.service.meeting.ylservice.model.CallStatistic;
import com.lanvilio.ylannotate.service.AnnotateChannelListener;
import com.lanvilio.ylannotate.service.AnnotateChannelListenerAdapter;
import com.lanvilio.ylannotate.service.AnnotateManager;
import com.lanvilio.ylmodulemeetinglayout.interf.IMemberViewController;

import java.util.List;

import me.AppConfig;

import mi.AnnotateInfo;

import logging.Logger2;

import ne.PerformanceStatistic;

import oe.ChatSessionManager;

import org.lanvilio.camera.CameraEventListener;
import org.lanvilio.camera.CameraManager;

import res.StringRes;

import rj.MemberView;

import se.CallSession;
import se.MeetingMemberUtil;

import app.meeting.base.task.DelayedTask;

import xi.ComponentProvider;

import ye.MediaListener;
import ye.MediaListenerAdapter;

import ze.MeetingListener;
import ze.MeetingListenerAdapter;

public class MemberViewController implements IMemberViewController {
    /**
     * initialize may extend this tag, e.g. tag "grid" gives "Controller_grid"; every log line in
     * this class uses it.
     */
    private String TAG = "Controller";
    /**
     * Created in initialize and released in unInitialize; getWhiteboardInfo uses it to resolve the
     * annotating user by id.
     */
    public b7.MemberAction mMemberAction;
    private MemberView mMemberView;
    private CallSession mApi;
    /**
     * Starts as a fresh MeetingMember rather than null, so bindMemberInfo and the listeners can
     * read getUserId before any member is bound.
     */
    private MeetingMember mMemberModel = new MeetingMember();
    /**
     * Seeded from the annotate channel in initialize, replaced on annotate start or update and
     * cleared on stop; only getWhiteboardInfo reads it.
     */
    private AnnotateInfo mAnnotateInfo;
    private final LayoutComponent mLayoutComponent = ComponentProvider.getInstance().getLayoutComponent();

    /**
     * Deferred path of refresh(false): it runs updateCurrentViews after an 800 ms delay, and
     * unInitialize cancels it.
     */
    private final DelayedTask<Void> mRefreshUITask = new DelayedTask<>("MemberViewController",
            800L,
            new DelayedTask.Callback<Void>() {
                @Override
                public void execute(Void unused) {
                    // updateCurrentViews checks isActive itself, so a view that became inactive
                    // during the delay is left untouched.
                    updateCurrentViews();
                }
            });

    /**
     * Most handlers return early for an inactive view; the membership handlers rebind mMemberModel
     * only in the specific cases checked below.
     */
    private final MeetingListener mMeetingListener = new MeetingListenerAdapter() {
        @Override
        public void onMemberUpdated(int meetingId, int userId, String eventName, String eventExtraInfo) {
            if (!mMemberView.isActive()) {
                return;
            }

            // Only when no member is bound (per MeetingMemberUtil.isEmpty) does the tile fall back
            // to the local member, and it then redraws immediately.
            if (MeetingMemberUtil.isEmpty(mMemberModel)) {
                mMemberModel = mApi.getMeeting().getSelfMember();
                refresh(true);
            }
        }

        @Override
        public void onMemberInfoChanged(int meetingId, int userId, String eventExtraInfo) {
            if (!mMemberView.isActive()) {
                return;
            }

            // Same fallback as onMemberUpdated, but the redraw goes through the delayed task.
            if (MeetingMemberUtil.isEmpty(mMemberModel)) {
                mMemberModel = mApi.getMeeting().getSelfMember();
                refresh(false);
            }
        }

        @Override
        public void onMembersChanged(int meetingId, List<MeetingMember> removeMembers, List<MeetingMember> addMembers) {
            if (!mMemberView.isActive()) {
                return;
            }

            // Null entries are skipped; the first added member whose user id matches the bound one
            // replaces the bound object. Because the ids are equal, updateStatisticCallBack leaves
            // the statistic registration as it is.
            for (MeetingMember member : addMembers) {
                if (member == null) {
                    continue;
                }
                if (member.getUserId() == mMemberModel.getUserId()) {
                    int oldUserId = mMemberModel.getUserId();
                    mMemberModel = member;
                    updateStatisticCallBack(oldUserId, mMemberModel.getUserId());
                    refresh(false);
                    break;
                }
            }
        }

        @Override
        public void onMemberRemoved(int meetingId, int userId, String eventExtraInfo) {
            if (!mMemberView.isActive()) {
                return;
            }

            // The bound model is kept; a refresh happens only when nothing is bound.
            if (MeetingMemberUtil.isEmpty(mMemberModel)) {
                refresh(false);
            }
        }

        @Override
        public void onSpeakingChanged(int localCurrentMeetRole, MeetingEvent netBroadcastSpeakerModel) {
            // Resets the view directly rather than going through refresh.
            mMemberView.resetView();
        }

        @Override
        public void onMemberError(int meetingId, int userId, String eventExtraInfo) {
            if (!mMemberView.isActive()) {
                return;
            }

            if (MeetingMemberUtil.isEmpty(mMemberModel)) {
                refresh(false);
            }
        }

        @Override
        public void onMemberChanged(int meetingId, MeetingMember oldMember, MeetingMember newMember) {
            if (!mMemberView.isActive()) {
                return;
            }

            // Acts only when the bound member is the local user according to the layout component.
            // A null newMember becomes an empty member so later getters have an object, statistics
            // follow a change of id, and the redraw is immediate.
            if (isSelf(mMemberModel.getUserId())) {
                if (newMember == null) {
                    newMember = new MeetingMember();
                }
                int oldUserId = mMemberModel.getUserId();
                mMemberModel = newMember;
                updateStatisticCallBack(oldUserId, mMemberModel.getUserId());
                refresh(true);
            }
        }

        // These handlers redraw after any role, network, mic, audio, video or share change,
        // whichever member it concerns, always through the delayed task.
        @Override
        public void onRoleChanged(int newRole) {
            refresh(false);
        }

        @Override
        public void onNetworkChanged(int meetingId, int userId, String networkMode) {
            refresh(false);
        }

        @Override
        public void onMicStateChanged(int isMicEnable) {
            refresh(false);
        }

        @Override
        public void onAudioChanged(int meetingId, int memberId, String videoSrc, String eventExtraInfo) {
            refresh(false);
        }

        @Override
        public void onVideoChanged(int meetingId) {
            refresh(false);
        }

        @Override
        public void onShareChanged(int meetingId) {
            refresh(false);
        }
    };

    /**
     * Keeps mAnnotateInfo current so refreshShareUI can name the sharer when the bound model has
     * no display name.
     */
    private final AnnotateChannelListener mAnnotateChannelListener = new AnnotateChannelListenerAdapter() {

        @Override
        public void onAnnotateStart(AnnotateInfo info) {
            //只有知道白板ID才能查到共享人信息
            mAnnotateInfo = info;
            refresh(false);
        }

        @Override
        public void onAnnotateStop(AnnotateInfo info) {
            mAnnotateInfo = null;
            refresh(false);
        }

        @Override
        public void onAnnotateUpdate(AnnotateInfo info) {
            mAnnotateInfo = info;
            refresh(false);
        }
    };

    /**
     * Camera changes matter mainly for the local tile, where updateName reads CameraManager's mute
     * state.
     */
    private final CameraEventListener mCameraEvent = new CameraEventListener.Adapter() {
        @Override
        public void onCameraStatusChanged(boolean isOpen, String reason) {
            refresh(false);
        }
    };

    /**
     * Media start and source changes redraw the tile; mute changes are not handled here.
     */
    private final MediaListener mMediaListener =
            new MediaListenerAdapter() {
                @Override
                public void onMediaStarted(int mediaType) {
                    refresh(false);
                }

                @Override
                public void onSourcesChanged(int mediaType, List<Integer> sources) {
                    refresh(false);
                }

                // Intentionally left empty; mute changes cause no redraw from this listener.
                @Override
                public void onMuteChanged(int mediaType, boolean mute) {

                }
            };

    /**
     * Registered with PerformanceStatistic per source id and video type; writes the quality score
     * and video-channel details into the view.
     */
    private final PerformanceStatistic.PerformanceStatisticCallBack mStatisticCallBack = new PerformanceStatistic.PerformanceStatisticCallBack() {
        @Override
        public void onScoreUpdated(int score) {
            Logger2.info(TAG, "onScoreUpdate", "SourceId = " + mMemberView.getVideoId() + ", score = " + score);
            // The score_format string is filled with the single integer score.
            String scoreTip = String.format(h5.AppContext.getString(StringRes.score_format), score);
            mMemberView.setScoreText(scoreTip);
        }

        @Override
        public void onVideoChannelUpdated(CallStatistic.VideoChannel videoChannel) {
            Logger2.info(TAG, "onVideoChannelUpdate", "SourceId = " + mMemberView.getVideoId() + ", videoChannel = " + videoChannel);
            String titleFormat = h5.AppContext.getString(StringRes.video_channel_title);
            String detailFormat = h5.AppContext.getString(StringRes.video_channel_detail);
            String title = String.format(titleFormat, videoChannel.getFrameRate());
            // The detail format gets four values: stream width and height, then view width and
            // height, e.g. 1280, 720, 640, 360.
            String detail = String.format(detailFormat, videoChannel.getWidth(), videoChannel.getHeight(), mMemberView.getWidth(), mMemberView.getHeight());
            mMemberView.setChannelInfo(title);
            mMemberView.setResolutionInfo(detail);
        }
    };

    /**
     * Without annotate info this returns an empty member. With info it returns the member found by
     * the annotator's id, or, if the lookup returns null, a new member carrying only that user id.
     */
    private MeetingMember getWhiteboardInfo() {
        MeetingMember member = new MeetingMember();
        k5.LogUtil.debug(TAG, "whiteboardInfo:" + mAnnotateInfo);
        if (mAnnotateInfo != null) {
            int annotateUserId = mAnnotateInfo.getUserId();
            member.setUserId(annotateUserId);
            MeetingMember findUser = mMemberAction.findMemberById(annotateUserId);
            k5.LogUtil.debug(TAG, "findUsers:" + annotateUserId + " result:" + findUser);
            if (findUser != null) {
                member = findUser;
            }
        }
        k5.LogUtil.debug(TAG, "getDisplayName:" + member);
        return member;
    }

    @Override
    public void setChooseHelper(gj.ChooseHelper chooseHelper) {

    }

    /**
     * The member depends on video type: LOCAL uses the current call's self member, REMOTE uses the
     * bound model, and share or waiting types hide the icon. Any other type (e.g. WHITEBOARD)
     * leaves member null and also hides it. Display priority is audio occupied, then muted, then
     * speaking, then plain unmuted.
     */
    private void updateMicView() {
        MeetingMember member = null;
        boolean isMicMute = false;
        BaseVideoSession.VideoType type = mMemberView.getVideoType();
        logI("updateMicView", "VideoType = " + type);
        if (type == BaseVideoSession.VideoType.LOCAL) {
            member = getActiveCall().getMeeting().getSelfMember();
            if (member == null) {
                mMemberView.hideMicIcon();
                return;
            }
            boolean isMicOn = member.isMicOn();
            isMicMute = !isMicOn;
        } else if (type == BaseVideoSession.VideoType.REMOTE) {
            member = mMemberModel;
            isMicMute = !member.isMicOn();
        } else if (type == BaseVideoSession.VideoType.SHARE_WAITING ||
                (type == BaseVideoSession.VideoType.REMOTE_WAITING) ||
                (type == BaseVideoSession.VideoType.SHARE) ||
                (type == BaseVideoSession.VideoType.SHARE_SELF_PROJECTION)) {
            mMemberView.hideMicIcon();
            return;
        }

        if (member == null) {
            mMemberView.hideMicIcon();
            return;
        }
        logI("updateMicView", "isMicMute = " + isMicMute + ", AudioOccupyType = " + member.getAudioOccupyType() + ", UserId = " + member.getUserId());
        if (member.getAudioOccupyType() != 0) {
            mMemberView.showAudioOccupied();
        } else if (isMicMute) {
            mMemberView.setMicMute(true);
        } else {
            // Speaking comes from the current call state's speaking id set, e.g. an unmuted user
            // 42 present in that set gets showSpeaking.
            if (getActiveCall().getState().getSpeakingIds().contains(member.getUserId())) {
                mMemberView.showSpeaking();
            } else {
                mMemberView.setMicMute(false);
            }
        }
    }

    private void updateName(MeetingMember data) {
        updateName(data, true);
    }

    /**
     * Moves the statistic callback from the old id to the new one, using the view's current video
     * type; equal ids change nothing.
     */
    private void updateStatisticCallBack(int oldUserId, int newUserId) {
        if (newUserId != oldUserId) {
            //切换新的UserId
            unregisterPerformanceStatisticCallBack(oldUserId, mMemberView.getVideoType());
            registerPerformanceStatisticCallBack(newUserId, mMemberView.getVideoType());
        }
    }

    /**
     * Video counts as muted when the member's video is disabled or unavailable, the local camera
     * is muted, sharing is paused, or projection is running. When muted, the name goes in the
     * centre: status text for view type 0, large name for type 1, or an empty string if
     * showCenterName is false. When video is live, the name is hidden only when audio is not
     * occupied. setDisplayName runs in every non-null case.
     */
    private void updateName(MeetingMember data, boolean showCenterName) {
        if (data == null) {
            return;
        }
        Logger2.info(TAG, "updateName", "showCenterName = " + showCenterName);

        boolean isCameraMuted;
        boolean isSelfShareMuted = mApi.getMeeting().isSharePaused();
        boolean isVideoMute;

        // True while a projection is running for the current meeting id.
        boolean statPaused = nb.ProjectionManager.getInstance().isProjecting(ChatSessionManager.getInstance().getCurrentMeetingId());
        // Only the local tile takes the camera's mute state into account.
        if (mMemberView.getVideoType() == BaseVideoSession.VideoType.LOCAL) {
            isCameraMuted = CameraManager.getInstance().isVideoMuted();
        } else {
            isCameraMuted = false;
        }

        if (!data.isVideoEnabled() || !data.isVideoAvailable() || isCameraMuted || isSelfShareMuted || statPaused) {
            isVideoMute = true;
        } else {
            isVideoMute = false;
        }
        Logger2.info(TAG, "updateName", "isVideoMute = " + isVideoMute + ", ViewType = " + mMemberView.getViewType());
        //视频禁用 / 共享暂停 / 音视频不可用时显示名字
        if (isVideoMute) {
            if (mMemberView.getViewType() == 0) {
                mMemberView.setStatusText(showCenterName ? data.getDisplayName() : "", false);
            } else if (mMemberView.getViewType() == 1) {
                mMemberView.setLargeName(showCenterName ? data.getDisplayName() : "");
            }
        } else {
            if (data.getAudioOccupyType() == 0) {
                mMemberView.hideName();
            }
        }
        mMemberView.setDisplayName(data.getDisplayName());
    }

    @Override
    public void bindMemberInfo(MeetingMember memberModel) {
        int oldUserId = mMemberModel.getUserId();
        mMemberModel = memberModel;
        updateStatisticCallBack(oldUserId, mMemberModel.getUserId());
    }

    @Override
    public synchronized void initialize(MemberView memberView, String tag) {
        mMemberView = memberView;
        TAG = TextUtils.isEmpty(tag) ? TAG : (TAG + '_' + tag);
        mMemberAction = new b7.MemberAction();
        int currentId = AppConfig.getInstance().getLocalId();
        mApi = ChatSessionManager.getInstance().getSession(currentId);
        ChatSessionManager.getInstance().addMeetingListener(mMeetingListener);
        CameraManager.getInstance().addEventListener(mCameraEvent);
        ChatSessionManager.getInstance().addMediaListener(mMediaListener);
        AnnotateManager annotateManager = AnnotateManager.INSTANCE;
        // Current annotate info is read before the listener is added, so a sharing already in
        // progress is shown on the first refresh.
        mAnnotateInfo = annotateManager.getChannel().getAnnotateInfo();
        annotateManager.getChannel().addListener(mAnnotateChannelListener);
    }

    @Override
    public void refresh(boolean immediate) {
        if (!mMemberView.isActive()) {
            return;
        }
        if (immediate) {
            updateCurrentViews();
        } else {
            mRefreshUITask.post(false, null,
                    true);
        }
    }

    /**
     * Neutral state for video types with no dedicated refresh; border and feedback differ between
     * view type 0 and view type 1.
     */
    public void refreshDefault() {
        mMemberView.clearStatus();
        mMemberView.hideName();
        updateMicView();
        mMemberView.hideHostTag();
        mMemberView.hideExtra();
        mMemberView.setTranslationVisibility(false);
        boolean isDisplayFlagEnabled = AppConfig.getInstance().getSettings().getFeatures().isDisplayFlagEnabled();
        mMemberView.updateIndicators(false, false, isDisplayFlagEnabled);
        if (mMemberView.getViewType() == 0) {
            mMemberView.setBorderViewVisible(false);
            mMemberView.setFeedbackType(MeetingFeedbackType.CANCEL);
        } else if (mMemberView.getViewType() == 1) {
            mMemberView.setBorderViewVisible(mMemberView.isBorderVisible());
            mMemberView.setFeedbackType(MeetingFeedbackType.INVALID);
        }
    }

    /**
     * In view type 1 the centre name is shown only if the local user is sending a whiteboard, the
     * user count is not 1, audio incentive for an audience member applies, or main-room share is
     * being received. For example, a count of 1 with all other flags false gives an empty centre
     * name. In view type 0 the centre name is always shown.
     */
    public void refreshLocalUI() {
        mMemberView.clearStatus();
        MeetingMember member = getActiveCall().getMeeting().getSelfMember();
        logI("refreshLocalUI", "UserId = " + member.getUserId() + ", DisplayName = " + member.getDisplayName());
        boolean isHost = false;
        boolean isInterpreter = false;
        boolean showCenterName = true;
        if (mMemberView.getViewType() == 1) {
            int viewSize = ChatSessionManager.getInstance().getCurrentCall().getMeeting().getMemberStatistic().getUserCount();
            boolean isSharing = mApi.getMeeting().isMainRoomShareRecvStart();
            boolean selfAudioIncentive = mApi.getMeeting().getRole().equals(MeetingMemberRole.AUDIENCE)
                    &&
                    nf.ConfigManager.getInstance().getAudioIncentiveShowSelf();
            logI("refreshLocalUI", "WhiteboardSending = " + member.isWhiteboardSending() + ", userCount = " + viewSize + ", audioIncentiveShowSelf = " + selfAudioIncentive);
            showCenterName = member.isWhiteboardSending() || (viewSize != 1) || selfAudioIncentive || isSharing;
        }
        updateName(member, showCenterName);

        updateMicView();

        // The host tag covers both HOST and CO_HOST roles.
        isHost = MeetingMemberRole.HOST.equals(member.getRole()) || MeetingMemberRole.CO_HOST.equals(member.getRole());

        if (isHost) {
            mMemberView.showHostTag();
        } else {
            mMemberView.hideHostTag();
        }

        isInterpreter = member.isInterpreter();
        mMemberView.setTranslationVisibility(isInterpreter);
        mMemberView.setFeedbackType(member.getFeedbackType());

        boolean isDisplayFlagEnabled = AppConfig.getInstance().getSettings().getFeatures().isDisplayFlagEnabled();

        // The first flag is false outside sharing; the second is true when the member has a
        // non-zero parent user id.
        mMemberView.updateIndicators(false, member.getParentUserId() != 0,
                isDisplayFlagEnabled);

        if (mMemberView.getViewType() == 0) {
            //普通模式背景框
            mMemberView.setBorderViewVisible(getIsAudioIncentive(member));
        }
        logI("refreshLocalUI", "isHost = " + isHost + ", isInterpreter = " + isInterpreter + ", FeedbackType = " + member.getFeedbackType()
                + ", ParentUserId = " + member.getParentUserId() + ", IsAudioIncentive = " + getIsAudioIncentive(member));
    }

    /**
     * Same steps as refreshLocalUI, but for the bound model, with updateName always showing the
     * centre name.
     */
    public void refreshRemoteUI() {
        logI("refreshRemoteUI", "UserId = " + mMemberModel.getUserId() + ", DisplayName = " + mMemberModel.getDisplayName());
        boolean isHost = false;
        boolean isInterpreter = false;
        mMemberView.clearStatus();
        updateName(mMemberModel);
        updateMicView();

        isHost = MeetingMemberRole.HOST.equals(mMemberModel.getRole()) || MeetingMemberRole.CO_HOST.equals(mMemberModel.getRole());
        if (isHost) {
            mMemberView.showHostTag();
        } else {
            mMemberView.hideHostTag();
        }

        isInterpreter = mMemberModel.isInterpreter();
        boolean isDisplayFlagEnabled = AppConfig.getInstance().getSettings().getFeatures().isDisplayFlagEnabled();

        mMemberView.setTranslationVisibility(isInterpreter);
        mMemberView.setFeedbackType(mMemberModel.getFeedbackType());
        mMemberView.updateIndicators(false, mMemberModel.getParentUserId() != 0,
                isDisplayFlagEnabled);

        if (mMemberView.getViewType() == 0) {
            //普通模式有背景框
            mMemberView.setBorderViewVisible(getIsAudioIncentive(mMemberModel));
        }

        logI("refreshRemoteUI", "isHost = " + isHost + ", isInterpreter = " + isInterpreter + ", FeedbackType = " + mMemberModel.getFeedbackType()
                + ", ParentUserId = " + mMemberModel.getParentUserId() + ", IsAudioIncentive = " + getIsAudioIncentive(mMemberModel));
    }

    /**
     * Placeholder for a remote member not yet available: waiting text, with tags, extras, border
     * and translation cleared.
     */
    public void refreshRemoteWaitingUI() {
        mMemberView.clearStatus();
        mMemberView.setStatusText(h5.AppContext.getString(StringRes.waiting_text), true);

        updateMicView();
        mMemberView.hideHostTag();
        mMemberView.hideExtra();
        mMemberView.setBorderViewVisible(false);
        mMemberView.setFeedbackType(MeetingFeedbackType.CANCEL);
        mMemberView.setTranslationVisibility(false);
    }

    /**
     * True only when the member's mic is on and the id matches the newest audio-incentive id in
     * the default session, e.g. mic on and both ids 7.
     */
    public boolean getIsAudioIncentive(MeetingMember member) {
        if (member.isMicOn() &&
                ChatSessionManager.getDefaultSession().getState().getNewestAudioIncentiveId() == member.getUserId()) {
            return true;
        }
        return false;
    }

    /**
     * The name comes from the bound model, or from the annotator via getWhiteboardInfo when the
     * model's display name is empty. With the display flag off, the sharing suffix is appended and
     * the centre name hidden; with it on, a visible border selects the projection formats and
     * otherwise plain share text is used.
     */
    public void refreshShareUI() {
        logI("refreshShareUI", "UserId = " + mMemberModel.getUserId() + ", DisplayName = " + mMemberModel.getDisplayName());
        mMemberView.clearStatus();
        updateMicView();
        mMemberView.hideHostTag();
        mMemberView.setTranslationVisibility(false);

        MeetingMember data = !TextUtils.isEmpty(mMemberModel.getDisplayName()) ? mMemberModel : getWhiteboardInfo();
        String displayName = data.getDisplayName();

        boolean displayFlagEnabled = AppConfig.getInstance().getSettings().getFeatures().isDisplayFlagEnabled();

        if (!displayFlagEnabled) {
            displayName = displayName + h5.AppContext.getString(StringRes.SHARING_SUFFIX);
            mMemberView.hideName();
            mMemberView.setDisplayName(displayName);
        } else {
            if (mMemberView.isBorderVisible()) {
                String format = h5.AppContext.getString(StringRes.share_projection_format, displayName);
                mMemberView.setStatusText(format, true);
                String name = h5.AppContext.getString(StringRes.share_projection_name_format, displayName);
                mMemberView.setDisplayName(name);
            } else {
                //显示共享
                String text = h5.AppContext.getString(StringRes.share_plain_text);
                mMemberView.setStatusText(text, true);
                mMemberView.setDisplayName(text);
            }
        }

        mMemberView.setFeedbackType(MeetingFeedbackType.CANCEL);
        // The first indicator flag is true here, unlike the non-share refresh methods.
        mMemberView.updateIndicators(true, mMemberModel.getParentUserId() != 0,
                displayFlagEnabled);

        if (mMemberView.getViewType() == 0) {
            mMemberView.setBorderViewVisible(false);
        }
    }

    /**
     * Waiting state for a share stream: name, host tag, border and translation hidden, and the
     * waiting indicator shown.
     */
    public void refreshShareWaitingUI() {
        mMemberView.hideName();
        updateMicView();
        mMemberView.hideHostTag();
        mMemberView.setBorderViewVisible(false);
        mMemberView.setFeedbackType(MeetingFeedbackType.CANCEL);
        mMemberView.showWaiting();
        mMemberView.setTranslationVisibility(false);
    }

    @Override
    public synchronized void unInitialize() {
        if (mMemberAction != null) {
            mMemberAction.release();
        }
        mRefreshUITask.cancel();
        AnnotateManager.INSTANCE.getChannel().removeListener(mAnnotateChannelListener);
        ChatSessionManager.getInstance().removeMeetingListener(mMeetingListener);
        ChatSessionManager.getInstance().removeMediaListener(mMediaListener);
        CameraManager.getInstance().removeEventListener(mCameraEvent);
    }

    @Override
    public void registerPerformanceStatisticCallBack(int sourceId, BaseVideoSession.VideoType videoType) {
        PerformanceStatistic.INSTANCE.registerCallBack(sourceId, videoType, mStatisticCallBack);
    }

    @Override
    public void unregisterPerformanceStatisticCallBack(int sourceId, BaseVideoSession.VideoType videoType) {
        PerformanceStatistic.INSTANCE.unregisterCallBack(sourceId, videoType, mStatisticCallBack);
    }

    /**
     * isSharing is set for the WHITEBOARD, SHARE and SHARE_SELF_PROJECTION types only; any type
     * not listed falls through to refreshDefault.
     */
    public void updateCurrentViews() {
        if (!this.mMemberView.isActive()) {
            return;
        }
        logI("updateCurrentViews", "VideoType = " + this.mMemberView.getVideoType());
        boolean isSharing = false;
        switch (this.mMemberView.getVideoType()) {
            case LOCAL:
                this.refreshLocalUI();
                break;
            case WHITEBOARD:
            case SHARE:
            case SHARE_SELF_PROJECTION:
                isSharing = true;
                this.refreshShareUI();
                break;
            case REMOTE:
                this.refreshRemoteUI();
                break;
            case SHARE_WAITING:
                this.refreshShareWaitingUI();
                break;
            case REMOTE_WAITING:
                this.refreshRemoteWaitingUI();
                break;
            default:
                this.refreshDefault();
                break;
        }
        // The audio-occupied type comes from the bound model, but the self member's value wins
        // when the bound member is the local user. The speaker name shows only when not sharing
        // and the type is non-zero, in the style set by view type 0 or 1.
        int audioOccupyType = mMemberModel.getAudioOccupyType();
        MeetingMember self = mApi.getMeeting().getSelfMember();
        if (self.getUserId() == mMemberModel.getUserId()) {
            audioOccupyType = self.getAudioOccupyType();
        }
        Logger2.info(TAG, "updateCurrentViews", "isReceivingShare = " + isSharing +
                ", AudioOccupyType = " + audioOccupyType);
        if (isSharing || audioOccupyType == 0) {
            this.mMemberView.hideSpeakerName();
        } else if (this.mMemberView.getViewType() == 0) {
            this.mMemberView.showSpeakerName(this.mMemberModel.getDisplayName());
        } else if (this.mMemberView.getViewType() == 1) {
            this.mMemberView.showSpeakerNameLarge(this.mMemberModel.getDisplayName());
        }
    }

    @Override
    public MeetingMember getMemberInfo() {
        return mMemberModel;
    }

    /**
     * Looked up again on every call, unlike mApi, which is fixed in initialize.
     */
    private CallSession getActiveCall() {
        return ChatSessionManager.getInstance().getCurrentCall();
    }

    /**
     * Wraps the view's display id in brackets, e.g. display id 3 gives "[3]".
     */
    private String getDisplayPrefix() {
        String PrefixFormat = "[";
        return (PrefixFormat + mMemberView.getDisplayId() + "]");
    }

    private boolean isSelf(int userId) {
        return mLayoutComponent.getIsSelf(userId);
    }

    private void logE(String funcName, String msg) {
        Logger2.error(TAG, funcName, getDisplayPrefix() + msg);
    }

    /**
     * Adds the display-id prefix so log lines from different tiles can be told apart.
     */
    private void logI(String funcName, String msg) {
        Logger2.info(TAG, funcName, getDisplayPrefix() + msg);
    }
}
