/*
 * Holds a ticket's host spec in five fields, each set through its own setter with no checks.
 * portNumber and validityDuration therefore accept any int, including zero or negative values.
 * validityDuration reads only together with validityDurationUnit, which stays null until set.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;
import com.lanvilio.aqua.grandaccount.types.TimeUnit;

/** The host spec of a service ticket: ports, level and validity. */
public class ServiceTicketSpecValuesHostModel implements Serializable {
    private int portNumber;
    private String serviceLevel;
    private boolean valid;
    private int validityDuration;
    private TimeUnit validityDurationUnit;

    public void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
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
