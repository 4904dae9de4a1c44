/*
 * Names four int notify modes, None 0 through NoNotify 3, as a source-retained annotation for
 * marking int values; Data wraps one mode in an immutable holder.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SessionImMessageNotifyMode {
    int None = 0;
    int All = 1;
    int OwnerAdmin = 2;
    int NoNotify = 3;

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
