/*
 * Source-only int constants for the pairing server, 0 for idle and 1 for listening, matching the
 * value PairingHostObserver.onStateChanged receives.
 */
package com.lanvilio.aqua.pairing_host;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ServerState{
    /** 空闲 */
    int Idle = 0;
    /** 监听中 */
    int Listening = 1;

    /**
     * Boxes the state int so it can be used as a generic type argument.
     */
    @Keep
    final class Data {
        @ServerState
        @Keep
        public final int mData;
        @Keep
        public Data(@ServerState int data) { mData = data; }
        @Keep
        public @ServerState int getData() { return mData; }
    }
}
