/*
 * Two static native search calls, one with an extra int bizType; both take a
 * ContactSearchCondition and an int sort and return a Response holding an ArrayList of
 * ContactMatchRecord.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class ContactSearch {
    @Keep
    public static native Response<ArrayList<ContactMatchRecord>> matchContact(ContactSearchCondition param, int bizType, int sort);
    @Keep
    public static native Response<ArrayList<ContactMatchRecord>> matchContactFromServer(ContactSearchCondition param, int sort);
}
