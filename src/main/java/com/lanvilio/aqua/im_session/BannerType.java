/*
 * Defines banner kinds as ints: None (0), SessionNotice (1) and SessionApply (2). Lint checks them
 * through @IntDef at compile time only, and the nested Data holds one value in a final field.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
    BannerType.None,
    BannerType.SessionNotice,
    BannerType.SessionApply
})
@Retention(RetentionPolicy.SOURCE)
public @interface BannerType {
    int None = 0;
    int SessionNotice = 1;
    int SessionApply = 2;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int val) {
            mData = val;
        }
        @Keep
        public int getData() { return mData;}
    }
}
