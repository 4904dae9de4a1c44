/*
 * Pairs two text strings kept under the keys zh and en. Both are empty by default and change
 * through the two-argument constructor or the chainable setters.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class PrivacyPolicyText {
    @Keep
    private String mZh = "";
    @Keep
    private String mEn = "";

    public PrivacyPolicyText() {
    }

    /**
     * Arguments are positional, zh first and then en. Both are strings, so swapping them compiles
     * and stores each text under the other key.
     */
    @Keep
    public PrivacyPolicyText(
            String zh,
            String en
    ) {
        mZh = zh;
        mEn = en;
    }

    public String getEn() {
        return mEn;
    }

    public String getZh() {
        return mZh;
    }

    public PrivacyPolicyText setEn(String en) {
        this.mEn = en;
        return this;
    }

    public PrivacyPolicyText setZh(String zh) {
        this.mZh = zh;
        return this;
    }

    @Override public String toString() {
        return "PrivacyPolicyText{"
                + "zh=" + mZh + ","
                + "en=" + mEn + ","
                + "}";
    }
}
