/*
 * Defines int codes for the video and audio conference profiles as constants of an annotation that
 * exists only in source.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ConferenceProfile {

    /**
     * Audio is 3 and Video is 0, so the codes are not contiguous. No constant here has the value 1
     * or 2.
     */
    int Audio = 3;

    int Video = 0;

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
