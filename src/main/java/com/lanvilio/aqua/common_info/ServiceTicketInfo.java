package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * One service ticket of the account, as {@link CommonInfo#queryServiceTicket} lists them.
 */
@Keep
public final class ServiceTicketInfo {
    @Keep private String mServiceTicketId = "";

    public ServiceTicketInfo() {
    }

    public String getServiceTicketId() {
        return mServiceTicketId;
    }
}
