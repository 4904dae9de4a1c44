package org.lanvilio.webrtc;

/**
 * Video sink that also receives a string with each frame.
 */
public interface ProjectionVideoSink extends VideoSink {
    /** Called when a new frame is available. */
    @CalledByNative
    public void onFrame(VideoFrame videoFrame, String thumbnailPath);

}
