/*
 * Holds one account's identifiers and status: a short number, uid, principle and encrypted
 * credential string, an int type, and three flags for an invalid number, a password-expiry
 * reminder and whether a password is set. Setters return this for chaining, and toString prints
 * all eight fields in constructor order.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class AccountInfo {
    /**
     * Flags and type are taken as given; the constructor does not check type against
     * AccountInfoType's codes.
     */
    @Keep
    public AccountInfo(String shortNumber, String uid, String principle, String encryptedCredential, int type, boolean numberIsInvalid, boolean passwordExpiredRemind, boolean hasPassword) {
        mShortNumber = shortNumber;
        mUid = uid;
        mPrinciple = principle;
        mEncryptedCredential = encryptedCredential;
        mType = type;
        mNumberIsInvalid = numberIsInvalid;
        mPasswordExpiredRemind = passwordExpiredRemind;
        mHasPassword = hasPassword;
    }
    /**
     * Strings start empty and type starts at 0, the value AccountInfoType gives to Invalid.
     */
    public AccountInfo() {
        mShortNumber = "";
        mUid = "";
        mPrinciple = "";
        mEncryptedCredential = "";
        mType = 0;
        mNumberIsInvalid = false;
        mPasswordExpiredRemind = false;
        // hasPassword is the only flag that defaults to true, so a default instance reports a
        // password as set while the two other flags read false.
        mHasPassword = true;
    }

    public String getEncryptedCredential() { return this.mEncryptedCredential; }

    /**
     * Reads the flag as stored; with the no-argument constructor this stays true until
     * setHasPassword(false) is called.
     */
    public boolean getHasPassword() { return this.mHasPassword; }

    public boolean getNumberIsInvalid() { return this.mNumberIsInvalid; }

    public boolean getPasswordExpiredRemind() { return this.mPasswordExpiredRemind; }

    public String getPrinciple() { return this.mPrinciple; }

    public String getShortNumber() { return this.mShortNumber; }

    public int getType() { return this.mType; }

    public String getUid() { return this.mUid; }

    public AccountInfo setEncryptedCredential(String value) {
        this.mEncryptedCredential = value;
        return this;
    }

    public AccountInfo setHasPassword(boolean value) {
        this.mHasPassword = value;
        return this;
    }

    public AccountInfo setNumberIsInvalid(boolean value) {
        this.mNumberIsInvalid = value;
        return this;
    }

    public AccountInfo setPasswordExpiredRemind(boolean value) {
        this.mPasswordExpiredRemind = value;
        return this;
    }

    public AccountInfo setPrinciple(String value) {
        this.mPrinciple = value;
        return this;
    }

    public AccountInfo setShortNumber(String value) {
        this.mShortNumber = value;
        return this;
    }

    /**
     * Accepts any int; nothing limits it to the defined type codes.
     */
    public AccountInfo setType(int value) {
        this.mType = value;
        return this;
    }

    public AccountInfo setUid(String value) {
        this.mUid = value;
        return this;
    }

    @Override
    public String toString() {
        return "AccountInfo{shortNumber=" + mShortNumber + ",uid=" + mUid + ",principle=" + mPrinciple + ",encryptedCredential=" + mEncryptedCredential + ",type=" + mType + ",numberIsInvalid=" + mNumberIsInvalid + ",passwordExpiredRemind=" + mPasswordExpiredRemind + ",hasPassword=" + mHasPassword + ",}";
    }

    @Keep
    private String mEncryptedCredential;

    @Keep
    private boolean mHasPassword;

    @Keep
    private boolean mNumberIsInvalid;

    @Keep
    private boolean mPasswordExpiredRemind;

    @Keep
    private String mPrinciple;

    @Keep
    private String mShortNumber;

    @Keep
    private int mType;

    @Keep
    private String mUid;

}
