/*
 * Gives three int CPU states, Normal at 0 then Phase1 and Phase2 at 1 and 2, as the values lint
 * accepts where the annotation is applied.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        SfuCpuStatus.Normal,
        SfuCpuStatus.Phase1,
        SfuCpuStatus.Phase2
})
@Retention(RetentionPolicy.SOURCE)
public @interface SfuCpuStatus {
    int Normal = 0;

    int Phase1 = 1;

    int Phase2 = 2;

    // Data wraps one state value.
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
