/*
 * Int constants 0 to 3 name stream kinds; the annotation is source-retained, so it only checks
 * values at compile time, and Data wraps one value immutably for lists such as requestMediaStream
 * takes.
 */
package com.lanvilio.aqua.call_bridge;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * stream type
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface MediaType {
    int Invalid = 0;
    int Video = 1;
    int Share = 2;
    int Coopshare = 3;

    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(@MediaType int data) {
            mData = data;

        }

        @MediaType
        @Keep
        public int getData() {
            return mData;
        }
    }
}
