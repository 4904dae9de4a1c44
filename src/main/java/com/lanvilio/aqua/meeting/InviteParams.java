/*
 * Bundles two flags, auto answer and only-CTI-endpoint, with an upgrade number string. Both flags
 * start false and the string starts empty. Getters return the stored values, and setters each
 * change one field and return this for chaining.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class InviteParams {

    public InviteParams() {
        super();
    }

    @Keep
    public InviteParams(boolean autoAnswer, boolean onlyCTIEndpoint, String upgradeNumber) {
        mAutoAnswer = autoAnswer;
        mOnlyCTIEndpoint = onlyCTIEndpoint;
        mUpgradeNumber = upgradeNumber;
    }

    public boolean getAutoAnswer() {
        return mAutoAnswer;
    }

    public boolean getOnlyCTIEndpoint() {
        return mOnlyCTIEndpoint;
    }

    public String getUpgradeNumber() {
        return mUpgradeNumber;
    }

    public InviteParams setAutoAnswer(boolean aAutoAnswer) {
        mAutoAnswer = aAutoAnswer;
        return this;
    }

    /**
     * Independent of autoAnswer; setting one flag never changes the other.
     */
    public InviteParams setOnlyCTIEndpoint(boolean aOnlyCTIEndpoint) {
        mOnlyCTIEndpoint = aOnlyCTIEndpoint;
        return this;
    }

    /**
     * Null is stored as given and prints as upgradeNumber=null.
     */
    public InviteParams setUpgradeNumber(String aUpgradeNumber) {
        mUpgradeNumber = aUpgradeNumber;
        return this;
    }

    @Override
    public String toString() {
        // A new object prints as
        // InviteParams{autoAnswer=false,onlyCTIEndpoint=false,upgradeNumber=,}.
        StringBuilder bld = new StringBuilder();
        bld.append("InviteParams{");
        bld.append("autoAnswer=");
        bld.append(mAutoAnswer);
        bld.append(",");
        bld.append("onlyCTIEndpoint=");
        bld.append(mOnlyCTIEndpoint);
        bld.append(",");
        bld.append("upgradeNumber=");
        bld.append(mUpgradeNumber);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private boolean mAutoAnswer = false;
    @Keep
    private boolean mOnlyCTIEndpoint = false;
    @Keep
    private String mUpgradeNumber = "";

}
