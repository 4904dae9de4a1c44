/*
 * Pairs a RollcallLayoutType int with a DesignatedUser. MeetingView.getRollcallLayout returns one,
 * and RollcallLayoutData holds three, one per role; setters return this for chaining.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

@Keep
public final class RollcallLayout {

    @Keep
    public RollcallLayout(int rollcallLayoutType, DesignatedUser designatedUser) {
        mRollcallLayoutType = rollcallLayoutType;
        mDesignatedUser = designatedUser;
    }

    /**
     * Defaults to CallingUser (1), not Invalid (0), and creates a new DesignatedUser so
     * getDesignatedUser is non-null.
     */
    public RollcallLayout() {
        mRollcallLayoutType= RollcallLayoutType.CallingUser;
        mDesignatedUser=new DesignatedUser();
    }

    /**
     * 滚动演示布局类型
     */
    @Keep
    private int mRollcallLayoutType;

    /**
     * 滚动演示用户相关
     */
    @Keep
    private DesignatedUser mDesignatedUser;

    /**
     * 滚动演示用户相关
     */
    public DesignatedUser getDesignatedUser() {
        return mDesignatedUser;
    }
    /**
     * 滚动演示布局类型
     */
    public int getRollcallLayoutType() {
        return mRollcallLayoutType;
    }

    /**
     * 滚动演示用户相关
     */
    public RollcallLayout setDesignatedUser(DesignatedUser designatedUser){
        mDesignatedUser = designatedUser;
        return this;
    }
    /**
     * 滚动演示布局类型
     */
    public RollcallLayout setRollcallLayoutType(int rollcallLayoutType){
        // Any int is stored; values outside the RollcallLayoutType constants, such as 7, are not
        // rejected here.
        mRollcallLayoutType = rollcallLayoutType;
        return this;
    }

    @Override
    public String toString() {
        return "RollcallLayout{" +
                "rollcallLayoutType=" + mRollcallLayoutType +
                ",designatedUser=" + mDesignatedUser +
                ",}";
    }
}
