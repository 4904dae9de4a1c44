/*
 * Lists the call states as int constants on a source-retained annotation, so the values are
 * compile-time ints and the annotation itself is not kept in class files. Data wraps one such int
 * in an immutable holder and accepts any value without checking.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 呼叫状态
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CallState {
    /*未知*/
    final int Unknown = 0;
    /*预振铃*/
    final int PreRing = 1;
    final int Pull = 2;
    /*连接中*/
    final int Connecting = 3;
    /*呼入振铃*/
    final int Ring = 4;
    /*呼出振铃*/
    final int RingBack = 5;
    /*接听中*/
    final int Answering = 6;
    /*通话中*/
    final int Talking = 7;
    /*挂断*/
    final int Finished = 8;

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
