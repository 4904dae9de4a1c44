/*
 * Names three int display strategies, None 0 through LastLeftPosition 2, as a source-retained
 * annotation; SessionPrivateConfig keeps a same-named plain int field, and Data boxes one value.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ShowImMessageStrategy {
    int None = 0;
    int LastMessagePosition = 1;
    int LastLeftPosition = 2;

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
