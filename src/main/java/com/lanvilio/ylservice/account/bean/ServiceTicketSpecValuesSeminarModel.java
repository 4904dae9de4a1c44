/*
 * Holds a seminar ticket's spec: broadcast and interactive port counts kept apart, plus validity.
 * Each setter stores its value as given, with no checks, so the port counts take any int.
 * validityDuration reads only together with validityDurationUnit, which is null until set.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;
import com.lanvilio.aqua.grandaccount.types.TimeUnit;

/** The seminar spec of a service ticket: ports and validity. */
public class ServiceTicketSpecValuesSeminarModel implements Serializable {
    private int broadcastPortNumber;
    private int interactivePortNumber;
    private boolean valid;
    private int validityDuration;
    private TimeUnit validityDurationUnit;

    public void setBroadcastPortNumber(int broadcastPortNumber) {
        this.broadcastPortNumber = broadcastPortNumber;
    }

    public void setInteractivePortNumber(int interactivePortNumber) {
        this.interactivePortNumber = interactivePortNumber;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setValidityDuration(int validityDuration) {
        this.validityDuration = validityDuration;
    }

    public void setValidityDurationUnit(TimeUnit validityDurationUnit) {
        this.validityDurationUnit = validityDurationUnit;
    }
}
