/*
 * Source-only int constants 0 to 3 naming a transport protocol; the annotation checks int values
 * at compile time and is discarded afterwards.
 */
package com.lanvilio.aqua.pairing_host;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ProtocolType{
    /** gRPC协议 */
    int Grpc = 0;
    /** Websocket协议 */
    int Websocket = 1;
    /** Http协议 */
    int Http = 2;
    /** Tcp协议 */
    int Tcp = 3;

    /**
     * Wraps one protocol int so it can serve as a generic type argument.
     */
    @Keep
    final class Data {
        @ProtocolType
        @Keep
        public final int mData;
        @Keep
        public Data(@ProtocolType int data) { mData = data; }
        @Keep
        public @ProtocolType int getData() { return mData; }
    }
}
