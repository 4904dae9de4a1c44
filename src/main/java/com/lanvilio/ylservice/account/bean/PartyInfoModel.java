/*
 * Carries a party's descriptive record: names, location and domain fields, a frozen flag,
 * identifiers, level and number, plus four nested enums for status, subtype, service region and
 * sales pattern. Every field is public and has a setter, so values are filled in directly or
 * through setters, with no validation. The String getters for name, displayName, area, country,
 * domain, realm, uid and zoneId turn null into an empty string. getNumber and the enum getters
 * return whatever is stored, which may be null.
 */
package com.lanvilio.ylservice.account.bean;

/**
 * Reading a field directly, such as area, gives null when it is unset, while its getter gives an
 * empty string; code that compares against "" should go through the getters.
 */
public class PartyInfoModel {
    /**
     * 名字
     */
    public String name;

    public String displayName;

    /**
     * 地区
     */
    public String area;
    public String country;
    public String domain;
    /**
     * 是否被冻结
     */
    public boolean frozen;
    public String uid;
    /**
     * 域名
     */
    public String realm;
    /**
     * 状态
     */
    public PartyStatus status;
    public PartySubType subType;
    public String zoneId;
    /**
     * 服务归属
     */
    public ServiceOwnership serviceOwnership;
    /**
     * 售卖模式
     */
    public PartySalesPattern salesPattern;
    /**
     * 企业等级
     */
    public int level;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getDomain() {
        return domain == null ? "" : domain;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public String getRealm() {
        return realm == null ? "" : realm;
    }

    /**
     * Returns null when no sales pattern was set, unlike the String getters.
     */
    public PartySalesPattern getSalesPattern() {
        return salesPattern;
    }

    public int getLevel() {
        return level;
    }

    public ServiceOwnership getServiceOwnership() {
        return serviceOwnership;
    }

    public PartyStatus getStatus() {
        return status;
    }

    public PartySubType getSubType() {
        return subType;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getZoneId() {
        return zoneId == null ? "" : zoneId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        // Lists area through salesPattern but leaves out name, displayName, level and number. It
        // reads the raw fields, not the getters, so unset Strings print as null.
        return "PartyInfoModel{" +
            "area='" + area + '\'' +
            ", country='" + country + '\'' +
            ", domain='" + domain + '\'' +
            ", frozen=" + frozen +
            ", uid='" + uid + '\'' +
            ", realm='" + realm + '\'' +
            ", status=" + status +
            ", subType=" + subType +
            ", zoneId='" + zoneId + '\'' +
            ", serviceOwnership=" + serviceOwnership +
            ", salesPattern=" + salesPattern +
            '}';
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public void setSalesPattern(PartySalesPattern salesPattern) {
        this.salesPattern = salesPattern;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setServiceOwnership(ServiceOwnership serviceOwnership) {
        this.serviceOwnership = serviceOwnership;
    }

    public void setStatus(PartyStatus status) {
        this.status = status;
    }

    public void setSubType(PartySubType subType) {
        this.subType = subType;
    }

    public enum PartySalesPattern {
        /**
         * 按用户售卖
         */
        ByUser,
        /**
         * 按端口售卖
         */
        ByPort,
    }

    public enum ServiceOwnership {
        /**
         * 中国
         */
        China,
        /**
         * 欧洲
         */
        Europe,
        /**
         * 美国
         */
        America,
    }

    public enum PartySubType {
        /**
         * 一般企业
         */
        Personal,
        /**
         * 商用企业
         */
        Enterprise
    }

    public enum PartyStatus {
        /**
         * 服务到期
         */
        NoService,
        /**
         * 服务中
         */
        InService
    }

    /**
     * Declared after the nested enums but it is an ordinary instance field like the others; its
     * getter does not map null to an empty string.
     */
    public String number;

    /**
     * Returns null if number was never set; for example, a new instance gives null here but ""
     * from getUid().
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
