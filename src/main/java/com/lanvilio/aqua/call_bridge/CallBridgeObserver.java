/*
 * Base observer whose one callback does nothing until a subclass overrides it.
 */
package com.lanvilio.aqua.call_bridge;

import androidx.annotation.Keep;

@Keep
public class CallBridgeObserver {

    @Keep
    public void onMediaStreamInfoUpdate(int stream, int denoiseStatus, int local) {
    }

}
