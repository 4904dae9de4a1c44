/*
 * Lists the share mode ints accepted by the IntDef: three modes numbered 0 to 2, and Invalid as
 * -1, which is the value ShareConfig and ShareInfo start with.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
    ShareMode.HighDefinition,
    ShareMode.Smooth,
    ShareMode.Intelligent,
    ShareMode.Invalid
})
@Keep
public @interface ShareMode {
    
    int HighDefinition = 0;
    
    int Smooth = 1;
    
    int Intelligent = 2;
    
    int Invalid = -1;

    // Data wraps one int without checking it against the values above.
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
