/*
 * Int constants 0 to 4 for the guest pairing state, used as a source-only annotation that checks
 * int values at compile time and is discarded afterwards.
 */
package com.lanvilio.aqua.pairing_guest;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PairingStatusType{
    /** 未配对  */
    int Unpaired = 0;
    /** 配对中   */
    int Pairing = 1;
    /** 已配对   */
    int Paired = 2;
    /** 取消配对等待 */
    int UnpairWait = 3;
    /** 重新配对 */
    int RetryPairing = 4;

    /**
     * Wraps one status int so it can be a generic type argument, as in
     * PairingGuest.getPairingStatus returning Response<PairingStatusType.Data>.
     */
    @Keep
    final class Data {
        @PairingStatusType
        @Keep
        public final int mData;
        @Keep
        public Data(@PairingStatusType int data) { mData = data; }
        @Keep
        public @PairingStatusType int getData() { return mData; }
    }
}
