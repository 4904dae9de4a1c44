/*
 * Adapts app-side singletons into the data and hooks the meeting layout module asks for: call
 * state, members and roles, shares, video subscriptions and layout entities. Most methods delegate
 * either to one of two helpers held per instance, MemberAction for member and role queries and
 * MeetingAction for sharers, layout entities and audio incentive ids, or to AppConfig,
 * ChatSessionManager, LayoutManagerHolder and DoubleViewHelper. Several hooks are empty or return
 * fixed values. Nothing beyond the two helpers is stored here.
 */
package com.lanvilio;

import android.text.TextUtils;
import android.view.MotionEvent;

import meetingaction.MeetingAction;
import meetingaction.MemberAction;

import com.lanvilio.core.data.DeviceLevelEntity;
import com.lanvilio.meeting.trigger.MeetingLayoutTrigger;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollCallInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SimpleMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.PersonalLayoutEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollCallLayoutEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RoleServerPollEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEvent;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.FacePipWindowInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SignalLevelEntity;
import com.lanvilio.ylmodulemeetinglayout.LayoutCallUiState;
import com.lanvilio.ylmodulemeetinglayout.ProcessState;
import com.lanvilio.ylmodulemeetinglayout.interf.impl.DefaultMeetingLayoutComponentImpl;
import com.lanvilio.ylmodulemeetinglayout.new_layout.base.LayoutManager;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse;
import com.lanvilio.yltvcommon.abs.call.model.CallUiState;

import fj.LayoutMode;
import fj.LayoutRequest;
import fj.LayoutResponse;

import callback.ResultCallback;
import com.lanvilio.base.utils.ErrorInfo;

import j8.LayoutManagerHolder;

import java.util.List;

import layoutapi.LayoutManagerApi;
import layoutapi.LayoutTriggerBinder;

import logging.Logger2;

import videosubscribe.SubscribeInfo;

import com.lanvilio.core.AppConfig;

import mj.LayoutPage;

import session.ChatSessionManager;

import preview.LocalPreviewManager;

import org.lanvilio.projection.ProjectionManager;
import org.lanvilio.video.VideoEngine;

import assist.AssistOverlayController;
import assist.AssistOverlayHost;

import assistimpl.AssistOverlayControllerImpl;

import memberutil.MeetingMemberUtil;

import pages.FloatLayoutPage;
import pages.PipGalleryPage;

import device.DevicePerformanceHelper;

import doubleview.DoubleViewHelper;

import callback.DataCallback;

public class MeetingLayoutComponentImpl extends DefaultMeetingLayoutComponentImpl {

    /**
     * Tag for the Logger2 calls in this class.
     */
    private static String TAG = "MeetingLayoutComponentImpl";
    private MemberAction meetingMemberInfo = new MemberAction();
    private MeetingAction meetingAction = new MeetingAction();

    @Override
    public LayoutCallUiState getCallUiState() {
        CallUiState callState = AppConfig.getInstance().getCallState();
        LayoutCallUiState uiState = LayoutCallUiState.IDLE;
        switch (callState) {
            case IDLE:
                uiState = LayoutCallUiState.IDLE;
                break;
            case PHONE: {
                uiState = LayoutCallUiState.PHONE;
                break;
            }
            case MEETING: {
                uiState = LayoutCallUiState.MEETING;
                break;
            }
            default: {
                uiState = LayoutCallUiState.IDLE;
                break;
            }
        }
        return uiState;
    }

    @Override
    public LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> getCurrentLayoutMode() {
        LayoutManager layoutManager = LayoutManagerHolder.getInstance().getManager();
        if (layoutManager == null) {
            return MeetingLayoutModeEnum.INVALID;
        }
        return layoutManager.getCurrentLayoutMode();
    }

    @Override
    public boolean getIsDoubleViewSwitched(int windowId) {
        return DoubleViewHelper.INSTANCE.isDoubleViewSwitched(windowId);
    }

    @Override
    public boolean getIsReversing(int speakerId) {
        return DoubleViewHelper.INSTANCE.isReversing(speakerId);
    }

    @Override
    public void setIsDoubleViewSwitched(boolean switched, int windowId) {
        DoubleViewHelper.INSTANCE.setDoubleViewSwitched(switched, windowId);
    }

    /**
     * Intentionally empty.
     */
    @Override
    public void pendingNotifyYmcSwitchDualScreen(boolean switched) {
    }

    /**
     * 当前会议中是否有共享流
     */
    @Override
    public boolean hasShare() {
        return meetingMemberInfo.hasShare();
    }


    @Override
    public boolean hasProjectionShare() {
        // 采集状态为1表示正在采集
        boolean isCapturing = ProjectionManager.getInstance().getCaptureState() == 1;
        // Logs on every call, so frequent polling produces frequent log lines.
        Logger2.i(TAG, "hasProjectionShare isCapturing " + isCapturing);
        return isCapturing;
    }

    @Override
    public int isMainRoomShareRecvStart() {
        if (ChatSessionManager.getCurrentSession().getRoom().getShareInfo().isMainRoomShareRecvStart()) {
            return ChatSessionManager.getCurrentSession().getMainRoomId();
        }
        return 0;
    }

    @Override
    public boolean isBreakoutRoom() {
        return !TextUtils.isEmpty(ChatSessionManager.getCurrentSession().getRoom().getShareInfo().getBreakoutRoomInfo().getRoomId());
    }

    @Override
    public boolean isInHardProjection() {
        return false;
    }

    @Override
    public ProcessState getProcess() {
        return ProcessState.MAIN;
    }

    /**
     * 获取共享者列表
     */
    @Override
    public List<MeetingMember> getSharers() {
        return meetingAction.getSharers();
    }

    /**
     * 获取布局描述
     */
    @Override
    public void getLayoutDescribe(String layoutId, DataCallback<MeetingLayoutCoorDataEntity> callback) {
        meetingAction.fetchLayoutDescribe(layoutId, callback);
    }

    /**
     * 获取互动成员列表
     */
    @Override
    public List<MeetingMember> getInteractiveMembers() {
        return meetingMemberInfo.getInteractiveMembers();
    }

    /**
     * 返回参与者成员列表
     */
    @Override
    public List<MeetingMember> getParticipantMembers() {
        return meetingMemberInfo.getParticipants();
    }

    /**
     * 获取自己的权限 自己是主持人
     */
    @Override
    public boolean getSelfIsHoster() {
        return meetingMemberInfo.isSelfHoster();
    }

    /**
     * 根据uid获取成员信息
     */
    @Override
    public MeetingMember findMember(int nUserID) {
        return meetingMemberInfo.getMember(nUserID);
    }

    @Override
    public List<MeetingMember> findMembers(List<Integer> nUserIDs) {
        return meetingMemberInfo.getMembers(nUserIDs);
    }

    /**
     * 自己的信息
     */
    @Override
    public MeetingMember getSelfInfo() {
        return meetingMemberInfo.getSelfInfo();
    }

    /**
     * 获取自己的权限 自己是观众
     */
    @Override
    public boolean getSelfIsAudience() {
        return meetingMemberInfo.isSelfAudience();
    }

    /**
     * 获取自己的权限 自己是与会者
     */
    @Override
    public boolean getSelfIsAttendee() {
        return meetingMemberInfo.isSelfAttendee();
    }

    /**
     * 该角色是否是主持人
     */
    @Override
    public boolean getIsHoster(MeetingMemberRole role) {
        return meetingMemberInfo.isHoster(role);
    }

    /**
     * 获取自己的角色
     */
    @Override
    public MeetingMemberRole getSelfRole() {
        return meetingMemberInfo.getSelfRole();
    }

    /**
     * 获取All simple members
     */
    @Override
    public List<SimpleMember> getAllSimpleMembers() {
        return meetingMemberInfo.getSimpleMembers();
    }

    /**
     * 获取聚光灯的uid列表
     */
    @Override
    public List<Integer> getSpotLightList() {
        return meetingMemberInfo.getSpotLightList();
    }

    /**
     * 是不是本地的uid
     */
    @Override
    public boolean getIsLocal(int nUserID) {
        return meetingMemberInfo.isLocal(nUserID);
    }

    /**
     * 是否正在接收共享
     */
    @Override
    public boolean getIsReceivingShare() {
        // Reads the main session, whereas most other queries here go through the current session.
        return ChatSessionManager.getMainSession().getShareInfo().getIsReceivingShare();
    }

    @Override
    public int getLocalUserId(int userId) {
        return meetingAction.getLocalUserId(userId);
    }

    /**
     * 是否是自己
     */
    @Override
    public boolean getIsSelf(int nUserID) {
        // Uses the same isLocal check as getIsLocal, so the two methods always agree.
        return meetingMemberInfo.isLocal(nUserID);
    }

    /**
     * 人脸聚焦
     */
    @Override
    public void setFaceFocusLayout(boolean enable) {
        ChatSessionManager.getCurrentSession().getRoom().getShareInfo().setFaceFocusLayout(enable);
    }

    /**
     * 人脸聚焦
     */
    @Override
    public boolean getUserFaceFocusEnable(int nUserID) {
        // The face-focus decision takes both the user id and the member info that
        // MeetingMemberUtil looks up for that id.
        return ChatSessionManager.getCurrentSession().getRoom().getShareInfo().
                isFaceFocusEnabled(nUserID, MeetingMemberUtil.getMemberInfo(nUserID));
    }

    @Override
    public boolean getIsAnnotatePanelOpen(boolean flag) {
        return false;
    }

    @Override
    public LocalPreviewManager getCurrentLocalPreMgr() {
        return LayoutManagerHolder.getInstance().getLocalPreMgr();
    }

    @Override
    public LayoutPage getFloatPage(String name, MeetingLayoutManager manager) {
        return new FloatLayoutPage(name, manager);
    }

    @Override
    public LayoutPage getPipAndGalleryPage(String name, MeetingLayoutManager manager) {
        return new PipGalleryPage(name, manager);
    }

    /**
     * 获取可用的语音激励id
     *
     * @return int
     */
    @Override
    public int getAvailableAudioIncentiveId() {
        return meetingAction.getAvailableAudioIncentiveId();
    }

    /**
     * 获取最近激励id
     *
     * @return int
     */
    @Override
    public int getNewestAudioIncentiveId() {
        return meetingAction.getNewestAudioIncentiveId();
    }


    /**
     * 获取预激励id
     *
     * @return int
     */
    @Override
    public int getPreAudioIncentiveId() {
        return meetingAction.getPreAudioIncentiveId();
    }


    /**
     * 获取点名信息实体
     */
    @Override
    public RollCallInfoEntity getRollCallInfoEntity() {
        return meetingMemberInfo.getRollCallInfo();
    }

    /**
     * 获取点名布局实体
     */
    @Override
    public RollCallLayoutEntity getRollCallLayoutEntity() {
        return meetingAction.getRollCallLayoutEntity();
    }

    @Override
    public <Req extends LayoutRequest, Resp extends LayoutResponse, PageUIModel> LayoutManagerApi<Req, Resp, PageUIModel> getMeetingLayoutManager() {
        return (LayoutManagerApi<Req, Resp, PageUIModel>) (LayoutManagerApi) LayoutManagerHolder.getInstance().getManager();
    }

    /**
     * 创建会议布局trigger
     */
    @Override
    public <Req extends LayoutRequest, Resp extends LayoutResponse, PageUIModel> LayoutTriggerBinder getMeetingTrigger(LayoutManagerApi<Req, Resp, PageUIModel> layoutManager) {
        // The manager must be a MeetingLayoutManager; any other LayoutManagerApi implementation
        // throws ClassCastException here.
        return new MeetingLayoutTrigger((MeetingLayoutManager) layoutManager);
    }

    /**
     * 获取个人布局信息
     */
    @Override
    public PersonalLayoutEntity getPersonalLayoutEntity() {
        return meetingAction.getPersonalLayoutEntity();
    }


    /**
     * 获取会议布局实体
     */
    @Override
    public MeetingEvent getMeetingLayoutEntity() {
        return meetingAction.getMeetingLayoutEntity();
    }


    /**
     * 获取角色轮巡实体
     */
    @Override
    public RoleServerPollEntity getRoleServerPollEntity() {
        return meetingAction.getRoleServerPollEntity();
    }


    /**
     * 是否显示头像
     */
    @Override
    public boolean getShowAvatar() {
        return meetingAction.isShowAvatar();
    }


    /**
     * 会议的id
     */
    @Override
    public int getResourceID() {
        return AppConfig.getInstance().getActiveMeetingId();
    }

    @Override
    public boolean isSupportMaskGray() {
        return VideoEngine.getInstance().isMaskGraySupported();
    }

    /**
     * 是否允许本地打开预览
     */
    @Override
    public boolean isLocalPreviewEnable() {
        return meetingAction.isLocalPreviewEnable();
    }


    @Override
    public void setCameraCollectionAndAiStatus() {

    }

    /**
     * 更新本地摄像头静音
     */
    @Override
    public void updateLocalCameraMute(List<Integer> observers) {
        // The observer ids are passed unchanged to MeetingAction.
        meetingAction.updateCameraMute(observers);
    }

    @Override
    public void setChooseMembers(int width, int height, List<MeetingMemberEntity> members) {

    }

    /**
     * 信号强度
     */
    @Override
    public void getRemoteSigalLevel(ResultCallback<List<SignalLevelEntity>, ErrorInfo> callback) {
        meetingAction.fetchRemoteSignal(callback);
    }

    /**
     * 订阅视频流
     */
    @Override
    public int setVideoSubscribe(List<? extends SubscribeInfo> videoInfos, List<Integer> userIds, boolean subscribe) {
        return AppConfig.getInstance().getCallService().getSubscriber().setVideoSubscribe(videoInfos, userIds, subscribe);
    }

    /**
     * 订阅共享流
     */
    @Override
    public int setShareSubscribe(List<? extends SubscribeInfo> shareInfos, List<Integer> userIds, boolean subscribe) {
        return AppConfig.getInstance().getCallService().getSubscriber().setShareSubscribe(shareInfos, userIds, subscribe);
    }

    @Override
    public int subscribeLocal(SubscribeInfo videoInfo) {
        return ChatSessionManager.getCurrentSession().getRoom().getSubscriber().subscribeLocal(videoInfo);
    }

    @Override
    public void switchPipContainerView(int position) {

    }

    /**
     * 是否隐藏对应的窗口的item
     */
    @Override
    public void setHideThumbnail(int i, boolean hide) {

    }

    /**
     * 打开摄像头
     */
    @Override
    public void openCameraByAvailable(ResultCallback<Void, ErrorInfo> callback) {
        // Opening the camera is delegated to AppConfig, which receives the caller's callback.
        AppConfig.getInstance().openCamera(callback);
    }

    @Override
    public boolean onVideoViewConsumeTouchEvent(int windowIndex, int itemIndex, float focus, MotionEvent event) {
        return false;
    }

    @Override
    public String getAssistDisplayClsName() {
        return "";
    }

    @Override
    public AssistOverlayController getAssistOverlayController(AssistOverlayHost host) {
        return new AssistOverlayControllerImpl(host);
    }

    @Override
    public boolean selfInLobby() {
        return meetingMemberInfo.isInLobby();
    }

    /**
     * 获取设备性能分级
     */
    @Override
    public DeviceLevelEntity getDevicePerformanceLevel() {
        return DevicePerformanceHelper.getLevel();
    }

    @Override
    public void stopProjection(final ResultCallback<Void, ErrorInfo> callback) {
    }

    @Override
    public void resumeProjection(final ResultCallback<Void, ErrorInfo> callback) {
    }

    @Override
    public int getProject() {
        return 2;
    }

    @Override
    public int getActiveMeetingId() {
        return AppConfig.getInstance().getActiveMeetingId();
    }

    @Override
    public FacePipWindowInfoEntity getFacePipWindowInfoEntity() {
        return meetingMemberInfo.getFacePipWindowInfo();
    }

    @Override
    public void pendingNotifyYmcLayoutChanged() {

    }
}
