/*
 * Carries codec settings as a free-form string-to-string HashMap; no keys are fixed or checked
 * here.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * 编码参数
 */
@Keep
public final class CodecParam {
    @Keep
    private  HashMap<String, String> mParams;

    public CodecParam() {
        mParams = new HashMap<>();
    }

    /**
     * Stores the caller's map without copying, as setParams does, and getParams returns that same
     * map, so later edits on either side are seen by both.
     */
    @Keep
    public CodecParam(
            HashMap<String, String> params
    ) {
        this.mParams = params;
    }


    public HashMap<String, String> getParams() { return mParams; }

    public CodecParam setParams(HashMap<String, String> v) {
        this.mParams = v;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(100);
        builder.append("CodecParam{")
                .append("params=").append(mParams).append(",")
                .append("}");
        return builder.toString();
    }
}
