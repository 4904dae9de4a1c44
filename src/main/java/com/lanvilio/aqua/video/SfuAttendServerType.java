/*
 * Gives four int server types: Invalid at 0, Unknown at 1, Cloud at 2 and Inner at 3. Invalid and
 * Unknown are kept as separate values.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        SfuAttendServerType.Invalid,
        SfuAttendServerType.Unknown,
        SfuAttendServerType.Cloud,
        SfuAttendServerType.Inner
})
@Retention(RetentionPolicy.SOURCE)
public @interface SfuAttendServerType {
    int Invalid = 0;

    int Unknown = 1;

    int Cloud = 2;

    int Inner = 3;

    // Data holds one type value in a final field with a getter.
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
