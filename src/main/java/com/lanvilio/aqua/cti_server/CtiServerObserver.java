/*
 * No-op listener; subclasses override onPairingStatusChanged, whose status is a PairingStatus
 * constant.
 */
package com.lanvilio.aqua.cti_server;

import androidx.annotation.Keep;

@Keep
public class CtiServerObserver {
    @Keep
    public void onPairingStatusChanged(String uri, @PairingStatus int status, EndpointInfo endpointInfo){
    }
}
