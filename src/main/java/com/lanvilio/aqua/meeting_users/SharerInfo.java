/*
 * Mutable holder pairing a user id and an int role with a MediaStream from the types package. Its
 * setters return this for chaining.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingusers.types.MediaStream;
@Keep
public final class SharerInfo {
    @Keep
    private int mUserId; //共享人id
    /**
     * A plain int with default 0. No constant set is enforced on it.
     */
    @Keep
    private int mRole; //共享人角色
    @Keep
    private MediaStream mShare; //共享流

    /**
     * Builds a fresh MediaStream, so getShare is non-null until setShare or the other constructor
     * stores null.
     */
    public SharerInfo(){
    mUserId = 0;
    mRole = 0;
    mShare = new MediaStream();
    }

    @Keep
    public SharerInfo(int userId, int role, MediaStream share){
    mUserId = userId;
    mRole = role;
    mShare = share;
    }

    public int getRole() {
        return mRole;
    }

    public MediaStream getShare() {
        return mShare;
    }

    public int getUserId() {
        return mUserId;
    }

    public SharerInfo setRole(int role) {
        mRole = role;
        return this;
    }

    public SharerInfo setShare(MediaStream share) {
        mShare = share;
        return this;
    }

    public SharerInfo setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    /**
     * The share part is whatever MediaStream.toString returns, or "null" when mShare is null.
     */
    @Override
    public String toString() {
        return "SharerInfo{" +
                "userId=" + mUserId +
                ",role=" + mRole +
                ",share=" + mShare +
                ",}";
    }
}
