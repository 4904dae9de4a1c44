/*
 * Carries a single boolean enterprise setting in a mutable, chainable value object, which
 * EnterpriseConfig.getCustomConfig passes to its callback.
 */
package com.lanvilio.aqua.enterprise_config;

import androidx.annotation.Keep;

@Keep
public final class CustomConfig
{
    @Keep
    public CustomConfig(boolean forceEnableAndroidCaptureAudit) {
        this.mForceEnableAndroidCaptureAudit = forceEnableAndroidCaptureAudit;
    }

    
    public boolean           getForceEnableAndroidCaptureAudit() {
        return mForceEnableAndroidCaptureAudit;
    }

    public CustomConfig setForceEnableAndroidCaptureAudit(boolean forceEnableAndroidCaptureAudit) {
        this.mForceEnableAndroidCaptureAudit = forceEnableAndroidCaptureAudit;
        return this;
    }

    /**
     * Keeps a trailing comma, e.g. a default instance prints
     * CustomConfig{forceEnableAndroidCaptureAudit=false,}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CustomConfig{");
        builder.append("forceEnableAndroidCaptureAudit=").append(mForceEnableAndroidCaptureAudit).append(",");
        builder.append("}");
        return builder.toString();
    }

    public CustomConfig() {}

    
    /**
     * Stays false unless the one-argument constructor or the setter supplies true.
     */
    @Keep
    private boolean           mForceEnableAndroidCaptureAudit   = false;


}
