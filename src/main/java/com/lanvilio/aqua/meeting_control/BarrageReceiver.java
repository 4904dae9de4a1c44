/*
 * Holds four independent yes/no flags for the receiver groups of a barrage: host, attendee,
 * audience and designated users. All start false, and any mix may be set, since nothing makes them
 * exclusive. Each setter returns this for chaining, e.g. new
 * BarrageReceiver().setHost(true).setAttendee(true).
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

@Keep
public final class BarrageReceiver {

    /**
     * 主持人
     */
    @Keep
    private boolean mHost = false;

    /**
     * 与会者
     */
    @Keep
    private boolean mAttendee = false;

    /**
     * 旁听者
     */
    @Keep
    private boolean mAudience = false;

    /**
     * 指定人
     */
    @Keep
    private boolean mDesignated = false;

    /**
     * default constructor
     */
    public BarrageReceiver() {};

    /**
     * Arguments are taken in the order host, attendee, audience, designated, which differs from
     * the alphabetical order of the getters and setters below.
     */
    @Keep
    public BarrageReceiver(boolean host, boolean attendee, boolean audience, boolean designated) {
        mHost = host;
        mAttendee = attendee;
        mAudience = audience;
        mDesignated = designated;
    }

    /**
     * 获取与会者
     *
     * @return
     */
    public boolean getAttendee() {
        return mAttendee;
    }

    /**
     * 获取旁听者
     *
     * @return
     */
    public boolean getAudience() {
        return mAudience;
    }

    /**
     * 获取指定人
     *
     * @return
     */
    public boolean getDesignated() {
        // The flag carries no user list; BarrageInfo keeps a separate DesignatedUser list beside
        // its receiver.
        return mDesignated;
    }

    /**
     * 获取主持人
     *
     * @return
     */
    public boolean getHost() {
        return mHost;
    }

    /**
     * 设置与会者
     *
     * @param attendee
     * @return
     */
    public BarrageReceiver setAttendee(boolean attendee) {
        this.mAttendee = attendee;
        return this;
    }

    /**
     * 设置旁听者
     *
     * @param audience
     * @return
     */
    public BarrageReceiver setAudience(boolean audience) {
        this.mAudience = audience;
        return this;
    }

    /**
     * 设置指定人
     *
     * @param designated
     * @return
     */
    public BarrageReceiver setDesignated(boolean designated) {
        this.mDesignated = designated;
        return this;
    }

    /**
     * 设置主持人
     *
     * @param host
     * @return
     */
    public BarrageReceiver setHost(boolean host) {
        this.mHost = host;
        return this;
    }

    @Override
    public String toString() {
        // e.g. only host set gives
        // BarrageReceiver{host=true,attendee=false,audience=false,designated=false,}.
        return "BarrageReceiver{" + "host=" + mHost + "," + "attendee=" + mAttendee + "," + "audience=" + mAudience + "," + "designated=" + mDesignated + "," + "}";
    }
}
