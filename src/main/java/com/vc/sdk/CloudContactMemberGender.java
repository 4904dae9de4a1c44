package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum CloudContactMemberGender {
    FEMALE,
    MALE,
    SECRET,
}
