/*
 * Holds the three strings of a WeChat sign-in user. Each setter and getter stores and returns its
 * value unchanged, with no checks. Fields left unset stay null, so callers test for null before
 * using countryCode, nickName or thirdPartyId.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** The WeChat user that signs in: nickname, country code and WeChat id. */
public class WechatUserInfoModel implements Serializable {
    private String countryCode;
    private String nickName;
    private String thirdPartyId;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }
}
