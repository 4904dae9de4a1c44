/*
 * Names horizontal banner anchors 0 to 2 for RecordBannerInfo.posX. The @IntDef check happens only
 * in lint. Data boxes one value.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({BannerPosX.Left,
        BannerPosX.Center,
        BannerPosX.Right})
@Keep
public @interface BannerPosX {
    int Left = 0;
    // RecordBannerInfo's default posX is 1, which selects Center.
    int Center = 1;
    int Right = 2;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@BannerPosX int data) {
            mData = data;
        }

        @Keep
        public @BannerPosX
        int getData() {
            return mData;
        }
    }
}
