/*
 * Empty-bodied callbacks for PairingHost events, so a subclass overrides only the ones it needs;
 * status carries a ServerState value.
 */
package com.lanvilio.aqua.pairing_host;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class PairingHostObserver{

    @Keep
    public void onStateChanged(@ServerState int status){}

    @Keep
    public void onHostDeviceNameChanged(@NonNull String hostDeviceName){}

    @Keep
    public void onPairTokenChanged(){}
}
