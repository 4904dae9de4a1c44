/*
 * Owns one meeting session's media, share, member, chat dialog, private chat and chat handlers
 * plus statistics, and keeps them bound to a single session id. Unless the establish way is NONE,
 * the constructor creates and binds these handlers, registers two video sinks that forward frames
 * to FrameRenderer while a session id is set, and initializes the plugin manager.
 * resetByEstablishWay picks which handlers to start and refresh for the way the meeting was set
 * up. release stops everything and clears the session id. Listeners handed to the media and chat
 * dialog handlers call back into their sibling handlers.
 */
package com.lanvilio.service.meeting.ylservice.call.impl;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.video_profile.VideoProfile;
import com.lanvilio.core.AppConfig;
import com.lanvilio.service.meeting.ylservice.call.impl.chat.ChatHandler;
import com.lanvilio.service.meeting.ylservice.call.impl.chat.MemberView;
import com.lanvilio.service.meeting.ylservice.call.impl.chat.PrivateChatHandler;
import com.lanvilio.service.meeting.ylservice.call.impl.chat.PrivateChatHandlerImpl;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEntity;
import com.lanvilio.yltvcommon.abs.call.model.MeetingHandlerState;

import chatdialog.ChatDialogHandler;
import chatdialog.ChatDialogHandlerImpl;

import chatdialogmodel.ActiveDialog;

import event.MeetingEventCenter;

import applog.AppLogger;

import media.MeetingController;
import media.MeetingControllerImpl;

import member.MemberHandler;
import member.MemberHandlerImpl;

import org.lanvilio.projection.ProjectionManager;
import org.lanvilio.webrtc.ProjectionVideoSink;
import org.lanvilio.webrtc.VideoFrame;
import org.lanvilio.webrtc.VideoSink;

import plugin.MeetingPluginManager;

import render.FrameRenderer;

import session.CallSession;

import share.ShareHandler;
import share.ShareHandlerImpl;

import statistics.StatisticsHandler;

import video.LocalVideoSource;

public class MeetingHandler implements CallSession {
    /**
     * -1 means no session is bound; the video sinks check it before rendering, and release
     * restores it.
     */
    public int sessionId = -1;

    public MeetingHandler(int sessionId, EstablishWay way, MeetingEventCenter controller) {

        this.establishWay = way;
        // With NONE every handler, the controller and statistics stay null, and no sinks or
        // plugins are registered; release copes with this through its null checks.
        if (EstablishWay.NONE.equals(this.establishWay)) {
            return;
        }
        this.controller = controller;
        this.memberHandler = new MemberHandlerImpl(this.controller);
        // resetListener and refreshListener are field initializers, which Java runs before this
        // constructor body, so both are non-null when handed over here.
        this.mediaHandler = new MeetingControllerImpl(this.controller, resetListener);
        this.shareHandler = new ShareHandlerImpl(this.controller);
        this.chatDialogHandler = new ChatDialogHandlerImpl(this.controller, refreshListener);
        this.privateChatHandler = new PrivateChatHandlerImpl(this.controller);
        this.chatHandler = new ChatHandler(this.controller);


        // Sinks are registered before bindSessionId sets sessionId, so frames arriving in between
        // are dropped by the sessionId check.
        ProjectionManager.getInstance().addVideoSink(projectionVideoSink);
        LocalVideoSource.getInstance().addSink(videoSink);
        bindSessionId(sessionId);
        boolean enable = AppConfig.getInstance().is4KMainStreamEnabled();
        // The 4K main-stream setting from AppConfig is pushed to VideoProfile; the result is only
        // logged, and construction continues even if it failed.
        Response response = VideoProfile.set4KMainStreamEnable(enable);
        AppLogger.Trace.print("MeetingHandler", "Set4KMainStreamEnable", "enable " + enable, "result " + response.isSuccess());
        statisticsHandler = new StatisticsHandler();
        // Paired with unInitialize in release.
        MeetingPluginManager.getInstance().initialize();
    }




    public MeetingHandlerState state = MeetingHandlerState.IDLE;

    /**
     * Handed to the media controller, which decides when to call it. It rebinds media, share,
     * private chat and chat to the current sessionId and restarts each, leaving members and the
     * chat dialog untouched.
     */
    public ResetListener resetListener = new ResetListener() {
        @Override
        public void onReset() {

            mediaHandler.bind(sessionId);
            mediaHandler.start(null);
            shareHandler.bind(sessionId);
            shareHandler.start(null);
            privateChatHandler.bind(sessionId);
            privateChatHandler.start(null);
            chatHandler.bind(sessionId);
            chatHandler.start(null);
        }
    };

    /**
     * Both callbacks refresh members for the session of the chat dialog currently shown, which can
     * differ from this handler's sessionId; with no current dialog they do nothing.
     */
    public RefreshListener refreshListener = new RefreshListener() {

        @Override
        public void onUnreadChanged() {
            ActiveDialog dialog = chatDialogHandler.getCurrentDialog();
            if (dialog == null)return;
            memberHandler.refreshMembers(dialog.sessionId);
        }


        @Override
        public void onDialogRefresh() {
            ActiveDialog dialog = chatDialogHandler.getCurrentDialog();
            if (dialog == null)return;
            memberHandler.refreshMembers(dialog.sessionId);
        }

    };

    /**
     * Starts media before binding it, then starts members and reloads them for the current
     * sessionId.
     */
    public final void resetForMeeting() {
        mediaHandler.start(null);
        mediaHandler.bind(sessionId);

        memberHandler.start(null);
        memberHandler.refreshMembers(sessionId);
    }

    /**
     * Performs the same start, bind and refresh sequence as resetForMeeting.
     */
    public final void resetForJoin(String uri, boolean isOperationEnable) {

        mediaHandler.start(null);
        mediaHandler.bind(sessionId);

        memberHandler.start(null);
        memberHandler.refreshMembers(sessionId);
    }

    public final void resetForUpgrade(String uri, boolean isOperationEnable) {
        mediaHandler.start(null);
        mediaHandler.bind(sessionId);

        memberHandler.start(null);
        memberHandler.refreshMembers(sessionId);
    }


    /**
     * Only starts the chat dialog and member handlers; media and share are not started, and
     * members are not refreshed.
     */
    public final void resetForReceiveProjection() {
        chatDialogHandler.start(null);
        memberHandler.start(null);

    }

    /**
     * Starts media and members and refreshes members, without rebinding media.
     */
    public final void resetForProjectionToMeeting() {
        mediaHandler.start(null);
        memberHandler.start(null);
        memberHandler.refreshMembers(sessionId);
    }

    @Override
    public void release() {
        // Plugin teardown, sink removal and clearing sessionId sit inside this check, so a handler
        // built with NONE skips them. Setting sessionId to -1 makes the sinks ignore any frame
        // that still arrives.
        if (mediaHandler != null) {
            MeetingPluginManager.getInstance().unInitialize();
            ProjectionManager.getInstance().removeVideoSink(projectionVideoSink);
            LocalVideoSource.getInstance().removeSink(videoSink);
            mediaHandler.stop(null);
            sessionId = -1;
        }
        if (shareHandler != null) {
            shareHandler.stop(null);
        }
        if (memberHandler != null) {
            memberHandler.stop(null);
        }
        if (chatDialogHandler != null) {
            chatDialogHandler.stop(null);
        }
        if (privateChatHandler != null) {
            privateChatHandler.stop(null);
        }
        if (chatHandler != null) {
            chatHandler.stop(null);
        }

        if (statisticsHandler != null) {
            statisticsHandler.release();
        }

    }

    /**
     * Runs the same reset as resetByEstablishWay, then tells statistics about the restart.
     */
    public void restart(String uri, boolean isOperationEnable) {
        resetByEstablishWay(uri, isOperationEnable, true);
        statisticsHandler.onRestart();
    }

    public void resetByEstablishWay(String uri, boolean isOperationEnable, boolean isRestart) {
        // Example: ACCEPT_INVITE falls through with JOIN_MEETING to resetForJoin, while DIAL_URI,
        // INCOMING, UNKNOWN and NONE reach default and reset nothing.
        switch (establishWay) {
            case MEETING_NOW:
            case PULL_UP_MEETING:
            case PICK_UP_MEETING:
                resetForMeeting();
                break;

            case JOIN_MEETING:
            case ACCEPT_INVITE:
                resetForJoin(uri, isOperationEnable);
                break;
            case  MEETING_NOW_FOR_UPGRADE:
                resetForUpgrade(uri, isOperationEnable);
                break;
            case RECEIVE_PROJECTION:
                resetForReceiveProjection();
                break;
            case PROJECTION_TO_MEETING:
                resetForProjectionToMeeting();
                break;
            default:
                break;
        }
    }

    /**
     * All six handlers are bound before the field is stored, so the sinks keep rendering under the
     * previous id, or not at all while it is -1, until binding finishes.
     */
    public void bindSessionId(int sessionId) {

        mediaHandler.bind(sessionId);
        shareHandler.bind(sessionId);
        memberHandler.bind(sessionId);
        chatDialogHandler.bind(sessionId);
        privateChatHandler.bind(sessionId);
        chatHandler.bind(sessionId);

        this.sessionId = sessionId;
    }

    @Override
    public int getSessionId() {
        return sessionId;
    }

    @Override
    public void setState(MeetingHandlerState state) {
        this.state = state;
    }

    @Override
    public MeetingHandlerState getState() {
        return state;
    }

    @Override
    public MeetingEntity getMeetingEntity(int mediaType, int callType) {
        return mediaHandler.getMeetingEntity(mediaType, callType);
    }

    @Override
    public MeetingController getMediaHandler() {
        return mediaHandler;
    }

    @Override
    public ShareHandler getShareHandler() {
        return shareHandler;
    }

    @Override
    public ChatDialogHandler getChatDialogHandler() {
        return chatDialogHandler;
    }

    @Override
    public MemberHandler getMemberHandler() {
        return memberHandler;
    }

    @Override
    public MemberView getChatHandler() {
        return chatHandler;
    }

    @Override
    public PrivateChatHandler getPrivateChatHandler() {
        return privateChatHandler;
    }

    public MeetingController mediaHandler;

    public MeetingEventCenter controller;

    /**
     * 建会方式
     */
    public EstablishWay establishWay;

    public ShareHandler shareHandler;

    public MemberHandler memberHandler;

    public ChatDialogHandler chatDialogHandler;

    public PrivateChatHandler privateChatHandler;

    public MemberView chatHandler;




    public StatisticsHandler statisticsHandler;

    /**
     * Chosen at construction and read by resetByEstablishWay; NONE makes the constructor skip all
     * setup.
     */
    public static enum EstablishWay {
        NONE, // 空
        MEETING_NOW, // 立即会议
        JOIN_MEETING, // 加入会议
        DIAL_URI, // 地址呼叫
        INCOMING, // 呼入
        MEETING_NOW_FOR_UPGRADE,
        UNKNOWN,
        RECEIVE_PROJECTION, // 投屏接收
        PROJECTION_TO_MEETING, // 转会议
        ACCEPT_INVITE, // 接受会议邀请
        PULL_UP_MEETING,//拉入会议
        PICK_UP_MEETING//拉起会议
    }

    public interface ResetListener {
        void onReset();
    }

    public interface RefreshListener {
        void onUnreadChanged();

        void onDialogRefresh();
    }

    /**
     * Receives local frames from LocalVideoSource and passes them to FrameRenderer under this
     * sessionId while one is bound.
     */
    public VideoSink videoSink = new VideoSink() {
        @Override
        public void onFrame(VideoFrame frame) {
            if (sessionId != -1) {
                FrameRenderer.getInstance().renderFrame(frame, sessionId, -2);
            }
        }
    };

    /**
     * Receives frames from ProjectionManager; both overloads render the same way, and logicId does
     * not affect where a frame goes.
     */
    public ProjectionVideoSink projectionVideoSink = new ProjectionVideoSink() {
        @Override
        public void onFrame(VideoFrame frame, String logicId) {
            if (sessionId != -1) {
                FrameRenderer.getInstance().renderFrame(frame, sessionId, -2);
            }
        }

        @Override
        public void onFrame(VideoFrame frame) {
            if (sessionId != -1) {
                FrameRenderer.getInstance().renderFrame(frame, sessionId, -2);
            }
        }
    };


}
