/*
 * Holds an on/off switch for SIM login together with a secret string. They default to disabled and
 * empty, and are set through the two-argument constructor or chainable setters.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class SimLoginConfig {
    @Keep
    private boolean mEnable = false;
    @Keep
    private String mSimSecret = "";

    public SimLoginConfig() {
    }

    /**
     * Stores both arguments as given. Nothing here ties the switch to the secret, so enable can be
     * true while the secret is still empty.
     */
    @Keep
    public SimLoginConfig(
            boolean enable,
            String simSecret
    ) {
        mEnable = enable;
        mSimSecret = simSecret;
    }

    public boolean getEnable() {
        return mEnable;
    }

    public String getSimSecret() {
        return mSimSecret;
    }

    /**
     * Each setter changes one field and returns this, so calls can be chained.
     */
    public SimLoginConfig setEnable(boolean enable) {
        this.mEnable = enable;
        return this;
    }

    public SimLoginConfig setSimSecret(String simSecret) {
        this.mSimSecret = simSecret;
        return this;
    }

    @Override public String toString() {
        return "SimLoginConfig{"
                + "enable=" + mEnable + ","
                + "simSecret=" + mSimSecret + ","
                + "}";
    }
}
