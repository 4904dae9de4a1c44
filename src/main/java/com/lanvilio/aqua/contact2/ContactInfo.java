package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

@Keep
public final class ContactInfo {
    @Keep
    private String mContactId;
    @Keep
    private int mContactType;
    /**
     * mParentId and mParentName are set separately. Nothing here keeps the name in step with the
     * id.
     */
    @Keep
    private String mParentId;
    @Keep
    private String mParentName;
    /**
     * Nothing here ties mContactSize to mContactActualSize. Either one can change without the
     * other.
     */
    @Keep
    private int mContactSize;
    @Keep
    private int mContactActualSize;
    @Keep
    private String mName;
    /**
     * The pinyin strings are stored apart from mName and mAlias. Setting a name does not update
     * its pinyin.
     */
    @Keep
    private String mPinyin;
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
    /**
     * A fresh instance has -1 here, and also in mRoomType, mMobileShowMode and mSecretLevel.
     * mCallType starts at 0 instead.
     */
    @Keep
    private int mGender;
    @Keep
    private String mTitle;
    @Keep
    private int mRoomType;
    @Keep
    private boolean mIsInvalid;
    @Keep
    private String mAlias;
    @Keep
    private String mAliasPinyin;
    /**
     * This is a shared reference, not a copy. The full constructor, setAvatarInfo and
     * getAvatarInfo all hand the same AvatarInfo object around.
     */
    @Keep
    private AvatarInfo mAvatarInfo;
    @Keep
    private int mMobileShowMode;
    @Keep
    private String mDialMobile;
    @Keep
    private String mSignature;
    @Keep
    private int mCallType;
    @Keep
    private int mSecretLevel;

    public ContactInfo() {
        mContactId = "";
        mContactType = ContactType.None;
        mParentId = "";
        mParentName = "";
        mContactSize = 0;
        mContactActualSize = 0;
        mName = "";
        mPinyin = "";
        mI18nName = "";
        mEmail = "";
        mAccount = "";
        mTelephone = "";
        mPhoneExtension = "";
        mGender = -1;
        mTitle = "";
        mRoomType = -1;
        mIsInvalid = false;
        mAlias = "";
        mAliasPinyin = "";
        mAvatarInfo = new AvatarInfo();
        mMobileShowMode = -1;
        mDialMobile = "";
        mSignature = "";
        mCallType = 0;
        mSecretLevel = -1;
    }

    @Keep
    public ContactInfo(String contactId, int contactType, String parentId, String parentName, int contactSize, int contactActualSize, String name, String pinyin, String i18nName, String email, String account, String telephone, String phoneExtension, int gender, String title, int roomType, boolean isInvalid, String alias, String aliasPinyin, AvatarInfo avatarInfo, int mobileShowMode, String dialMobile, String signature, int callType, int secretLevel) {
        this.mContactId = contactId;
        this.mContactType = contactType;
        this.mParentId = parentId;
        this.mParentName = parentName;
        this.mContactSize = contactSize;
        this.mContactActualSize = contactActualSize;
        this.mName = name;
        this.mPinyin = pinyin;
        this.mI18nName = i18nName;
        this.mEmail = email;
        this.mAccount = account;
        this.mTelephone = telephone;
        this.mPhoneExtension = phoneExtension;
        this.mGender = gender;
        this.mTitle = title;
        this.mRoomType = roomType;
        this.mIsInvalid = isInvalid;
        this.mAlias = alias;
        this.mAliasPinyin = aliasPinyin;
        this.mAvatarInfo = avatarInfo;
        this.mMobileShowMode = mobileShowMode;
        this.mDialMobile = dialMobile;
        this.mSignature = signature;
        this.mCallType = callType;
        this.mSecretLevel = secretLevel;
    }

    /**
     * Get the account
     * @return The account account
     */
    public String getAccount() {
        return mAccount;
    }

    /**
     * Get the alias
     * @return The alias alias
     */
    public String getAlias() {
        return mAlias;
    }

    /**
     * Get the alias pinyin
     * @return The alias alias pinyin
     */
    public String getAliasPinyin() {
        return mAliasPinyin;
    }

    /**
     * Get the avatar info
     * @return The avatar avatar info
     */
    public AvatarInfo getAvatarInfo() {
        // Returns the held object itself, so changes made through it show up in this ContactInfo.
        return mAvatarInfo;
    }

    /**
     * call type
     * @return The call type type
     */
    public int getCallType() {
        return mCallType;
    }

    /**
     * Get the contact group actual size
     * @return The contact actual size size
     */
    public int getContactActualSize() {
        return mContactActualSize;
    }

    /**
     * Get the contact id
     * @return The contact id id
     */
    public String getContactId() {
        return mContactId;
    }

    /**
     * Get the contact group size
     * @return The contact group size size
     */
    public int getContactSize() {
        return mContactSize;
    }

    /**
     * Get the contact type
     * @return The contact type type
     */
    public int getContactType() {
        return mContactType;
    }

    /**
     * dial mobile
     * @return The dial mobile mobile
     */
    public String getDialMobile() {
        return mDialMobile;
    }

    /**
     * Get the email
     * @return The email email
     */
    public String getEmail() {
        return mEmail;
    }

    /**
     * Get the gender
     * @return The gender gender
     */
    public int getGender() {
        return mGender;
    }

    /**
     * Get the non latin character name
     * @return The i18n name name
     */
    public String getI18nName() {
        return mI18nName;
    }

    /**
     * Get the contact is invalid
     * @return The is invalid invalid
     */
    public boolean getIsInvalid() {
        return mIsInvalid;
    }

    /**
     * Get the mobile number display mode
     * @return The mobile show mode mode
     */
    public int getMobileShowMode() {
        return mMobileShowMode;
    }

    /**
     * Get the contact name
     * @return The name name
     */
    public String getName() {
        return mName;
    }

    /**
     * Get the parent group id of this contact
     * @return The parent id id
     */
    public String getParentId() {
        return mParentId;
    }

    /**
     * Get the parent group name of this contact
     * @return The parent name name
     */
    public String getParentName() {
        return mParentName;
    }

    /**
     * Get the pbx extension
     * @return The phone extension extension
     */
    public String getPhoneExtension() {
        return mPhoneExtension;
    }

    /**
     * Get the chinese pinyin name
     * @return The pinyin pinyin name
     */
    public String getPinyin() {
        return mPinyin;
    }

    /**
     * Get the room type
     * @return The room type type
     */
    public int getRoomType() {
        return mRoomType;
    }

    /**
     * secret level
     * @return The secret level level
     */
    public int getSecretLevel() {
        return mSecretLevel;
    }

    /**
     * Get the signature
     * @return The signature signature
     */
    public String getSignature() {
        return mSignature;
    }

    /**
     * Get the telephone
     * @return The telephone telephone
     */
    public String getTelephone() {
        return mTelephone;
    }

    /**
     * Get the contact title
     * @return The title title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Set the account
     * @param account The account account
     * @return The ContactInfo
     */
    public ContactInfo setAccount(String account) {
        // Setters store the value as given, null included, and return this so calls can be
        // chained, e.g. new ContactInfo().setName(n).setEmail(e).
        this.mAccount = account;
        return this;
    }

    /**
     * Set the alias
     * @param alias The alias alias
     * @return The ContactInfo
     */
    public ContactInfo setAlias(String alias) {
        this.mAlias = alias;
        return this;
    }

    /**
     * Set the alias pinyin
     * @param aliasPinyin The alias alias pinyin
     * @return The ContactInfo
     */
    public ContactInfo setAliasPinyin(String aliasPinyin) {
        this.mAliasPinyin = aliasPinyin;
        return this;
    }

    /**
     * Set the avatar info
     * @param avatarInfo The avatar avatar info
     * @return The ContactInfo
     */
    public ContactInfo setAvatarInfo(AvatarInfo avatarInfo) {
        // Keeps the reference. Passing null makes getAvatarInfo return null and makes toString
        // print avatarInfo=null.
        this.mAvatarInfo = avatarInfo;
        return this;
    }

    /**
     * call type
     * @param callType The call type type
     * @return The ContactInfo
     */
    public ContactInfo setCallType(int callType) {
        this.mCallType = callType;
        return this;
    }

    /**
     * Set the contact group actual size
     * @param contactActualSize The contact actual size size
     * @return The ContactInfo
     */
    public ContactInfo setContactActualSize(int contactActualSize) {
        // No check ties this value to mContactSize.
        this.mContactActualSize = contactActualSize;
        return this;
    }

    /**
     * Set the contact id
     * @param contactId The contact id id
     * @return The ContactInfo
     */
    public ContactInfo setContactId(String contactId) {
        this.mContactId = contactId;
        return this;
    }

    /**
     * Set the contact group size
     * @param contactSize The contact group size size
     * @return The ContactInfo
     */
    public ContactInfo setContactSize(int contactSize) {
        this.mContactSize = contactSize;
        return this;
    }

    /**
     * Set the contact type
     * @param contactType The contact type type
     * @return The ContactInfo
     */
    public ContactInfo setContactType(int contactType) {
        // Any int is accepted. Nothing here checks it against the ContactType constants.
        this.mContactType = contactType;
        return this;
    }

    /**
     * dial mobile
     * @param dialMobile The dial mobile mobile
     * @return The ContactInfo
     */
    public ContactInfo setDialMobile(String dialMobile) {
        this.mDialMobile = dialMobile;
        return this;
    }

    /**
     * Set the email
     * @param email The email email
     * @return The ContactInfo
     */
    public ContactInfo setEmail(String email) {
        this.mEmail = email;
        return this;
    }

    /**
     * Set the gender
     * @param gender The gender gender
     * @return The ContactInfo
     */
    public ContactInfo setGender(int gender) {
        this.mGender = gender;
        return this;
    }

    /**
     * Set the non latin character name
     * @param i18nName The i18n name name
     * @return The ContactInfo
     */
    public ContactInfo setI18nName(String i18nName) {
        this.mI18nName = i18nName;
        return this;
    }

    /**
     * Set the contact is invalid
     * @param isInvalid The is invalid invalid
     * @return The ContactInfo
     */
    public ContactInfo setIsInvalid(boolean isInvalid) {
        this.mIsInvalid = isInvalid;
        return this;
    }

    /**
     * Set the mobile number display mode
     * @param mobileShowMode The mobile show mode mode
     * @return The ContactInfo
     */
    public ContactInfo setMobileShowMode(int mobileShowMode) {
        this.mMobileShowMode = mobileShowMode;
        return this;
    }

    /**
     * Set the contact name
     * @param name The name name
     * @return The ContactInfo
     */
    public ContactInfo setName(String name) {
        this.mName = name;
        return this;
    }

    /**
     * Set the parent group id of this contact
     * @param parentId The parent id id
     * @return The ContactInfo
     */
    public ContactInfo setParentId(String parentId) {
        this.mParentId = parentId;
        return this;
    }

    /**
     * Set the parent group name of this contact
     * @param parentName The parent name name
     * @return The ContactInfo
     */
    public ContactInfo setParentName(String parentName) {
        this.mParentName = parentName;
        return this;
    }

    /**
     * Set the pbx extension
     * @param phoneExtension The phone extension extension
     * @return The ContactInfo
     */
    public ContactInfo setPhoneExtension(String phoneExtension) {
        this.mPhoneExtension = phoneExtension;
        return this;
    }

    /**
     * Set the chinese pinyin name
     * @param pinyin The pinyin pinyin name
     * @return The ContactInfo
     */
    public ContactInfo setPinyin(String pinyin) {
        this.mPinyin = pinyin;
        return this;
    }

    /**
     * Set the room type
     * @param roomType The room type type
     * @return The ContactInfo
     */
    public ContactInfo setRoomType(int roomType) {
        this.mRoomType = roomType;
        return this;
    }

    /**
     * secret level
     * @param secretLevel The secret level level
     * @return The ContactInfo
     */
    public ContactInfo setSecretLevel(int secretLevel) {
        this.mSecretLevel = secretLevel;
        return this;
    }

    /**
     * Set the signature
     * @param signature The signature signature
     * @return The ContactInfo
     */
    public ContactInfo setSignature(String signature) {
        this.mSignature = signature;
        return this;
    }

    /**
     * Set the telephone
     * @param telephone The telephone telephone
     * @return The ContactInfo
     */
    public ContactInfo setTelephone(String telephone) {
        this.mTelephone = telephone;
        return this;
    }

    /**
     * Set the contact title
     * @param title The title title
     * @return The ContactInfo
     */
    public ContactInfo setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    @Override
    public String toString() {
        String result = "";
        // Every field is printed and followed by a comma, so the text always ends with ",}". A
        // fresh instance ends in "secretLevel=-1,}". Null strings print as "null", and mAvatarInfo
        // prints through its own toString.
        result ="ContactInfo{"+"contactId="+mContactId+","
                +"contactType="+mContactType+","
                +"parentId="+mParentId+","
                +"parentName="+mParentName+","
                +"contactSize="+mContactSize+","
                +"contactActualSize="+mContactActualSize+","
                +"name="+mName+","
                +"pinyin="+mPinyin+","
                +"i18nName="+mI18nName+","
                +"email="+mEmail+","
                +"account="+mAccount+","
                +"telephone="+mTelephone+","
                +"phoneExtension="+mPhoneExtension+","
                +"gender="+mGender+","
                +"title="+mTitle+","
                +"roomType="+mRoomType+","
                +"isInvalid="+mIsInvalid+","
                +"alias="+mAlias+","
                +"aliasPinyin="+mAliasPinyin+","
                +"avatarInfo="+mAvatarInfo+","
                +"mobileShowMode="+mMobileShowMode+","
                +"dialMobile="+mDialMobile+","
                +"signature="+mSignature+","
                +"callType="+mCallType+","
                +"secretLevel="+mSecretLevel+","
                +"}";
        return result;
    }
}
