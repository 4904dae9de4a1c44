/*
 * Names int codes for a confidentiality level as compile-time constants on a source-retained
 * annotation, so the annotation leaves nothing in class files while its values are inlined where
 * used; Data wraps one code in a final field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SecretLevel {
    /**
     * Invalid is -1 rather than 0, leaving 0 as a real level; SimpleInfo's no-arg default for its
     * secret level is this same -1.
     */
    int Invalid = -1;
    int ClassifiedLevel = 0;
    int ConfidentialLevel = 1;
    int InternalLevel = 2;
    int PublicLevel = 3;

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
