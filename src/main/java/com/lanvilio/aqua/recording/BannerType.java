/*
 * Names banner styles 0 to 2 for RecordBannerInfo.type. Source-retained @IntDef means lint checks
 * the values and the runtime does not. Data boxes one value.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横幅样式
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({BannerType.Banner,
        BannerType.News,
        BannerType.MeetingHall})
@Keep
public @interface BannerType {
    // RecordBannerInfo defaults its type to 0, which selects this style.
    int Banner = 0;
    int News = 1;
    int MeetingHall = 2;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@BannerType int data) {
            mData = data;
        }

        @Keep
        public @BannerType
        int getData() {
            return mData;
        }
    }
}
