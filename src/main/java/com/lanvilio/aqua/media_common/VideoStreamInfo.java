/*
 * Gathers the settings of one video stream in a mutable object: conference identity, keep-alive
 * time, the local and remote codec chosen, the full local and remote codec lists, size, frame
 * rate, key-frame request method, a Stream and an AvcVisualConfig. It is filled either field by
 * field through setters that return this, or all at once through the thirteen-argument @Keep
 * constructor. Getters return the stored objects themselves, so the codecs, lists and nested
 * configs are shared between this object and whoever holds them.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 视频媒体信息
 */
@Keep
public final class VideoStreamInfo {
    /**
     * Every reference field starts non-null: strings are empty and each nested object and list is
     * freshly made. A getter therefore returns null only after a setter or the long constructor
     * stored null.
     */
    public VideoStreamInfo() {
        mRtpKeepLiveTime = (int)0;
        mPrivateCapset = (String)"";
        mConferenceUuid = (String)"";
        mConferenceUserId = (int)0;
        mStream = (Stream)new Stream();
        mLocalCodec = (VideoCodec)new VideoCodec();
        mRemoteCodec = (VideoCodec)new VideoCodec();
        // Each instance gets its own two empty lists, so filling one object's list leaves other
        // default-built objects untouched.
        mLocalCodecs = (ArrayList<VideoCodec>)new ArrayList<VideoCodec>();
        mRemoteCodecs = (ArrayList<VideoCodec>)new ArrayList<VideoCodec>();
        mVideoSize = (int)0;
        mFrameRate = (int)0;
        mKeyFrameReqMethod = (String)"";
        mAvcVisualConfig = (AvcVisualConfig)new AvcVisualConfig();
    }

    /**
     * Nothing is copied or checked: the lists and nested objects passed in become this object's
     * state. Several neighbours share a type (videoSize and frameRate, the two codecs, the two
     * lists, the String arguments), so swapping them compiles silently.
     */
    @Keep public VideoStreamInfo(int rtpKeepLiveTime,String privateCapset,String conferenceUuid,int conferenceUserId,Stream stream,VideoCodec localCodec,VideoCodec remoteCodec,ArrayList<VideoCodec> localCodecs,ArrayList<VideoCodec> remoteCodecs,int videoSize,int frameRate,String keyFrameReqMethod,AvcVisualConfig avcVisualConfig) {
        mRtpKeepLiveTime = rtpKeepLiveTime;
        mPrivateCapset = privateCapset;
        mConferenceUuid = conferenceUuid;
        mConferenceUserId = conferenceUserId;
        mStream = stream;
        mLocalCodec = localCodec;
        mRemoteCodec = remoteCodec;
        mLocalCodecs = localCodecs;
        mRemoteCodecs = remoteCodecs;
        mVideoSize = videoSize;
        mFrameRate = frameRate;
        mKeyFrameReqMethod = keyFrameReqMethod;
        mAvcVisualConfig = avcVisualConfig;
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
     * Returns the stored list itself; adding or removing a VideoCodec through it changes this
     * object, and the caller's own list if that list came in through the constructor or
     * setLocalCodecs.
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

    /**
     * Same sharing as the local list: the returned ArrayList is the one held in mRemoteCodecs.
     */
    public ArrayList<VideoCodec> getRemoteCodecs() {
        return mRemoteCodecs;
    }

    public int getRtpKeepLiveTime() {
        return mRtpKeepLiveTime;
    }

    public Stream getStream() {
        return mStream;
    }

    public int getVideoSize() {
        return mVideoSize;
    }

    public VideoStreamInfo setAvcVisualConfig(AvcVisualConfig avcVisualConfig) {
        mAvcVisualConfig = avcVisualConfig;
        return this;
    }

    public VideoStreamInfo setConferenceUserId(int conferenceUserId) {
        mConferenceUserId = conferenceUserId;
        return this;
    }

    public VideoStreamInfo setConferenceUuid(String conferenceUuid) {
        mConferenceUuid = conferenceUuid;
        return this;
    }

    public VideoStreamInfo setFrameRate(int frameRate) {
        mFrameRate = frameRate;
        return this;
    }

    public VideoStreamInfo setKeyFrameReqMethod(String keyFrameReqMethod) {
        mKeyFrameReqMethod = keyFrameReqMethod;
        return this;
    }

    public VideoStreamInfo setLocalCodec(VideoCodec localCodec) {
        mLocalCodec = localCodec;
        return this;
    }

    /**
     * Swaps in the caller's list by reference, dropping the previous one; passing null makes
     * getLocalCodecs return null.
     */
    public VideoStreamInfo setLocalCodecs(ArrayList<VideoCodec> localCodecs) {
        mLocalCodecs = localCodecs;
        return this;
    }

    public VideoStreamInfo setPrivateCapset(String privateCapset) {
        mPrivateCapset = privateCapset;
        return this;
    }

    public VideoStreamInfo setRemoteCodec(VideoCodec remoteCodec) {
        mRemoteCodec = remoteCodec;
        return this;
    }

    /**
     * Like setLocalCodecs, stores the given list reference as it is, null included.
     */
    public VideoStreamInfo setRemoteCodecs(ArrayList<VideoCodec> remoteCodecs) {
        mRemoteCodecs = remoteCodecs;
        return this;
    }

    public VideoStreamInfo setRtpKeepLiveTime(int rtpKeepLiveTime) {
        mRtpKeepLiveTime = rtpKeepLiveTime;
        return this;
    }

    public VideoStreamInfo setStream(Stream stream) {
        mStream = stream;
        return this;
    }

    public VideoStreamInfo setVideoSize(int videoSize) {
        mVideoSize = videoSize;
        return this;
    }

    /**
     * Nested values print through their own toString, and each list prints in ArrayList form, e.g.
     * localCodecs=[VideoCodec{...}, VideoCodec{...}]. A null field prints as null, and the text
     * ends with a trailing comma before the brace.
     */
    @Override public String toString() {
        return "VideoStreamInfo{" + "rtpKeepLiveTime=" + mRtpKeepLiveTime + "," + "privateCapset=" + mPrivateCapset + "," + "conferenceUuid=" + mConferenceUuid + "," + "conferenceUserId=" + mConferenceUserId + "," + "stream=" + mStream + "," + "localCodec=" + mLocalCodec + "," + "remoteCodec=" + mRemoteCodec + "," + "localCodecs=" + mLocalCodecs + "," + "remoteCodecs=" + mRemoteCodecs + "," + "videoSize=" + mVideoSize + "," + "frameRate=" + mFrameRate + "," + "keyFrameReqMethod=" + mKeyFrameReqMethod + "," + "avcVisualConfig=" + mAvcVisualConfig + "," + "}";
    }

    @Keep private int mRtpKeepLiveTime;
    @Keep private String mPrivateCapset;
    @Keep private String mConferenceUuid;
    @Keep private int mConferenceUserId;
    @Keep private Stream mStream;
    @Keep private VideoCodec mLocalCodec;
    @Keep private VideoCodec mRemoteCodec;
    @Keep private ArrayList<VideoCodec> mLocalCodecs;
    @Keep private ArrayList<VideoCodec> mRemoteCodecs;
    @Keep private int mVideoSize;
    @Keep private int mFrameRate;
    @Keep private String mKeyFrameReqMethod;
    @Keep private AvcVisualConfig mAvcVisualConfig;
}
