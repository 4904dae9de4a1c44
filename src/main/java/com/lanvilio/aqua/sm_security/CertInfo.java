/*
 * Describes one certificate by common name, organization, unit and two long times, as returned by
 * SmSecurity.getClientCertInfo and getRootCertInfo. Setters return this for chaining, and toString
 * prints every field.
 */
package com.lanvilio.aqua.sm_security;

import androidx.annotation.Keep;

@Keep
public final class CertInfo {

    @Keep
    private String mCommonName;

    @Keep
    private String mOrganization;

    @Keep
    private String mOrganizationUnit;

    /**
     * This class fixes no unit or epoch for the time; it only stores the long.
     */
    @Keep
    private long mCertEnableTime;

    @Keep
    private long mCertDisableTime;

    /**
     * Both times default to -1 rather than 0, so a default object can be told apart from one whose
     * times were set to 0. The strings default to empty.
     */
    public CertInfo() {
        mCommonName = "";
        mOrganization = "";
        mOrganizationUnit = "";
        mCertEnableTime = -1;
        mCertDisableTime = -1;

    }

    /**
     * Values are stored unchanged: nothing checks that the enable time comes before the disable
     * time or that the strings are non-null.
     */
    @Keep
    public CertInfo(String commonName,
                    String organization,
                    String organizationUnit,
                    long certEnableTime,
                    long certDisableTime) {
        mCommonName = commonName;
        mOrganization = organization;
        mOrganizationUnit = organizationUnit;
        mCertEnableTime = certEnableTime;
        mCertDisableTime = certDisableTime;
    }

    public long getCertDisableTime() {
        return mCertDisableTime;
    }

    public long getCertEnableTime() {
        return mCertEnableTime;
    }

    public String getCommonName() {
        return mCommonName;
    }

    public String getOrganization() {
        return mOrganization;
    }

    public String getOrganizationUnit() {
        return mOrganizationUnit;
    }

    public CertInfo setCertDisableTime(long certDisableTime) {
        mCertDisableTime = certDisableTime;
        return this;
    }

    public CertInfo setCertEnableTime(long certEnableTime) {
        mCertEnableTime = certEnableTime;
        return this;
    }

    public CertInfo setCommonName(String commonName) {
        mCommonName = commonName;
        return this;
    }

    public CertInfo setOrganization(String organization) {
        mOrganization = organization;
        return this;
    }

    public CertInfo setOrganizationUnit(String organizationUnit) {
        mOrganizationUnit = organizationUnit;
        return this;
    }

    @Override
    public String toString() {
        // A default object prints
        // CertInfo{commonName=,organization=,organizationUnit=,certEnableTime=-1,certDisableTime=-1,}.
        return "CertInfo{" +
                "commonName=" + mCommonName +
                "," + "organization=" + mOrganization +
                "," + "organizationUnit=" + mOrganizationUnit +
                "," + "certEnableTime=" + mCertEnableTime +
                "," + "certDisableTime=" + mCertDisableTime +
                "," + '}';
    }

}
