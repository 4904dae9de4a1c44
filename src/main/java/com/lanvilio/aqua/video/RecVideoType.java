/*
 * Names the two allowed int values for a recording video type; the annotation is kept in source
 * only, so lint checks uses but nothing enforces them at runtime.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        RecVideoType.RecStVideo,
        RecVideoType.RecStAppSharing
})
@Retention(RetentionPolicy.SOURCE)
public @interface RecVideoType {
    int RecStVideo = 0;

    int RecStAppSharing = 1;

    // Data wraps one such value in an immutable object with a getter.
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
