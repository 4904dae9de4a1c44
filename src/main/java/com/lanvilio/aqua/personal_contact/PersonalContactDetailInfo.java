/*
 * The full record for one contact node. It is sent into PersonalContact's add and edit calls, and
 * it appears inside every node and change result that comes back. It holds thirteen fields: six
 * strings (pid, name, enterprise name, email, account and pinyin), four lists of phone-type
 * strings, and numeric nodeType, count and index. Every field has a non-null default, the setters
 * return this for chaining, and list fields are shared by reference with whoever set or read them.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class PersonalContactDetailInfo {
    @Keep
    private String mPid = "";
    @Keep
    private String mName = "";
    @Keep
    private String mEnterpriseName = "";
    @Keep
    private String mEmail = "";
    /**
     * The four phone lists start as separate empty lists, so adding a number to one through its
     * getter does not touch the others. A list passed to a setter or the constructor is stored as
     * is, so changes the caller makes afterwards appear here too.
     */
    @Keep
    private ArrayList<String> mWorkPhones = new ArrayList<String>();
    @Keep
    private ArrayList<String> mMobiles = new ArrayList<String>();
    @Keep
    private ArrayList<String> mFamilyPhones = new ArrayList<String>();
    @Keep
    private ArrayList<String> mFax = new ArrayList<String>();
    @Keep
    private String mAccount = "";
    /**
     * A plain int defaulting to 0, the same value as PersonalNodeType.Undefined. Nothing here
     * checks that a stored value is one of that type's codes.
     */
    @Keep
    private int mNodeType = 0;
    @Keep
    private int mCount = 0;
    /**
     * Held as a long, unlike count, which is an int.
     */
    @Keep
    private long mIndex = 0;
    @Keep
    private String mPinyin = "";

    public PersonalContactDetailInfo() {
    }

    /**
     * Takes all thirteen values in the order the fields are declared. Swapping two adjacent String
     * or ArrayList arguments still compiles and silently puts data in the wrong field.
     */
    @Keep
    public PersonalContactDetailInfo(String pid, String name, String enterpriseName, String email, ArrayList<String> workPhones, ArrayList<String> mobiles, ArrayList<String> familyPhones, ArrayList<String> fax, String account, int nodeType, int count, long index, String pinyin) {
        mPid = pid;
        mName = name;
        mEnterpriseName = enterpriseName;
        mEmail = email;
        mWorkPhones = workPhones;
        mMobiles = mobiles;
        mFamilyPhones = familyPhones;
        mFax = fax;
        mAccount = account;
        mNodeType = nodeType;
        mCount = count;
        mIndex = index;
        mPinyin = pinyin;
    }

    public String getAccount() {
        return mAccount;
    }

    public int getCount() {
        return mCount;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getEnterpriseName() {
        return mEnterpriseName;
    }

    /**
     * Returns the stored list itself, so edits made through it change this record.
     */
    public ArrayList<String> getFamilyPhones() {
        return mFamilyPhones;
    }

    public ArrayList<String> getFax() {
        return mFax;
    }

    public long getIndex() {
        return mIndex;
    }

    public ArrayList<String> getMobiles() {
        return mMobiles;
    }

    public String getName() {
        return mName;
    }

    public int getNodeType() {
        return mNodeType;
    }

    public String getPid() {
        return mPid;
    }

    public String getPinyin() {
        return mPinyin;
    }

    public ArrayList<String> getWorkPhones() {
        return mWorkPhones;
    }

    public PersonalContactDetailInfo setAccount(String account) {
        mAccount = account;
        return this;
    }

    public PersonalContactDetailInfo setCount(int count) {
        mCount = count;
        return this;
    }

    public PersonalContactDetailInfo setEmail(String email) {
        mEmail = email;
        return this;
    }

    public PersonalContactDetailInfo setEnterpriseName(String enterpriseName) {
        mEnterpriseName = enterpriseName;
        return this;
    }

    public PersonalContactDetailInfo setFamilyPhones(ArrayList<String> familyPhones) {
        mFamilyPhones = familyPhones;
        return this;
    }

    public PersonalContactDetailInfo setFax(ArrayList<String> fax) {
        mFax = fax;
        return this;
    }

    public PersonalContactDetailInfo setIndex(long index) {
        mIndex = index;
        return this;
    }

    public PersonalContactDetailInfo setMobiles(ArrayList<String> mobiles) {
        mMobiles = mobiles;
        return this;
    }

    public PersonalContactDetailInfo setName(String name) {
        mName = name;
        return this;
    }

    public PersonalContactDetailInfo setNodeType(int nodeType) {
        mNodeType = nodeType;
        return this;
    }

    public PersonalContactDetailInfo setPid(String pid) {
        mPid = pid;
        return this;
    }

    public PersonalContactDetailInfo setPinyin(String pinyin) {
        mPinyin = pinyin;
        return this;
    }

    public PersonalContactDetailInfo setWorkPhones(ArrayList<String> workPhones) {
        mWorkPhones = workPhones;
        return this;
    }

    @Override
    public String toString() {
        // Lists print in ArrayList's bracket form, such as mobiles=[123, 456]. A field set to null
        // prints as null instead of throwing.
        return "PersonalContactDetailInfo{" +
                "pid=" + mPid +
                ",name=" + mName +
                ",enterpriseName=" + mEnterpriseName +
                ",email=" + mEmail +
                ",workPhones=" + mWorkPhones +
                ",mobiles=" + mMobiles +
                ",familyPhones=" + mFamilyPhones +
                ",fax=" + mFax +
                ",account=" + mAccount +
                ",nodeType=" + mNodeType +
                ",count=" + mCount +
                ",index=" + mIndex +
                ",pinyin=" + mPinyin +
                ",}";
    }
}
