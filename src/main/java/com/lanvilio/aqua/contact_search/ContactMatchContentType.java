/*
 * Content-type numbers for matches. The values are fixed ints, so other code compares them by
 * number and renumbering changes their meaning.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactMatchContentType {
    int Unknown = 0;
    int ContactName = 1;
    int ContactAlias = 2;
    int ContactTelephone = 3;
    int ContactPhoneExtension = 4;
    int ContactEmail = 5;
    int ContactTitle = 6;
    /**
     * Numbering jumps from 6 to 12 here; no constant in this set has a value from 7 to 11.
     */
    int ContactAccount = 12;
    int ContactPosition = 13;
    int CustomField = 14;
    int FileAssistant = 15;
    int ContactFax = 16;
    int ContactWorkPhone = 17;
    int ContactFamilyPhone = 18;
    int ContactEnterpriseName = 19;

    /**
     * Wraps one int in an object whose final field never changes after construction.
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
