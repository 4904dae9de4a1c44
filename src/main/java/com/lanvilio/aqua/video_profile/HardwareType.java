/*
 * Lists the hardware type constants Invalid (0), Mtk (1), Qualcomm (2) and Rk (3).
 * VideoProfile.getHardwareType returns them wrapped in Data, while setHardwareType takes the bare
 * int.
 */
package com.lanvilio.aqua.video_profile;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface HardwareType {

    /**
     * HardwareType value
     */
    public static final int Invalid = 0;
    public static final int Mtk = 1;
    public static final int Qualcomm = 2;
    public static final int Rk = 3;

    /**
     * Data stores its int without checking it.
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
