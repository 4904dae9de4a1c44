/*
 * Defines fifteen int account types as source-only annotation constants; values run 0 to 6 and
 * then 10 to 17, so no constant here takes 7, 8 or 9. Data wraps one such int in an immutable
 * object.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AccountType {
    int PhoneNumber = 0;
    int Email = 1;
    int Sms = 2;
    int WeChat = 3;
    int AppleId = 4;
    int Scheme = 5;
    int Sso = 6;
    int Normal = 10;
    int ActivationCode = 11;
    int Rooms = 12;
    int ThirdParty = 13;
    int ScanLogin = 14;
    int NonceId = 15;
    int AppId = 16;
    int UsbKey = 17;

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
