/*
 * Describes one party (group) record: location fields, domain, frozen and migration flags, uid,
 * name and number, realm, time-zone id, and int codes for status, subtype, service ownership,
 * sales pattern and service level. The no-argument constructor sets every string to empty, every
 * flag to false and every code to 0. The sixteen-argument constructor takes the values in field
 * order. Getters return fields unchanged, and each setter assigns one field and returns this for
 * chaining.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class PartyInfo {
    /**
     * 区域
     */
    @Keep
    private String mArea;
    /**
     * 地区
     */
    @Keep
    private String mRegion;
    /**
     * 国家
     */
    @Keep
    private String mCountry;
    /**
     * the domain of the party
     */
    @Keep
    private String mDomain;
    /**
     * 是否冻结
     */
    @Keep
    private boolean mFrozen;
    /**
     * 是否在迁移集团
     */
    @Keep
    private boolean mIsMigration;
    /**
     * 集团uid
     */
    @Keep
    private String mUid;
    /**
     * 集团名
     */
    @Keep
    private String mName;
    /**
     * 集团号
     */
    @Keep
    private String mNumber;
    /**
     * The realm string defaults to empty and changes only through the full constructor or
     * setRealm; toString prints it between number and status.
     */
    @Keep
    private String mRealm;
    /**
     * 集团服务状态
     */
    @Keep
    private int mStatus;
    /**
     * 集团类型
     */
    @Keep
    private int mSubType;
    /**
     * 集团时区ID
     */
    @Keep
    private String mZoneId;
    /**
     * 服务归属
     */
    @Keep
    private int mServiceOwnership;
    /**
     * 集团销售模式
     */
    @Keep
    private int mSalesPattern;
    /**
     * 集团服务等级
     */
    @Keep
    private int mServiceLevel;

    /**
     * Every int code starts at 0. For mStatus, mSubType and mSalesPattern, 0 is also the value of
     * PartyStatus.NoService, PartySubType.Personal and PartySalesPattern.ByUser, but the fields
     * are plain ints and nothing restricts them to those constants.
     */
    public PartyInfo() {
        mArea = "";
        mRegion = "";
        mCountry = "";
        mDomain = "";
        mFrozen = false;
        mIsMigration = false;
        mUid = "";
        mName = "";
        mNumber = "";
        mRealm = "";
        mStatus = 0;
        mSubType = 0;
        mZoneId = "";
        mServiceOwnership = 0;
        mSalesPattern = 0;
        mServiceLevel = 0;
    }

    /**
     * The sixteen arguments follow field order, with strings and booleans between the ints.
     * Swapping two adjacent int arguments, such as status and subType, still compiles and stores
     * each code in the other field; null strings are stored as given.
     */
    @Keep
    public PartyInfo(String area, String region, String country, String domain, boolean frozen, boolean isMigration, String uid, String name, String number, String realm, int status, int subType, String zoneId, int serviceOwnership, int salesPattern, int serviceLevel) {
        mArea = area;
        mRegion = region;
        mCountry = country;
        mDomain = domain;
        mFrozen = frozen;
        mIsMigration = isMigration;
        mUid = uid;
        mName = name;
        mNumber = number;
        mRealm = realm;
        mStatus = status;
        mSubType = subType;
        mZoneId = zoneId;
        mServiceOwnership = serviceOwnership;
        mSalesPattern = salesPattern;
        mServiceLevel = serviceLevel;
    }

    public String getArea() {
        return this.mArea;
    }

    public String getCountry() {
        return this.mCountry;
    }

    public String getDomain() {
        return this.mDomain;
    }

    public boolean getFrozen() {
        return this.mFrozen;
    }

    public boolean getIsMigration() {
        return this.mIsMigration;
    }

    public String getName() {
        return this.mName;
    }

    public String getNumber() {
        return this.mNumber;
    }

    public String getRealm() {
        return this.mRealm;
    }

    public String getRegion() {
        return this.mRegion;
    }

    public int getSalesPattern() {
        return this.mSalesPattern;
    }

    public int getServiceLevel() {
        return this.mServiceLevel;
    }

    public int getServiceOwnership() {
        return this.mServiceOwnership;
    }

    /**
     * Returns the raw code with no range check; any int stored through setStatus or the
     * constructor comes back unchanged.
     */
    public int getStatus() {
        return this.mStatus;
    }

    public int getSubType() {
        return this.mSubType;
    }

    public String getUid() {
        return this.mUid;
    }

    public String getZoneId() {
        return this.mZoneId;
    }

    public PartyInfo setArea(String area) {
        this.mArea = area;
        return this;
    }

    public PartyInfo setCountry(String country) {
        this.mCountry = country;
        return this;
    }

    public PartyInfo setDomain(String domain) {
        this.mDomain = domain;
        return this;
    }

    public PartyInfo setFrozen(boolean frozen) {
        this.mFrozen = frozen;
        return this;
    }

    public PartyInfo setIsMigration(boolean isMigration) {
        this.mIsMigration = isMigration;
        return this;
    }

    public PartyInfo setName(String name) {
        this.mName = name;
        return this;
    }

    public PartyInfo setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    public PartyInfo setRealm(String realm) {
        this.mRealm = realm;
        return this;
    }

    public PartyInfo setRegion(String region) {
        this.mRegion = region;
        return this;
    }

    public PartyInfo setSalesPattern(int salesPattern) {
        this.mSalesPattern = salesPattern;
        return this;
    }

    public PartyInfo setServiceLevel(int serviceLevel) {
        this.mServiceLevel = serviceLevel;
        return this;
    }

    public PartyInfo setServiceOwnership(int serviceOwnership) {
        this.mServiceOwnership = serviceOwnership;
        return this;
    }

    /**
     * Accepts any int, including values outside the 0 and 1 that PartyStatus defines.
     */
    public PartyInfo setStatus(int status) {
        this.mStatus = status;
        return this;
    }

    public PartyInfo setSubType(int subType) {
        this.mSubType = subType;
        return this;
    }

    public PartyInfo setUid(String uid) {
        this.mUid = uid;
        return this;
    }

    public PartyInfo setZoneId(String zoneId) {
        this.mZoneId = zoneId;
        return this;
    }

    /**
     * Prints all sixteen fields in declaration order, not in the alphabetical order of the
     * accessors; a default object prints each int as 0 and leaves nothing after the equals sign
     * for each string.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("PartyInfo{")
                .append("area=").append(mArea).append(",")
                .append("region=").append(mRegion).append(",")
                .append("country=").append(mCountry).append(",")
                .append("domain=").append(mDomain).append(",")
                .append("frozen=").append(mFrozen).append(",")
                .append("isMigration=").append(mIsMigration).append(",")
                .append("uid=").append(mUid).append(",")
                .append("name=").append(mName).append(",")
                .append("number=").append(mNumber).append(",")
                .append("realm=").append(mRealm).append(",")
                .append("status=").append(mStatus).append(",")
                .append("subType=").append(mSubType).append(",")
                .append("zoneId=").append(mZoneId).append(",")
                .append("serviceOwnership=").append(mServiceOwnership).append(",")
                .append("salesPattern=").append(mSalesPattern).append(",")
                .append("serviceLevel=").append(mServiceLevel).append(",")
                .append("}")
                .toString();
    }
}
