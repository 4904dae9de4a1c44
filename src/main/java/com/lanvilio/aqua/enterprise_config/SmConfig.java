/*
 * Wraps one int, idleDuration, in a chainable value object that EnterpriseConfig.getSmConfig
 * delivers. No unit or range is checked, so negative values are stored as given.
 */
package com.lanvilio.aqua.enterprise_config;

import androidx.annotation.Keep;

@Keep
public final class SmConfig
{
    @Keep
    public SmConfig(int idleDuration) {
        this.mIdleDuration = idleDuration;
    }

    
    public int           getIdleDuration() {
        return mIdleDuration;
    }

    public SmConfig setIdleDuration(int idleDuration) {
        this.mIdleDuration = idleDuration;
        return this;
    }

    /**
     * A default instance prints SmConfig{idleDuration=0,}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SmConfig{");
        builder.append("idleDuration=").append(mIdleDuration).append(",");
        builder.append("}");
        return builder.toString();
    }

    public SmConfig() {}

    
    @Keep
    private int           mIdleDuration   = 0;


}
