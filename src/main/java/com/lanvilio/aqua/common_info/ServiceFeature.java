/*
 * Bundles five int settings: slot step, slot offset, a separator mode, a tenant mode and a
 * party-number length. The separator mode is marked with the SeparatorMode annotation, so tools
 * can check it against that set of constants. Values come from the five-argument constructor or
 * from setters that return this for chaining. No field is computed from another. toString prints
 * them all for logging.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"PMD.UnnecessaryConstructor","PMD.UselessParentheses","PMD.ReplaceHashtableWithMap","PMD.DefaultPackage"})
public final class ServiceFeature {
    // All five start at zero. For the separator mode, zero equals SeparatorMode.Invalid, so a
    // default instance reports no valid mode.
    public ServiceFeature() {
        mSlotStep = 0;
        mSlotOffset = 0;
        mSeparatorMode = 0;
        mTenantMode = 0;
        mPartyNumberLength = 0;
    }

    @Keep
    public ServiceFeature(int slotStep,int slotOffset,@SeparatorMode int separatorMode,int tenantMode,int partyNumberLength) {
            mSlotStep = slotStep;
            mSlotOffset = slotOffset;
            mSeparatorMode = separatorMode;
            mTenantMode = tenantMode;
            mPartyNumberLength = partyNumberLength;
    }

    public int getPartyNumberLength() {
        return mPartyNumberLength;
    }

    // Returns the raw int, so callers compare it with SeparatorMode.Yms or SeparatorMode.Cloud
    // rather than with an enum.
    public @SeparatorMode
    int getSeparatorMode() {
        return mSeparatorMode;
    }

    public int getSlotOffset() {
        return mSlotOffset;
    }

    public int getSlotStep() {
        return mSlotStep;
    }

    public int getTenantMode() {
        return mTenantMode;
    }

    public ServiceFeature setPartyNumberLength(int partyNumberLength) {
        mPartyNumberLength = partyNumberLength;
        return this;
    }

    public ServiceFeature setSeparatorMode(@SeparatorMode int separatorMode) {
        mSeparatorMode = separatorMode;
        return this;
    }

    public ServiceFeature setSlotOffset(int slotOffset) {
        mSlotOffset = slotOffset;
        return this;
    }

    public ServiceFeature setSlotStep(int slotStep) {
        mSlotStep = slotStep;
        return this;
    }

    public ServiceFeature setTenantMode(int tenantMode) {
        mTenantMode = tenantMode;
        return this;
    }

    @Override
    public String toString() {
        // The separator mode prints as its number. A Cloud mode shows as separatorMode=2, and
        // every field is followed by a comma, including the last.
        StringBuilder buf = new StringBuilder();
        buf.append("ServiceFeature{");
        buf.append("slotStep=");
        buf.append(mSlotStep);
        buf.append(",");
        buf.append("slotOffset=");
        buf.append(mSlotOffset);
        buf.append(",");
        buf.append("separatorMode=");
        buf.append(mSeparatorMode);
        buf.append(",");
        buf.append("tenantMode=");
        buf.append(mTenantMode);
        buf.append(",");
        buf.append("partyNumberLength=");
        buf.append(mPartyNumberLength);
        buf.append(",");
        buf.append("}");
        return buf.toString();
    }

    // No range is enforced on any field. For example, slot step and party-number length accept
    // zero or negative values as given.
    @Keep
    private int mPartyNumberLength;

    @Keep
    private @SeparatorMode
    int mSeparatorMode;

    @Keep
    private int mSlotOffset;

    @Keep
    private int mSlotStep;

    @Keep
    private int mTenantMode;
}
