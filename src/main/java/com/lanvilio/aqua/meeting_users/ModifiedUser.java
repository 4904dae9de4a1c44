/*
 * Mutable pair of MeetingUserInfo objects from the types package, one for a user's earlier state
 * and one for the new state. The setters return this so calls can be chained.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
@Keep
public final class ModifiedUser {
    @Keep
    private MeetingUserInfo mOld;
    @Keep
    private MeetingUserInfo mData;

    /**
     * Starts with two fresh MeetingUserInfo objects, so both getters return non-null until a
     * setter stores null.
     */
    public ModifiedUser(){
    mOld = new MeetingUserInfo();
    mData = new MeetingUserInfo();
    }

    /**
     * Keeps the references exactly as passed, with no copy and no null check. Later changes to
     * either argument therefore show through the getters.
     */
    @Keep
    public ModifiedUser(MeetingUserInfo old, MeetingUserInfo data){
    mOld = old;
    mData = data;
    }

    public MeetingUserInfo getData() {
        return mData;
    }

    public MeetingUserInfo getOld() {
        return mOld;
    }

    public ModifiedUser setData(MeetingUserInfo data) {
        mData = data;
        return this;
    }

    public ModifiedUser setOld(MeetingUserInfo old) {
        mOld = old;
        return this;
    }

    @Override
    public String toString() {
        return "ModifiedUser{" +
                "old=" + mOld +
                ",data=" + mData +
                ",}";
    }
}
