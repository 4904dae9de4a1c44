package com.lanvilio.ylservice.call.impl.phone;

/** How a phone call in the call log went; the order follows the call log's status codes 0 to 4. */
public enum PhoneCallStatus {
    INVALID,
    TALKING,
    MISSED,
    ANSWERED,
    REFUSED
}
