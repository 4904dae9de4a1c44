/*
 * Carries a single integer wait count for a network check. It defaults to 0, and the setter
 * returns this so calls can be chained.
 */
package com.lanvilio.aqua.net_check;

import androidx.annotation.Keep;

@Keep
public final  class NetCheckParam {
    @Keep
    private int mWaitCount;//等待数量

    public NetCheckParam() {
        mWaitCount = 0;
    }

    @Keep
    public NetCheckParam(int waitCount) {
        mWaitCount = waitCount;
    }

    public NetCheckParam setWaitCount(int waitCount) {
        mWaitCount = waitCount;
        return this;
    }
    public int getWaitCount() {
        return mWaitCount;
    }

    @Override
    public String toString() {
        String str = "";
        str += "NetCheckParam{";
        // Prints with a trailing comma, so the default prints "NetCheckParam{waitCount=0,}".
        str += "waitCount=" + mWaitCount+",";
        str += "}";
        return str;
    }
}
