/*
 * Defines two pay-type codes, Free = 0 and Pay = 1, as an int annotation checked only at compile
 * time; Data boxes one code into an object.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
    SubjectPayType.Free,
    SubjectPayType.Pay,
})
@Retention(RetentionPolicy.SOURCE)
public @interface SubjectPayType {
    @Keep    int Free = 0;
    @Keep    int Pay = 1;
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
