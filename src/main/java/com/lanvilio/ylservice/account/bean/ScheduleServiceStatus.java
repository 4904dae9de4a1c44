/*
 * An immutable pair of a service category and a flag, both fixed at construction.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** Whether the account may use one category of meeting service now. */
public class ScheduleServiceStatus implements Serializable {
    /**
     * The fields are final, so changing either value takes a new instance.
     */
    private final ServiceTicketInfoModel.ServicePackageCategory category;
    private final boolean status;

    public ScheduleServiceStatus(ServiceTicketInfoModel.ServicePackageCategory category, boolean status) {
        this.category = category;
        this.status = status;
    }

    public ServiceTicketInfoModel.ServicePackageCategory getType() {
        return category;
    }

    /**
     * getStatus and isStatus return the same flag, so either accessor style reads it.
     */
    public boolean getStatus() {
        return status;
    }

    public boolean isStatus() {
        return status;
    }
}
