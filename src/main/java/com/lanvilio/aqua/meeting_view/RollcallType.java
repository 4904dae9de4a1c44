/*
 * Declares the rollcall type codes 0 to 3 as an int annotation that lint checks only in source,
 * while the nested Data class wraps one such int in an object whose value cannot change after
 * construction.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        RollcallType.Invalid,
        RollcallType.Single,
        RollcallType.List,
        RollcallType.Random,
})
@Retention(RetentionPolicy.SOURCE)
public @interface RollcallType
{
    int Invalid = 0;
    int Single = 1;
    int List = 2;
    int Random = 3;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
