/*
 * Groups three RollcallLayout values: one for the roll-called user, one for the host and one for
 * ordinary attendees or audience. Getters return the held objects themselves, and setters replace
 * them and return this for chaining.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

@Keep
public final class RollcallLayoutData {

    /**
     * Keeps the three references as given. Passing the same RollcallLayout twice makes those roles
     * share one object, so a change made through one getter shows in the other.
     */
    @Keep
    public RollcallLayoutData(RollcallLayout rollcallUserLayout, RollcallLayout hostLayout, RollcallLayout commonUserLayout) {
        mRollcallUserLayout = rollcallUserLayout;
        mHostLayout = hostLayout;
        mCommonUserLayout = commonUserLayout;
    }

    /**
     * Builds three separate RollcallLayout instances, each defaulting to CallingUser with its own
     * DesignatedUser.
     */
    public RollcallLayoutData() {
        mRollcallUserLayout=new RollcallLayout();
        mHostLayout=new RollcallLayout();
        mCommonUserLayout=new RollcallLayout();
    }

    /**
     * 点名用户
     */
    @Keep
    private RollcallLayout mRollcallUserLayout;

    /**
     * 主持人
     */
    @Keep
    private RollcallLayout mHostLayout;

    /**
     * 普通与会者/观众
     */
    @Keep
    private RollcallLayout mCommonUserLayout;

    /**
     * 点名用户
     */
    public RollcallLayout getRollcallUserLayout() {
        return mRollcallUserLayout;
    }
    /**
     * 主持人
     */
    public RollcallLayout getHostLayout() {
        return mHostLayout;
    }
    /**
     * 普通与会者/观众
     */
    public RollcallLayout getCommonUserLayout() {
        return mCommonUserLayout;
    }

    /**
     * 点名用户
     */
    public RollcallLayoutData setRollcallUserLayout(RollcallLayout rollcallUserLayout){
        mRollcallUserLayout = rollcallUserLayout;
        return this;
    }
    /**
     * 主持人
     */
    public RollcallLayoutData setHostLayout(RollcallLayout hostLayout){
        mHostLayout = hostLayout;
        return this;
    }
    /**
     * 普通与会者/观众
     */
    public RollcallLayoutData setCommonUserLayout(RollcallLayout commonUserLayout){
        mCommonUserLayout = commonUserLayout;
        return this;
    }

    @Override
    public String toString() {
        // Nests each RollcallLayout's toString, so a default object prints
        // rollcallUserLayout=RollcallLayout{rollcallLayoutType=1,designatedUser=...,} and likewise
        // for the other two.
        return "RollcallLayoutData{" +
                "rollcallUserLayout=" + mRollcallUserLayout +
                ",hostLayout=" + mHostLayout +
                ",commonUserLayout=" + mCommonUserLayout +
                ",}";
    }
}
