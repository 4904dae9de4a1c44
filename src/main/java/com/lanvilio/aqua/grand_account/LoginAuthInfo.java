/*
 * Carries one set of authentication values (principle, realm, type, algorithm and credential), all
 * as strings, in a mutable object whose setters return this for chaining.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class LoginAuthInfo {

    @Keep
    private String mPrinciple;
    @Keep
    private String mRealm;
    @Keep
    private String mType;
    @Keep
    private String mAlgorithm;
    @Keep
    private String mCredential;

    /**
     * Defaults each field to an empty string. The five-argument constructor instead stores its
     * arguments, in the order principle, realm, type, algorithm, credential, with no null check.
     */
    public LoginAuthInfo() {
        this.mPrinciple = "";
        this.mRealm = "";
        this.mType = "";
        this.mAlgorithm = "";
        this.mCredential = "";
    }

    @Keep
    public LoginAuthInfo(String principle, String realm, String type, String algorithm, String credential) {
        this.mPrinciple = principle;
        this.mRealm = realm;
        this.mType = type;
        this.mAlgorithm = algorithm;
        this.mCredential = credential;
    }

    public String getAlgorithm() {
        return this.mAlgorithm;
    }

    public String getCredential() {
        return this.mCredential;
    }

    public String getPrinciple() {
        return this.mPrinciple;
    }

    public String getRealm() {
        return this.mRealm;
    }

    public String getType() {
        return this.mType;
    }

    public LoginAuthInfo setAlgorithm(final String algorithm) {
        this.mAlgorithm = algorithm;
        return this;
    }

    public LoginAuthInfo setCredential(final String credential) {
        this.mCredential = credential;
        return this;
    }

    public LoginAuthInfo setPrinciple(final String principle) {
        this.mPrinciple = principle;
        return this;
    }

    public LoginAuthInfo setRealm(final String realm) {
        this.mRealm = realm;
        return this;
    }

    public LoginAuthInfo setType(final String type) {
        this.mType = type;
        return this;
    }

    @Override
    public String toString() {
        // Prints all five fields, credential included, each followed by a comma:
        // LoginAuthInfo{principle=a,realm=b,type=c,algorithm=d,credential=e,}.
        return "LoginAuthInfo{"
            + "principle=" + this.mPrinciple + ","
            + "realm=" + this.mRealm + ","
            + "type=" + this.mType + ","
            + "algorithm=" + this.mAlgorithm + ","
            + "credential=" + this.mCredential + ","
            + "}";
    }
}
