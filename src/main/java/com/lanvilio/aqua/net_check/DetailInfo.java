/*
 * Holds one named item of a network-check result together with its integer state. Setters return
 * this for chaining, and the default values are an empty name and state 0.
 */
package com.lanvilio.aqua.net_check;

import androidx.annotation.Keep;

@Keep
public final  class DetailInfo {
    @Keep
    private String mName;//项名称
    @Keep
    private int mState;//项状态

    public DetailInfo() {
        mName = "";
        // 0 matches CheckState.Unknown; this differs from NetCheckResult, whose default state is
        // Waiting.
        mState = 0;
    }

    @Keep
    public DetailInfo(String name, int state) {
        mName = name;
        mState = state;
    }

    public DetailInfo setName(String name) {
        mName = name;
        return this;
    }
    public String getName() {
        return mName;
    }

    public DetailInfo setState(int state) {
        mState = state;
        return this;
    }
    public int getState() {
        return mState;
    }

    @Override
    public String toString() {
        String str = "";
        str += "DetailInfo{";
        // Each value gets a trailing comma, so a default instance prints
        // "DetailInfo{name=,state=0,}".
        str += "name=" + mName+",";
        str += "state=" + mState+",";
        str += "}";
        return str;
    }
}
