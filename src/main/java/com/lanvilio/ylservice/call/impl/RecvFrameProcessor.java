/*
 * Converts native I420 video frames into ExVideoFrame objects backed by a webrtc JavaI420Buffer,
 * and passes them to process, which subclasses override. receive reads the Y, U and V planes,
 * wraps each plane's data in a ByteBuffer, and tags the frame as REMOTE or SHARE. It calls process
 * synchronously. As soon as process returns, receive releases both the Java frame and the native
 * frame reference. An override must therefore not keep the frame or its buffers after it returns.
 */
package com.lanvilio.ylservice.call.impl;

import lib.common.base.log.Logger;

import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.ListPlaneData;
import com.lanvilio.aqua.video.types.PlaneData;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.model.ExVideoFrame;
import com.lanvilio.service.meeting.ylservice.model.VideoSession;

import java.nio.ByteBuffer;

import org.lanvilio.webrtc.JavaI420Buffer;
import org.lanvilio.webrtc.JniCommon;

public abstract class RecvFrameProcessor {

    private static final String TAG = "RecvFrameProcessor";
    /**
     * Static flag, so it applies to every instance. Logging in receive and in the buffer release
     * callback runs only when it is true.
     */
    private static boolean debug = false;
    /**
     * Plane order within ListPlaneData for I420: Y at 0, U at 1, V at 2.
     */
    public final static int INDEX_Y = 0;
    public final static int INDEX_U = 1;
    public final static int INDEX_V = 2;

    public void receive(com.lanvilio.aqua.video.types.VideoFrame bmf, VideoType type, int vid, int serial, int remoteId) {

        if (debug) {
            Logger.e(TAG, "receive talkId " + vid + ",id " + serial + ", frameId " + bmf.getFrameId() + ", remoteId " + remoteId);
        }
        // 只处理I420。
        final ListPlaneData planes = bmf.getPlanes();
        PlaneData uPlane = null;
        PlaneData vPlane = null;
        PlaneData yPlane = null;
        // Formats other than I420 leave all three planes null and end in the early return below.
        switch (bmf.getFormat()) {
            case I420:
                yPlane = planes.get(INDEX_Y);
                uPlane = planes.get(INDEX_U);
                vPlane = planes.get(INDEX_V);
                break;
        }
        // Releases the native frame reference before returning, so a frame that is not I420 is not
        // held.
        if (yPlane == null || uPlane == null || vPlane == null) {
            Video.releaseFrameReference(bmf.getFrameId(), UserSource.Ui);
            return;
        }
        final ByteBuffer yPlaneData = JniCommon.nativeCreateByteBuffer(yPlane.getData(),
                yPlane.getLen());
        final ByteBuffer uPlaneData = JniCommon.nativeCreateByteBuffer(uPlane.getData(),
                uPlane.getLen());
        final ByteBuffer vPlaneData = JniCommon.nativeCreateByteBuffer(vPlane.getData(),
                vPlane.getLen());

        // The release callback only logs. The native frame is freed later by
        // releaseFrameReference, not by this callback.
        final JavaI420Buffer buffer = JavaI420Buffer.wrap(bmf.getWidth(), bmf.getHeight(),
                yPlaneData, yPlane.getStride(),
                uPlaneData, uPlane.getStride(),
                vPlaneData, vPlane.getStride(), () -> {
                    if (debug) {
                        Logger.e(TAG, "release " + bmf.getFrameId());
                    }
                });

        ExVideoFrame videoFrame = new ExVideoFrame(buffer, 0, 0);
        videoFrame.setVid(serial);
        // Video maps to REMOTE and Share maps to SHARE. Any other type leaves the video type
        // unset.
        switch (type) {
            case Video:
                videoFrame.setVideoType(VideoSession.VideoType.REMOTE);
                break;
            case Share:
                videoFrame.setVideoType(VideoSession.VideoType.SHARE);
                break;
        }

        process(vid, serial, videoFrame, remoteId);

        // Runs right after process returns, so the frame is released before receive ends.
        videoFrame.release();
        Video.releaseFrameReference(bmf.getFrameId(), UserSource.Ui);
    }

    /**
     * Cursor frames are accepted and ignored.
     */
    public void receive(CursorFrame cursorFrame, VideoType type, int vid, int serial, int remoteId) {
    }

    /**
     * Does nothing by default. Subclasses override it to consume each frame before receive
     * releases it.
     */
    public void process(int vid, int serial, ExVideoFrame videoFrame, int remoteId) {

    }

}
