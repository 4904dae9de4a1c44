/*
 * Source-retained int-def of four scan types, 0 to 3, passed as the scanType argument to
 * LoginScanController; the nested Data class wraps one int immutably.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ScanType.NetDisk,
        ScanType.AccountLogin,
        ScanType.AccountDeploy,
        ScanType.WeChatLogin,
})
public @interface ScanType {

    // These are plain ints checked only by lint, so nothing at runtime stops other numbers from
    // being passed.
    int NetDisk = 0;

    int AccountLogin = 1;

    int AccountDeploy = 2;

    int WeChatLogin = 3;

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
