/*
 * Names banner colors as ints 0 to 5 for the RecordBannerInfo color fields. @IntDef with source
 * retention gives lint checking only. Data boxes one value.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横幅颜色
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({BannerColor.None,
        BannerColor.Black,
        BannerColor.White,
        BannerColor.Red,
        BannerColor.Yellow,
        BannerColor.Blue})
@Keep
public @interface BannerColor {
    // RecordBannerInfo defaults its background to Black (1) and its font to White (2), not to
    // None.
    int None = 0;
    int Black = 1;
    int White = 2;
    int Red = 3;
    int Yellow = 4;
    int Blue = 5;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@BannerColor int data) {
            mData = data;
        }

        @Keep
        public @BannerColor
        int getData() {
            return mData;
        }
    }
}
