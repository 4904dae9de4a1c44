package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SecretLevel{
    int Invalid = -1;
    int ClassifiedLevel = 0;
    int ConfidentialLevel = 1;
    int InternalLevel = 2;
    int PublicLevel = 3;

    /**
     * Data accepts any int, including Invalid (-1), which is SelfInfo's default secret level.
     * Values rise from ClassifiedLevel 0 to PublicLevel 3.
     */
    @Keep
    final class Data {
        // 0 is value of ClassifiedLevel, 1 is value of ConfidentialLevel, 2 is value of InternalLevel, 3 is value of PublicLevel
        @Keep
        public final int mData;
        @Keep
        public Data(int internalData) {
            mData = internalData;
        }
        @Keep
        public int getData() {
            return mData;
        }
    };
}
