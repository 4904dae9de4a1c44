/*
 * Holds an operator's role type and sender name in a mutable pair. The no-argument constructor
 * sets role 0 and an empty name, the other stores its arguments unchanged, and setters return this
 * for chaining.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final  class  ImOperatorInfo {
    @Keep
    private int mRoleType;
    @Keep
    private String mSenderName;
    public ImOperatorInfo() {
        mRoleType = 0;
        mSenderName = "";
    }

    @Keep
    public ImOperatorInfo(int roleType, String senderName) {
        this.mRoleType = roleType;
        this.mSenderName = senderName;
    }

    public int getRoleType(){
        return this.mRoleType;
    }

    public String getSenderName(){
        return this.mSenderName;
    }

    public ImOperatorInfo setRoleType(int roleType) {
        this.mRoleType = roleType;
        return this;
    }

    public ImOperatorInfo setSenderName(String senderName) {
        this.mSenderName = senderName;
        return this;
    }


    /**
     * A default object prints as "ImOperatorInfo{roleType=0,senderName=,}"; a null name prints as
     * "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder( "ImOperatorInfo{");
        sb.append( "roleType=" + this.mRoleType);
        sb.append( ",senderName=" + this.mSenderName);
        sb.append( ",}");
        return sb.toString();
    }


}
