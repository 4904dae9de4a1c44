/*
 * Source-only annotation with two int codes, HighDefinition = 0 and Smooth = 1, plus a Data
 * wrapper for one of them.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareMode {
    /**< 高清 */
    int HighDefinition = 0;

    /**< 流畅 */
    int Smooth = 1;

    /**
     * Immutable box around any int, which is not limited to 0 or 1.
     */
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
