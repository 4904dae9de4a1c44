/*
 * Int codes for internal versus public network addresses, checked only by lint since the IntDef is
 * dropped at compile time, plus a Data wrapper holding one code.
 */
package com.lanvilio.aqua.meeting_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        AddressType.Invalid,
        AddressType.Intranet,
        AddressType.Extranet})
public @interface AddressType {
    /**
     * 内外网地址: 无效
     */
    int Invalid = 0;
    /**
     * 内外网地址: 内网
     */
    int Intranet = 1;
    /**
     * 内外网地址: 公网
     */
    int Extranet = 2;

    @Keep
    final class Data {
        @Keep
        public Data(@AddressType int data) {
            // No range check runs here, so any int is kept.
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @AddressType
        @Keep
        public final int mData;
    }
}
