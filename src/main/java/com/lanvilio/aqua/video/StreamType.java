/*
 * Lists the stream type ints 0 to 2, with Invalid as 0, for a compile-time IntDef check, plus a
 * Data class whose final int is set once in its constructor.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
    StreamType.Invalid,
    StreamType.Normal,
    StreamType.Raw
})
@Keep
public @interface StreamType {
    
    int Invalid = 0;
    
    int Normal = 1;
    
    int Raw = 2;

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
