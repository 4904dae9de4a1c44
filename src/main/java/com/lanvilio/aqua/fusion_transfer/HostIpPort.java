/*
 * Mutable holder of a local IP string and a port int, with setters that return this so calls
 * chain.
 */
package com.lanvilio.aqua.fusion_transfer;

import androidx.annotation.Keep;

/**
 *
 *  fields:
 *   localIp
 *   localPort
 */

@Keep
public final class HostIpPort {

    @Keep
    private String mLocalIp;

    @Keep
    private int mLocalPort;

    /**
     * Port -1 lies outside the 0–65535 port range, so a default instance can be told apart from
     * any real port; the IP starts empty.
     */
    public HostIpPort() {
        mLocalIp = "";
        mLocalPort = -1;
    }

    /**
     * Neither argument is validated; the IP stays an unparsed string and any int is accepted as
     * the port.
     */
    @Keep
    public HostIpPort(
        String localIp,
        int localPort
    ) {
        mLocalIp = localIp;
        mLocalPort = localPort;
    }

    public String getLocalIp() {
        return mLocalIp;
    }

    public int getLocalPort() {
        return mLocalPort;
    }

    public HostIpPort setLocalIp(
        String localIp
    ) {
        mLocalIp = localIp;
        return this;
    }

    public HostIpPort setLocalPort(
        int localPort
    ) {
        mLocalPort = localPort;
        return this;
    }

    /**
     * A default instance prints HostIpPort{localIp=,localPort=-1,}.
     */
    @Override
    public String toString() {
        return "HostIpPort{"
            + "localIp=" + mLocalIp + ","
            + "localPort=" + mLocalPort + ","
            + "}";
    }

}
