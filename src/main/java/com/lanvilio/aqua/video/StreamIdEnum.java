/*
 * Names the three stream id ints accepted by the IntDef, the default id 0 and sub streams 1 and 2,
 * along with a Data class that wraps one such int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
    StreamIdEnum.DefaultStreamId,
    StreamIdEnum.SubStream1,
    StreamIdEnum.SubStream2
})
@Keep
public @interface StreamIdEnum {
    
    int DefaultStreamId = 0;
    
    int SubStream1 = 1;
    
    int SubStream2 = 2;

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
