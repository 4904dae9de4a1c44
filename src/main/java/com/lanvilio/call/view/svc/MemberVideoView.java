/*
 * Displays one conference participant as a video tile with overlay indicators: display name,
 * presenter label, mic and speaker mute icons, a centred name or no-video placeholder when video
 * is off, a border that marks the active speaker, and an optional resolution and frame-rate
 * readout. Construction inflates the overlays, adds the border and a video container, and
 * registers call, conference and media listeners, which stay registered until release() is called.
 * Nearly every state change ends in refreshUI(), which branches on the container's video type
 * (SHARE, LOCAL or anything else) to set each overlay. In small-size mode most overlays are hidden
 * and frame-ratio changes are forwarded to a MemberEventListener.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vc.sdk.MediaFilter;
import com.vc.sdk.PermissionRole;
import com.vc.sdk.RoomMember;
import com.vc.sdk.RoomSharerType;
import com.vc.sdk.VideoChannelStats;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.listener.CallLsnrAdapter;
import com.lanvilio.ylservice.listener.ConferenceLsnrAdapter;
import com.lanvilio.ylservice.listener.ICallListener;
import com.lanvilio.ylservice.listener.IConferenceListener;
import com.lanvilio.ylservice.listener.IMediaListener;
import com.lanvilio.ylservice.listener.MediaLsnrAdapter;
import com.lanvilio.ylservice.model.CallSession;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.service.meeting.ylservice.model.VideoSession;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

public class MemberVideoView extends FrameLayout {
    private static final String TAG = "MemberVideoView";
    private ViewGroup mLockView;
    private ViewGroup mRootView;
    private TextView mTvName;
    private TextView mTvRoleName;
    private ImageView mIvMicMute;
    private ImageView mIvSpeakerMute;
    private TextView mTvCenterName;
    private TextView mTvResolutionFps;
    private NoVideoView mVideoMuteView;
    private VideoContainerView mVideoContainerView;

    /**
     * Starts true. It is updated from the camera-mute state in the LOCAL branch of refreshUI and
     * from the video ingress filter in setVideoOff, but it keeps its old value when that filter is
     * MEDIA_FILTER_INVALID.
     */
    private boolean mIsVideoOff = true;
    private boolean mIsMicOff = false;
    private boolean mIsSpeakerOff = false;
    /**
     * Changed only by setFullScreen; when true, updateCenterNameText uses the largest text size
     * whatever the size mode.
     */
    private boolean mIsFullScreenMode = false;
    /**
     * When true, border colour changes and the stats readout are skipped and refreshUI runs a
     * reduced overlay pass. setIsSmallSizeMode sets it without refreshing; onSwitchSizeMode
     * toggles it and refreshes.
     */
    private boolean mIsSmallSizeMode;

    /**
     * Written only for non-empty names, so an empty name hides the label while getUserName still
     * returns the previous name.
     */
    private String mUserName;

    //边界View
    private BorderView mBorderView;
    /**
     * Fixed at construction. It selects WhiteBoardContainerView, and makes setVideoOff hide the
     * video-off indicator while a whiteboard is being received.
     */
    private boolean mAsTheShareContainer;
    /**
     * Last member passed to refreshUI; every listener callback refreshes with this stored object,
     * and it may be null.
     */
    private RoomMember mRoomMember;
    private MemberEventListener mEventListener;

    public MemberVideoView(Context context) {
        this(context, false);
    }

    public MemberVideoView(Context context, boolean asTheShareContainer) {
        this(context, null, asTheShareContainer);
    }

    public MemberVideoView(Context context, AttributeSet attrs, boolean asTheShareContainer) {
        this(context, attrs, 0, asTheShareContainer);
    }

    public MemberVideoView(Context context, AttributeSet attrs, int defStyleAttr, boolean asTheShareContainer) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before init(), because init() picks the container class from it.
        mAsTheShareContainer = asTheShareContainer;
        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this view itself, so later lookups through
        // mRootView search the inflated children.
        mRootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_member_video_view, this, true);
        mBorderView = new BorderView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mBorderView.setLayoutParams(layoutParams);
        // Added after the inflated overlays, so the border draws above them.
        addView(mBorderView);
        if (mAsTheShareContainer) {
            mVideoContainerView = new WhiteBoardContainerView(getContext(), null);
        } else {
            mVideoContainerView = new VideoContainerView(getContext(), null);
        }
        // the video container sits below the overlay views
        addView(mVideoContainerView, 0);
        mTvCenterName = mRootView.findViewById(R.id.tv_center_name);
        mVideoMuteView = mRootView.findViewById(R.id.video_mute_view);
        mTvName = mRootView.findViewById(R.id.tv_name);
        mTvRoleName = mRootView.findViewById(R.id.tv_role_name);
        mIvMicMute = mRootView.findViewById(R.id.iv_mic_mute);
        mIvSpeakerMute = mRootView.findViewById(R.id.iv_speaker_mute);
        mTvResolutionFps = findViewById(R.id.tv_resolution_fps);

        // These registrations are undone only in release(); a tile dropped without release stays
        // registered with the services.
        ServiceManager.getCallService().addConferenceListener(mConferenceListenerAdapter);
        ServiceManager.getCallService().addCallListener(mCallListenerAdapter);
        ServiceManager.getMediaService().addMediaListener(mMediaLsnrAdapter);
        mLockView = mRootView.findViewById(R.id.lock_view);
        // The setting is read once, at construction. When it is on, the readout is filled at once
        // and then refreshed every 1000 ms by refreshTask until release().
        if (ServiceManager.getSettingsService().isResolutionFpsOpen()) {
            mTvResolutionFps.setVisibility(VISIBLE);
            showResolutinoFpsView();
            mHandler.postDelayed(refreshTask, 1000);
        }

    }

    public void setCoopHideMode(boolean hideMode) {
        // Does nothing unless this tile was built as a share container.
        if (mVideoContainerView instanceof WhiteBoardContainerView) {
            ((WhiteBoardContainerView) mVideoContainerView).setCoopHideMode(hideMode);
        }
    }

    public void setEventListener(MemberEventListener eventListener) {
        mEventListener = eventListener;
    }

    public VideoContainerView getVideoContainerView() {
        return mVideoContainerView;
    }

    public float getSmallVideoFrameRatio() {
        // Non-zero only in small-size mode with a container; otherwise it returns 0.0f.
        return mIsSmallSizeMode ? (mVideoContainerView != null ? mVideoContainerView.getFrameRatio() : 0.0f) : 0.0f;
    }

    public UnitVideoView getSurface() {
        return mVideoContainerView != null ? mVideoContainerView.getSurface() : null;
    }

    public void setRoleNameView(boolean isVisible) {
        if (isVisible) {
            mTvRoleName.setVisibility(VISIBLE);
            mTvRoleName.setText(AppWrapper.getString(R.string.tk_conf_lock_presenter));
        } else {
            mTvRoleName.setVisibility(GONE);
        }
    }

    public void setBorderColor(boolean isSpeak) {
        // In small mode the border keeps whatever colour it last had.
        if (mIsSmallSizeMode) {
            return;
        }
        if (mBorderView != null) {
            mBorderView.setBorderColor(isSpeak ? R.color.tk_butn_dark_color : R.color.tk_gray_border);
        }
    }

    /**
     * Stores the member, then sets overlays by video type. SHARE hides all of them. LOCAL reads
     * name, role and mute state from the call and media services rather than from the argument.
     * Any other type needs a non-null member; a null member hides everything and returns before
     * the small-mode pass.
     */
    public void refreshUI(RoomMember roomMember) {
        mRoomMember = roomMember;
        if (getVideoType() == VideoSession.VideoType.SHARE) {
            setAllViewGone();
        } else if (getVideoType() == VideoSession.VideoType.LOCAL) {
            mTvRoleName.setVisibility(GONE);
            mIvSpeakerMute.setVisibility(GONE);
            // The LOCAL branch ignores roomMember and uses the service's current member, falling
            // back to the call session's display name.
            RoomMember curGetMember = ServiceManager.getCallService().curGetInfo();
            if (curGetMember != null) {
                // The presenter label appears for both PRESENTER and ORGANIZER roles.
                setRoleNameView(PermissionRole.PRESENTER.equals(curGetMember.getPermissionRole()) || PermissionRole.ORGANIZER.equals(curGetMember.getPermissionRole()));
                String displayName = curGetMember.getMemberInfo().getDisplayText();
                setUsername(displayName);
                mTvCenterName.setText(displayName);
            } else {
                CallSession callSession = ServiceManager.getCallService().getSession();
                // A null session passes an empty string, which hides the name label.
                setUsername(callSession != null ? callSession.getDisplayName() : "");
                setRoleNameView(false);
            }

            setMicOff(ServiceManager.getMediaService().isMicMute());
            mIsVideoOff = ServiceManager.getMediaService().isCameraMute();
            // With video subscription support, video-off is shown as the centred name; without it,
            // the no-video placeholder is used.
            if (ServiceManager.getCallService().supportVideoSubscribe()) {
                mTvCenterName.setVisibility(mIsVideoOff ? VISIBLE : GONE);
                updateCenterNameText();
            } else {
                mVideoMuteView.setVisibility(mIsVideoOff ? VISIBLE : GONE);
            }
        } else {
            if (roomMember == null) {
                YLog.e(TAG, "refreshUI: roomMember=" + roomMember);
                setAllViewGone();
                return;
            }
            setRoleNameView(PermissionRole.PRESENTER.equals(roomMember.getPermissionRole()) || PermissionRole.ORGANIZER.equals(roomMember.getPermissionRole()));
            setUsername(roomMember.getMemberInfo().getDisplayText());
            // A BLOCK audio ingress filter means the member's microphone audio is blocked; a BLOCK
            // egress filter drives the speaker icon instead.
            setMicOff(MediaFilter.BLOCK.equals(roomMember.getAudioIngressFilter()));
            setSpeakerOff(MediaFilter.BLOCK.equals(roomMember.getAudioEgressFilter()));
            setVideoOff(roomMember);
            YLog.i(TAG, "refreshUI: videoType=" + getVideoType() + " vid=" + getVid() + " userName=" + getUserName());
        }
        // Runs after the full pass and overrides it: everything is hidden, then only the mic icon
        // and the video-off indicator are restored.
        if (mIsSmallSizeMode) {
            refreshUiInSmallMode(roomMember);
        }
    }

    /**
     * Does not refresh; call refreshUI afterwards for the overlays to match.
     */
    public void setIsSmallSizeMode(boolean isSmallSizeMode) {
        mIsSmallSizeMode = isSmallSizeMode;
    }

    public boolean isSmallSizeMode() {
        return mIsSmallSizeMode;
    }

    public void onSwitchSizeMode() {
        mIsSmallSizeMode = !mIsSmallSizeMode;
        // The new mode goes to the container's z-order setting before the overlays are rebuilt
        // from the stored member.
        getVideoContainerView().setZOrderMediaOverlay(mIsSmallSizeMode);
        refreshUI(mRoomMember);
    }

    /**
     * Hides every overlay first, then restores only mute and video-off state. For LOCAL both come
     * from the media service; for other types a null member leaves everything hidden.
     */
    private void refreshUiInSmallMode(RoomMember roomMember) {
        if (getVideoType() == VideoSession.VideoType.SHARE) {
            setAllViewGone();
        } else if (getVideoType() == VideoSession.VideoType.LOCAL) {
            setAllViewGone();
            setMicOff(ServiceManager.getMediaService().isMicMute());
            setCenterNameViewVisibility(ServiceManager.getMediaService().isCameraMute());
        } else {
            setAllViewGone();
            if (roomMember != null) {
                setMicOff(MediaFilter.BLOCK.equals(roomMember.getAudioIngressFilter()));
                setVideoOff(roomMember);
            }
        }
    }

    public void setMicOff(boolean micOff) {
        mIsMicOff = micOff;
        mIvMicMute.setVisibility(mIsMicOff ? VISIBLE : GONE);
    }

    public void setSpeakerOff(boolean speakerOff) {
        mIsSpeakerOff = speakerOff;
        if (mIsSpeakerOff) {
            mIvSpeakerMute.setVisibility(VISIBLE);
        } else {
            mIvSpeakerMute.setVisibility(GONE);
        }
    }

    /**
     * Picks between the centred name and the no-video placeholder. Example: filter BLOCK, member
     * not sharing, subscription supported gives mIsVideoOff true and the centred name visible.
     * With UNBLOCK the name is hidden, and application or coop sharing hides the indicator
     * whatever the filter.
     */
    public void setVideoOff(RoomMember roomMember) {
        if (roomMember == null) {
            YLog.e(TAG, "setVideoOff: roomMember=" + roomMember);
            return;
        }
        YLog.i(TAG, "setVideoOff: curUserName=" + roomMember.getMemberInfo().getDisplayText() + " getVideoIngressFilter=" + roomMember.getVideoIngressFilter());
        boolean isInvalidAble = MediaFilter.MEDIA_FILTER_INVALID.equals(roomMember.getVideoIngressFilter());
        // The centred text is set on every call, so it is ready whenever the view is made visible.
        mTvCenterName.setText(roomMember.getMemberInfo().getDisplayText());
        updateCenterNameText();
        boolean supportVideoSubscribe = ServiceManager.getCallService().supportVideoSubscribe();
        // An invalid filter shows an indicator without touching mIsVideoOff; the centred name also
        // needs the conference to be initialised.
        if (isInvalidAble) {
            if (supportVideoSubscribe && ServiceManager.getCallService().conferenceIsInitialized()) {
                mTvCenterName.setVisibility(VISIBLE);
                updateCenterNameText();
            } else {
                mVideoMuteView.setVisibility(VISIBLE);
            }
        } else {
            mIsVideoOff = !MediaFilter.UNBLOCK.equals(roomMember.getVideoIngressFilter());
            // Shared content occupies the tile, so the video-off indicator is hidden even when the
            // member's camera is blocked.
            if (roomMember.getSharerState() == RoomSharerType.APPLICATION_SHARE
                    || roomMember.getSharerState() == RoomSharerType.COOP_SHARE
                    || (mAsTheShareContainer && ServiceManager.getCoopService().isReceivingWhiteBoard())) {
                if (supportVideoSubscribe) {
                    mTvCenterName.setVisibility(GONE);
                } else {
                    mVideoMuteView.setVisibility(GONE);
                }
            } else {
                if (supportVideoSubscribe) {
                    mTvCenterName.setVisibility(mIsVideoOff ? VISIBLE : GONE);
                    updateCenterNameText();
                } else {
                    mVideoMuteView.setVisibility(mIsVideoOff ? VISIBLE : GONE);
                }
            }
        }
    }

    /**
     * Only the indicator that matches the subscription mode is changed; the other one keeps its
     * current visibility.
     */
    public void setCenterNameViewVisibility(boolean isVisibility) {
        if (ServiceManager.getCallService().supportVideoSubscribe()) {
            mTvCenterName.setVisibility(isVisibility ? VISIBLE : GONE);
            updateCenterNameText();
        } else {
            mVideoMuteView.setVisibility(isVisibility ? VISIBLE : GONE);
        }
    }

    /**
     * Sizes are dimension resources applied in pixels: big when full screen, else small in
     * small-size mode, else middle.
     */
    public void updateCenterNameText() {
        if (mIsFullScreenMode) {
            mTvCenterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tk_member_big_textsize));
        } else {
            if (isSmallSizeMode()) {
                mTvCenterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tk_member_small_textsize));
            } else {
                mTvCenterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tk_member_middle_textsize));
            }
        }
    }

    public boolean isMicOff() {
        return this.mIsMicOff;
    }

    public boolean isVideoOff() {
        return this.mIsVideoOff;
    }

    /**
     * A non-empty name is always stored but shown only once the conference is initialised; null or
     * empty hides the label.
     */
    public void setUsername(String name) {
        if (TextUtils.isEmpty(name)) {
            mTvName.setVisibility(GONE);
        } else {
            mUserName = name;
            if (ServiceManager.getCallService().conferenceIsInitialized()) {
                mTvName.setVisibility(VISIBLE);
                mTvName.setText(name);
            } else {
                mTvName.setVisibility(GONE);
            }
        }
    }

    public void setFullScreen(boolean fullScreen) {
        // Removing any pending hide first means a timer left from an earlier call cannot hide the
        // lock view early.
        this.mHandler.removeCallbacks(this.hideNotice);
        mIsFullScreenMode = fullScreen;
        if (fullScreen) {
            this.mBorderView.setVisibility(GONE);
            this.mLockView.setVisibility(VISIBLE);
            // The lock view is shown for 3000 ms after entering full screen, then hideNotice hides
            // it.
            this.mHandler.postDelayed(this.hideNotice, 3000);

            updateCenterNameText();
        } else {
            this.mBorderView.setVisibility(VISIBLE);
            this.mLockView.setVisibility(GONE);
            updateCenterNameText();
        }
    }

    public void setBorderViewVisibility(int visibility) {
        this.mBorderView.setVisibility(visibility);
    }

    public void updateLayout(VideoSession.VideoType videoType) {
        if (mVideoContainerView != null) {
            mVideoContainerView.updateLayout(videoType);
        }
    }

    /**
     * Not called from init(); without it, type and frame-ratio changes never reach mEventListener.
     */
    public void addUnitVideoViewListener() {
        if (mVideoContainerView != null) {
            mVideoContainerView.addUnitVideoListener(this.mUnitVideoViewListener);
        }
    }

    public void setVideoTypeAndVid(VideoSession.VideoType videoType, int viewId) {
        if (mVideoContainerView != null) {
            YLog.i(TAG, "setVideoTypeAndVid: videoType=" + videoType + " vid=" + viewId + " userName=" + getUserName());
            // The layout is updated before the surface is tagged; getVid and getVideoType later
            // read these values back, and refreshUI branches on them.
            mVideoContainerView.updateLayout(videoType);
            mVideoContainerView.getSurface().setVid(viewId).setVideoType(videoType);
        }
    }

    /**
     * Releases the container, unregisters the three listeners added in init(), and stops the stats
     * refresh loop.
     */
    public void release() {
        if (mVideoContainerView != null) {
            mVideoContainerView.release();
        }
        ServiceManager.getCallService().removeConferenceListener(mConferenceListenerAdapter);
        ServiceManager.getCallService().removeCallListener(mCallListenerAdapter);
        ServiceManager.getMediaService().removeMeidiaListener(mMediaLsnrAdapter);

        mHandler.removeCallbacks(refreshTask);
    }

    public String getUserName() {
        return this.mUserName;
    }

    public int getVid() {
        if (mVideoContainerView != null) {
            return mVideoContainerView.getVid();
        }
        // -100 is returned when there is no container, just as getVideoType returns INVALID.
        return -100;
    }

    public VideoSession.VideoType getVideoType() {
        if (mVideoContainerView != null) {
            return mVideoContainerView.getVideoType();
        }
        return VideoSession.VideoType.INVALID;
    }

    /**
     * Covers only the text and icon overlays; the border, lock view and stats text are left as
     * they are.
     */
    public void setAllViewGone() {
        mTvRoleName.setVisibility(GONE);
        mTvName.setVisibility(GONE);
        mIvSpeakerMute.setVisibility(GONE);
        mIvMicMute.setVisibility(GONE);
        mTvCenterName.setVisibility(GONE);
        mVideoMuteView.setVisibility(GONE);
    }

    /**
     * LOCAL tiles refresh on any user change. Other tiles refresh only when their member's user
     * entity appears among the added or deleted members, so both loops can refresh once each.
     * Changed members are not examined, and the refresh uses the stored object, not the one from
     * the event.
     */
    private IConferenceListener mConferenceListenerAdapter = new ConferenceLsnrAdapter() {
        @Override
        public void onUserChange(ArrayList<RoomMember> addMembers,
                                 ArrayList<RoomMember> delMembers, ArrayList<RoomMember> changeMembers) {
            YLog.i(TAG, "onUserChange: mRoomMember=" + mRoomMember + " userName=" + getUserName());
            if (getVideoType() == VideoSession.VideoType.LOCAL) {
                refreshUI(mRoomMember);
                return;
            }
            if (mRoomMember != null) {
                for (RoomMember member : addMembers) {
                    if (mRoomMember.getUserEntity().equals(member.getUserEntity())) {
                        refreshUI(mRoomMember);
                        break;
                    }
                }
                for (RoomMember member : delMembers) {
                    if (mRoomMember.getUserEntity().equals(member.getUserEntity())) {
                        refreshUI(mRoomMember);
                        break;
                    }
                }
            }
        }

        @Override
        public void onOtherVideoIngressChange(RoomMember otherMember, MediaFilter oldEFilter, MediaFilter newOEFilter) {
            YLog.i(TAG, "onOtherVideoIngressChange: mRoomMember=" + mRoomMember + " userName=" + getUserName());
            // Ignores changes for other members and does nothing while no member is stored.
            if (mRoomMember == null || !mRoomMember.getUserEntity().equals(otherMember.getUserEntity())) {
                return;
            }
            refreshUI(mRoomMember);
        }

        @Override
        public void onCurVideoIngressChange(MediaFilter oldFilter, MediaFilter newFilter, boolean b) {
            YLog.i(TAG, "onCurVideoIngressChange: mRoomMember=" + mRoomMember + " userName=" + getUserName());
            // The current user's ingress change refreshes every tile, whatever its type or member.
            refreshUI(mRoomMember);
        }
    };

	private ICallListener mCallListenerAdapter = new CallLsnrAdapter(){

        @Override
        public void onAudioIncentiveId(int speakerId) {
            // The active speaker id is compared with the member's user entity converted through
            // Integer.valueOf; with no stored member, the border turns gray.
            boolean isSpeak = mRoomMember != null && speakerId == Integer.valueOf(mRoomMember.getUserEntity());
            setBorderColor(isSpeak);
        }

		@Override
		public void onAudioSpeakerId(List<Integer> speakerIds) {
			// A null list leaves the border unchanged rather than clearing the highlight.
			if (speakerIds == null) {
				YLog.i(TAG, "onSpeakChange: speakerIdList=" + speakerIds);
				return;
			}
			// The id is boxed, so contains compares by value with the listed Integer ids.
			boolean isSpeak = mRoomMember != null && speakerIds.contains(Integer.valueOf(mRoomMember.getUserEntity()));
			setBorderColor(isSpeak);
		}
	};

    /**
     * Camera or microphone mute changes refresh every tile with its stored member; only LOCAL
     * tiles read the media service's mute state.
     */
    private IMediaListener mMediaLsnrAdapter = new MediaLsnrAdapter() {

        @Override
        public void onCameraMuteChanged(boolean isMute) {
            YLog.i(TAG, "onCameraMuteChanged: mute=" + isMute + " mRoomMember=" + mRoomMember + " userName=" + getUserName());
            refreshUI(mRoomMember);
        }

        @Override
        public void onMicMuteChanged(boolean isMute) {
            refreshUI(mRoomMember);
        }
    };

    /**
     * Events are forwarded only in small-size mode with a listener set, and both callbacks report
     * the ratio from getSmallVideoFrameRatio.
     */
    private UnitVideoView.UnitVideoViewListener mUnitVideoViewListener = new UnitVideoView.UnitVideoViewListener() {
        @Override
        public void onSetVideoType(VideoSession.VideoType videoType) {
            if (MemberVideoView.this.mIsSmallSizeMode && MemberVideoView.this.mEventListener != null) {
                MemberVideoView.this.mEventListener.onSmallVideoTypeChanged(MemberVideoView.this.getSmallVideoFrameRatio());
            }
        }

        @Override
        public void onGetNewFrameRation(float frameRation) {
            if (MemberVideoView.this.mIsSmallSizeMode && MemberVideoView.this.mEventListener != null) {
                MemberVideoView.this.mEventListener.onSmallVideoFrameChanged(MemberVideoView.this.getSmallVideoFrameRatio());
            }
        }
    };

    /**
     * Bound to the main looper, so refreshTask and hideNotice run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            showResolutinoFpsView();
            // The task reschedules itself every 1000 ms; only release() removes it.
            mHandler.postDelayed(refreshTask, 1000);
        }
    };

    /**
     * Fills the readout from call statistics by video type. REMOTE searches the received video
     * channels, and SHARE the received share channels, for an id equal to this tile's vid; LOCAL
     * uses the send channel. A 1280 by 720 stream, for example, shows 1280*720 with its frame
     * rate. No match leaves the previous text in place.
     */
    public void showResolutinoFpsView() {
        // Small tiles skip the readout entirely.
        if (mIsSmallSizeMode) {
            return;
        }
        try {
            CallStatistic callStatistic = ServiceManager.getCallService().getCallStatistic();
            if (callStatistic == null) {
                YLog.e(TAG, "showResolutinoFpsView");
                return;
            }
            if (getVideoType() == VideoSession.VideoType.REMOTE) {
                List<VideoChannelStats> videoChannelStats = callStatistic.getAudioVideoMediaData().getVideo().getRecv();
                for (VideoChannelStats videoChannelStat : videoChannelStats) {
                    if (getVid() == videoChannelStat.getId()) {
                        String resolution = videoChannelStat.getWidth() + "*" + videoChannelStat.getHeight();
                        mTvResolutionFps.setText("分辨率：" + resolution + "  帧率：" + videoChannelStat.getFrameRate());
                        return;
                    }
                }
            } else if (getVideoType() == VideoSession.VideoType.SHARE) {
                List<VideoChannelStats> videoChannelStats = callStatistic.getShareMediaData().getRecv();
                for (VideoChannelStats videoChannelStat : videoChannelStats) {
                    if (getVid() == videoChannelStat.getId()) {
                        String resolution = videoChannelStat.getWidth() + "*" + videoChannelStat.getHeight();
                        mTvResolutionFps.setText("分辨率：" + resolution + "  帧率：" + videoChannelStat.getFrameRate());
                        return;
                    }
                }
            } else if (getVideoType() == VideoSession.VideoType.LOCAL) {
                VideoChannelStats videoChannelStat = callStatistic.getAudioVideoMediaData().getVideo().getSend();
                String resolution = videoChannelStat.getWidth() + "*" + videoChannelStat.getHeight();
                mTvResolutionFps.setText("分辨率：" + resolution + "  帧率：" + videoChannelStat.getFrameRate());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable hideNotice = new Runnable() {

        @Override
        public void run() {
            // Only hides the lock view; it is posted by setFullScreen when entering full screen.
            mLockView.setVisibility(GONE);
        }
    };

    /**
     * Both callbacks receive the ratio from getSmallVideoFrameRatio, and they are invoked only
     * while the tile is in small-size mode.
     */
    public interface MemberEventListener {
        void onSmallVideoTypeChanged(float frameRation);

        void onSmallVideoFrameChanged(float frameRation);
    }

}
