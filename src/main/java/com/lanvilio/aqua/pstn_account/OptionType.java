/*
 * Names the PSTN account option kinds that PstnAccount.getOption and setOption take as their type.
 * @IntDef with source retention leaves only a lint check. Data wraps one value in an object.
 */
package com.lanvilio.aqua.pstn_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PSTN账户可设置的参数
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({OptionType.CountryCode,
        OptionType.FlashTime})
@Keep
public @interface OptionType {
    int CountryCode = 0;  // 国家码
    int FlashTime = 1;    // flash 时长

    @Keep
    final class Data {
        @Keep
        public final int mData;

        /**
         * Accepts any int at runtime; lint alone limits it to 0 or 1.
         */
        @Keep
        public Data(@OptionType int data) {
            mData = data;
        }

        @Keep
        public @OptionType
        int getData() {
            return mData;
        }
    }
}
