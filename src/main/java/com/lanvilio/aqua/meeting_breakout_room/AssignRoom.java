/*
 * Pairs a subject with a list of integer user ids as a mutable value object whose setters return
 * this.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AssignRoom {
    @Keep
    private String mSubject;
    @Keep
    private ArrayList<Integer> mUserIds;

    public AssignRoom() {
        mSubject = "";
        // Starts with an empty list, so callers can add ids through getUserIds without calling the
        // setter.
        mUserIds = new ArrayList<>();
    }

    @Keep
    public AssignRoom(
        String subject,
        ArrayList<Integer> userIds
        ) {
        this.mSubject = subject;
        // The caller's list is stored as is and not copied, so later edits to it also change this
        // object.
        this.mUserIds = userIds;
    }

    public String getSubject() {
        return mSubject;
    }
    public ArrayList<Integer> getUserIds() {
        return mUserIds;
    }
    public AssignRoom setSubject(String subject) {
        mSubject = subject;
        return this;
    }
    public AssignRoom setUserIds(ArrayList<Integer> userIds) {
        mUserIds = userIds;
        return this;
    }

    @Override
    public String toString() {
        return "AssignRoom{" +
                "subject=" + mSubject +
                ",userIds=" + mUserIds +
            ",}";
    }
}
