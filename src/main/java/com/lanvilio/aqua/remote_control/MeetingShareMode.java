/*
 * Int constants for the two share modes. @IntDef lets lint flag ints other than 0 and 1 where this
 * annotation is applied, and SOURCE retention leaves nothing of it at runtime.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({MeetingShareMode.Smooth, MeetingShareMode.HighDefinition})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingShareMode {
    int Smooth = 0;
    int HighDefinition = 1;

    // Wraps one such int in an immutable object whose field is final and also public.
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
