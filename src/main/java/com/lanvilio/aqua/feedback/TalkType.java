/*
 * Names three int talk codes, 0 to 2, in a source-only annotation type, with Data wrapping one
 * code as an object.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface TalkType {
    int Meeting = 0;
    int P2p = 1;
    int Teams = 2;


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
