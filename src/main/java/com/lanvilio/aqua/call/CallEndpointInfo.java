/*
 * Mutable pair of a phone-mode flag and an endpoint id string, set through the constructor or
 * through chaining setters that return this. The defaults are false and an empty string. The
 * fields are declared after the methods, but Java still runs their initializers before any
 * constructor body.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

@Keep
public final class CallEndpointInfo {

    public CallEndpointInfo() {
    }

    /**
     * @param isPhoneMode 切换音频
     * @param endpointId  切换的在线电话ID
     */
    @Keep
    public CallEndpointInfo(
            boolean isPhoneMode,
            String endpointId) {
        mIsPhoneMode = isPhoneMode;
        // endpointId is stored as given, so a null replaces the empty default.
        mEndpointId = endpointId;
    }

    public boolean getIsPhoneMode() {
        return mIsPhoneMode;
    }

    /**
     * 切换音频
     */
    public CallEndpointInfo setIsPhoneMode(boolean isPhoneMode) {
        mIsPhoneMode = isPhoneMode;
        return this;
    }

    public String getEndpointId() {
        return mEndpointId;
    }

    /**
     * 切换的在线电话ID
     */
    public CallEndpointInfo setEndpointId(String endpointId) {
        mEndpointId = endpointId;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("CallEndpointInfo{");
        result.append("isPhoneMode=").append(mIsPhoneMode).append(",");
        // Every field is followed by a comma, so the text ends in ",}", e.g.
        // CallEndpointInfo{isPhoneMode=true,endpointId=ep1,}.
        result.append("endpointId=").append(mEndpointId).append(",");
        result.append("}");
        return result.toString();
    }

    // 切换音频
    @Keep
    private boolean mIsPhoneMode = false;
    // 切换的在线电话ID
    @Keep
    private String mEndpointId = "";

}
