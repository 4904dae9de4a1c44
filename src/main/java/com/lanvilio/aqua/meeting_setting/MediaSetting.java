/*
 * Groups the audio, video and share sub-settings into one object; each part is read by a getter
 * and replaced by a chaining setter. The audio and share types come from the meetingsetting.types
 * package, while the video type comes from this package. toString nests each part's own toString.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingsetting.types.AudioSetting;
import com.lanvilio.aqua.meetingsetting.types.ShareSetting;
/**
 多媒体设置
 */
@Keep
public final class MediaSetting {

    /**
     音频设置

     {@link AudioSetting}
     */
    @Keep
    private com.lanvilio.aqua.meetingsetting.types.AudioSetting mAudio = new com.lanvilio.aqua.meetingsetting.types.AudioSetting();

    /**
     视频设置

     {@link VideoSetting}
     */
    @Keep
    private com.lanvilio.aqua.meeting_setting.VideoSetting mVideo = new com.lanvilio.aqua.meeting_setting.VideoSetting();

    /**
     共享设置

     {@link ShareSetting}
     */
    @Keep
    private com.lanvilio.aqua.meetingsetting.types.ShareSetting mShare = new com.lanvilio.aqua.meetingsetting.types.ShareSetting();

    /**
     * Each part starts as a new default instance, so all three getters return non-null objects on
     * a MediaSetting built this way.
     */
    public MediaSetting() {}

    /**
     * Stores the three objects as given, so the caller and this setting share them, and a null
     * argument stays null.
     */
    @Keep
    public MediaSetting(com.lanvilio.aqua.meetingsetting.types.AudioSetting audio, com.lanvilio.aqua.meeting_setting.VideoSetting video, com.lanvilio.aqua.meetingsetting.types.ShareSetting share) {
        this.mAudio = audio;
        this.mVideo = video;
        this.mShare = share;
    }

    public com.lanvilio.aqua.meetingsetting.types.AudioSetting getAudio() {
        return this.mAudio;
    }

    public com.lanvilio.aqua.meetingsetting.types.ShareSetting getShare() {
        return this.mShare;
    }

    public com.lanvilio.aqua.meeting_setting.VideoSetting getVideo() {
        return this.mVideo;
    }

    public MediaSetting setAudio(com.lanvilio.aqua.meetingsetting.types.AudioSetting audio) {
        this.mAudio = audio;
        return this;
    }

    public MediaSetting setShare(com.lanvilio.aqua.meetingsetting.types.ShareSetting share) {
        this.mShare = share;
        return this;
    }

    public MediaSetting setVideo(com.lanvilio.aqua.meeting_setting.VideoSetting video) {
        this.mVideo = video;
        return this;
    }

    @Override
    public String toString() {
        // The output looks like MediaSetting{audio=...,video=...,share=...,}, where each part
        // prints through its own toString, or as null if that part was set to null.
        StringBuilder sb = new StringBuilder();
        sb.append("MediaSetting{");
        sb.append("audio=").append(mAudio).append(",");
        sb.append("video=").append(mVideo).append(",");
        sb.append("share=").append(mShare).append(",");
        sb.append("}");
        return sb.toString();
    }
}
