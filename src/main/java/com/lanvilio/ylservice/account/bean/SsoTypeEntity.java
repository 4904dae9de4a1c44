package com.lanvilio.ylservice.account.bean;

/** How an enterprise signs its users in: OAuth or its own single sign-on. */
public enum SsoTypeEntity {
    OAUTH,
    CUSTOM
}
