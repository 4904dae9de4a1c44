/*
 * Holds a third-party id, a nickname and a country code as mutable strings. The no-argument
 * constructor sets all three to empty strings. The three-argument constructor stores its arguments
 * unchecked, and each setter returns the instance for chaining.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class WeChatUserInfo {
    /**
     * Starting from empty strings keeps the getters non-null until a setter or the other
     * constructor stores null.
     */
    public WeChatUserInfo() {
        mThirdPartyId = "";
        mNickName = "";
        mCountryCode = "";
    }

    @Keep
    public WeChatUserInfo(String thirdPartyId, String nickName, String countryCode) {
        mThirdPartyId = thirdPartyId;
        mNickName = nickName;
        mCountryCode = countryCode;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    public WeChatUserInfo setCountryCode(String countryCode) {
        mCountryCode = countryCode;
        return this;
    }

    public WeChatUserInfo setNickName(String nickName) {
        mNickName = nickName;
        return this;
    }

    public WeChatUserInfo setThirdPartyId(String thirdPartyId) {
        mThirdPartyId = thirdPartyId;
        return this;
    }

    @Override
    public String toString() {
        // With id "u1", nickname "Ann" and code "86", this returns
        // WeChatUserInfo{thirdPartyId=u1,nickName=Ann,countryCode=86,}; the values are printed
        // without quotes.
        return "WeChatUserInfo{"
                + "thirdPartyId=" + mThirdPartyId
                + ",nickName=" + mNickName
                + ",countryCode=" + mCountryCode
                + ",}";
    }


    @Keep
    private String mThirdPartyId;
    @Keep
    private String mNickName;
    @Keep
    private String mCountryCode;
};
