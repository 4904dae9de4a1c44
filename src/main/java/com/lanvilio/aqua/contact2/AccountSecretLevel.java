/*
 * Defines int constants for the secrecy limit, running from -1 (Invalid) through 2, plus a Data
 * class that holds one value in a final field so it can be passed around as an object.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**保密限制*/
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AccountSecretLevel {
    /**无效*/
    int Invalid=-1;

    int CoreLevel=0;

    int ImportantLevel=1;

    int GeneralLevel=2;

    /**
     * 包装一个取值
     */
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
