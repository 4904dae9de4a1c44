/*
 * Lists four setting states, 0x0 to 0x3, for ints annotated with SettingEnable. Lint checks them
 * at compile time, and source retention keeps the annotation out of compiled classes.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        SettingEnable.Ignore,
        SettingEnable.Disable,
        SettingEnable.Enable,
        SettingEnable.Modify,
})
public @interface SettingEnable {
    @Keep
    int Ignore = 0x0;

    @Keep
    int Disable = 0x1;

    @Keep
    int Enable = 0x2;

    @Keep
    int Modify = 0x3;



    // Boxes one int in a final field. The constructor accepts values outside 0x0 to 0x3.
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
