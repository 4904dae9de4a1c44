/*
 * Int codes for the meeting encryption scheme, 0 meaning invalid, checked only by lint since the
 * source-retained IntDef is gone at runtime, plus an immutable Data wrapper for one code.
 */
package com.lanvilio.aqua.meeting_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        CryptoType.Invalid,
        CryptoType.AesCbcSha256,
        CryptoType.Sm4CbcSm3256})
public @interface CryptoType {
    /**
     * 加密算法：无效
     */
    int Invalid = 0;
    /**
     * 加密算法：AES加密
     */
    int AesCbcSha256 = 1;
    /**
     * 加密算法：国密商用
     */
    int Sm4CbcSm3256 = 2;

    @Keep
    final class Data {
        @Keep
        public Data(@CryptoType int data) {
            // Stores the value unchecked; 0 passes as Invalid.
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @CryptoType
        @Keep
        public final int mData;
    }
}
