/*
 * Base class for pairing-guest callbacks; both methods are empty no-ops, so a subclass overrides
 * only the events it needs and passes the instance to PairingGuest.addObserver.
 */
package com.lanvilio.aqua.pairing_guest;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class PairingGuestObserver{

    /** 主机配对状态变化 */
    @Keep
    public void onPairingStatusChanged(@PairingStatusType int status, int common_error, @NonNull String message){}

    /** 设备名称变化 */
    @Keep
    public void onHostDeviceNameChanged(@NonNull String hostDeviceName){}
}
