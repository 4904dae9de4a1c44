/*
 * Holds one third-party identifier string in a mutable object whose setter returns this for
 * chaining. @Keep stops code shrinking from removing or renaming the class and its members.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class AppleIdUserInfo {
    @Keep
    private String mThirdPartyId;

    public AppleIdUserInfo() {
        // The field starts as an empty string, so a no-argument instance returns "" rather than
        // null.
        mThirdPartyId = "";
    }

    @Keep
    public AppleIdUserInfo(String mThirdPartyId) {
        this.mThirdPartyId = mThirdPartyId;
    }

    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    public AppleIdUserInfo setThirdPartyId(String mThirdPartyId) {
        this.mThirdPartyId = mThirdPartyId;
        return this;
    }

    @Override
    public String toString() {
        return "AppleIdUserInfo{"
				+ "thirdPartyId=" + mThirdPartyId + ","
                + "}";
    }
}
