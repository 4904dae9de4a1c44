/*
 * Holds a SIP proxy location as a host string and a long port. They default to an empty string and
 * 0 and can be set through the constructor or chainable setters.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class SipProxyInfo {
    @Keep
    private String mHost = "";
    @Keep
    private long mPort = 0;

    public SipProxyInfo() {
    }

    @Keep
    public SipProxyInfo(
            String host,
            long port
    ) {
        // Both values are stored unchecked, so an empty host or a port of 0 stays exactly as
        // passed.
        mHost = host;
        mPort = port;
    }

    public String getHost() {
        return mHost;
    }

    public long getPort() {
        return mPort;
    }

    public SipProxyInfo setHost(String host) {
        this.mHost = host;
        return this;
    }

    public SipProxyInfo setPort(long port) {
        this.mPort = port;
        return this;
    }

    @Override public String toString() {
        // A default instance prints SipProxyInfo{host=,port=0,}, with a comma after each field.
        return "SipProxyInfo{"
                + "host=" + mHost + ","
                + "port=" + mPort + ","
                + "}";
    }
}
