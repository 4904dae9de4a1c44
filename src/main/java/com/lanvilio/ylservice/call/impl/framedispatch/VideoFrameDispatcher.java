/*
 * Central router for video frames in a call, used as a process-wide singleton through getInstance.
 * Outgoing camera, file and screen frames each go to their own VideoFrameBus, and only while the
 * call service reports busy. setCurCid gives all three buses the current call id, and onRelease
 * clears it. Incoming remote video, share and cursor frames arrive through the three
 * RecvFrameProcessor objects and are fanned out to the sinks of the VideoSession objects
 * registered in the pool by type and key. Local frames go straight to local and preview sessions.
 * setDispatcherActionHelper must be called before any remote video or share frame is delivered.
 */
package com.lanvilio.ylservice.call.impl.framedispatch;

import androidx.annotation.Nullable;

import lib.common.base.log.Logger;

import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.VideoSessionPool;
import com.lanvilio.ylservice.call.impl.RecvFrameProcessor;
import com.lanvilio.ylservice.call.impl.video.VideoRecorderManger;
import com.lanvilio.ylservice.model.ExVideoFrame;
import com.lanvilio.service.meeting.ylservice.model.VideoSession;
import com.lanvilio.ylservice.record.VideoFrameRecorder;
import com.lanvilio.ylservice.ytms.VersionHelper;

import java.util.List;

import org.lanvilio.webrtc.VideoFrame;

public class VideoFrameDispatcher {
    /**
     * Starts true, so session adds and removes are logged until setDispatcherActionHelper replaces
     * it with the build's debug flag.
     */
    private static boolean DEBUG = true;
    private static final String TAG = "VideoFrameDispatcher";
    /**
     * Last call id given to setCurCid; in debug builds, remote frames are recorded only when their
     * cid equals it.
     */
    private int mCurCid;
    /**
     * Decides whether remote frames are routed by SVC key or by session key; while null, the
     * remote video and share processors drop every frame.
     */
    @Nullable
    private DispatcherActionHelper mHelper;
    private final RecvFrameProcessor mRemoteCursorProcessor;
    private final RecvFrameProcessor mRemoteShareProcessor;
    private final RecvFrameProcessor mRemoteVideoProcessor;
    private final VideoSessionPool mVideoSessionPool = new VideoSessionPool();
    private final VideoFrameBus mCameraProvider = new VideoFrameBus(VideoFrameBus.CaptureBusType.CAMERA);
    private final VideoFrameBus mFileProvider = new VideoFrameBus(VideoFrameBus.CaptureBusType.FILE);
    private final VideoFrameBus mScreenProvider = new VideoFrameBus(VideoFrameBus.CaptureBusType.SCREEN);

    public interface DispatcherActionHelper {
        boolean supportSVC();
    }

    /**
     * The holder class is initialized on the first getInstance call, so the single dispatcher is
     * created lazily and only once per class loader.
     */
    public static class Holder {
        private static final VideoFrameDispatcher mDispatcher = new VideoFrameDispatcher();
    }

    /**
     * The key selects the sessions. An empty result returns early, and null sessions or sinks
     * are skipped.
     */
    private void dispatchFrame(int key, ExVideoFrame exVideoFrame, VideoSession.VideoType videoType) {
        List<VideoSession> list = this.mVideoSessionPool.get(videoType, key);
        if (list.size() == 0) {
            return;
        }
        for (VideoSession videoSession : list) {
            if (videoSession != null && videoSession.getVideoSink() != null) {
                videoSession.getVideoSink().onFrame(exVideoFrame);
            }
        }
    }

    public static VideoFrameDispatcher getInstance() {
        return Holder.mDispatcher;
    }

    public void addVideoSession(VideoSession videoSession) {
        if (DEBUG) {
            Logger.e(TAG, "addVideoSession " + videoSession);
        }
        this.mVideoSessionPool.put(videoSession);
    }

    public RecvFrameProcessor getRemoteCursorProcessor() {
        return this.mRemoteCursorProcessor;
    }

    public RecvFrameProcessor getRemoteShareProcessor() {
        return this.mRemoteShareProcessor;
    }

    public RecvFrameProcessor getRemoteVideoProcessor() {
        return this.mRemoteVideoProcessor;
    }

    /**
     * Local sessions are served first and preview sessions after them, since the preview list is
     * appended to the local one. Each sink call is bracketed by retain and release, so the frame's
     * count is back to its starting value when the loop ends.
     */
    public void notifyLocalFrame(VideoFrame videoFrame) {
        List<VideoSession> previewSessions = this.mVideoSessionPool.get(VideoSession.VideoType.PREVIEW_LOCAL);
        List<VideoSession> localSessions = this.mVideoSessionPool.get(VideoSession.VideoType.LOCAL);
        localSessions.addAll(previewSessions);
        for (VideoSession videoSession : localSessions) {
            if (videoSession != null && videoSession.getVideoSink() != null) {
                videoFrame.retain();
                videoSession.getVideoSink().onFrame(videoFrame);
                videoFrame.release();
            }
        }
    }

    /**
     * Uses the same per-sink retain and release pattern as notifyLocalFrame, but only for preview
     * sessions.
     */
    public void notifyPreViewLocalFrame(VideoFrame videoFrame) {
        for (VideoSession videoSession : this.mVideoSessionPool.get(VideoSession.VideoType.PREVIEW_LOCAL)) {
            if (videoSession != null && videoSession.getVideoSink() != null) {
                videoFrame.retain();
                videoSession.getVideoSink().onFrame(videoFrame);
                videoFrame.release();
            }
        }
    }

    /**
     * Resets each bus's cid to 0, so frames still arriving are dropped in onFramePost; mCurCid
     * itself keeps its value.
     */
    public void onRelease() {
        Logger.e(TAG, "[onRelease]");
        this.mCameraProvider.onDestroy();
        this.mScreenProvider.onDestroy();
        this.mFileProvider.onDestroy();
    }

    public void postToCameraHandler(Runnable runnable) {
        this.mCameraProvider.invokeAtFrontUninterruptedly(runnable);
    }

    public void postToFileHandler(Runnable runnable) {
        this.mFileProvider.invokeAtFrontUninterruptedly(runnable);
    }

    public void postToScreenHandler(Runnable runnable) {
        this.mScreenProvider.invokeAtFrontUninterruptedly(runnable);
    }

    public void removeVideoSession(VideoSession videoSession) {
        if (DEBUG) {
            Logger.e(TAG, "removeVideoSession " + videoSession);
        }
        this.mVideoSessionPool.remove(videoSession);
    }

    /**
     * Frames are dropped when no call is busy; past this check, the bus applies its own cid and
     * mute checks.
     */
    public void sendCameraFrame(VideoFrame videoFrame) {
        if (!ServiceManager.getCallService().isBusy()) {
            return;
        }
        this.mCameraProvider.postNewObject(videoFrame);
    }

    /**
     * File-image frames go out only while a call is busy and its meeting reports not initialized;
     * in every other state they are dropped.
     */
    public void sendFileImgFrame(VideoFrame videoFrame) {
        if (ServiceManager.getCallService().isBusy() && !ServiceManager.getActiveCall().getMeeting().isInit()) {
            this.mFileProvider.postNewObject(videoFrame);
        }
    }

    public void sendScreenFrame(VideoFrame videoFrame) {
        if (!ServiceManager.getCallService().isBusy()) {
            return;
        }
        this.mScreenProvider.postNewObject(videoFrame);
    }

    /**
     * All three buses get the same id; passing 0 stops every outgoing frame.
     */
    public void setCurCid(int cid) {
        Logger.log(TAG, "setCurCid " + cid);
        this.mCurCid = cid;
        this.mCameraProvider.setCid(cid);
        this.mScreenProvider.setCid(this.mCurCid);
        this.mFileProvider.setCid(this.mCurCid);
    }

    public void setDispatcherActionHelper(DispatcherActionHelper dispatcherActionHelper) {
        this.mHelper = dispatcherActionHelper;
        DEBUG = VersionHelper.isDebug();
    }

    private VideoFrameDispatcher() {
        this.mCurCid = 0;
        // For remote camera video, the svcKey picks the sessions when SVC is on and the sessionKey
        // picks them otherwise. For example, with SVC on, a frame with svcKey 3 and sessionKey 7
        // reaches only the REMOTE sessions stored under 3.
        this.mRemoteVideoProcessor = new RecvFrameProcessor() {
            @Override
            public void process(int cid, int svcKey, ExVideoFrame exVideoFrame, int sessionKey) {
                if (VideoFrameDispatcher.this.mHelper == null) {
                    return;
                }
                // Debug recording needs a debug build, the record setting turned on and a frame
                // from the current call.
                if (VersionHelper.isDebug() && ServiceManager.getSettingsService().enableVideoRecord() && cid == VideoFrameDispatcher.this.mCurCid) {
                    VideoFrameRecorder.getInstance().record(String.valueOf(cid), "video", String.valueOf(svcKey), exVideoFrame);
                }
                if (VideoFrameDispatcher.this.mHelper.supportSVC()) {
                    VideoFrameDispatcher.this.dispatchFrame(svcKey, exVideoFrame, VideoSession.VideoType.REMOTE);
                } else {
                    VideoFrameDispatcher.this.dispatchFrame(sessionKey, exVideoFrame, VideoSession.VideoType.REMOTE);
                }
            }
        };
        this.mRemoteShareProcessor = new RecvFrameProcessor() {
            @Override
            public void process(int cid, int svcKey, ExVideoFrame exVideoFrame, int sessionKey) {
                if (VideoFrameDispatcher.this.mHelper == null) {
                    return;
                }
                if (VersionHelper.isDebug() && ServiceManager.getSettingsService().enableVideoRecord() && cid == VideoFrameDispatcher.this.mCurCid) {
                    VideoFrameRecorder.getInstance().record(String.valueOf(cid), "share", String.valueOf(svcKey), exVideoFrame);
                }
                // Under SVC the share frame skips the recorder manager and is dispatched by svcKey
                // only.
                if (VideoFrameDispatcher.this.mHelper.supportSVC()) {
                    VideoFrameDispatcher.this.dispatchFrame(svcKey, exVideoFrame, VideoSession.VideoType.SHARE);
                    return;
                }
                // Without SVC the share frame is handed to the recorder manager before the
                // sessions, both under sessionKey.
                VideoRecorderManger.getInstance().onGetFrame(sessionKey, exVideoFrame);
                VideoFrameDispatcher.this.dispatchFrame(sessionKey, exVideoFrame, VideoSession.VideoType.SHARE);
            }
        };
        // Cursor frames ignore cid, id and index and always go to the CURSOR sessions stored under
        // key 10.
        this.mRemoteCursorProcessor = new RecvFrameProcessor() {
            @Override
            public void receive(CursorFrame cursorFrame, VideoType videoType, int cid, int id, int index) {
                // The try covers only sink delivery, so an exception there is printed and the
                // native reference is still released below.
                try {
                    for (VideoSession videoSession : VideoFrameDispatcher.this.mVideoSessionPool.get(VideoSession.VideoType.CURSOR, 10)) {
                        if (videoSession != null && videoSession.getCursorSink() != null) {
                            videoSession.getCursorSink().onFrame(cursorFrame);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Releases the frame's UI reference once every sink has been called, so a sink
                // must not keep the cursor frame beyond its onFrame call.
                Video.releaseFrameReference(cursorFrame.getFrameId(), UserSource.Ui);
            }
        };
    }
}
