/*
 * Wraps one boolean saying whether call notification is switched on, false by default. The setter
 * returns this so it can chain after construction.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class EnableCallNotifyRequest {
    @Keep
    private boolean mEnableCallNotify = false;

    @Keep
    public EnableCallNotifyRequest() {
    }

    @Keep
    public boolean getEnableCallNotify() {
        return mEnableCallNotify;
    }

    /**
     * @brief 是否开关呼叫通知参数.
     */
    @Keep
    public EnableCallNotifyRequest setEnableCallNotify(boolean enableCallNotify) {
        mEnableCallNotify = enableCallNotify;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // When the flag is set this prints EnableCallNotifyRequest{enableCallNotify=true,} with
        // the comma included before the brace.
        return ("EnableCallNotifyRequest" + "{" +
            "enableCallNotify=" + mEnableCallNotify + "," +
        "}");
    }

    @Keep
    public EnableCallNotifyRequest(boolean enableCallNotify) {
        mEnableCallNotify = enableCallNotify;
    }
}
