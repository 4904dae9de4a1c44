/*
 * Wraps a String-to-String map of codec parameters, defaulting to an empty HashMap and otherwise
 * keeping the map it is given.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.util.HashMap;

/**
 * 编码参数
 */
@Keep
public final class CodecParam {

    @Keep
    private HashMap<String, String> mParams;

    public CodecParam() {
        mParams = new HashMap<>();
    }

    @Keep
    public CodecParam(HashMap<String, String> params) {
        mParams = params;
    }

    /**
     * Returns the live map, so puts through it change this object.
     */
    public HashMap<String, String> getParams() {
        return mParams;
    }

    public CodecParam setParams(HashMap<String, String> value) {
        mParams = value;
        return this;
    }

    @Override
    public String toString() {
        return "CodecParam{"
                + "params=" + mParams + ","
                + "}";
    }
}
