/*
 * Int codes for chip platforms, with 0 reserved as Invalid and 1 to 3 for the named platforms,
 * checked only by lint at compile time through @IntDef.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 芯片版本
 */
@IntDef({
        HardwareType.Invalid,
        HardwareType.Mtk,
        HardwareType.Qualcomm,
        HardwareType.Rk
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface HardwareType {
    /* 非法类型 */
    int Invalid = 0;
    /* mtk版本 */
    int Mtk = 1;
    /* 高通版本 */
    int Qualcomm = 2;
    /* 瑞芯微版本 */
    int Rk = 3;

    // Data holds any int in a final field, including 0 or codes outside the list.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() { return mData; }
    }
}
