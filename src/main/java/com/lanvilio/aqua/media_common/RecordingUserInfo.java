/*
 * Records, for one user id, two independent flags: share pip info enable and whiteboard pip info
 * enable. Setters return this for chaining.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class RecordingUserInfo {

    @Keep
    private int mUserId;

    @Keep
    private boolean mSharePipInfoEnable;

    @Keep
    private boolean mWhiteboardPipInfoEnable;

    /**
     * Defaults to user 0 with both flags false. Neither flag affects the other, so either, both or
     * neither may be true.
     */
    public RecordingUserInfo() {
        mUserId = 0;
        mSharePipInfoEnable = false;
        mWhiteboardPipInfoEnable = false;
    }

    @Keep
    public RecordingUserInfo(int userId,
            boolean sharePipInfoEnable,
            boolean whiteboardPipInfoEnable
    ) {
        mUserId = userId;
        mSharePipInfoEnable = sharePipInfoEnable;
        mWhiteboardPipInfoEnable = whiteboardPipInfoEnable;
    }

    public boolean getSharePipInfoEnable() {
        return mSharePipInfoEnable;
    }

    public int getUserId() {
        return mUserId;
    }

    public boolean getWhiteboardPipInfoEnable() {
        return mWhiteboardPipInfoEnable;
    }

    public RecordingUserInfo setSharePipInfoEnable(boolean value) {
        mSharePipInfoEnable = value;
        return this;
    }

    public RecordingUserInfo setUserId(int value) {
        mUserId = value;
        return this;
    }

    public RecordingUserInfo setWhiteboardPipInfoEnable(boolean value) {
        mWhiteboardPipInfoEnable = value;
        return this;
    }

    /**
     * Lists the fields in declaration order, for example
     * RecordingUserInfo{userId=5,sharePipInfoEnable=true,whiteboardPipInfoEnable=false,}.
     */
    @Override
    public String toString() {
        return "RecordingUserInfo{"
            + "userId=" + mUserId + ","
            + "sharePipInfoEnable=" + mSharePipInfoEnable + ","
            + "whiteboardPipInfoEnable=" + mWhiteboardPipInfoEnable + ","
            + "}";
    }
}
