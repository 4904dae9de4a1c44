/*
 * Declares two int codes for how a camera's capture is dispatched, 0 and 1, and a holder class
 * that wraps one such code in an immutable object.
 */
package com.lanvilio.aqua.meeting_bridge;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With source retention the annotation is gone after compiling, so no runtime check ties an int to
 * these two codes.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CameraDispatchedType {
    static final int Master = 0;
    static final int Slave = 1;

    @Keep
    public final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    };
};
