/*
 * Gives five int levels, Invalid at 0 through ClassifiedLevel at 4, as the only values lint
 * accepts where the annotation is used; nothing at runtime rejects other ints.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        SecretLevel.Invalid,
        SecretLevel.PublicLevel,
        SecretLevel.InternalLevel,
        SecretLevel.ConfidentialLevel,
        SecretLevel.ClassifiedLevel
})
@Retention(RetentionPolicy.SOURCE)
public @interface SecretLevel {
    int Invalid = 0;

    int PublicLevel = 1;

    int InternalLevel = 2;

    int ConfidentialLevel = 3;

    int ClassifiedLevel = 4;

    // Data stores one level value immutably.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
