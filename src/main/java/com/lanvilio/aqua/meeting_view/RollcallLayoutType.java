/*
 * Int constants 0 to 3 for the rollcall layout type; RollcallLayout uses CallingUser as its
 * default.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RollcallLayoutType {

    /*无效*/
    int Invalid = 0;
    /*跟随点名者*/
    int CallingUser = 1;
    /*点名指定用户*/
    int DesignatedUser = 2;
    /*空*/
    int None = 3;

    /**
     * Wraps one int in an object; the constructor does not check it against the constants above.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
