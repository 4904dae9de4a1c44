/*
 * Names the integer at-mention states of a session (None 0, AtAll 1, AtMe 2) and wraps one value
 * in the immutable Data class.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SessionAtType {
    
    int None = 0;
    
    int AtAll = 1;
    
    int AtMe = 2;
    
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            // Takes any int; there is no check against the three constants.
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
