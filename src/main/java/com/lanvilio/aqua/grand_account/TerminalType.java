/*
 * Defines terminal-kind codes from Invalid = 0 to Normal = 4; because Invalid is 0, SubjectInfo's
 * default mTerminalType reads as Invalid. Data wraps one code where an object is needed.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
    TerminalType.Invalid,
    TerminalType.LanvilioRoom,
    TerminalType.Sip,
    TerminalType.Video,
    TerminalType.Normal,
})
@Retention(RetentionPolicy.SOURCE)
public @interface TerminalType {
    @Keep    int Invalid = 0;
    @Keep    int LanvilioRoom = 1;
    @Keep    int Sip = 2;
    @Keep    int Video = 3;
    @Keep    int Normal = 4;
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
