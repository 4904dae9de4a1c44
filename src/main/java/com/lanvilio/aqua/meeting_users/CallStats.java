/*
 * Carries a call's device info, protocol type and client IP strings together with its media
 * statistics, built either empty or from all four values and changed through chained setters.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingusers.types.CallMediaStats;
@Keep
public final class CallStats {
    @Keep
    private String mDeviceInfo;

    @Keep
    private String mProtocolType;

    @Keep
    private String mClientIp;

    /**
     * The type here is the CallMediaStats from the meetingusers.types package, because a
     * single-type import takes precedence over the same-named class in this package.
     */
    @Keep
    private CallMediaStats mStats;

    /**
     * No field starts null: the three strings are empty and a fresh stats object is made.
     */
    public CallStats() {
        mDeviceInfo="";
        mProtocolType="";
        mClientIp="";
        mStats=new CallMediaStats();
    }
    @Keep
    public CallStats(String deviceInfo_,String protocolType_,String clientIp_,CallMediaStats stats_) {
        mDeviceInfo =  deviceInfo_;
        mProtocolType =  protocolType_;
        mClientIp =  clientIp_;
        mStats =  stats_;
    }

    public String getClientIp() {
        return mClientIp;
    }

    public String getDeviceInfo() {
        return mDeviceInfo;
    }

    public String getProtocolType() {
        return mProtocolType;
    }

    public CallMediaStats getStats() {
        return mStats;
    }

    public CallStats setClientIp(String clientIp_){
        mClientIp =  clientIp_;
        return this;
    }

    public CallStats setDeviceInfo(String deviceInfo_){
        mDeviceInfo =  deviceInfo_;
        return this;
    }

    public CallStats setProtocolType(String protocolType_){
        mProtocolType =  protocolType_;
        return this;
    }

    public CallStats setStats(CallMediaStats stats_){
        mStats =  stats_;
        return this;
    }

    @Override
    public String toString() {
        // The stats part is rendered through the nested object's own toString.
        return "CallStats{" +
        "deviceInfo=" + mDeviceInfo +
            ",protocolType=" + mProtocolType +
            ",clientIp=" + mClientIp +
            ",stats=" + mStats +
            ",}";
    }
}
