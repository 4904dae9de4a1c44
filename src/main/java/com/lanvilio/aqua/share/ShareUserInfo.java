/*
 * Pairs a share peer's user id with its display name in a mutable holder whose setters return the
 * same instance for chaining.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class ShareUserInfo {

    /**
     * userid of share peer
     */
    @Keep private int mUserId;

    /**
     * displayname of share peer
     */
    @Keep private String mDisplayName;

    public ShareUserInfo() {
        this.mUserId = 0;
        this.mDisplayName = "";
    }

    @Keep
    public ShareUserInfo(int userId, @NonNull String displayName) {
        this.mUserId = userId;
        this.mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getUserId() {
        return mUserId;
    }

    public ShareUserInfo setDisplayName(@NonNull String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    public ShareUserInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * new ShareUserInfo(7, "Room") prints ShareUserInfo{userId=7,displayName=Room,} with a comma
     * kept before the closing brace, and a null name prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShareUserInfo{");
        sb.append("userId=").append(mUserId).append(",");
        sb.append("displayName=").append(mDisplayName).append(",");
        sb.append("}");
        return sb.toString();
    }
}
