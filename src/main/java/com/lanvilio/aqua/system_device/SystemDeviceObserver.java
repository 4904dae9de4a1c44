package com.lanvilio.aqua.system_device;

import androidx.annotation.Keep;

/**
 * Instances go to the native addObserver. Every method is empty, so a subclass overrides only the
 * events it needs; Keep preserves their names and signatures.
 */
@Keep
public class SystemDeviceObserver {

    ///
    /// \brief on pin code changed
    /// \param pinCode new pin code
    ///
    @Keep
    public void onPinCodeChanged(String pinCode) {

    }

    ///
    /// \brief on device name changed
    /// \param oldDeviceName old device name
    /// \param deviceName new device name
    ///
    @Keep
    public void onDeviceNameChanged(String oldDeviceName, String deviceName) {

    }

    ///
    /// \brief on system volume changed
    /// \param oldValue old volume
    /// \param newValue new volume
    ///
    @Keep
    public void onSystemVolumeChanged(int oldValue, int newValue) {

    }

    ///
    /// \brief on change system volume request
    /// \param volume new volume
    ///
    @Keep
    public void onSetSystemVolumeRequest(int volume) {

    }

    ///
    /// \brief on wifi information changed
    /// \param oldInfos old wifi  information
    /// \param newInfos current wifi information
    ///
    @Keep
    public void onWifiInfoChanged(WifiInfo oldInfos, WifiInfo newInfos) {

    }
}
