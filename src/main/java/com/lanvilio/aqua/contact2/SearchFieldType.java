package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SearchFieldType{
    int Unknown = 0;
    int Name = 1;
    int Alias = 2;
    int PhoneExtension = 3;
    int Mobile = 4;
    int Email = 5;
    int Title = 6;
    int CustomField = 7;
    int Number = 8;
    int RoomPosition = 9;

    /**
     * Data has no equals, hashCode or toString override, so two Data holding 1 are not equal and
     * list lookups compare identity.
     */
    @Keep
    final class Data {
        // 0 is value of Unknown, 1 is value of Name, 2 is value of Alias, 3 is value of PhoneExtension, 4 is value of Mobile, 5 is value of Email, 6 is value of Title, 7 is value of CustomField, 8 is value of Number, 9 is value of RoomPosition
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
