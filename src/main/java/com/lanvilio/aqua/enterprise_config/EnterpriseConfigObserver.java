/*
 * Provides no-op change hooks, one per EnterpriseConfig getter; they carry no data, so an override
 * reads the new value through the matching getter.
 */
package com.lanvilio.aqua.enterprise_config;

import androidx.annotation.Keep;

@Keep
public class EnterpriseConfigObserver {
    @Keep
    public void onCustomConfigChanged() {}

    @Keep
    public void onScreenCaptureConfigChanged() {}

    @Keep
    public void onSensitiveWordConfigChanged() {}

    @Keep
    public void onSmConfigChanged() {}
}
