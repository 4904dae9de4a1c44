/*
 * Holds a video id together with a list of SubStreamInfo entries as a mutable value object. Its
 * chained setters return the same instance, and its toString renders every entry.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ShareStreamInfoEx {

    /**
     * video id
     */
    @Keep private int mVideoId;

    /**
     * stream info of user
     */
    @Keep private ArrayList<SubStreamInfo> mStreamInfos;

    public ShareStreamInfoEx() {
        this.mVideoId = 0;
        this.mStreamInfos = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here; a null list is stored as is and later prints as null.
     */
    @Keep
    public ShareStreamInfoEx(int videoId, ArrayList<SubStreamInfo> streamInfos) {
        this.mVideoId = videoId;
        this.mStreamInfos = streamInfos;
    }

    public ArrayList<SubStreamInfo> getStreamInfos() {
        return mStreamInfos;
    }

    public int getVideoId() {
        return mVideoId;
    }

    public ShareStreamInfoEx setStreamInfos(ArrayList<SubStreamInfo> streamInfos) {
        this.mStreamInfos = streamInfos;
        return this;
    }

    public ShareStreamInfoEx setVideoId(int videoId) {
        this.mVideoId = videoId;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShareStreamInfoEx{");
        sb.append("videoId=").append(mVideoId).append(",");
        // The list prints through ArrayList.toString, so each entry uses SubStreamInfo.toString;
        // videoId 3 with an empty list gives ShareStreamInfoEx{videoId=3,streamInfos=[],}.
        sb.append("streamInfos=").append(mStreamInfos).append(",");
        sb.append("}");
        return sb.toString();
    }
}
