/*
 * Source-only annotation listing endpoint states as ints, Idle 0, Connecting 1, Authorizing 2 and
 * Binded 3; a new RemoteEndpointInfo starts at Idle.
 */
package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Remote端状态
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RemoteEndpointState {

    /**
     * 空闲
     */
    int Idle = 0;

    /**
     * 连接中
     */
    int Connecting = 1;

    /**
     * 连接后授权
     */
    int Authorizing = 2;

    /**
     * 绑定
     */
    int Binded = 3;

    /**
     * RemoteEndpointState.Data 对象
     */
    @Keep
    final class Data {
        /**
         * With RetentionPolicy.SOURCE the annotation on the parameter is dropped after compiling,
         * so it guides tools only and the constructor accepts any int.
         */
        @Keep
        public Data(@RemoteEndpointState int data) {
            mData = data;
        }

        @RemoteEndpointState
        @Keep
        final public int mData;

        @RemoteEndpointState
        @Keep
        public int getData() {
            return mData;
        }
    }

}
