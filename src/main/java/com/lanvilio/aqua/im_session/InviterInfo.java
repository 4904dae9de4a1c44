/*
 * Mutable holder for an inviter's user id, name and alias; each setter stores its value and
 * returns this so calls chain.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
final public class InviterInfo {
    final public String getUserId() {
        return this.mUserId;
    }

    final public String getName() {
        return this.mName;
    }

    final public String getAlias() {
        return this.mAlias;
    }

    final public InviterInfo setUserId(String value) {
        this.mUserId = value;
        return this;
    }

    final public InviterInfo setName(String value) {
        this.mName = value;
        return this;
    }

    final public InviterInfo setAlias(String value) {
        this.mAlias = value;
        return this;
    }

    /**
     * Starts every field as an empty string, so getters return null only if a setter or the other
     * constructor stored one.
     */
    public InviterInfo() {
        this.mUserId = "";
        this.mName = "";
        this.mAlias = "";
    }
    
    @Keep
    public InviterInfo(String userId, String name, String alias) {
        this.mUserId = userId; 
        this.mName = name; 
        this.mAlias = alias; 
    }

    @Override
    public String toString() {
        return "InviterInfo{userId=" + this.mUserId + ",name=" + this.mName + ",alias=" + this.mAlias + ",}";
    }

    @Keep
    private String mUserId;

    @Keep
    private String mName;

    @Keep
    private String mAlias;
};
