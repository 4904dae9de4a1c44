package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * How the meeting service is set up: the time slots of schedules, the length of enterprise
 * numbers, how numbers are split, and whether it serves one enterprise or many.
 */
public class ServiceFeatureModel implements Serializable {
    public enum SeparatorMode {
        Invalid,
        Yms,
        Cloud
    }

    public enum TenantMode {
        Invalid,
        Single,
        Multi
    }

    private int slotStep;
    private int slotOffset;
    private int partyNumberLength;
    private SeparatorMode separatorMode;
    private TenantMode tenantMode;

    public int getSlotStep() {
        return slotStep;
    }

    public void setSlotStep(int slotStep) {
        this.slotStep = slotStep;
    }

    public int getSlotOffset() {
        return slotOffset;
    }

    public void setSlotOffset(int slotOffset) {
        this.slotOffset = slotOffset;
    }

    public int getPartyNumberLength() {
        return partyNumberLength;
    }

    public void setPartyNumberLength(int partyNumberLength) {
        this.partyNumberLength = partyNumberLength;
    }

    public SeparatorMode getSeparatorMode() {
        return separatorMode;
    }

    public void setSeparatorMode(SeparatorMode separatorMode) {
        this.separatorMode = separatorMode;
    }

    public TenantMode getTenantMode() {
        return tenantMode;
    }

    public void setTenantMode(TenantMode tenantMode) {
        this.tenantMode = tenantMode;
    }
}
