/*
 * Adapts video events to overridable Java hooks. Each capitalized final method forwards its
 * arguments, in order and unchanged, to the lower-case method of the same name. Those hooks are
 * empty, so a subclass overrides only the events it needs and the rest do nothing. Because the
 * forwarding methods are final, a subclass cannot change how it receives an event, only how the
 * hook handles it. Instances are registered with Video.addObserver and removed with
 * Video.removeObserver.
 */
package com.lanvilio.aqua.video.delegates;

import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.VideoEvent;
import com.lanvilio.aqua.video.types.VideoScreenInfo;
import com.lanvilio.aqua.video.types.VideoType;

/**
 * Video module observer.
 */
public class VideoObserver extends com.lanvilio.aqua.video.types.VideoObserver {

    public final void OnLocalPreviewFrame(com.lanvilio.aqua.video.types.VideoFrame videoFrame) {
        onLocalPreviewFrame(videoFrame);
    }

    public final void OnLocalVideoFrame(int userId, com.lanvilio.aqua.video.types.VideoType videoType, com.lanvilio.aqua.video.types.VideoFrame videoFrame) {
        onLocalVideoFrame(userId, videoType, videoFrame);
    }

    /**
     * Carries only a long timestamp, with no user id or frame object.
     */
    public final void OnReleaseVideoFrame(long timestampNs) {
        onReleaseVideoFrame(timestampNs);
    }

    public final void OnSubscribeEnable(int userId, boolean enable) {
        onSubscribeEnable(userId, enable);
    }

    /**
     * posx arrives in the hook's index parameter; the value is the same and only the parameter
     * name differs.
     */
    public final void OnVideoCursorFrame(int userId, com.lanvilio.aqua.video.types.VideoType videoType, com.lanvilio.aqua.video.types.CursorFrame videoCursor, int posx) {
        onVideoCursorFrame(userId, videoType, videoCursor, posx);
    }

    public final void OnVideoEvent(int userId, com.lanvilio.aqua.video.types.VideoType videoType, com.lanvilio.aqua.common.types.MediaDirection direction, com.lanvilio.aqua.video.types.VideoEvent event) {
        onVideoEvent(userId, videoType, direction, event);
    }

    /**
     * type is a plain int passed through untouched, with no enum conversion.
     */
    public final void OnVideoFrame(int userId, int type, com.lanvilio.aqua.video.types.VideoFrameProperties frameProperties, com.lanvilio.aqua.video.types.VideoFrame videoFrame) {
        onVideoFrame(userId, type, frameProperties, videoFrame);
    }

    public final void OnVideoScreenInfo(int userId, com.lanvilio.aqua.video.types.VideoScreenInfo info) {
        onVideoScreenInfo(userId, info);
    }

    /**
    * Callback with the local camera frame for preview.
    */
    public void onLocalPreviewFrame(com.lanvilio.aqua.video.types.VideoFrame frame){
    }

    /**
     * Like every hook here, the default body is empty, so an event that is not overridden is
     * dropped without effect.
     */
    public void onLocalVideoFrame(int userId,
                                     com.lanvilio.aqua.video.types.VideoType videoType,
                                     com.lanvilio.aqua.video.types.VideoFrame frame){
    }

    public void onReleaseVideoFrame(long timestampNs){
    }

    public void onSubscribeEnable(int userId, boolean enable){
    }


    public void onVideoCursorFrame(int userId, com.lanvilio.aqua.video.types.VideoType videoType, com.lanvilio.aqua.video.types.CursorFrame cursorFrame, int index){
    }


    public void onVideoEvent(int userId, com.lanvilio.aqua.video.types.VideoType videoType, com.lanvilio.aqua.common.types.MediaDirection direction, com.lanvilio.aqua.video.types.VideoEvent event){
    }

    public void onVideoFrame(int userId,
                                int type,
                                com.lanvilio.aqua.video.types.VideoFrameProperties frameProperties,
                                com.lanvilio.aqua.video.types.VideoFrame frame){
    }

    public void onVideoScreenInfo(int userId, com.lanvilio.aqua.video.types.VideoScreenInfo info){
    }
}
