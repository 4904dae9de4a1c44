/*
 * Int codes MasterSlave 0 and Other 1, visible only in source; the nested Data holds one such int
 * immutably and accepts any value.
 */
package com.lanvilio.aqua.upgrade;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 配对模式
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface PairMode {
    int MasterSlave = 0;
    int Other = 1;

    @Keep
    final class Data {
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
