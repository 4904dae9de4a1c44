/*
 * Int codes for how often to prompt, from None 0 through Once 5, kept only in source; Data holds
 * one int immutably and accepts values outside 0 to 5.
 */
package com.lanvilio.aqua.upgrade;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 提示频率
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface PromptFrequency {
    int None = 0;
    int Every = 1;
    int OnceOneDay = 2;
    int OnceThreeDay = 3;
    int OnceSevenDay = 4;
    int Once = 5;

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
