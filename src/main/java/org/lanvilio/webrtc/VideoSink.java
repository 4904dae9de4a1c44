package org.lanvilio.webrtc;

/**
 * Receives video frames. A sink that keeps a frame past onFrame must retain it and release it later.
 */
public interface VideoSink {
  @CalledByNative
  void onFrame(VideoFrame frame);
}
