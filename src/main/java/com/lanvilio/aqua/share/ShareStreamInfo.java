/*
 * Maps one video id to the list of source ids that feed it. It is filled through the constructor
 * or through chained setters that return this.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ShareStreamInfo {
    public ShareStreamInfo() {
        mVideoId = 0;
        // The source list starts empty rather than null, so a default object has a video id of 0
        // with no sources.
        mSourceIds = new ArrayList<>();
    }

    @Keep
    public ShareStreamInfo(int videoId, ArrayList<Integer> sourceIds)
    {
        this.mVideoId = videoId;
        this.mSourceIds = sourceIds;
    }

    //视频ID
    public  int getVideoId() { return mVideoId; }
    //一个视频ID可以对应多个源
    public  ArrayList<Integer> getSourceIds() { return mSourceIds; }
    public ShareStreamInfo setVideoId(int videoId) { mVideoId = videoId; return this; }
    public ShareStreamInfo setSourceIds(ArrayList<Integer> sourceIds) { mSourceIds = sourceIds; return this; }

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        builder.append("ShareStreamInfo").append("{");
        builder.append("videoId=").append(mVideoId).append(",");
        // sourceIds prints through ArrayList.toString, for example
        // ShareStreamInfo{videoId=7,sourceIds=[1, 2],}.
        builder.append("sourceIds=").append(mSourceIds).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private int mVideoId;

    @Keep
    private ArrayList<Integer> mSourceIds;
}
