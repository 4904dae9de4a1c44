/*
 * Carries a short number and an encrypted credential as two strings, each starting empty. Values
 * come from the two-argument constructor or from setters that return this for chaining.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class PhoneInfo {
    @Keep
    private String mShortNumber = "";
    @Keep
    private String mEncryptedCredential = "";

    public PhoneInfo() {
    }

    /**
     * Stores both arguments as given with no check, so a null argument replaces the empty-string
     * default with null.
     */
    @Keep
    public PhoneInfo(
            String shortNumber,
            String encryptedCredential
    ) {
        mShortNumber = shortNumber;
        mEncryptedCredential = encryptedCredential;
    }

    public String getEncryptedCredential() {
        return mEncryptedCredential;
    }

    public String getShortNumber() {
        return mShortNumber;
    }

    public PhoneInfo setEncryptedCredential(String encryptedCredential) {
        this.mEncryptedCredential = encryptedCredential;
        return this;
    }

    public PhoneInfo setShortNumber(String shortNumber) {
        this.mShortNumber = shortNumber;
        return this;
    }

    /**
     * Renders both fields with a comma after each, so a default instance prints
     * PhoneInfo{shortNumber=,encryptedCredential=,}.
     */
    @Override public String toString() {
        return "PhoneInfo{"
                + "shortNumber=" + mShortNumber + ","
                + "encryptedCredential=" + mEncryptedCredential + ","
                + "}";
    }
}
