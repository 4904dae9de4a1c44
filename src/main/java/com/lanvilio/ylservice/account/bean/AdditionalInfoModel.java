/*
 * Holds three serializable boolean flags, each read and written through a getter and a setter.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

public class AdditionalInfoModel implements Serializable {
    public boolean isEnableVoiceAi() {
        return mEnableVoiceAi;
    }

    public boolean isPartyManager() {
        return mIsPartyManager;
    }

    public boolean isUpgraded() {
        return mUpgraded;
    }

    public void setEnableVoiceAi(boolean enableVoiceAi) {
        mEnableVoiceAi = enableVoiceAi;
    }

    public void setPartyManager(boolean partyManager) {
        mIsPartyManager = partyManager;
    }

    public void setUpgraded(boolean upgraded) {
        mUpgraded = upgraded;
    }

    /**
     * The flags are plain booleans, so each reads false until its setter runs; the getter names
     * drop the m prefix, and isPartyManager reads mIsPartyManager.
     */
    private boolean mIsPartyManager;
    private boolean mUpgraded;
    private boolean mEnableVoiceAi;

    @Override
    public String toString() {
        return "AdditionalInfoModel{" +
                "mIsPartyManager=" + mIsPartyManager +
                ", mUpgraded=" + mUpgraded +
                ", mEnableVoiceAi=" + mEnableVoiceAi +
                '}';
    }
}
