/*
 * Defines the two call type values, 0 and 1, as source-retained int constants, with Data wrapping
 * a chosen value in an immutable holder.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 呼叫类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CallType {
    final int P2p = 0;
    final int Teams = 1;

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
    }
}
