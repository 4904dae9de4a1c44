/*
 * Names the two avatar size specifications, Thumbnail 0 and Original 1, and wraps one value in the
 * immutable Data class. SOURCE retention keeps the annotation out of class files, while the
 * constants remain.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SessionAvatarSpecifications {
    
    int Thumbnail = 0;
    
    int Original = 1;
    
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            // Stores any int; no check against the two constants.
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
