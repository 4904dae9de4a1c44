/*
 * Gives four int states for a setting: Ignore at 0, then Disable, Enable and Modify at 1 to 3, so
 * a zero-filled value means Ignore.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        SettingEnable.Ignore,
        SettingEnable.Disable,
        SettingEnable.Enable,
        SettingEnable.Modify
})
@Retention(RetentionPolicy.SOURCE)
public @interface SettingEnable {
    int Ignore = 0;

    int Disable = 1;

    int Enable = 2;

    int Modify = 3;

    // Data wraps one state in an immutable object.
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
