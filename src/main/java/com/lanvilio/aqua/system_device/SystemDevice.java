/*
 * Declares static native entry points for device settings: PIN code, device name, system volume,
 * Wi-Fi switch and Wi-Fi credentials held in WifiInfo. Readers return a Response directly.
 * setPinCode and setWifiSwitch also return a Response, while the device name, volume and Wi-Fi
 * info setters instead take a Callback. addObserver and removeObserver take SystemDeviceObserver
 * instances.
 */
package com.lanvilio.aqua.system_device;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

@Keep
public class SystemDevice {
    @Keep
    public static native void addObserver(SystemDeviceObserver observer);

    @Keep
    public static native void removeObserver(SystemDeviceObserver observer);

	@Keep
    public static native Response<String> getPinCode();

    @Keep
    public static native Response<Void> setPinCode(String pinCode);

    @Keep
    public static native Response<String> getDeviceName();

    @Keep
    public static native void setDeviceName(String deviceName, Callback<Void> observer);

    @Keep
    public static native Response<Integer> getSystemVolume();

    @Keep
    public static native void setSystemVolume(int volume, Callback<Void> observer);

    @Keep
    public static native void requestSetSystemVolume(int volume, Callback<Void> observer);

    @Keep
    public static native Response<Boolean> getWifiSwitch();

    @Keep
    public static native Response<Void> setWifiSwitch(boolean wifiSwitch);

    @Keep
    public static native Response<WifiInfo> getWifiInfo();

    @Keep
    public static native void setWifiInfo(WifiInfo wifiInfo, Callback<Void> observer);
}
