/*
 * Int codes marking a call record as from a SIP or PSTN account, plus a Data class that holds one
 * code as an immutable object.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 记录来自Sip账户或PSTN账户
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({
        // Source retention limits this check to lint, so compiled code sees only plain ints.
        AccountType.Sip,
        AccountType.Pstn
})
public @interface AccountType {
    int Sip   = 0;
    int Pstn  = 1;

    /**
     * 包装类
     */
    @Keep
    final class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
        @Keep
        public final int mData;
    }
}
