/*
 * Holds the details of one contact directory node as a mutable record: an id object, parent id, a
 * recursive count, several name forms, contact numbers, gender, title, room values, alias, avatar,
 * signature, a list of custom fields and a favorite flag. The no-argument constructor gives every
 * field a non-null starting value, while the full constructor stores each argument exactly as
 * passed, so a null passed there stays null. Each setter changes one field and returns the same
 * instance, so calls can be chained. toString prints every field in the same order as the full
 * constructor's parameters.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ContactNodeInfo {

    /**
     * Created fresh by the no-argument constructor and replaced as a whole by setNode. getNode
     * hands back this same object, so changes made through it show up in this record.
     */
    @Keep
    private ContactNodeId mNode;

    @Keep
    private String mParentId;
    /**
     * Nothing here computes this count. It is only stored and returned, and it starts at 0 in a
     * default instance.
     */
    @Keep
    private int mContactCountRecursive;

    @Keep
    private String mName;
    @Keep
    private String mPinyin;
    @Keep
    private String mPinyinAbbr;
    @Keep
    private String mI18nName;

    @Keep
    private String mEmail;

    @Keep
    private String mAccount;
    @Keep
    private String mTelephone;
    @Keep
    private String mPhoneExtension;

    @Keep
    private int mGender;

    @Keep
    private String mTitle;

    @Keep
    private int mCapacity;
    /**
     * Starts at -1 in the no-argument constructor, while every other int field starts at 0. A
     * default record can therefore be told apart from one that was given room type 0.
     */
    @Keep
    private int mRoomType;
    @Keep
    private String mRoomPosition;
    @Keep
    private boolean mIsInvalid;

    @Keep
    private String mAlias;
    @Keep
    private AvatarInfo mAvatarInfo;
    @Keep
    private int mMobileShowMode;
    @Keep
    private String mDialMobile;
    @Keep
    private String mSignature;

    /**
     * The default is an empty list rather than null. getCustomFields returns this live list, and
     * setCustomFields stores the caller's list without copying it. An element added through either
     * reference shows up in this record and in its toString.
     */
    @Keep
    private ArrayList<CustomField> mCustomFields;

    @Keep
    private boolean mIsFavorite;

    /**
     * Leaves no field null: strings become "", mNode, mAvatarInfo and mCustomFields get new empty
     * instances, ints become 0 (except mRoomType, which becomes -1), and booleans become false.
     */
    public ContactNodeInfo() {

        this.mNode = new ContactNodeId();
        this.mParentId = "";
        this.mContactCountRecursive = 0;

        this.mName = "";
        this.mPinyin = "";
        this.mPinyinAbbr = "";
        this.mI18nName = "";

        this.mEmail = "";

        this.mAccount = "";
        this.mTelephone = "";
        this.mPhoneExtension = "";

        this.mGender = 0;

        this.mTitle = "";

        this.mCapacity = 0;
        this.mRoomType = -1;
        this.mRoomPosition = "";
        this.mIsInvalid = false;

        this.mAlias = "";

        this.mAvatarInfo = new AvatarInfo();
        this.mMobileShowMode = 0;
        this.mDialMobile = "";
        this.mSignature = "";

        this.mCustomFields = new ArrayList<>();
        this.mIsFavorite = false;
    }

    /**
     * Takes 24 arguments and assigns them to their fields in order, with no null check, validation
     * or copying. Many neighbouring parameters share a type (name, pinyin, pinyinAbbr and i18nName
     * are all String; capacity and roomType are both int), so two swapped arguments still compile
     * and are stored silently in the wrong fields.
     */
    @Keep
    public ContactNodeInfo(ContactNodeId node,
                           String parentId,
                           int contactCountRecursive,

                           String name,
                           String pinyin,
                           String pinyinAbbr,
                           String i18nName,

                           String email,

                           String account,
                           String telephone,
                           String phoneExtension,

                           int gender,

                           String title,

                           int capacity,
                           int roomType,
                           String roomPosition,
                           boolean isInvalid,

                           String alias,

                           AvatarInfo avatarInfo,
                           int mobileShowMode,
                           String dialMobile,
                           String signature,

                           ArrayList<CustomField> customFields,
                           boolean isFavorite) {

        this.mNode = node;
        this.mParentId = parentId;
        this.mContactCountRecursive = contactCountRecursive;

        this.mName = name;
        this.mPinyin = pinyin;
        this.mPinyinAbbr = pinyinAbbr;
        this.mI18nName = i18nName;

        this.mEmail = email;

        this.mAccount = account;
        this.mTelephone = telephone;
        this.mPhoneExtension = phoneExtension;

        this.mGender = gender;

        this.mTitle = title;

        this.mCapacity = capacity;
        this.mRoomType = roomType;
        this.mRoomPosition = roomPosition;
        this.mIsInvalid = isInvalid;

        this.mAlias = alias;

        this.mAvatarInfo = avatarInfo;
        this.mMobileShowMode = mobileShowMode;
        this.mDialMobile = dialMobile;
        this.mSignature = signature;

        this.mCustomFields = customFields;
        this.mIsFavorite = isFavorite;
    }

    /**
     * Every getter returns its stored value or reference directly, with no default substituted for
     * null. A record built by the full constructor can therefore return null where a default
     * record would return "".
     */
    public String getAccount() {
        return mAccount;
    }

    public String getAlias() {
        return mAlias;
    }

    public AvatarInfo getAvatarInfo() {
        return mAvatarInfo;
    }

    public int getCapacity() {
        return mCapacity;
    }

    public int getContactCountRecursive() {
        return mContactCountRecursive;
    }

    public ArrayList<CustomField> getCustomFields() {
        return mCustomFields;
    }

    public String getDialMobile() {
        return mDialMobile;
    }

    public String getEmail() {
        return mEmail;
    }

    public int getGender() {
        return mGender;
    }

    public String getI18nName() {
        return mI18nName;
    }

    /**
     * Boolean fields are read through getIsFavorite and getIsInvalid, not isFavorite or isInvalid,
     * matching the setter names setIsFavorite and setIsInvalid.
     */
    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    public boolean getIsInvalid() {
        return mIsInvalid;
    }

    public int getMobileShowMode() {
        return mMobileShowMode;
    }

    public String getName() {
        return mName;
    }

    public ContactNodeId getNode() {
        return mNode;
    }

    public String getParentId() {
        return mParentId;
    }

    public String getPhoneExtension() {
        return mPhoneExtension;
    }

    public String getPinyin() {
        return mPinyin;
    }

    public String getPinyinAbbr() {
        return mPinyinAbbr;
    }

    public String getRoomPosition() {
        return mRoomPosition;
    }

    public int getRoomType() {
        return mRoomType;
    }

    public String getSignature() {
        return mSignature;
    }

    public String getTelephone() {
        return mTelephone;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Each setter assigns its argument without any check and returns this, so a record can be
     * filled in one chain, for example new
     * ContactNodeInfo().setName(n).setTitle(t).setIsFavorite(true).
     */
    public ContactNodeInfo setAccount(String account) {
        this.mAccount = account;
        return this;
    }

    public ContactNodeInfo setAlias(String alias) {
        this.mAlias = alias;
        return this;
    }

    /**
     * Replaces the avatar object with the given reference, so null is accepted here even though
     * the default constructor never leaves this field null.
     */
    public ContactNodeInfo setAvatarInfo(AvatarInfo avatarInfo) {
        this.mAvatarInfo = avatarInfo;
        return this;
    }

    public ContactNodeInfo setCapacity(int capacity) {
        this.mCapacity = capacity;
        return this;
    }

    public ContactNodeInfo setContactCountRecursive(int contactCountRecursive) {
        this.mContactCountRecursive = contactCountRecursive;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list also change
     * this record.
     */
    public ContactNodeInfo setCustomFields(ArrayList<CustomField> customFields) {
        this.mCustomFields = customFields;
        return this;
    }

    public ContactNodeInfo setDialMobile(String dialMobile) {
        this.mDialMobile = dialMobile;
        return this;
    }

    public ContactNodeInfo setEmail(String email) {
        this.mEmail = email;
        return this;
    }

    public ContactNodeInfo setGender(int gender) {
        this.mGender = gender;
        return this;
    }

    public ContactNodeInfo setI18nName(String i18nName) {
        this.mI18nName = i18nName;
        return this;
    }

    public ContactNodeInfo setIsFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
        return this;
    }

    public ContactNodeInfo setIsInvalid(boolean isInvalid) {
        this.mIsInvalid = isInvalid;
        return this;
    }

    public ContactNodeInfo setMobileShowMode(int mobileShowMode) {
        this.mMobileShowMode = mobileShowMode;
        return this;
    }

    public ContactNodeInfo setName(String name) {
        this.mName = name;
        return this;
    }

    public ContactNodeInfo setNode(ContactNodeId node) {
        this.mNode = node;
        return this;
    }

    public ContactNodeInfo setParentId(String parentId) {
        this.mParentId = parentId;
        return this;
    }

    public ContactNodeInfo setPhoneExtension(String phoneExtension) {
        this.mPhoneExtension = phoneExtension;
        return this;
    }

    public ContactNodeInfo setPinyin(String pinyin) {
        this.mPinyin = pinyin;
        return this;
    }

    public ContactNodeInfo setPinyinAbbr(String pinyinAbbr) {
        this.mPinyinAbbr = pinyinAbbr;
        return this;
    }

    public ContactNodeInfo setRoomPosition(String roomPosition) {
        this.mRoomPosition = roomPosition;
        return this;
    }

    /**
     * Accepts any int with no range check, including -1, which is the default set by the
     * no-argument constructor.
     */
    public ContactNodeInfo setRoomType(int roomType) {
        this.mRoomType = roomType;
        return this;
    }

    public ContactNodeInfo setSignature(String signature) {
        this.mSignature = signature;
        return this;
    }

    public ContactNodeInfo setTelephone(String telephone) {
        this.mTelephone = telephone;
        return this;
    }

    public ContactNodeInfo setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * Joins every field in constructor-parameter order, and the text ends with ",}". Nested
     * objects and list elements print through their own toString, and a null prints as "null". For
     * a default instance, the text begins "ContactNodeInfo{node=" followed by the node's text,
     * then ",parentId=,contactCountRecursive=0,name=,".
     */
    @Override
    public String toString() {
        return "ContactNodeInfo{" +
                "node=" + mNode +
                ",parentId=" + mParentId +
                ",contactCountRecursive=" + mContactCountRecursive +
                ",name=" + mName +
                ",pinyin=" + mPinyin +
                ",pinyinAbbr=" + mPinyinAbbr +
                ",i18nName=" + mI18nName +
                ",email=" + mEmail +
                ",account=" + mAccount +
                ",telephone=" + mTelephone +
                ",phoneExtension=" + mPhoneExtension +
                ",gender=" + mGender +
                ",title=" + mTitle +
                ",capacity=" + mCapacity +
                ",roomType=" + mRoomType +
                ",roomPosition=" + mRoomPosition +
                ",isInvalid=" + mIsInvalid +
                ",alias=" + mAlias +
                ",avatarInfo=" + mAvatarInfo +
                ",mobileShowMode=" + mMobileShowMode +
                ",dialMobile=" + mDialMobile +
                ",signature=" + mSignature +
                ",customFields=" + mCustomFields +
                ",isFavorite=" + mIsFavorite +
                ",}";
    }
}
