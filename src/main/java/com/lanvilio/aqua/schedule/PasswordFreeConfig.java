/*
 * Mutable pair of a conference password string and a flag for skipping the conference password
 * check. It is created empty or from both values and changed through chaining setters, and
 * toString prints both fields.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class PasswordFreeConfig {

    @Keep
    private String mConferencePassword;

    @Keep
    private boolean mSkipCheckConferencePassword;

    /**
     * Defaults are an empty password and false, so the check is not skipped unless a caller sets
     * the flag.
     */
    public PasswordFreeConfig() {
        this.mConferencePassword = "";
        this.mSkipCheckConferencePassword = false;
    }

    /**
     * Stores both values as given. The flag and the password are independent, so true with an
     * empty password is accepted.
     */
    @Keep
    public PasswordFreeConfig(String conferencePassword, boolean skipCheckConferencePassword) {
        this.mConferencePassword = conferencePassword;
        this.mSkipCheckConferencePassword = skipCheckConferencePassword;
    }

    public String getConferencePassword() {
        return this.mConferencePassword;
    }

    public boolean getSkipCheckConferencePassword() {
        return this.mSkipCheckConferencePassword;
    }

    public PasswordFreeConfig setConferencePassword(String conferencePassword) {
        this.mConferencePassword = conferencePassword;
        return this;
    }

    public PasswordFreeConfig setSkipCheckConferencePassword(boolean skipCheckConferencePassword) {
        this.mSkipCheckConferencePassword = skipCheckConferencePassword;
        return this;
    }

    public String toString() {
        return "PasswordFreeConfig{" +
                "conferencePassword=" + this.mConferencePassword + "," +
                "skipCheckConferencePassword=" + this.mSkipCheckConferencePassword + "," +
                "}";
    }

}
