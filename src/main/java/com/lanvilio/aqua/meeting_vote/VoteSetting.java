/*
 * Holds two independent boolean vote options, anonymity and whether attendees may vote, and both
 * start false with the default constructor. The setters return this so they can be chained, for
 * example new VoteSetting().setIsAnonymous(true).setAllowAttendeeVote(true).
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

@Keep
public final  class VoteSetting {
    @Keep
    private boolean mIsAnonymous;//是否匿名投票
    @Keep
    private boolean mAllowAttendeeVote;//是否允许与会者投票

    public VoteSetting() {
        mIsAnonymous = false;
        mAllowAttendeeVote = false;
    }

    @Keep
    public VoteSetting(boolean isAnonymous, boolean allowAttendeeVote) {
        mIsAnonymous = isAnonymous;
        mAllowAttendeeVote = allowAttendeeVote;
    }

    public VoteSetting setIsAnonymous(boolean isAnonymous) {
        mIsAnonymous = isAnonymous;
        return this;
    }
    public boolean getIsAnonymous() {
        return mIsAnonymous;
    }

    public VoteSetting setAllowAttendeeVote(boolean allowAttendeeVote) {
        mAllowAttendeeVote = allowAttendeeVote;
        return this;
    }
    public boolean getAllowAttendeeVote() {
        return mAllowAttendeeVote;
    }

    @Override
    public String toString() {
        String str = "";
        str += "VoteSetting{";
        // Every value is followed by a trailing comma, so the defaults print as
        // "VoteSetting{isAnonymous=false,allowAttendeeVote=false,}".
        str += "isAnonymous=" + mIsAnonymous+",";
        str += "allowAttendeeVote=" + mAllowAttendeeVote+",";
        str += "}";
        return str;
    }
}
