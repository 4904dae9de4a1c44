/*
 * Carries two independent on/off flags between the code that sets them and the code that reads
 * them, with no logic of its own.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** The enterprise's meeting switches: third-party sign-in and on-premise recording. */
public class EnterpriseConferenceCfgModel implements Serializable {
    /**
     * Both flags default to false, so a model that was never filled in reports both features as
     * off.
     */
    private boolean enableEnterpriseThirdParty;
    private boolean enableOnPremiseRecord;

    public boolean isEnableEnterpriseThirdParty() {
        return enableEnterpriseThirdParty;
    }

    public void setEnableEnterpriseThirdParty(boolean enableEnterpriseThirdParty) {
        this.enableEnterpriseThirdParty = enableEnterpriseThirdParty;
    }

    public boolean isEnableOnPremiseRecord() {
        return enableOnPremiseRecord;
    }

    public void setEnableOnPremiseRecord(boolean enableOnPremiseRecord) {
        this.enableOnPremiseRecord = enableOnPremiseRecord;
    }
}
