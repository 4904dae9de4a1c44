/*
 * Holds clipboard content as an int type and a string, which start at zero and empty. Setters
 * return this for chaining.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class Clipboard {
    public Clipboard() {}

    /**
     * Takes the type first and then the data. The type is stored as given, with no check against
     * any set of values.
     */
    @Keep
    public Clipboard(int type, String data) {
        this.mType = type;
        this.mData = data;
    }

    public String getData() {
        return mData;
    }

    public int getType() {
        return mType;
    }

    public Clipboard setData(String data) {
        this.mData = data;
        return this;
    }

    public Clipboard setType(int type) {
        this.mType = type;
        return this;
    }

    @Override
    public String toString() {
        return "Clipboard{" +
                "type=" + mType + "," +
                "data=" + mData + "," +
                "}";
    }

    @Keep
    private int mType = 0;

    @Keep
    private String mData = "";
}
