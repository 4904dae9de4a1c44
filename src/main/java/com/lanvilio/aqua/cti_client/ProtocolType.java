/*
 * Source-only annotation whose constants select the transport, WebSocket as 0 and Http as 1;
 * RemoteEndpointInfo defaults its protocol field to WebSocket.
 */
package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ProtocolType 类型<br>
 * 协议类型 websoket 和 http请求
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ProtocolType {

    /**
     * WebSocket协议
     */
    int WebSocket = 0;

    /**
     * http请求协议
     */
    int Http = 1;


    /**
     * ProtocolType.Data 对象
     */
    @Keep
    final class Data {
        @Keep
        public Data(@ProtocolType int data) {
            mData = data;
        }

        @ProtocolType
        @Keep
        final public int mData;

        /**
         * Returns the same value as the public final mData field, which is fixed once the
         * constructor has run.
         */
        @ProtocolType
        @Keep
        public int getData() {
            return mData;
        }
    }

}
