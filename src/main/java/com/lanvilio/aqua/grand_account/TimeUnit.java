/*
 * Defines time-unit codes Second = 0, Minute = 1 and Hour = 2 as an int annotation; they are plain
 * codes, not multipliers, so converting a value needs separate arithmetic. Data wraps one code.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
    TimeUnit.Second,
    TimeUnit.Minute,
    TimeUnit.Hour,
})
@Retention(RetentionPolicy.SOURCE)
public @interface TimeUnit {
    @Keep    int Second = 0;
    @Keep    int Minute = 1;
    @Keep    int Hour = 2;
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
