/*
 * Holds one snapshot of a call's media statistics in public mutable fields. These cover presence
 * flags for audio, video and sharing, send and receive channel records, a list of received video
 * channels, a signal value and video bandwidths. Five single-channel getters and the list getter
 * create an empty object on first access, so code filling in values can write into the result
 * without a null check. Reading a public field directly skips that creation and can yield null.
 * AudioChannel and VideoChannel share bitrate, loss and jitter fields through ChannelStatistic,
 * and the nested enums list codec and profile choices with NONE first.
 */
package com.lanvilio.service.meeting.ylservice.model;

import java.util.ArrayList;
import java.util.List;

public class CallStatistic {
    /**
     * Presence flags start false and change only through the setters or direct field writes;
     * nothing here derives them from the channel objects.
     */
    public boolean hasAudio;
    public boolean hasVideo;
    public boolean hasShare;
    public VideoChannel recvShareChannel;
    public VideoChannel sendShareChannel;
    /**
     * Received video can be held both in this list and in the single recvVideoChannel below; the
     * two are independent and nothing here keeps them in step.
     */
    public List<VideoChannel> recvVideoChannels;
    public VideoChannel recvVideoChannel;
    public VideoChannel sendVideoChannel;
    public AudioChannel recvAudioChannel;
    public AudioChannel sendAudioChannel;
    /**
     * Both counters start at zero and are plain values set by callers; the class does not
     * recompute them from the channel list.
     */
    public int videoCount;
    public int activeChannels;

    public long signalBar = 0;//信号强度

    public CallStatistic() {
        videoCount = 0;
        activeChannels = 0;
    }

    /**
     * Creates and stores an empty AudioChannel the first time it is read, so later calls return
     * that same object and edits to it persist here; the share and send-side getters below follow
     * the same pattern.
     */
    public AudioChannel getRecvAudioChannel() {
        if (recvAudioChannel == null) {
            recvAudioChannel = new AudioChannel();
        }
        return recvAudioChannel;
    }

    public VideoChannel getRecvShareChannel() {
        if (recvShareChannel == null) {
            recvShareChannel = new VideoChannel();
        }
        return recvShareChannel;
    }

    /**
     * Returns the stored list itself, creating an empty ArrayList on first call, so adding to the
     * returned list changes this object.
     */
    public List<VideoChannel> getRecvVideoChannels() {
        if (recvVideoChannels == null) {
            recvVideoChannels = new ArrayList<>();
        }
        return recvVideoChannels;
    }

    public AudioChannel getSendAudioChannel() {
        if (sendAudioChannel == null) {
            sendAudioChannel = new AudioChannel();
        }
        return sendAudioChannel;
    }

    public VideoChannel getSendShareChannel() {
        if (sendShareChannel == null) {
            sendShareChannel = new VideoChannel();
        }
        return sendShareChannel;
    }

    public VideoChannel getSendVideoChannel() {
        if (sendVideoChannel == null) {
            sendVideoChannel = new VideoChannel();
        }
        return sendVideoChannel;
    }

    /**
     * Unlike the other channel getters this one creates nothing, so it returns null until
     * setRecvVideoChannel has stored a channel.
     */
    public VideoChannel getRecvVideoChannel() {
        return recvVideoChannel;
    }

    public int getActiveChannels() {
        return activeChannels;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setRecvVideoChannel(VideoChannel recvVideoChannel) {
        this.recvVideoChannel = recvVideoChannel;
    }

    /**
     * Passing null clears the channel, and the next getRecvAudioChannel call then replaces it with
     * a fresh empty one.
     */
    public void setRecvAudioChannel(AudioChannel recvAudioChannel) {
        this.recvAudioChannel = recvAudioChannel;
    }

    public void setRecvShareChannel(VideoChannel recvShareChannel) {
        this.recvShareChannel = recvShareChannel;
    }

    public void setActiveChannels(int activeChannels) {
        this.activeChannels = activeChannels;
    }

    /**
     * Stores the caller's list object, so later changes to that list show up here; null resets it
     * and the getter then makes a new empty list.
     */
    public void setRecvVideoChannels(List<VideoChannel> recvVideoChannels) {
        this.recvVideoChannels = recvVideoChannels;
    }

    public void setSendAudioChannel(AudioChannel sendAudioChannel) {
        this.sendAudioChannel = sendAudioChannel;
    }

    public void setSendShareChannel(VideoChannel sendShareChannel) {
        this.sendShareChannel = sendShareChannel;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setSendVideoChannel(VideoChannel sendVideoChannel) {
        this.sendVideoChannel = sendVideoChannel;
    }

    /**
     * Codec choices for AudioChannel.codec; NONE is at ordinal zero, though AudioChannel does not
     * default to it.
     */
    public enum AudioCodecs {
        NONE,
        ARES,
        OPUS,
        G722,
        G7221,
        G7221C,
        G729,
        AACLC,
        PCMU,
        PCMA
    }

    /**
     * Profile choices for VideoChannel.profile, which starts at NONE.
     */
    public enum VideoCodecProfile {
        NONE,
        BASE,
        MAIN,
        HIGH,
        MAX
    }

    public enum VideoCodecs {
        NONE,
        H263,
        H264,
        H265,
        APL_H264_SVC
    }

    //common
    public static class ChannelStatistic {
        /**
         * Fields shared by audio and video channels; each starts at 0 or false and is set by
         * callers, with nothing computed here.
         */
        public boolean enable;
        public int bitRate;
        public int lossRate;
        public int totalLossPackets;
        public int jitter;
        public int statisticsValue;

        public int getBitRate() {
            return bitRate;
        }

        public int getJitter() {
            return jitter;
        }

        public int getLossRate() {
            return lossRate;
        }

        public int getStatisticsValue() {
            return statisticsValue;
        }

        public int getTotalLossPackets() {
            return totalLossPackets;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setBitRate(int bitRate) {
            this.bitRate = bitRate;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setJitter(int jitter) {
            this.jitter = jitter;
        }

        public void setLossRate(int lossRate) {
            this.lossRate = lossRate;
        }

        public void setStatisticsValue(int statisticsValue) {
            this.statisticsValue = statisticsValue;
        }

        public void setTotalLossPackets(int totalLossPackets) {
            this.totalLossPackets = totalLossPackets;
        }
    }

    public static class VideoChannel extends ChannelStatistic {
        public long channelId;
        /**
         * Codec and profile start at NONE rather than null, so a fresh VideoChannel prints and
         * compares as NONE.
         */
        public VideoCodecs codec = VideoCodecs.NONE;
        public VideoCodecProfile profile = VideoCodecProfile.NONE;
        public int width;
        public int height;
        public int frameRate;
        public int rtt;

        @Override
        public String toString() {
            // Labels channelId as id and appends the inherited ChannelStatistic values through
            // their getters after the video-specific fields.
            return "VideoChannel{" +
                    "id=" + channelId +
                    ", codec=" + codec +
                    ", profile=" + profile +
                    ", width=" + width +
                    ", height=" + height +
                    ", frameRate=" + frameRate +
                    ", rtt=" + rtt +
                    ", enable=" + isEnable() +
                    ", bitRate=" + getBitRate() +
                    ", lossRate=" + getLossRate() +
                    ", totalLossPackets=" + getTotalLossPackets() +
                    ", jitter=" + getJitter() +
                    ", statisticsValue=" + getStatisticsValue() +
                    '}';
        }

        public VideoCodecs getCodec() {
            return codec;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public int getHeight() {
            return height;
        }

        public long getChannelId() {
            return channelId;
        }

        public VideoCodecProfile getProfile() {
            return profile;
        }

        public int getRtt() {
            return rtt;
        }

        public int getWidth() {
            return width;
        }

        public void setCodec(VideoCodecs codec) {
            this.codec = codec;
        }

        public void setFrameRate(int frameRate) {
            this.frameRate = frameRate;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setChannelId(long channelId) {
            this.channelId = channelId;
        }

        public void setProfile(VideoCodecProfile profile) {
            this.profile = profile;
        }

        public void setRtt(int rtt) {
            this.rtt = rtt;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    public static class AudioChannel extends ChannelStatistic {
        /**
         * This field has no initializer, unlike VideoChannel.codec, so a fresh AudioChannel prints
         * codec=null until setCodec is called.
         */
        public AudioCodecs codec;
        public int sampleRate;
        public int delay;
        public long mos;

        @Override
        public String toString() {
            // Prints the audio fields and the inherited statistics but not the enable flag, which
            // VideoChannel.toString does include.
            return "AudioChannel{" +
                    "codec=" + codec +
                    ", sampleRate=" + sampleRate +
                    ", delay=" + delay +
                    ", mos=" + mos +
                    ", bitRate=" + getBitRate() +
                    ", lossRate=" + getLossRate() +
                    ", totalLossPackets=" + getTotalLossPackets() +
                    ", jitter=" + getJitter() +
                    ", statisticsValue=" + getStatisticsValue() +
                    '}';
        }

        public AudioCodecs getCodec() {
            return codec;
        }

        public int getDelay() {
            return delay;
        }

        public long getMos() {
            return mos;
        }

        public void setCodec(AudioCodecs codec) {
            this.codec = codec;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public void setMos(long mos) {
            this.mos = mos;
        }

        public void setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
        }
    }

    @Override
    public String toString() {
        // Nested channels print through their own toString, and unset ones as null;
        // recvVideoChannel, videoCount, activeChannels and the two bandwidth fields do not appear
        // in this text.
        return "CallStatistic{" +
                "hasAudio=" + hasAudio +
                ", hasVideo=" + hasVideo +
                ", hasShare=" + hasShare +
                ", recvShareChannel=" + recvShareChannel +
                ", sendShareChannel=" + sendShareChannel +
                ", recvVideoChannels=" + recvVideoChannels +
                ", sendVideoChannel=" + sendVideoChannel +
                ", recvAudioChannel=" + recvAudioChannel +
                ", sendAudioChannel=" + sendAudioChannel +
                ", signalBar=" + signalBar +
                '}';
    }

    public void setSignalBar(long signalBar) {
        this.signalBar = signalBar;
    }

    /**
     * These fields behave like the others even though they are declared after the methods: public,
     * starting at 0 and set only by callers.
     */
    public int sendVideoBandwidth;
    public int recvVideoBandwidth;

    public void setSendVideoBandwidth(int sendVideoBandwidth) {
        this.sendVideoBandwidth = sendVideoBandwidth;
    }

    public void setRecvVideoBandwidth(int recvVideoBandwidth) {
        this.recvVideoBandwidth = recvVideoBandwidth;
    }
}
