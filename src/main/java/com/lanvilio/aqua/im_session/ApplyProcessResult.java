/*
 * Gives the states of an application as ints: None (0), Unprocessed (1), Agree (2) and Refuse (3).
 * The @IntDef makes lint accept only these values for annotated ints, and Data boxes one value.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
    ApplyProcessResult.None,
    ApplyProcessResult.Unprocessed,
    ApplyProcessResult.Agree,
    ApplyProcessResult.Refuse
})
@Retention(RetentionPolicy.SOURCE)
public @interface ApplyProcessResult {
    int None = 0;
    int Unprocessed = 1;
    int Agree = 2;
    int Refuse = 3;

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
