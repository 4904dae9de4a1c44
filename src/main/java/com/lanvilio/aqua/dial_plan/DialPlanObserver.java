/*
 * No-op listener; override onPollingCallChanged to receive the new enabled flag.
 */
package com.lanvilio.aqua.dial_plan;

import androidx.annotation.Keep;

@Keep
public class DialPlanObserver {
    @Keep
    public void onPollingCallChanged(boolean enabled){
    }
}
