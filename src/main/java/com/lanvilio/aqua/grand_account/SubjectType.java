/*
 * Defines subject-kind codes Invalid = 0, User = 1 and Device = 2; because Invalid equals the int
 * default, SubjectInfo's no-argument constructor yields type Invalid. Data boxes one code.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
    SubjectType.Invalid,
    SubjectType.User,
    SubjectType.Device,
})
@Retention(RetentionPolicy.SOURCE)
public @interface SubjectType {
    @Keep    int Invalid = 0;
    @Keep    int User = 1;
    @Keep    int Device = 2;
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
