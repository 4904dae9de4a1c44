/*
 * Defines two int codes, English at 0 and Chinese at 1, which share their name with the
 * languageType parameter on PersonalContact's export methods. The Data class boxes one code.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LanguageType {
    int English = 0;
    int Chinese = 1;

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
