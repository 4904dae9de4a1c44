/*
 * Lists the share modes Invalid (-1), HighDefinition (0), Smooth (1) and Intelligent (2).
 * VideoProfile.getShareModeConfig returns one wrapped in Data, and setShareModeConfig takes the
 * bare int.
 */
package com.lanvilio.aqua.video_profile;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareMode {

    /**
     * ShareMode value
     */
    public static final int Invalid = -1;
    public static final int HighDefinition = 0;
    public static final int Smooth = 1;
    public static final int Intelligent = 2;

    /**
     * Data keeps its int without checking it.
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
