/*
 * Holds one snapshot of call media statistics. It records which media are present, the send and
 * receive channels for audio, video and share, and signal, delay and loss levels. Every channel
 * getter except getRecvVideoChannel creates and keeps an empty channel on first use, so callers
 * can fill a statistic in place without null checks. Video and audio channels share bit rate,
 * loss, jitter and validity through BaseChannel and add their own codec fields. All fields are
 * public, so setters and direct writes are interchangeable.
 */
package com.lanvilio.service.phone.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 通话统计信息
 *
 */
public class CallStatistic {

    public boolean hasAudio; // 是否有音频
    public boolean hasVideo; // 是否有视频
    public boolean hasShare; // 是否有共享

    public VideoChannel recvShareChannel; // 共享的接收通道
    public VideoChannel sendShareChannel; // 共享的发送通道
    /**
     * A list and a single receive video channel are both kept; neither is derived from the other,
     * and they are set separately.
     */
    public List<VideoChannel> recvVideoChannels; // 视频的接收通道
    public VideoChannel sendVideoChannel; // 视频的发送通道
    public VideoChannel recvVideoChannel; // 视频的接收通道
    public AudioChannel recvAudioChannel; // 音频的接收通道
    public AudioChannel sendAudioChannel; // 音频的发送通道
    public long signalBar;// 信号格数

    /**
     * Both levels start at 0 and are left out of toString.
     */
    public int delayLevel = 0;// 延迟
    public int lossLevel = 0;// 丢包

    /**
     * The first call creates and stores a channel, so later calls return that same instance and
     * edits made through it stay in this statistic.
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
     * Returns the stored mutable list itself, so adding to it changes this statistic; after
     * setRecvVideoChannels(null), the next call creates a new empty list.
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
     * Unlike the other channel getters, this one creates nothing and returns null until
     * setRecvVideoChannel is called.
     */
    public VideoChannel getRecvVideoChannel() {
        return this.recvVideoChannel;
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

    public void setRecvAudioChannel(AudioChannel recvAudioChannel) {
        this.recvAudioChannel = recvAudioChannel;
    }

    public void setRecvShareChannel(VideoChannel recvShareChannel) {
        this.recvShareChannel = recvShareChannel;
    }

    public void setLossLevel(int lossLevel) {
        this.lossLevel = lossLevel;
    }

    public void setRecvVideoChannels(List<VideoChannel> recvVideoChannels) {
        this.recvVideoChannels = recvVideoChannels;
    }

    public void setSendAudioChannel(AudioChannel sendAudioChannel) {
        this.sendAudioChannel = sendAudioChannel;
    }

    public void setSendShareChannel(VideoChannel sendShareChannel) {
        this.sendShareChannel = sendShareChannel;
    }

    public void setDelayLevel(int delayLevel) {
        this.delayLevel = delayLevel;
    }

    public void setSendVideoChannel(VideoChannel sendVideoChannel) {
        this.sendVideoChannel = sendVideoChannel;
    }

    public void setSignalBar(long signalBar) {
        this.signalBar = signalBar;
    }

    /**
     * Nested channels print through their own toString and unset ones print as null; delayLevel
     * and lossLevel are not included.
     */
    @Override
    public String toString() {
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

    /**
     * Video channel statistics on top of the shared BaseChannel counters.
     */
    public static class VideoChannel extends BaseChannel {

        public long id;
        public VideoCodecs codec;
        public VideoCodecProfile profile;
        public int width;
        public int height;
        public int frameRate;
        public int rtt; //视频延时

        /**
         * Codec and profile start as NONE instead of null, so a channel that was never filled
         * still prints and compares as NONE.
         */
        public VideoChannel() {
            this.codec = VideoCodecs.NONE;
            this.profile = VideoCodecProfile.NONE;
        }

        public void setId(long id) {
            this.id = id;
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

        public void setProfile(VideoCodecProfile profile) {
            this.profile = profile;
        }

        public void setRtt(int rtt) {
            this.rtt = rtt;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Base-class counters are read through their getters, but the valid flag is not printed.
         */
        @Override
        public String toString() {
            return "VideoChannel{" +
                    "id=" + id +
                    ", codec=" + codec +
                    ", profile=" + profile +
                    ", width=" + width +
                    ", height=" + height +
                    ", frameRate=" + frameRate +
                    ", rtt=" + rtt +
                    ", bitRate=" + getBitRate() +
                    ", lossRate=" + getLossRate() +
                    ", totalLossPackets=" + getTotalLossPackets() +
                    ", jitter=" + getJitter() +
                    ", statisticsValue=" + getStatisticsValue() +
                    '}';
        }
    }

    /**
     * Counters shared by audio and video channels; valid starts false and every counter starts at
     * 0 until set.
     */
    public static class BaseChannel {

        public boolean valid; //是否有效
        public int bitRate;
        public int lossRate; //丢包率
        public int totalLossPackets; //总丢包数
        public int jitter; //抖动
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

        public int getTotalLossPackets() {
            return totalLossPackets;
        }

        public boolean isValid() {
            return valid;
        }

        public void setBitRate(int bitRate) {
            this.bitRate = bitRate;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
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

        public int getStatisticsValue() {
            return statisticsValue;
        }
    }

    /**
     * Audio channel statistics; it has no constructor, so codec stays null until set, unlike
     * VideoChannel.
     */
    public static class AudioChannel extends BaseChannel {

        public AudioCodecs codec;//音频编码
        public int delay; // 音频延时

        public long mos; // MOS值
        public int sampleRate; // 音频采样率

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

        /**
         * Also prints sampleRate, which has a setter but no getter.
         */
        @Override
        public String toString() {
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
    }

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
        PCMA,
    }

    /**
     * NONE is the value VideoChannel uses before a codec is known.
     */
    public enum VideoCodecs {
        NONE,
        H263,
        H264,
        H265,
        APL_H264_SVC,
    }

    /**
     * NONE is the value VideoChannel uses before a profile is known.
     */
    public enum VideoCodecProfile {
        NONE,
        BASE,
        MAIN,
        HIGH,
        MAX,
    }
}
