/*
 * Bundles one statistics snapshot: a signal bar integer, audio Stats, video and share StreamStats,
 * and a TalkStatsSum. Stats and StreamStats here are the types imported from the talkhub.types
 * package, not the same-named classes in this package, because a single-type import shadows types
 * of the current package. Fields are set through the five-argument constructor or the chained
 * setters and read back unchanged. TalkHub passes instances of this class to getStats callbacks
 * and takes one in reportPoorNetworkEvent.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.talkhub.types.Stats;
import com.lanvilio.aqua.talkhub.types.StreamStats;
@Keep
public final class TalkStats {
    private @Keep
    int mSignalBar;
    private @Keep
    Stats mAudio;
    private @Keep
    StreamStats mVideo;
    private @Keep
    StreamStats mShare;
    private @Keep
    TalkStatsSum mSum;

    /**
     * Video and share each get their own StreamStats instance, so changing one through its getter
     * does not touch the other.
     */
    public TalkStats() {
        this.mSignalBar = 0;
        this.mAudio = new Stats();
        this.mVideo = new StreamStats();
        this.mShare = new StreamStats();
        this.mSum = new TalkStatsSum();
    }

    @Keep
    public TalkStats(int signalBar, @NonNull Stats audio, @NonNull StreamStats video, @NonNull StreamStats share, @NonNull TalkStatsSum sum) {
        this.mSignalBar = signalBar;
        this.mAudio = audio;
        this.mVideo = video;
        this.mShare = share;
        this.mSum = sum;
    }

    @NonNull
    public Stats getAudio() {
        return this.mAudio;
    }

    @NonNull
    public StreamStats getShare() {
        return this.mShare;
    }

    public int getSignalBar() {
        return this.mSignalBar;
    }

    @NonNull
    public TalkStatsSum getSum() {
        return this.mSum;
    }

    @NonNull
    public StreamStats getVideo() {
        return this.mVideo;
    }

    @NonNull
    public TalkStats setAudio(@NonNull Stats audio) {
        this.mAudio = audio;
        return this;
    }

    @NonNull
    public TalkStats setShare(@NonNull StreamStats share) {
        this.mShare = share;
        return this;
    }

    @NonNull
    public TalkStats setSignalBar(int signalBar) {
        this.mSignalBar = signalBar;
        return this;
    }

    @NonNull
    public TalkStats setSum(@NonNull TalkStatsSum sum) {
        this.mSum = sum;
        return this;
    }

    @NonNull
    public TalkStats setVideo(@NonNull StreamStats video) {
        this.mVideo = video;
        return this;
    }

    /**
     * Nested objects print through their own toString, and a comma follows each field, e.g.
     * TalkStats{signalBar=0,...,sum=TalkStatsSum{...},}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalkStats{");
        sb.append("signalBar=").append(this.mSignalBar).append(",");
        sb.append("audio=").append(this.mAudio).append(",");
        sb.append("video=").append(this.mVideo).append(",");
        sb.append("share=").append(this.mShare).append(",");
        sb.append("sum=").append(this.mSum).append(",");
        sb.append("}");
        return sb.toString();
    }
}
