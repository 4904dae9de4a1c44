/*
 * A serializable bean holding two integer limits that are set and read through plain accessors,
 * with no range checks.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** A free account's meeting limits: the longest meeting and the most participants. */
public class FreeConferenceAbilityInfoModel implements Serializable {
    /**
     * Both limits default to 0 until their setters run, and any int, negative included, is stored
     * as given.
     */
    private int maxConferenceTime;
    private int maxPortNumber;

    public int getMaxConferenceTime() {
        return maxConferenceTime;
    }

    public void setMaxConferenceTime(int maxConferenceTime) {
        this.maxConferenceTime = maxConferenceTime;
    }

    public int getMaxPortNumber() {
        return maxPortNumber;
    }

    public void setMaxPortNumber(int maxPortNumber) {
        this.maxPortNumber = maxPortNumber;
    }
}
