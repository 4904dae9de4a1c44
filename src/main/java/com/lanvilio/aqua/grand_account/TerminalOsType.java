/*
 * Defines operating-system codes from Android = 0 through Linux = 4 as an int annotation checked
 * only at compile time, so a field typed with it still accepts any int at runtime. Data wraps one
 * code as an object.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
    TerminalOsType.Android,
    TerminalOsType.Ios,
    TerminalOsType.Windows,
    TerminalOsType.Macos,
    TerminalOsType.Linux,
})
@Retention(RetentionPolicy.SOURCE)
public @interface TerminalOsType {
    @Keep    int Android = 0;
    @Keep    int Ios = 1;
    @Keep    int Windows = 2;
    @Keep    int Macos = 3;
    @Keep    int Linux = 4;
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
