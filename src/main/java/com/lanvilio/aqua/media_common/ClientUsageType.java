/*
 * Int codes for the client kind, 0 for cloud and 1 for local meetings, checked only by lint
 * through @IntDef at compile time.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 客户端类型
 */
@IntDef({
        ClientUsageType.Cloud,
        ClientUsageType.Local
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ClientUsageType {
    /* 云会议 */
    int Cloud = 0;
    /* 内网会议 */
    int Local = 1;

    // Data wraps one int in a final field and accepts values other than 0 and 1.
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
