/*
 * Four proxy kinds, with Invalid as the first constant.
 */
package com.lanvilio.ylservice.account.bean;

public enum ProxyTypeEntity {
    Invalid,
    Http,
    Socks5,
    Sip;
}
