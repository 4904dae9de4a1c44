/*
 * Codes None, All and OwnerAdmin, numbered 0 to 2, with a Data class that wraps one code in an
 * object. The annotation itself is dropped after compiling.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SpeakPermissionType {
    @Keep
    final class Data {
        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public final int mData;

        @Keep
        public int getData() {
            return mData;
        }
    }

    int None = 0;
    int All = 1;
    int OwnerAdmin = 2;
}
