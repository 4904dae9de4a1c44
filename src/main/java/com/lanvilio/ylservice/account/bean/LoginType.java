/*
 * Enumerates login kinds; AccountHistoryRecord.revertAccountType maps six to AccountType.
 */
package com.lanvilio.ylservice.account.bean;

public enum LoginType {
    PhoneNumber,
    Email,
    Sms,
    WeChat,
    AppleId,
    ThirdParty,
    SSO,
    NONE
}
