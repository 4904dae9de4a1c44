/*
 * Connects the native video engine's callbacks to overridable hook methods on this class.
 * getNativeObserver builds an anonymous VideoObserver, and initialize and unInitialize add or
 * remove the inherited mNativeObserver on Video. Video events and remote or cursor frames go
 * through mWrapperHelper to the hooks. Local capture frames are handled inline: they are wrapped
 * as I420 buffers and passed to VideoFrameDispatcher. Every native frame carries a reference held
 * under UserSource.Ui, and the code drops that reference on each path once the frame is no longer
 * needed.
 */
package com.lanvilio.ylservice.call.impl.media;

import com.lanvilio.aqua.common.types.MediaDirection;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.delegates.VideoObserver;
import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.ListPlaneData;
import com.lanvilio.aqua.video.types.PlaneData;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoEvent;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoFrameProperties;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.helper.NoticeHelper;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.model.ExVideoFrame;
import com.lanvilio.service.meeting.ylservice.model.VideoSession;

import java.nio.ByteBuffer;

import org.lanvilio.webrtc.JavaI420Buffer;
import org.lanvilio.webrtc.JniCommon;

/**
 * Subclasses get their behaviour by overriding the empty hooks at the bottom; the anonymous
 * observer calls them through VideoObserverWrapper.this.
 */
public class VideoObserverWrapper extends AbsMeetingObserverWrapper<VideoObserver> {

    /**
     * Turns an engine VideoEvent into one hook call. Values other than Stop, Start and Broken
     * match no case and do nothing.
     */
    private void onVideoEvent(VideoEvent event) {
        switch (event) {
            case Stop:
                onVideoStop();
                break;
            case Start:
                onVideoStart();
                break;
            case Broken:
                onVideoBroken();
                break;
        }
    }

    @Override
    public void initialize() {
        // mNativeObserver stays registered until unInitialize removes it, so the two calls must be
        // paired on the same instance.
        Video.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        Video.removeObserver(mNativeObserver);
    }

    @Override
    public VideoObserver getNativeObserver() {
        // The blur setting is read once, when the observer is built. A later change to the setting
        // does not reach an observer that already exists.
        final boolean mEnableCaptureBlur = ServiceManager.getSettingsService().isEnableCaptureBlur();
        return new VideoObserver() {
            @Override
            public void onVideoEvent(final int sessionId, final VideoType videoType, final MediaDirection mediaDirection, final VideoEvent videoEvent) {
                mWrapperHelper.executeNoticeEvent(sessionId, "onVideoEvent", mediaDirection + "-" + videoEvent, new NoticeHelper.NoticeEvent() {
                    @Override
                    public void notice() {
                        // The qualifier is required here. Without it, the name would resolve to
                        // the enclosing anonymous class's four-argument onVideoEvent and the call
                        // would not compile.
                        VideoObserverWrapper.this.onVideoEvent(videoEvent);
                    }
                });
            }

            @Override
            public void onLocalVideoFrame(int sessionId, VideoType videoType, VideoFrame videoFrame) {

                // With blur off, local frames are not dispatched at all. The Ui reference is
                // dropped at once so the native frame is not held.
                if (!mEnableCaptureBlur) {
                    Video.releaseFrameReference(videoFrame.getFrameId(), UserSource.Ui);
                    return;
                }

                PlaneData yPlane = null;
                PlaneData uPlane = null;
                PlaneData vPlane = null;
                ListPlaneData plane = videoFrame.getPlanes();
                // Only I420 frames yield their three planes. Any other format leaves the planes
                // null and falls to the release branch at the end.
                switch (videoFrame.getFormat()) {
                    case I420:
                        yPlane = plane.get(0);
                        uPlane = plane.get(1);
                        vPlane = plane.get(2);
                        break;
                    default:
                        break;
                }
                if (yPlane != null && uPlane != null && vPlane != null) {
                    // JniCommon.nativeCreateByteBuffer wraps the plane's native memory without
                    // copying it. These buffers are valid only while the frame's Ui reference is
                    // held.
                    ByteBuffer yDataByteBuffer = JniCommon.nativeCreateByteBuffer(yPlane.getData(), yPlane.getLen());
                    ByteBuffer uDataByteBuffer = JniCommon.nativeCreateByteBuffer(uPlane.getData(), uPlane.getLen());
                    ByteBuffer vDataByteBuffer = JniCommon.nativeCreateByteBuffer(vPlane.getData(), vPlane.getLen());
                    // The Runnable is the buffer's release callback. It runs when the buffer's
                    // reference count reaches zero and drops the native Ui reference at that
                    // point.
                    JavaI420Buffer i420Buffer = JavaI420Buffer.wrap(videoFrame.getWidth(), videoFrame.getHeight(),
                            yDataByteBuffer, yPlane.getStride(),
                            uDataByteBuffer, uPlane.getStride(),
                            vDataByteBuffer, vPlane.getStride(),
                            new Runnable() {
                                @Override
                                public void run() {
                                    Video.releaseFrameReference(videoFrame.getFrameId(), UserSource.Ui);
                                }
                            });
                    ExVideoFrame localFrame = new ExVideoFrame(i420Buffer, 0, 0);
                    // VideoType values other than Video and Share leave the frame's video type
                    // unset.
                    switch (videoType) {
                        case Video:
                            localFrame.setVideoType(VideoSession.VideoType.REMOTE);
                            break;
                        case Share:
                            localFrame.setVideoType(VideoSession.VideoType.SHARE);
                            break;
                    }

                    // Reference count trace: wrap starts at 1, retain makes 2, the release after
                    // dispatch makes 1, and the final release makes 0. At 0 the callback frees the
                    // native frame, unless a listener retained the frame during notifyLocalFrame.
                    localFrame.retain();
                    VideoFrameDispatcher.getInstance().notifyLocalFrame(localFrame);
                    localFrame.release();

                    // drop the initial buffer reference; the release callback frees the native
                    // frame once no listener holds it
                    localFrame.release();
                } else {
                    // force release no use frame
                    Video.releaseFrameReference(videoFrame.getFrameId(), UserSource.Ui);
                }
            }

            @Override
            public void onVideoCursorFrame(int sessionId, VideoType videoType, final CursorFrame cursorFrame, final int userId) {
                // executeFrame is given both halves of the frame's lifetime: doIt adds a Ui
                // reference before calling the hook, and onRelease removes it.
                mWrapperHelper.executeFrame(sessionId, "onVideoCursorFrame", new NoticeHelper.FrameFunction() {
                    @Override
                    public void doIt() {
                        Video.addFrameReference(cursorFrame.getFrameId(), UserSource.Ui);
                        VideoObserverWrapper.this.onVideoCursorFrame(videoType, cursorFrame, userId);
                    }

                    @Override
                    public void onRelease() {
                        Video.releaseFrameReference(cursorFrame.getFrameId(), UserSource.Ui);
                    }
                });
            }

            @Override
            public void onVideoFrame(int sessionId, final int userId, final VideoFrameProperties videoProperty, final VideoFrame frame) {
                mWrapperHelper.executeFrame(sessionId, "onVideoFrame", new NoticeHelper.FrameFunction() {
                    @Override
                    public void doIt() {
                        // This reference is balanced only by onRelease below. Removing either call
                        // leaks or over-releases the native frame.
                        Video.addFrameReference(frame.getFrameId(), UserSource.Ui);
                        VideoObserverWrapper.this.onVideoFrame(videoProperty.getVideoType(), frame, userId);
                    }

                    @Override
                    public void onRelease() {
                        Video.releaseFrameReference(frame.getFrameId(), UserSource.Ui);
                    }
                });
            }

        };
    }

    /**
     * The hooks are intentionally empty defaults. Frame and cursor hooks receive frames whose Ui
     * reference was added just before the call.
     */
    public void onVideoStart() {

    }

    public void onVideoStop() {

    }

    public void onVideoFrame(VideoType videoType, final VideoFrame frame, final int userId) {

    }

    public void onVideoCursorFrame(VideoType videoType, final CursorFrame cursorFrame, final int userId) {

    }

    public void onVideoBroken() {
    }

}
