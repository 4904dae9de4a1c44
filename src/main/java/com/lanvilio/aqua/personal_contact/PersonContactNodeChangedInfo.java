/*
 * One entry of the list handed to PersonalContactObserver.onNodeChanged, carrying a uid, an int
 * operate code and a detail record. The defaults are an empty uid, operate 0 and a fresh empty
 * PersonalContactDetailInfo, so getDetail returns an object unless null was set.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

@Keep
public final class PersonContactNodeChangedInfo {
    @Keep
    private String mUid = "";
    @Keep
    private int mOperate = 0;
    /**
     * Each instance built with the no-argument constructor allocates its own detail object. The
     * full constructor and setDetail replace it with the caller's reference.
     */
    @Keep
    private PersonalContactDetailInfo mDetail = new PersonalContactDetailInfo();

    public PersonContactNodeChangedInfo() {
    }

    @Keep
    public PersonContactNodeChangedInfo(String uid, int operate, PersonalContactDetailInfo detail) {
        mUid = uid;
        mOperate = operate;
        mDetail = detail;
    }

    public PersonalContactDetailInfo getDetail() {
        return mDetail;
    }

    public int getOperate() {
        return mOperate;
    }

    public String getUid() {
        return mUid;
    }

    public PersonContactNodeChangedInfo setDetail(PersonalContactDetailInfo detail) {
        mDetail = detail;
        return this;
    }

    public PersonContactNodeChangedInfo setOperate(int operate) {
        mOperate = operate;
        return this;
    }

    public PersonContactNodeChangedInfo setUid(String uid) {
        mUid = uid;
        return this;
    }

    @Override
    public String toString() {
        // The detail prints through PersonalContactDetailInfo.toString, so one entry shows all
        // thirteen detail fields.
        return "PersonContactNodeChangedInfo{" +
                "uid=" + mUid +
                ",operate=" + mOperate +
                ",detail=" + mDetail +
                ",}";
    }
}
