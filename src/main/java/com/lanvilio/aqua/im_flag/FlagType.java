/*
 * Lists the allowed int values of a flag type: None (-1), Message (1) and Session (2). With source
 * retention the @IntDef only drives lint checks on annotated ints and leaves nothing at runtime,
 * while Data boxes one such int in an object.
 */
package com.lanvilio.aqua.im_flag;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
    FlagType.None,
    FlagType.Message,
    FlagType.Session
})
@Retention(RetentionPolicy.SOURCE)
public @interface FlagType {
    int None = -1;
    int Message = 1;
    int Session = 2;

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
