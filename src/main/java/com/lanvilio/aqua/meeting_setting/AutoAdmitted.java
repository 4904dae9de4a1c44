/*
 * Holds four independent flags for automatic admission: colleagues, invitees, invitees of the host
 * only, and trunk. It is a mutable holder built with all flags off or from four values, changed by
 * chained setters and read by getters.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

@Keep
public final class AutoAdmitted {
    @Keep
    private boolean mColleague;
    @Keep
    private boolean mInvitee;
    @Keep
    private boolean mOnlyHostInvitee;
    @Keep
    private boolean mTrunk;

    /**
     * All four flags start false, so a default-built object admits no group automatically.
     */
    public AutoAdmitted() {
        mColleague = false;
        mInvitee = false;
        mOnlyHostInvitee = false;
        mTrunk = false;
    }

    /**
     * Arguments follow field order; nothing ties invitee to onlyHostInvitee, so both may be true
     * at once.
     */
    @Keep
    public AutoAdmitted(boolean colleague, boolean invitee, boolean onlyHostInvitee, boolean trunk) {
        mColleague = colleague;
        mInvitee = invitee;
        mOnlyHostInvitee = onlyHostInvitee;
        mTrunk = trunk;
    }

    //Getters
    public boolean getColleague() {
        return mColleague;
    }

    public boolean getInvitee() {
        return mInvitee;
    }

    public boolean getOnlyHostInvitee() {
        return mOnlyHostInvitee;
    }

    public boolean getTrunk() {
        return mTrunk;
    }

    //Setters
    public AutoAdmitted setColleague(boolean value) {
        mColleague = value;
        // Returns this so setters chain.
        return this;
    }

    public AutoAdmitted setInvitee(boolean value) {
        mInvitee = value;
        return this;
    }

    public AutoAdmitted setOnlyHostInvitee(boolean value) {
        mOnlyHostInvitee = value;
        return this;
    }

    public AutoAdmitted setTrunk(boolean value) {
        mTrunk = value;
        return this;
    }

    @Override
    public String toString() {
        return "AutoAdmitted{" +
                "colleague=" + mColleague +
                ",invitee=" + mInvitee +
                ",onlyHostInvitee=" + mOnlyHostInvitee +
                ",trunk=" + mTrunk +
                ",}";
        }
}
