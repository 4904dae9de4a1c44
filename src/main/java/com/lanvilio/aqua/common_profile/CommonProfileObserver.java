/*
 * Base observer whose single audio device type hook does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.common_profile;

import androidx.annotation.Keep;

@Keep
public class CommonProfileObserver
{
    @Keep
    public void onAudioDeviceTypeChanged()
    {
    }
}
