/*
 * Holds a third-party id, a nickname and a country code as mutable strings. The no-argument
 * constructor sets each to an empty string. The three-argument constructor stores its arguments
 * unchecked, and every setter returns the same instance so calls chain.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class WechatUserInfo {
    /**
     * Empty defaults mean the getters return non-null strings until null is stored explicitly.
     */
    public WechatUserInfo() {
        mThirdPartyId = "";
        mNickName = "";
        mCountryCode = "";
    }

    /**
     * Arguments are stored in the order id, nickname, country code; all three are Strings, so
     * swapping them still compiles.
     */
    @Keep
    public WechatUserInfo(String thirdPartyId, String nickName, String countryCode) {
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

    public WechatUserInfo setCountryCode(String countryCode) {
        mCountryCode = countryCode;
        return this;
    }

    public WechatUserInfo setNickName(String nickName) {
        mNickName = nickName;
        return this;
    }

    public WechatUserInfo setThirdPartyId(String thirdPartyId) {
        mThirdPartyId = thirdPartyId;
        return this;
    }

    @Override
    public String toString() {
        // With id "u1", nickname "Ann" and code "86", this returns
        // WechatUserInfo{thirdPartyId=u1,nickName=Ann,countryCode=86,}.
        return "WechatUserInfo{"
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
