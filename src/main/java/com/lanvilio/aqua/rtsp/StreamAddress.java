/*
 * Mutable pair of a stream address and a name, and the element type returned by
 * Rtsp.getAudioStreamAddresses; each setter returns this so calls can chain.
 */
package com.lanvilio.aqua.rtsp;

import androidx.annotation.Keep;

@Keep
public final class StreamAddress {
    /**
     * Both fields start as empty strings, so the no-arg constructor never yields null, but the
     * two-argument constructor stores whatever it is given, null included.
     */
    @Keep
    private String mAddress = "";

    @Keep
    private String mName = "";

    @Keep
    public StreamAddress(String address, String name) {
        mAddress = address;
        mName = name;
    }

    public StreamAddress() {
    }

    public String getAddress() {
        return this.mAddress;
    }

    public String getName() {
        return this.mName;
    }

    public StreamAddress setAddress(String address) {
        mAddress = address;
        return this;
    }

    public StreamAddress setName(String name) {
        mName = name;
        return this;
    }

    /**
     * The output keeps a trailing comma: address a and name b give
     * StreamAddress{address=a,name=b,}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StreamAddress{");
        final StreamAddress o = this;
        builder.append("address");
        builder.append('=');
        builder.append(o.mAddress);
        builder.append(',');
        builder.append("name");
        builder.append('=');
        builder.append(o.mName);
        builder.append(',');
        builder.append('}');
        return builder.toString();
    }

}
