/*
 * Holds login identity values as flat fields: an identity string and type code, a party number,
 * email, mobile and mobile code, name, user name, number and an int gender. Unlike
 * AppIdLoginParams it has no nested objects, so every field is a String or an int. Instances are
 * built empty or through the all-fields constructor, adjusted through chaining setters and printed
 * field by field by toString.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class AppIdLoginParams2 {

    @Keep
    private String mIdentity = "";

    /**
     * Defaults to -1, not 0, so an identity type left unset reads -1 and can be told apart from
     * one explicitly set to 0.
     */
    @Keep
    private int mIdentityType = -1;

    /**
     * A party number string stands where AppIdLoginParams has a party id. The two classes share no
     * code, and nothing here converts one into the other.
     */
    @Keep
    private String mPartyNumber = "";

    @Keep
    private String mEmail = "";

    @Keep
    private String mMobile = "";

    @Keep
    private String mMobileCode = "";

    @Keep
    private String mName = "";

    @Keep
    private String mUserName = "";

    @Keep
    private String mNumber = "";

    /**
     * Gender is an unchecked int with default 0; no meaning is attached to particular values in
     * this class.
     */
    @Keep
    private int mGender = 0;

    /**
     * Leaves all strings empty, the identity type at -1 and gender at 0.
     */
    public AppIdLoginParams2() {
    }

    /**
     * The ten positional parameters are assigned in field order. Strings passed as null are stored
     * as null and replace the empty-string defaults.
     */
    @Keep
    public AppIdLoginParams2(String identity, int identityType, String partyNumber, String email, String mobile, String mobileCode, String name, String userName, String number, int gender) {
        this.mIdentity = identity;
        this.mIdentityType = identityType;
        this.mPartyNumber = partyNumber;
        this.mEmail = email;
        this.mMobile = mobile;
        this.mMobileCode = mobileCode;
        this.mName = name;
        this.mUserName = userName;
        this.mNumber = number;
        this.mGender = gender;
    }

    public String getEmail() {
        return mEmail;
    }

    public int getGender() {
        return mGender;
    }

    public String getIdentity() {
        return mIdentity;
    }

    public int getIdentityType() {
        return mIdentityType;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getMobileCode() {
        return mMobileCode;
    }

    public String getName() {
        return mName;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getPartyNumber() {
        return mPartyNumber;
    }

    public String getUserName() {
        return mUserName;
    }

    public AppIdLoginParams2 setEmail(String email) {
        this.mEmail = email;
        return this;
    }

    /**
     * Setters return this for chaining. For example, new
     * AppIdLoginParams2().setIdentity("x").setIdentityType(1) leaves every other field at its
     * default, with gender 0.
     */
    public AppIdLoginParams2 setGender(int gender) {
        this.mGender = gender;
        return this;
    }

    public AppIdLoginParams2 setIdentity(String identity) {
        this.mIdentity = identity;
        return this;
    }

    public AppIdLoginParams2 setIdentityType(int identityType) {
        this.mIdentityType = identityType;
        return this;
    }

    public AppIdLoginParams2 setMobile(String mobile) {
        this.mMobile = mobile;
        return this;
    }

    public AppIdLoginParams2 setMobileCode(String mobileCode) {
        this.mMobileCode = mobileCode;
        return this;
    }

    public AppIdLoginParams2 setName(String name) {
        this.mName = name;
        return this;
    }

    public AppIdLoginParams2 setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    public AppIdLoginParams2 setPartyNumber(String partyNumber) {
        this.mPartyNumber = partyNumber;
        return this;
    }

    public AppIdLoginParams2 setUserName(String userName) {
        this.mUserName = userName;
        return this;
    }

    /**
     * Writes ten comma-ended pairs, so a default object prints "identityType=-1" and ends
     * "number=,gender=0,}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppIdLoginParams2{");
        sb.append("identity=").append(mIdentity).append(",");
        sb.append("identityType=").append(mIdentityType).append(",");
        sb.append("partyNumber=").append(mPartyNumber).append(",");
        sb.append("email=").append(mEmail).append(",");
        sb.append("mobile=").append(mMobile).append(",");
        sb.append("mobileCode=").append(mMobileCode).append(",");
        sb.append("name=").append(mName).append(",");
        sb.append("userName=").append(mUserName).append(",");
        sb.append("number=").append(mNumber).append(",");
        sb.append("gender=").append(mGender).append(",");
        sb.append("}");
        return sb.toString();
    }
}
