/*
 * Bundles the inputs of one login request as a mutable object with chaining setters. These are
 * username, password, algorithm, third-party and enterprise domains, an int type and two flags.
 * Inside GrandAccount the imported types-package LoginParams shadows this class. So
 * GrandAccount.login and queryEnterprisesByAdministrator take that class, not this one.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class LoginParams {

    /**
     * Arguments are positional. Five Strings come first, in the order username, password,
     * algorithm, thirdPartyDomain, enterpriseDomain, so swapping two of them still compiles. Then
     * come type, useDefaultEnterprise and cloudSpeedup.
     */
    @Keep public LoginParams(final String username,
                             final String password,
                             final String algorithm,
                             final String thirdPartyDomain,
                             final String enterpriseDomain,
                             final int type,
                             final boolean useDefaultEnterprise,
                             final boolean cloudSpeedup
    ) {
        this.mUsername = username;
        this.mPassword = password;
        this.mAlgorithm = algorithm;
        this.mThirdPartyDomain = thirdPartyDomain;
        this.mEnterpriseDomain = enterpriseDomain;
        this.mType = type;
        this.mUseDefaultEnterprise = useDefaultEnterprise;
        this.mCloudSpeedup = cloudSpeedup;
    }

    /**
     * Defaults are empty strings, type 0 and both flags false, so a default instance yields no
     * null until a setter stores one.
     */
    public LoginParams() {
        this.mUsername = "";
        this.mPassword = "";
        this.mAlgorithm = "";
        this.mThirdPartyDomain = "";
        this.mEnterpriseDomain = "";
        this.mType = 0;
        this.mUseDefaultEnterprise = false;
        this.mCloudSpeedup = false;
    }

    public String getAlgorithm() {
        return this.mAlgorithm;
    }

    public boolean getCloudSpeedup() {
        return this.mCloudSpeedup;
    }

    public String getEnterpriseDomain() {
        return this.mEnterpriseDomain;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public String getThirdPartyDomain() {
        return this.mThirdPartyDomain;
    }

    public int getType() {
        return this.mType;
    }

    public boolean getUseDefaultEnterprise() {
        return this.mUseDefaultEnterprise;
    }

    public String getUsername() {
        return this.mUsername;
    }

    public LoginParams setAlgorithm(final String algorithm) {
        this.mAlgorithm = algorithm;
        return this;
    }

    /**
     * This is a per-object field; GrandAccount has its own setCloudSpeedup and getCloudSpeedup
     * that do not read it.
     */
    public LoginParams setCloudSpeedup(final boolean cloudSpeedup) {
        this.mCloudSpeedup = cloudSpeedup;
        return this;
    }

    public LoginParams setEnterpriseDomain(final String enterpriseDomain) {
        this.mEnterpriseDomain = enterpriseDomain;
        return this;
    }

    public LoginParams setPassword(final String password) {
        this.mPassword = password;
        return this;
    }

    public LoginParams setThirdPartyDomain(final String thirdPartyDomain) {
        this.mThirdPartyDomain = thirdPartyDomain;
        return this;
    }

    public LoginParams setType(final int type) {
        this.mType = type;
        return this;
    }

    public LoginParams setUseDefaultEnterprise(final boolean useDefaultEnterprise) {
        this.mUseDefaultEnterprise = useDefaultEnterprise;
        return this;
    }

    public LoginParams setUsername(final String username) {
        this.mUsername = username;
        return this;
    }

    /**
     * Prints every field, password included, each followed by a comma. A default instance given
     * setUsername("u").setPassword("p") prints
     * LoginParams{username=u,password=p,algorithm=,thirdPartyDomain=,enterpriseDomain=,type=0,useDefaultEnterprise=false,cloudSpeedup=false,}.
     */
    @Override
    public String toString() {
        return "LoginParams{"
            + "username=" + this.mUsername + ","
            + "password=" + this.mPassword + ","
            + "algorithm=" + this.mAlgorithm + ","
            + "thirdPartyDomain=" + this.mThirdPartyDomain + ","
            + "enterpriseDomain=" + this.mEnterpriseDomain + ","
            + "type=" + this.mType + ","
            + "useDefaultEnterprise=" + this.mUseDefaultEnterprise + ","
            + "cloudSpeedup=" + this.mCloudSpeedup + ","
            + "}";
    }

    @Keep
    private String mUsername;
    @Keep
    private String mPassword;
    @Keep
    private String mAlgorithm;
    @Keep
    private String mThirdPartyDomain;
    @Keep
    private String mEnterpriseDomain;
    @Keep
    private int mType;
    @Keep
    private boolean mUseDefaultEnterprise;
    @Keep
    private boolean mCloudSpeedup;

}
