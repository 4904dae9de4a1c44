package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** An enterprise that signs in through a third party: its sign-in gateway and the enterprise. */
public class ThirdPartyInfoModel implements Serializable {
    private GatewayInfo gatewayInfo;
    private PartyInfoModel partyInfo;

    public GatewayInfo getGatewayInfo() {
        return gatewayInfo;
    }

    public void setGatewayInfo(GatewayInfo gatewayInfo) {
        this.gatewayInfo = gatewayInfo;
    }

    public PartyInfoModel getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(PartyInfoModel partyInfo) {
        this.partyInfo = partyInfo;
    }

    /** Where the user signs in, and how. */
    public static class GatewayInfo implements Serializable {
        private String authUrl;
        private SsoTypeEntity ssoType;

        public String getAuthUrl() {
            return authUrl;
        }

        public void setAuthUrl(String authUrl) {
            this.authUrl = authUrl;
        }

        public SsoTypeEntity getSsoType() {
            return ssoType;
        }

        public void setSsoType(SsoTypeEntity ssoType) {
            this.ssoType = ssoType;
        }
    }
}
