/*
 * Defines four custom info kinds, numbered 0 to 3, as source-retained int constants. Data wraps
 * one value immutably and, like the other type tables in this package, accepts any int without
 * checking.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CustomInfoType {
    final int Unknow = 0;
    final int AplMediaCtrl = 1;
    final int MediaCtrl = 2;
    final int AplAudioRecordCtrl = 3;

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
