/*
 * Input for MeetingProfile.getResourceSaveFileName2: the meeting's path details plus the last join
 * time. Setters return this for chaining.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class ResourceFileNameParam {


    /**
     * Held by reference, so later changes to the same ResourcePathParam show through here.
     */
    @Keep
    private ResourcePathParam mPathParam;


    @Keep
    private long mLastJoinTime;


    public ResourceFileNameParam() {
        // A new empty ResourcePathParam is created so getPathParam never returns null by default.
        mPathParam = new ResourcePathParam();
        mLastJoinTime = 0;
    }


    @Keep
    public ResourceFileNameParam(@NonNull ResourcePathParam pathParam,
                                 long lastJoinTime) {
        mPathParam = pathParam;
        mLastJoinTime = lastJoinTime;
    }

    // 最近一次入会时间戳
    public long getLastJoinTime() {
        return mLastJoinTime;
    }

    @NonNull
    public ResourcePathParam getPathParam() {
        return mPathParam;
    }

    @NonNull
    public ResourceFileNameParam setLastJoinTime(long lastJoinTime) {
        mLastJoinTime = lastJoinTime;
        return this;
    }

    @NonNull
    public ResourceFileNameParam setPathParam(@NonNull ResourcePathParam pathParam) {
        mPathParam = pathParam;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // The nested param prints through its own toString, e.g.
        // "ResourceFileNameParam{pathParam=ResourcePathParam{…},lastJoinTime=0,}".
        return "ResourceFileNameParam{" +
                "pathParam=" + mPathParam +
                "," + "lastJoinTime=" + mLastJoinTime +
                "," + "}";
    }
}
