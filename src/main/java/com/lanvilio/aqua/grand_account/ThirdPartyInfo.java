/*
 * Pairs a PartyInfo with a GatewayInfo in one mutable holder. The no-argument constructor fills
 * both with freshly built instances, so the getters never return null on a default object. The
 * other constructor and the setters store the given references unchanged, and the setters return
 * this for chaining. toString relies on each part's own toString.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.grandaccount.types.GatewayInfo;
import com.lanvilio.aqua.grandaccount.types.PartyInfo;
@Keep
public final class ThirdPartyInfo {
    @Keep @NonNull private PartyInfo  mPartyInfo;
    @Keep @NonNull private GatewayInfo mGatewayInfo;

    public ThirdPartyInfo() {
        mPartyInfo = new PartyInfo();
        mGatewayInfo = new GatewayInfo();
    }

    @Keep
    public ThirdPartyInfo(
        @NonNull PartyInfo partyInfo,
        @NonNull GatewayInfo gatewayInfo
    ) {
        mPartyInfo = partyInfo;
        mGatewayInfo = gatewayInfo;
    }

    @NonNull public GatewayInfo getGatewayInfo() {
        return mGatewayInfo;
    }

    @NonNull public PartyInfo getPartyInfo() {
        return mPartyInfo;
    }

    @NonNull public ThirdPartyInfo setGatewayInfo(@NonNull GatewayInfo val) {
        mGatewayInfo = val;
        return this;
    }

    @NonNull public ThirdPartyInfo setPartyInfo(@NonNull PartyInfo val) {
        mPartyInfo = val;
        return this;
    }

    @NonNull @Override
    public String toString() {
        return "ThirdPartyInfo{partyInfo=" + mPartyInfo + ",gatewayInfo=" + mGatewayInfo + ",}";
    }

}
