/*
 * Lists two channel session types, 0 and 1, for ints annotated with ChannelSessionType. Lint
 * checks the annotation, and it is dropped after compilation.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ChannelSessionType.Sfu,
        ChannelSessionType.Tvs,
})
public @interface ChannelSessionType {
    @Keep
    int Sfu = 0;

    @Keep
    int Tvs = 1;



    // Holds one int in a final field and accepts values outside 0 and 1.
    @Keep
    final class Data {

        @Keep
        public Data(final int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;

    }

}
