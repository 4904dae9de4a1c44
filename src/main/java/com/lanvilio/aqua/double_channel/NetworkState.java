/*
 * Mutable record of one network, with a socket descriptor, signal strength, type and index, all
 * ints. DoubleChannel.createChannel returns a list of these, getSignalsLevel takes one, and each
 * DoubleChannelObserver hook receives one. Setters return this for chaining.
 */
package com.lanvilio.aqua.double_channel;

import androidx.annotation.Keep;

@Keep
public final class NetworkState {
    @Keep private int mSocketFd;
    @Keep private int mSignalStrength;
    @Keep private int mType;
    @Keep private int mIndex;

    /**
     * Only type and index default to -1, so the default type equals NetworkType.Unknown; socketFd
     * and signalStrength default to 0.
     */
    public NetworkState() {
                mSocketFd = 0;
                mSignalStrength = 0;
                mType = -1;
                mIndex = -1;
    }

    /**
     * The argument order is socketFd, signalStrength, type, index, matching the field order, and
     * no value is range-checked.
     */
    @Keep
    public NetworkState(int socketFd, int signalStrength, int type, int index) {
        mSocketFd = socketFd;
        mSignalStrength = signalStrength;
        mType = type;
        mIndex = index;
    }

    public int getIndex() {
        return this.mIndex;
    }

    public int getSignalStrength() {
        return this.mSignalStrength;
    }

    public int getSocketFd() {
        return this.mSocketFd;
    }

    public int getType() {
        return this.mType;
    }

    public NetworkState setIndex(int index) {
        this.mIndex = index;
        return this;
    }

    public NetworkState setSignalStrength(int signalStrength) {
        this.mSignalStrength = signalStrength;
        return this;
    }

    public NetworkState setSocketFd(int socketFd) {
        this.mSocketFd = socketFd;
        return this;
    }

    public NetworkState setType(int type) {
        this.mType = type;
        return this;
    }

                /**
                 * A default instance prints
                 * NetworkState{socketFd=0,signalStrength=0,type=-1,index=-1,}.
                 */
                public String toString() {
                return "NetworkState{socketFd=" + mSocketFd + ",signalStrength=" + mSignalStrength + ",type=" + mType + ",index=" + mIndex + ",}";
                }
}
