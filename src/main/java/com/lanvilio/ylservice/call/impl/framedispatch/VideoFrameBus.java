/*
 * Receives locally produced WebRTC video frames for one capture source (camera, file or screen)
 * and hands them to the native video engine. Frames posted to the bus arrive at onFramePost, which
 * drops them while no call id is set, while the camera is muted or while screen capture is not
 * running. Otherwise it converts the buffer to I420, wraps the three planes as raw native
 * addresses in an engine frame, maps the rotation and posts the frame under the current call id.
 * setCid must be called with a nonzero id before any frame gets through, and onDestroy resets it
 * to 0.
 */
package com.lanvilio.ylservice.call.impl.framedispatch;

import androidx.annotation.NonNull;

import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.types.ListPlaneData;
import com.lanvilio.aqua.video.types.PixelFormat;
import com.lanvilio.aqua.video.types.PlaneData;
import com.lanvilio.aqua.video.types.RotationMode;
import com.lanvilio.aqua.video.types.VideoFrameProperties;
import com.lanvilio.aqua.video.types.VideoSource;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.ServiceManager;

import org.lanvilio.webrtc.JniCommon;
import org.lanvilio.webrtc.VideoFrame;

public class VideoFrameBus extends CaptureBus<VideoFrame> {
    /**
     * Call id that frames are posted under; 0 means no call and makes onFramePost drop every
     * frame.
     */
    private int mCid;
    private final CaptureBusType mType;

    public enum CaptureBusType {
        CAMERA("camera"),
        FILE("file"),
        SCREEN("screen");
        
        private final String mName;

        CaptureBusType(String name) {
            this.mName = name;
        }

        public String getName() {
            return this.mName;
        }
    }

    public VideoFrameBus(CaptureBusType captureBusType) {
        super(captureBusType.getName());
        this.mCid = 0;
        this.mType = captureBusType;
    }

    /**
     * Builds the engine frame without copying pixels: each plane holds the native address, buffer
     * capacity and stride of the matching I420 plane, added in Y, U, V order, so the list ends
     * with exactly three entries. The engine frame is only meaningful while i420Buffer stays
     * unreleased.
     */
    public static com.lanvilio.aqua.video.types.VideoFrame convert(VideoFrame videoFrame, VideoFrame.I420Buffer i420Buffer) {
        com.lanvilio.aqua.video.types.VideoFrame engineFrame = new com.lanvilio.aqua.video.types.VideoFrame();
        engineFrame.setPlanes(new ListPlaneData());
        PlaneData yPlane = new PlaneData();
        yPlane.setData(JniCommon.nativeGetByteBufferAddress(i420Buffer.getDataY()));
        yPlane.setLen(i420Buffer.getDataY().capacity());
        yPlane.setStride(i420Buffer.getStrideY());
        engineFrame.getPlanes().add(yPlane);
        PlaneData uPlane = new PlaneData();
        uPlane.setData(JniCommon.nativeGetByteBufferAddress(i420Buffer.getDataU()));
        uPlane.setLen(i420Buffer.getDataU().capacity());
        uPlane.setStride(i420Buffer.getStrideU());
        engineFrame.getPlanes().add(uPlane);
        PlaneData vPlane = new PlaneData();
        vPlane.setData(JniCommon.nativeGetByteBufferAddress(i420Buffer.getDataV()));
        vPlane.setLen(i420Buffer.getDataV().capacity());
        vPlane.setStride(i420Buffer.getStrideV());
        engineFrame.getPlanes().add(vPlane);
        engineFrame.setWidth(i420Buffer.getWidth());
        engineFrame.setHeight(i420Buffer.getHeight());
        engineFrame.setFormat(PixelFormat.I420);
        return engineFrame;
    }

    /**
     * Maps 0, 90, 180 and 270 to the matching mode; any other value, such as 45 or -90, falls back
     * to Degree0.
     */
    private RotationMode getCameraRotation(int degrees) {
        RotationMode rotationMode = RotationMode.Degree0;
        if (degrees == 0) {
            return RotationMode.Degree0;
        }
        if (degrees == 90) {
            return RotationMode.Degree90;
        }
        if (degrees != 180) {
            return degrees != 270 ? rotationMode : RotationMode.Degree270;
        }
        return RotationMode.Degree180;
    }

    /**
     * For shared screens only 180 keeps its rotation; 90 or 270, for example, yield Degree0.
     */
    private RotationMode getShareRotation(int degrees) {
        RotationMode rotationMode = RotationMode.Degree0;
        return (degrees != 0 && degrees == 180) ? RotationMode.Degree180 : rotationMode;
    }

    @Override
    public void onDestroy() {
        setCid(0);
    }

    public void setCid(int cid) {
        yLogCapture("cid: " + cid);
        this.mCid = cid;
    }

    @Override
    public void onFramePost(@NonNull VideoFrame videoFrame) {
        if (this.mCid == 0) {
            yLogCapture("onFrame: cid is invalid, deny post frame");
            return;
        }
        if (this.mType == CaptureBusType.CAMERA && ServiceManager.getMediaDeviceService().isCameraMute()) {
            yLogCapture("onFrame: Deny! Camera is mute!");
        } else if (this.mType == CaptureBusType.SCREEN && !ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            yLogCapture("onFrame: Deny! ScreenCapture is stopped!");
        } else {
            // i420 is released at the very end, after postVideoFrame, because the engine frame
            // holds raw addresses into its planes.
            VideoFrame.I420Buffer i420 = videoFrame.getBuffer().toI420();
            if (i420 == null) {
                yLogCapture("toI420 = null");
                return;
            }
            com.lanvilio.aqua.video.types.VideoFrame convert = convert(videoFrame, i420);
            int rotation = videoFrame.getRotation();
            VideoFrameProperties videoFrameProperties = new VideoFrameProperties();
            videoFrameProperties.setVideoSource(VideoSource.Local);
            // FILE shares the camera path, so file-image frames are sent as ordinary video rather
            // than as share.
            switch (this.mType) {
                case FILE:
                case CAMERA:
                    videoFrameProperties.setVideoType(VideoType.Video);
                    convert.setMode(getCameraRotation(rotation));
                    break;
                case SCREEN:
                    videoFrameProperties.setVideoType(VideoType.Share);
                    convert.setMode(getShareRotation(rotation));
                    break;
            }
            Video.postVideoFrame(this.mCid, 0, videoFrameProperties, convert);
            i420.release();
        }
    }

    /**
     * Retain and release forward to the WebRTC frame's own reference count, so each retain from
     * the base bus has to be matched by one release.
     */
    @Override
    public void onFrameRelease(@NonNull VideoFrame videoFrame) {
        videoFrame.release();
    }

    @Override
    public void onFrameRetain(@NonNull VideoFrame videoFrame) {
        videoFrame.retain();
    }
}
