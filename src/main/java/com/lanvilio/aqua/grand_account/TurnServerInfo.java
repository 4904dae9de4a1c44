/*
 * Holds a username and password pair as a mutable bean with empty-string defaults and setters that
 * return the instance for chaining.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class TurnServerInfo {
    @Keep @NonNull private String mUsername;
    /**
     * Stored and returned as plain text; only toString hides it.
     */
    @Keep @NonNull private String mPassword;

    public TurnServerInfo() {
        mUsername = "";
        mPassword = "";
    }

    @Keep
    public TurnServerInfo(
        @NonNull String username,
        @NonNull String password
    ) {
        mUsername = username;
        mPassword = password;
    }

    @NonNull public String getPassword() {
        return mPassword;
    }

    @NonNull public String getUsername() {
        return mUsername;
    }

    @NonNull public TurnServerInfo setPassword(@NonNull String val) {
        mPassword = val;
        return this;
    }

    @NonNull public TurnServerInfo setUsername(@NonNull String val) {
        mUsername = val;
        return this;
    }

    @NonNull @Override
    public String toString() {
        // Masks the password only when it is non-empty: "" prints as "password=," while "abc"
        // prints as "password=***,"; a log therefore shows whether a password is set but not its
        // text, and the username prints in full.
        return "TurnServerInfo{username=" + mUsername + ",password=" + (mPassword.isEmpty() ? "" : "***") + ",}";
    }

}
