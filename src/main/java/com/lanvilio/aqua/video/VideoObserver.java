/*
 * Defines callbacks for frames, sessions, cursor, subscription, capture-rate and share-mode events
 * as a non-final class whose methods do nothing by default. A subclass overrides only the events
 * it needs. The one callback with a result, onGetVideoFrameData, returns false unless overridden.
 * Each method carries @Keep, so shrinking keeps it even when no Java code calls it.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class VideoObserver {
    /**
     * Returns false by default, so an override returning true is the only way this observer
     * reports anything back through this method.
     */
    @Keep
    public boolean onGetVideoFrameData(int sourceId, int videoType, int format, int width, int height, long hardwareBuffer, int buffLen) {
        return false;
    }

    /**
     * The 2-suffixed variants add a source index or source id to their unsuffixed counterparts.
     * Neither calls the other, so overriding one does not catch calls made to the other.
     */
    @Keep
    public void onLocalVideoFrame2(int sessionId, int sourceId, int sourceIndex, VideoFrame frameData) {
    }

    @Keep
    public void onLocalVideoFrame(int sessionId, int sourceId, VideoFrame frameData) {
    }

    @Keep
    public void onLocalPreviewFrame2(int sourceId, VideoFrame frameData) {
    }

    @Keep
    public void onLocalPreviewFrame(VideoFrame frameData) {
    }

    @Keep
    public void onSessionStarted(int sessionId, int cameraId, int sourceId) {
    }

    @Keep
    public void onSessionStopped(int sessionId, int cameraId, int sourceId) {
    }

    @Keep
    public void onSessionJoined(int sessionId, int cameraId, int sourceId) {
    }

    /**
     * Unlike the other session callbacks, this one receives no source id.
     */
    @Keep
    public void onSessionLeaved(int sessionId, int cameraId) {
    }

    @Keep
    public void onSessionBroken(int sessionId, int cameraId, int sourceId) {
    }

    @Keep
    public void onSessionRecovering(int sessionId, int cameraId, int sourceId) {
    }

    @Keep
    public void onVideoFrame(int sessionId, int sourceId, VideoFrameProperties frameProperties, VideoFrame frameData) {
    }

    @Keep
    public void onVideoFrameLayout(int sourceId, VideoFrame frameData) {
    }

    /**
     * Receives a long of the same type as VideoFrame's hardware buffer value; by default nothing
     * is done with it.
     */
    @Keep
    public void onReleaseVideoFrame(long hardwareBuffer) {
    }

    @Keep
    public void onVideoScreenInfo(int sessionId, VideoScreenInfo screenInfo) {
    }

    @Keep
    public void onVideoEvent(int sessionId, int sourceId, int type, int value) {
    }

    @Keep
    public void onVideoEnhanceCacheInitFinish(int sessionId, int errorCode) {
    }

    @Keep
    public void onSubscribeEnable(int sessionId, boolean enable) {
    }

    @Keep
    public void onShareModeConfigChanged(int type) {
    }

    @Keep
    public void onShareCursorHideState(int type, int sessionId, boolean hide) {
    }

    @Keep
    public void onVideoCursorFrame(int sessionId, int sessionType, CursorFrame frameInfo, int type) {
    }

    @Keep
    public void onSubscribeRequest(int type, int sessionId, ArrayList<Integer> videoResolution, ArrayList<Integer> supportLevels) {
    }

    @Keep
    public void onVideoCursorChanged(int sessionId, int sessionType, CursorFrame cursorInfo, int type) {
    }

    @Keep
    public void onSfuCpuStatus(int sessionId, int type) {
    }

    @Keep
    public void onVideoCursorHideState(int sessionId, int videosourceId, boolean hide) {
    }

    @Keep
    public void onShareSmoothConfigChanged(boolean smooth) {
    }

    @Keep
    public void onUpdateCaptureFrameRate(int sessionType, int captureRate, int sessionId) {
    }
}
