/*
 * Holds one audio device entry that fills the device lists: id, name, type and description.
 */
package org.lanvilio.adm.voiceengine;

import androidx.annotation.Keep;

@Keep
public class DeviceInfo {
    /**
     * The defaults of 0 remain on the fallback Bluetooth entry, which sets only its name and
     * description.
     */
    public int deviceId = 0;
    public String deviceName;
    public int deviceType = 0;
    public String deviceDescription;
}
