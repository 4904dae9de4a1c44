/*
 * Holds a single avatar local path string, which starts as "" by default and is changed through a
 * chaining setter.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class ContactSelfInfo {

    @Keep
    private String mAvatarLocalPath;

    public ContactSelfInfo() {

        this.mAvatarLocalPath = "";
    }

    /**
     * Stores the path exactly as passed, so unlike the no-argument constructor it can leave the
     * field null.
     */
    @Keep
    public ContactSelfInfo(String avatarLocalPath) {

        this.mAvatarLocalPath = avatarLocalPath;
    }

    public String getAvatarLocalPath() {
        return mAvatarLocalPath;
    }

    public ContactSelfInfo setAvatarLocalPath(String avatarLocalPath) {
        this.mAvatarLocalPath = avatarLocalPath;
        return this;
    }

    /**
     * A default instance prints "ContactSelfInfo{avatarLocalPath=,}".
     */
    @Override
    public String toString() {
        return "ContactSelfInfo{" +
                "avatarLocalPath=" + mAvatarLocalPath +
                ",}";
    }
}
