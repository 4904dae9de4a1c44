/*
 * Lists three CPU status values, 0x0 to 0x2, for ints annotated with SfuCpuStatus, so lint can
 * flag other ints. The annotation is dropped after compilation.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        SfuCpuStatus.Normal,
        SfuCpuStatus.Phase1,
        SfuCpuStatus.Phase2,
})
public @interface SfuCpuStatus {
    @Keep
    int Normal = 0x0;

    @Keep
    int Phase1 = 0x1;

    @Keep
    int Phase2 = 0x2;



    // Wraps one int in a final field with no check against the three constants.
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
