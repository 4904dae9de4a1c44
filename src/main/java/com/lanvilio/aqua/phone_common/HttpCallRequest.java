/*
 * A mutable key and value for one HTTP header. Both default to empty strings, and each setter
 * returns this so updates can be chained.
 */
package com.lanvilio.aqua.phone_common;

import androidx.annotation.Keep;

/**
 * HTTP 请求数据
 */
@Keep
public final class HttpCallRequest {
    /** 头部key */
    @Keep
    private String mKey;

    /** 头部value */
    @Keep
    private String mValue;

    public HttpCallRequest() {
        this.mKey = "";
        this.mValue = "";
    }

    @Keep
    public HttpCallRequest(String key, String value) {
        this.mKey = key;
        this.mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public HttpCallRequest setKey(String key) {
        this.mKey = key;
        return this;
    }

    public HttpCallRequest setValue(String value) {
        this.mValue = value;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates the fields raw, so a null key or value prints as the text null, and the
        // output keeps a trailing comma before the closing brace.
        return "HttpCallRequest{" +
                "key=" + mKey +
                ",value=" + mValue +
                ",}";
    }
}
