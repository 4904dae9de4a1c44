/*
 * Holds a server location as an ip string and a port stored as a long. They default to an empty
 * string and 0.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class ServerAddress {
    @Keep
    private String mIp = "";
    @Keep
    private long mPort = 0;

    public ServerAddress() {
    }

    @Keep
    public ServerAddress(
            String ip,
            long port
    ) {
        // Stores both values without validation. The port is not range-checked, so any long,
        // including a negative one, is kept as given.
        mIp = ip;
        mPort = port;
    }

    public String getIp() {
        return mIp;
    }

    public long getPort() {
        return mPort;
    }

    public ServerAddress setIp(String ip) {
        this.mIp = ip;
        return this;
    }

    public ServerAddress setPort(long port) {
        this.mPort = port;
        return this;
    }

    @Override public String toString() {
        // Prints, for example, ServerAddress{ip=,port=0,} for a default instance, with a comma
        // after each field.
        return "ServerAddress{"
                + "ip=" + mIp + ","
                + "port=" + mPort + ","
                + "}";
    }
}
