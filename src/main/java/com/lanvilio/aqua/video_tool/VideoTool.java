/*
 * Static native entry points for video file work: reading a file's format, transcoding with
 * TranscodeParams, writing the first frame as an image with DecFrameParams, and flipping an image
 * horizontally.
 */
package com.lanvilio.aqua.video_tool;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
@SuppressWarnings("unused")
public class VideoTool {

    @Keep
    public static native Response<VideoFormat> decodeVideoFormat(String varPath);

    @Keep
    public static native Response<Void> videoTranscode(TranscodeParams transcodeParams);

    @Keep
    public static native Response<Void> decodeVideoFirstFrame(DecFrameParams decFrameParams);

    @Keep
    public static native Response<Void> videoHorizontalFlip(String varSrcImgPath, String varDstImgPath);
}
