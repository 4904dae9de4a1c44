/*
 * Wraps a single uid string that identifies a contact node in PersonalContact's queries and edits.
 * The uid starts empty, and toString prints it as PersonalContactId{uid=...,}.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

@Keep
public final class PersonalContactId {
    @Keep
    private String mUid = "";

    public PersonalContactId() {
    }

    @Keep
    public PersonalContactId(String uid) {
        mUid = uid;
    }

    public String getUid() {
        return mUid;
    }

    public PersonalContactId setUid(String uid) {
        mUid = uid;
        return this;
    }

    @Override
    public String toString() {
        return "PersonalContactId{" +
                "uid=" + mUid +
                ",}";
    }
}
