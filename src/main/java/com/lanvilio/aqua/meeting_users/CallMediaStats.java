/*
 * Groups three MediaStats values, for audio, video and share, into one object with chained setters
 * and a readable string form.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingusers.types.MediaStats;
@Keep
public final class CallMediaStats {
    @Keep
    private MediaStats mAudio;

    @Keep
    private MediaStats mVideo;

    @Keep
    private MediaStats mShare;

    /**
     * Each slot gets its own new MediaStats, so the getters return non-null until a setter or the
     * other constructor stores null.
     */
    public CallMediaStats() {
        mAudio=new MediaStats();
        mVideo=new MediaStats();
        mShare=new MediaStats();
    }
    /**
     * Keeps the given references as they are, so the caller and this object point to the same
     * MediaStats instances.
     */
    @Keep
    public CallMediaStats(MediaStats audio_,MediaStats video_,MediaStats share_) {
        mAudio =  audio_;
        mVideo =  video_;
        mShare =  share_;
    }

    public MediaStats getAudio() {
        return mAudio;
    }

    public MediaStats getShare() {
        return mShare;
    }

    public MediaStats getVideo() {
        return mVideo;
    }

    public CallMediaStats setAudio(MediaStats audio_){
        mAudio =  audio_;
        return this;
    }

    public CallMediaStats setShare(MediaStats share_){
        mShare =  share_;
        return this;
    }

    public CallMediaStats setVideo(MediaStats video_){
        mVideo =  video_;
        return this;
    }

    @Override
    public String toString() {
        // Each MediaStats is inserted through its own toString, or as the text null when a slot
        // holds null.
        return "CallMediaStats{" +
        "audio=" + mAudio +
            ",video=" + mVideo +
            ",share=" + mShare +
            ",}";
    }
}
