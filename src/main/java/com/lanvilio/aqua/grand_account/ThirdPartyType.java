/*
 * Defines third-party kinds Invalid = 0, Ldap = 1 and Sso = 2 as an int annotation checked at
 * compile time; an int left at its default of 0 reads as Invalid. Data boxes one code.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
    ThirdPartyType.Invalid,
    ThirdPartyType.Ldap,
    ThirdPartyType.Sso,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ThirdPartyType {
    @Keep    int Invalid = 0;
    @Keep    int Ldap = 1;
    @Keep    int Sso = 2;
    @Keep    final class Data {
        @Keep public final int mData;
        @Keep public Data(int data){
            mData = data;
        }
        @Keep public @NonNull int getData(){
            return mData;
        }
    }
}
