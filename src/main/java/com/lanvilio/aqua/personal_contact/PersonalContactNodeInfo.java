/*
 * Pairs a PersonalContactId with its PersonalContactDetailInfo and is the element type of every
 * list returned by PersonalContact's node queries. Both parts default to new empty objects.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

@Keep
public final class PersonalContactNodeInfo {
    /**
     * The full constructor and the setters keep the passed references, so the id and detail
     * objects may also be held and changed elsewhere.
     */
    @Keep
    private PersonalContactId mContactId = new PersonalContactId();
    @Keep
    private PersonalContactDetailInfo mDetail = new PersonalContactDetailInfo();

    public PersonalContactNodeInfo() {
    }

    @Keep
    public PersonalContactNodeInfo(PersonalContactId contactId, PersonalContactDetailInfo detail) {
        mContactId = contactId;
        mDetail = detail;
    }

    public PersonalContactId getContactId() {
        return mContactId;
    }

    public PersonalContactDetailInfo getDetail() {
        return mDetail;
    }

    public PersonalContactNodeInfo setContactId(PersonalContactId contactId) {
        mContactId = contactId;
        return this;
    }

    public PersonalContactNodeInfo setDetail(PersonalContactDetailInfo detail) {
        mDetail = detail;
        return this;
    }

    @Override
    public String toString() {
        return "PersonalContactNodeInfo{" +
                "contactId=" + mContactId +
                ",detail=" + mDetail +
                ",}";
    }
}
