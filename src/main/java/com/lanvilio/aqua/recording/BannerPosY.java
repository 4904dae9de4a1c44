/*
 * Names vertical banner anchors 0 to 2 for RecordBannerInfo.posY. The @IntDef check happens only
 * in lint. Data boxes one value.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({BannerPosY.Top,
        BannerPosY.Center,
        BannerPosY.Bottom})
@Keep
public @interface BannerPosY {
    int Top = 0;
    int Center = 1;
    // RecordBannerInfo's default posY is 2, which selects Bottom.
    int Bottom = 2;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@BannerPosY int data) {
            mData = data;
        }

        @Keep
        public @BannerPosY
        int getData() {
            return mData;
        }
    }
}
