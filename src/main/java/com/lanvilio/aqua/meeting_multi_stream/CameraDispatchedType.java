/*
 * Integer constants for which camera is dispatched, usable as a source-only annotation on int
 * values. The nested Data class wraps one such value as an object.
 */
package com.lanvilio.aqua.meeting_multi_stream;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops this annotation after compilation, so at runtime the values are plain
 * ints.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CameraDispatchedType {
    int Master = 0;
    int Slave = 1;

    /**
     * Data wraps the int so it can be carried where an object is required.
     */
    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
