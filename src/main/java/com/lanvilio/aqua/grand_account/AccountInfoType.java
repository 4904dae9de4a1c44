/*
 * Lists seven int account-info kinds, with Invalid at 0 and the rest numbered 1 to 6, as
 * source-only annotation constants; Data boxes one such int in an immutable object.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AccountInfoType {
    int Invalid = 0;
    int Email = 1;
    int Mobile = 2;
    int Pin = 3;
    int StaffCloud = 4;
    int DeviceCloud = 5;
    int ThirdPartyAccount = 6;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { mData = data; }

        @Keep
        public int getData() { return mData; }
    }
}
