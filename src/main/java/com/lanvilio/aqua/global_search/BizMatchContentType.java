/*
 * Numbers the kinds of field a search hit can come from, each one more than the previous, from
 * Unknown 0 to FavouriteFromSession 22. The annotation is kept only in source, so the compiler
 * inlines the constants, while the nested Data class is a real runtime class that wraps one of
 * these numbers as an object.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BizMatchContentType {

    int Unknown = 0;

    /**
     * Each value is its predecessor plus one, so inserting a name in the middle renumbers every
     * name after it; ImMessage is 9 only because nine names come before it.
     */
    int ContactName = Unknown + 1;

    int ContactAlias = ContactName + 1;

    int ContactTelephone = ContactAlias + 1;

    int ContactPhoneExtension = ContactTelephone + 1;

    int ContactEmail = ContactPhoneExtension + 1;

    int ContactTitle = ContactEmail + 1;

    int ImSessionName = ContactTitle + 1;

    int ImSessionMember = ImSessionName + 1;

    int ImMessage = ImSessionMember + 1;

    int DownloadFileName = ImMessage + 1;

    int ImSessionFileName = DownloadFileName + 1;

    int ContactAccount = ImSessionFileName + 1;

    int ContactPosition = ContactAccount + 1;

    int CustomField = ContactPosition + 1;

    int FileAssistant = CustomField + 1;

    int ContactFax = FileAssistant + 1;

    int ContactWorkPhone = ContactFax + 1;

    int ContactFamilyPhone = ContactWorkPhone + 1;

    int ContactEnterpriseName = ContactFamilyPhone + 1;

    int FavouriteContent = ContactEnterpriseName + 1;

    int FavouriteSender = FavouriteContent + 1;

    int FavouriteFromSession = FavouriteSender + 1;

    /**
     * Immutable box for one number, marked so that code shrinking keeps the class and its members
     * under their names.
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
