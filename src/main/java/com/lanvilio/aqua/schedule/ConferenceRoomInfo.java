/*
 * Holds one conference room's record as a mutable bean of twenty fields, one of them a nested
 * ConferenceRoomConfig. An object starts either from the no-argument constructor, which gives
 * every field a default, or from the constructor that takes all twenty values in declaration
 * order. Setters then change single fields and return this, so calls chain. No method checks or
 * copies what it is given, and getters hand back the stored references, so a caller holding the
 * list or the config shares it with the object.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ConferenceRoomInfo {
    /**
     * Gives every reference field a non-null value (empty strings, an empty list and a fresh
     * ConferenceRoomConfig), so the getters of a fresh object never return null; both times start
     * at 0, and type and capacity start at -1.
     */
    public ConferenceRoomInfo()
    {
        mId = "";
        mPartyId = "";
        mCreateTime = 0L;
        mModifyTime = 0L;
        mName = "";
        mNamePinyin = "";
        mNamePinyinForSearch = "";
        // The default is -1, not 0, so it equals none of the ConferenceRoomType constants, whose
        // lowest value, Invalid, is 0.
        mRoomType = -1;
        mPictureId = "";
        // A new list per instance, so two default objects never share one list.
        mPictureUrls = new ArrayList<>();
        mCapacity = -1;
        mRoomDescription = "";
        mActivationCode = "";
        // Stored as a string, unlike the long create and modify times, so no conversion to a
        // number takes place.
        mActivationCodeCreateTime = "";
        mNumber = "";
        mPhoneExtension = "";
        mPassword = "";
        mDeviceId = "";
        mEnableScheduled = false;
        mRoomConfig = new ConferenceRoomConfig();
    }

    /**
     * Assigns each argument as given, with no null checks and no copies. A null argument reaches
     * its getter unchanged, and the pictureUrls list and roomConfig object stay shared with the
     * caller, so later changes made through either reference show on both sides.
     */
    @Keep
    public ConferenceRoomInfo(final String id, final String partyId, final long createTime, final long modifyTime, final String name, final String namePinyin, final String namePinyinForSearch, final int roomType, final String pictureId, final ArrayList<String> pictureUrls, final int capacity, final String roomDescription, final String activationCode, final String activationCodeCreateTime, final String number, final String phoneExtension, final String password, final String deviceId, final boolean enableScheduled, final ConferenceRoomConfig roomConfig) {
        this.mId = id;
        this.mPartyId = partyId;
        this.mCreateTime = createTime;
        this.mModifyTime = modifyTime;
        this.mName = name;
        this.mNamePinyin = namePinyin;
        this.mNamePinyinForSearch = namePinyinForSearch;
        this.mRoomType = roomType;
        this.mPictureId = pictureId;
        this.mPictureUrls = pictureUrls;
        this.mCapacity = capacity;
        this.mRoomDescription = roomDescription;
        this.mActivationCode = activationCode;
        this.mActivationCodeCreateTime = activationCodeCreateTime;
        this.mNumber = number;
        this.mPhoneExtension = phoneExtension;
        this.mPassword = password;
        this.mDeviceId = deviceId;
        this.mEnableScheduled = enableScheduled;
        this.mRoomConfig = roomConfig;
    }

    public String getActivationCode() {
        return mActivationCode;
    }

    public String getActivationCodeCreateTime() {
        return mActivationCodeCreateTime;
    }

    public int getCapacity() {
        return mCapacity;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public boolean getEnableScheduled() {
        return mEnableScheduled;
    }

    public String getId() {
        return mId;
    }

    public long getModifyTime() {
        return mModifyTime;
    }

    public String getName() {
        return mName;
    }

    public String getNamePinyin() {
        return mNamePinyin;
    }

    public String getNamePinyinForSearch() {
        return mNamePinyinForSearch;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getPartyId() {
        return mPartyId;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getPhoneExtension() {
        return mPhoneExtension;
    }

    public String getPictureId() {
        return mPictureId;
    }

    /**
     * Returns the stored list itself, so adding or removing URLs through the result changes this
     * room's list.
     */
    public ArrayList<String> getPictureUrls() {
        return mPictureUrls;
    }

    /**
     * Returns the stored config itself, so changes made on it change this room.
     */
    public ConferenceRoomConfig getRoomConfig() {
        return mRoomConfig;
    }

    public String getRoomDescription() {
        return mRoomDescription;
    }

    public int getRoomType() {
        return mRoomType;
    }

    /**
     * Like every setter below, this stores its argument unchanged and returns this, so calls
     * chain; for example, new ConferenceRoomInfo().setName(name).setCapacity(12) yields one object
     * with both fields set.
     */
    public ConferenceRoomInfo setActivationCode(final String activationCode) {
        this.mActivationCode = activationCode;
        return this;
    }

    public ConferenceRoomInfo setActivationCodeCreateTime(final String activationCodeCreateTime) {
        this.mActivationCodeCreateTime = activationCodeCreateTime;
        return this;
    }

    public ConferenceRoomInfo setCapacity(final int capacity) {
        this.mCapacity = capacity;
        return this;
    }

    public ConferenceRoomInfo setCreateTime(final long createTime) {
        this.mCreateTime = createTime;
        return this;
    }

    public ConferenceRoomInfo setDeviceId(final String deviceId) {
        this.mDeviceId = deviceId;
        return this;
    }

    public ConferenceRoomInfo setEnableScheduled(final boolean enableScheduled) {
        this.mEnableScheduled = enableScheduled;
        return this;
    }

    public ConferenceRoomInfo setId(final String id) {
        this.mId = id;
        return this;
    }

    public ConferenceRoomInfo setModifyTime(final long modifyTime) {
        this.mModifyTime = modifyTime;
        return this;
    }

    public ConferenceRoomInfo setName(final String name) {
        this.mName = name;
        return this;
    }

    public ConferenceRoomInfo setNamePinyin(final String namePinyin) {
        this.mNamePinyin = namePinyin;
        return this;
    }

    public ConferenceRoomInfo setNamePinyinForSearch(final String namePinyinForSearch) {
        this.mNamePinyinForSearch = namePinyinForSearch;
        return this;
    }

    public ConferenceRoomInfo setNumber(final String number) {
        this.mNumber = number;
        return this;
    }

    public ConferenceRoomInfo setPartyId(final String partyId) {
        this.mPartyId = partyId;
        return this;
    }

    public ConferenceRoomInfo setPassword(final String password) {
        this.mPassword = password;
        return this;
    }

    public ConferenceRoomInfo setPhoneExtension(final String phoneExtension) {
        this.mPhoneExtension = phoneExtension;
        return this;
    }

    public ConferenceRoomInfo setPictureId(final String pictureId) {
        this.mPictureId = pictureId;
        return this;
    }

    /**
     * Stores the given list reference, not a copy. Null is accepted, after which getPictureUrls
     * returns null and toString prints pictureUrls=null.
     */
    public ConferenceRoomInfo setPictureUrls(final ArrayList<String> pictureUrls) {
        this.mPictureUrls = pictureUrls;
        return this;
    }

    public ConferenceRoomInfo setRoomConfig(final ConferenceRoomConfig roomConfig) {
        this.mRoomConfig = roomConfig;
        return this;
    }

    public ConferenceRoomInfo setRoomDescription(final String roomDescription) {
        this.mRoomDescription = roomDescription;
        return this;
    }

    public ConferenceRoomInfo setRoomType(final int roomType) {
        this.mRoomType = roomType;
        return this;
    }


    @Override
    public String toString() {
        // Joins every field in declaration order as name=value pairs separated by commas and
        // closed by ",}". Null fields print as null, the list prints in ArrayList form such as [a,
        // b], and roomConfig uses its own toString, so a default object begins
        // id=,partyId=,createTime=0.
        return "ConferenceRoomInfo{" + "id=" + mId + ",partyId=" + mPartyId + ",createTime=" + mCreateTime + ",modifyTime=" + mModifyTime + ",name=" + mName + ",namePinyin=" + mNamePinyin + ",namePinyinForSearch=" + mNamePinyinForSearch + ",roomType=" + mRoomType + ",pictureId=" + mPictureId + ",pictureUrls=" + mPictureUrls + ",capacity=" + mCapacity + ",roomDescription=" + mRoomDescription + ",activationCode=" + mActivationCode + ",activationCodeCreateTime=" + mActivationCodeCreateTime + ",number=" + mNumber + ",phoneExtension=" + mPhoneExtension + ",password=" + mPassword + ",deviceId=" + mDeviceId + ",enableScheduled=" + mEnableScheduled + ",roomConfig=" + mRoomConfig +",}";
    }

    // Fields
    @Keep
    private String mId;
    @Keep
    private String mPartyId;
    @Keep
    private long mCreateTime;
    @Keep
    private long mModifyTime;
    @Keep
    private String mName;
    @Keep
    private String mNamePinyin;
    @Keep
    private String mNamePinyinForSearch;
    @Keep
    private int mRoomType;
    @Keep
    private String mPictureId;
    @Keep
    private ArrayList<String> mPictureUrls;
    @Keep
    private int mCapacity;
    @Keep
    private String mRoomDescription;
    @Keep
    private String mActivationCode;
    @Keep
    private String mActivationCodeCreateTime;
    @Keep
    private String mNumber;
    @Keep
    private String mPhoneExtension;
    @Keep
    private String mPassword;
    @Keep
    private String mDeviceId;
    @Keep
    private boolean mEnableScheduled;
    /**
     * Non-null after the no-argument constructor, but the full constructor and setRoomConfig both
     * accept null, so readers of getRoomConfig cannot count on a value.
     */
    @Keep
    private ConferenceRoomConfig mRoomConfig;
}
