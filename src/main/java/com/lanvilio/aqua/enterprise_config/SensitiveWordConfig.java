/*
 * Wraps one boolean setting, false by default, in a chainable value object that
 * EnterpriseConfig.getSensitiveWordConfig delivers.
 */
package com.lanvilio.aqua.enterprise_config;

import androidx.annotation.Keep;

@Keep
public final class SensitiveWordConfig
{
    /**
     * Overwrites the false default that the field initializer set just before.
     */
    @Keep
    public SensitiveWordConfig(boolean enable) {
        this.mEnable = enable;
    }

    
    public boolean           getEnable() {
        return mEnable;
    }

    public SensitiveWordConfig setEnable(boolean enable) {
        this.mEnable = enable;
        return this;
    }

    /**
     * Keeps a trailing comma, e.g. SensitiveWordConfig{enable=true,}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SensitiveWordConfig{");
        builder.append("enable=").append(mEnable).append(",");
        builder.append("}");
        return builder.toString();
    }

    public SensitiveWordConfig() {}

    
    @Keep
    private boolean           mEnable   = false;


}
