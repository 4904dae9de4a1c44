/*
 * Numbers the contact fields a search may look in, from Name 0 to RoomPosition 9, each one more
 * than the last. ContactSearchCondition carries a list of the nested Data wrappers.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactSearchField {

    int Name = 0;

    int FileAssist = Name + 1;

    int EnterpriseName = FileAssist + 1;

    int Alias = EnterpriseName + 1;

    int Telephone = Alias + 1;

    int Account = Telephone + 1;

    int PhoneExtension = Account + 1;

    int Email = PhoneExtension + 1;

    int Title = Email + 1;

    int RoomPosition = Title + 1;

    /**
     * Immutable box for one field number, kept through code shrinking.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { this.mData = data; }

        @Keep
        public int getData() { return  mData; }
    }
}
