/*
 * Declares int constants for a party sub type, and the file's comments mark them as internal or
 * external persons. SOURCE retention drops the annotation after compiling, so only the constants
 * remain, and Data wraps one value as an object.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PartySubType {
    //  内部人员
    int Enterprise = 0;

    //  外部人员
    int Personal = 1;


    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData(){ return mData;};
    }
}
