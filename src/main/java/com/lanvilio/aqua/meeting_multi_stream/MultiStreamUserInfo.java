/*
 * Mutable record of one multi-stream participant: slot index, user id, display name and media
 * settings. It is passed in lists to MeetingMultiStream.updateMultiStreamUsers, and its setters
 * return this so calls can be chained.
 */
package com.lanvilio.aqua.meeting_multi_stream;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.meeting_common.MediaConfig;

@Keep
public final class MultiStreamUserInfo {


    @Keep
    private int mIndex;


    @Keep
    private String mUserId;


    @Keep
    private String mName;


    @Keep
    private MediaConfig mMediaConfig;


    public MultiStreamUserInfo() {
        mIndex = 0;
        mUserId = "";
        mName = "";
        mMediaConfig = new MediaConfig();
    }


    @Keep
    public MultiStreamUserInfo(int index,
                               @NonNull String userId,
                               @NonNull String name,
                               @NonNull MediaConfig mediaConfig) {
        // References are stored as given, so a MediaConfig changed later by the caller also
        // changes here.
        mIndex = index;
        mUserId = userId;
        mName = name;
        mMediaConfig = mediaConfig;
    }

    public int getIndex() {
        return mIndex;
    }

    @NonNull
    public MediaConfig getMediaConfig() {
        return mMediaConfig;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getUserId() {
        return mUserId;
    }

    @NonNull
    public MultiStreamUserInfo setIndex(int index) {
        mIndex = index;
        return this;
    }

    @NonNull
    public MultiStreamUserInfo setMediaConfig(@NonNull MediaConfig mediaConfig) {
        mMediaConfig = mediaConfig;
        return this;
    }

    @NonNull
    public MultiStreamUserInfo setName(@NonNull String name) {
        mName = name;
        return this;
    }

    @NonNull
    public MultiStreamUserInfo setUserId(@NonNull String userId) {
        mUserId = userId;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // With defaults this gives "MultiStreamUserInfo{index=0,userId=,name=,mediaConfig=…,}",
        // including a comma before the closing brace.
        return "MultiStreamUserInfo{" +
                "index=" + mIndex +
                "," + "userId=" + mUserId +
                "," + "name=" + mName +
                "," + "mediaConfig=" + mMediaConfig +
                "," + "}";
    }
}
