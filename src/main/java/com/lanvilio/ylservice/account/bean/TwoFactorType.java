/*
 * Four second-factor kinds; declaration order fixes their ordinals 0 to 3.
 */
package com.lanvilio.ylservice.account.bean;

public enum TwoFactorType {
    Message,
    Email,
    Third,
    Credentail
}
