/*
 * Describes one video stream's setup: conference identity, a Stream object, one local and one
 * remote codec plus a codec list for each side, size and frame-rate values, a key-frame request
 * method, an AVC visual config, a stream type code and a screen-detect flag. A default instance
 * has every reference field non-null and streamType set to 1, while the @Keep fifteen-argument
 * constructor takes each value as given. Setters return this for chaining, and getters return the
 * stored references, so lists and nested objects are shared, not copied.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VideoStreamInfo {
    @Keep private int mRtpKeepLiveTime;
    @Keep private String mPrivateCapset;
    @Keep private String mConferenceUuid;
    @Keep private int mConferenceUserId;
    @Keep private Stream mStream;
    @Keep private VideoCodec mLocalCodec;
    @Keep private VideoCodec mRemoteCodec;
    /**
     * These lists are kept beside the single mLocalCodec and mRemoteCodec; nothing here checks
     * that the single codec appears in its list.
     */
    @Keep private ArrayList<VideoCodec> mLocalCodecs;
    @Keep private ArrayList<VideoCodec> mRemoteCodecs;
    /**
     * A single int, not a width and height pair; this class attaches no meaning to its value.
     */
    @Keep private int mVideoSize;
    @Keep private int mFrameRate;
    /**
     * Kept as a free-form string that defaults to empty rather than null.
     */
    @Keep private String mKeyFrameReqMethod;
    @Keep private AvcVisualConfig mAvcVisualConfig;
    /**
     * Defaults to 1, not 0, in the no-argument constructor, so code that treats 0 as unset will
     * not see a default instance as unset.
     */
    @Keep private int mStreamType;
    /**
     * False by default; it changes only through the constructor or setScreenDetect.
     */
    @Keep private boolean mScreenDetect;

    /**
     * Gives every string an empty value and every object and list a fresh instance, so a default
     * VideoStreamInfo can be printed or traversed without null checks.
     */
    public VideoStreamInfo() {
        this.mRtpKeepLiveTime = 0;
        this.mPrivateCapset = "";
        this.mConferenceUuid = "";
        this.mConferenceUserId = 0;
        this.mStream = new Stream();
        this.mLocalCodec = new VideoCodec();
        this.mRemoteCodec = new VideoCodec();
        this.mLocalCodecs = new ArrayList<>();
        this.mRemoteCodecs = new ArrayList<>();
        this.mVideoSize = 0;
        this.mFrameRate = 0;
        this.mKeyFrameReqMethod = "";
        this.mAvcVisualConfig = new AvcVisualConfig();
        this.mStreamType = 1;
        this.mScreenDetect = false;
    }

    /**
     * Stores each argument as given, with no copies or null checks. Passing null for a list or
     * nested object leaves that field null, unlike the default constructor.
     */
    @Keep
    public VideoStreamInfo(
            int rtpKeepLiveTime,
            String privateCapset,
            String conferenceUuid,
            int conferenceUserId,
            Stream stream,
            VideoCodec localCodec,
            VideoCodec remoteCodec,
            ArrayList<VideoCodec> localCodecs,
            ArrayList<VideoCodec> remoteCodecs,
            int videoSize,
            int frameRate,
            String keyFrameReqMethod,
            AvcVisualConfig avcVisualConfig,
            int streamType,
            boolean screenDetect) {
        this.mRtpKeepLiveTime = rtpKeepLiveTime;
        this.mPrivateCapset = privateCapset;
        this.mConferenceUuid = conferenceUuid;
        this.mConferenceUserId = conferenceUserId;
        this.mStream = stream;
        this.mLocalCodec = localCodec;
        this.mRemoteCodec = remoteCodec;
        this.mLocalCodecs = localCodecs;
        this.mRemoteCodecs = remoteCodecs;
        this.mVideoSize = videoSize;
        this.mFrameRate = frameRate;
        this.mKeyFrameReqMethod = keyFrameReqMethod;
        this.mAvcVisualConfig = avcVisualConfig;
        this.mStreamType = streamType;
        this.mScreenDetect = screenDetect;
    }

    public AvcVisualConfig getAvcVisualConfig() {
        return mAvcVisualConfig;
    }

    public int getConferenceUserId() {
        return mConferenceUserId;
    }

    public String getConferenceUuid() {
        return mConferenceUuid;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public String getKeyFrameReqMethod() {
        return mKeyFrameReqMethod;
    }

    public VideoCodec getLocalCodec() {
        return mLocalCodec;
    }

    /**
     * Returns the live list, so adding a codec through it changes this object.
     */
    public ArrayList<VideoCodec> getLocalCodecs() {
        return mLocalCodecs;
    }

    public String getPrivateCapset() {
        return mPrivateCapset;
    }

    public VideoCodec getRemoteCodec() {
        return mRemoteCodec;
    }

    public ArrayList<VideoCodec> getRemoteCodecs() {
        return mRemoteCodecs;
    }

    public int getRtpKeepLiveTime() {
        return mRtpKeepLiveTime;
    }

    public boolean getScreenDetect() {
        return mScreenDetect;
    }

    public Stream getStream() {
        return mStream;
    }

    public int getStreamType() {
        return mStreamType;
    }

    public int getVideoSize() {
        return mVideoSize;
    }


    public VideoStreamInfo setAvcVisualConfig(AvcVisualConfig avcVisualConfig) {
       this.mAvcVisualConfig = avcVisualConfig;
        return this;
    }

    public VideoStreamInfo setConferenceUserId(int conferenceUserId) {
        this.mConferenceUserId = conferenceUserId;
        return this;
    }

    public VideoStreamInfo setConferenceUuid(String conferenceUuid) {
        this.mConferenceUuid = conferenceUuid;
        return this;
    }

    public VideoStreamInfo setFrameRate(int frameRate) {
        this.mFrameRate = frameRate;
        return this;
    }

    public VideoStreamInfo setKeyFrameReqMethod(String keyFrameReqMethod) {
        this.mKeyFrameReqMethod = keyFrameReqMethod;
        return this;
    }

    public VideoStreamInfo setLocalCodec(VideoCodec localCodec) {
        this.mLocalCodec = localCodec;
        return this;
    }

    /**
     * Replaces the list reference; the caller's list is shared from then on.
     */
    public VideoStreamInfo setLocalCodecs(ArrayList<VideoCodec> localCodecs) {
        this.mLocalCodecs = localCodecs;
        return this;
    }

    public VideoStreamInfo setPrivateCapset(String privateCapset) {
        this.mPrivateCapset = privateCapset;
        return this;
    }

    public VideoStreamInfo setRemoteCodec(VideoCodec remoteCodec) {
        this.mRemoteCodec = remoteCodec;
        return this;
    }

    public VideoStreamInfo setRemoteCodecs(ArrayList<VideoCodec> remoteCodecs) {
        this.mRemoteCodecs = remoteCodecs;
        return this;
    }

    public VideoStreamInfo setRtpKeepLiveTime(int rtpKeepLiveTime) {
        this.mRtpKeepLiveTime = rtpKeepLiveTime;
        return this;
    }

    public VideoStreamInfo setScreenDetect(boolean screenDetect) {
       this.mScreenDetect = screenDetect;
        return this;
    }

    public VideoStreamInfo setStream(Stream stream) {
        this.mStream = stream;
        return this;
    }

    /**
     * Any int is accepted; there is no check against a known set of stream types.
     */
    public VideoStreamInfo setStreamType(int streamType) {
        this.mStreamType = streamType;
        return this;
    }

    public VideoStreamInfo setVideoSize(int videoSize) {
        this.mVideoSize = videoSize;
        return this;
    }

    @Override
    public  String toString() {
        // Nested objects and codec lists print through their own toString and ArrayList's
        // bracketed format. For example, an empty localCodecs shows as localCodecs=[], and a null
        // field shows as null.
        return "VideoStreamInfo{"
                + "rtpKeepLiveTime="
                + this.mRtpKeepLiveTime
                + ","
                + "privateCapset="
                + this.mPrivateCapset
                + ","
                + "conferenceUuid="
                + this.mConferenceUuid
                + ","
                + "conferenceUserId="
                + this.mConferenceUserId
                + ","
                + "stream="
                + this.mStream
                + ","
                + "localCodec="
                + this.mLocalCodec
                + ","
                + "remoteCodec="
                + this.mRemoteCodec
                + ","
                + "localCodecs="
                + this.mLocalCodecs
                + ","
                + "remoteCodecs="
                + this.mRemoteCodecs
                + ","
                + "videoSize="
                + this.mVideoSize
                + ","
                + "frameRate="
                + this.mFrameRate
                + ","
                + "keyFrameReqMethod="
                + this.mKeyFrameReqMethod
                + ","
                + "avcVisualConfig="
                + this.mAvcVisualConfig
                + ","
                + "streamType="
                + this.mStreamType
                + ","
                + "screenDetect="
                + this.mScreenDetect
                + ","
                + "}";
    }

}
