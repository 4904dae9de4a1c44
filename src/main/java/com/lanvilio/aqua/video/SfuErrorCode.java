/*
 * Gives result codes where 0 is success and every error sits in a block starting at 1000, from the
 * generic SfuError up to SfuNotImplemented at 1008. A failure check can therefore test for a
 * nonzero value. A new code added here must also be listed in the IntDef, or lint will flag its
 * uses.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        SfuErrorCode.SfuOk,
        SfuErrorCode.SfuError,
        SfuErrorCode.SfuExisted,
        SfuErrorCode.SfuNetworkError,
        SfuErrorCode.SfuConnectMcFailed,
        SfuErrorCode.SfuConnectMssFailed,
        SfuErrorCode.SfuMssDisconnected,
        SfuErrorCode.SfuAuthFailed,
        SfuErrorCode.SfuLoadLimited,
        SfuErrorCode.SfuNotImplemented
})
@Retention(RetentionPolicy.SOURCE)
public @interface SfuErrorCode {
    int SfuOk = 0;

    int SfuError = 1000;

    int SfuExisted = 1001;

    int SfuNetworkError = 1002;

    int SfuConnectMcFailed = 1003;

    int SfuConnectMssFailed = 1004;

    int SfuMssDisconnected = 1005;

    int SfuAuthFailed = 1006;

    int SfuLoadLimited = 1007;

    int SfuNotImplemented = 1008;

    // Data carries one code as an object.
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
