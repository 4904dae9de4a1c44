/*
 * Holds one key/value pair of strings, both empty by default, with chainable setters that store
 * values unchecked.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class Node {
    /**
     * 参数key
     */
    @Keep
    private String mKey;
    /**
     * 参数值
     */
    @Keep
    private String mValue;

    public Node() {
        mKey = "";
        mValue = "";
    }

    @Keep
    public Node(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return this.mKey;
    }

    public String getValue() {
        return this.mValue;
    }

    public Node setKey(String key) {
        this.mKey = key;
        return this;
    }

    public Node setValue(String value) {
        this.mValue = value;
        return this;
    }

    /**
     * A node built as new Node("a", "b") prints Node{key=a,value=b,}, and a null key prints as
     * key=null.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("Node{")
                .append("key=").append(mKey).append(",")
                .append("value=").append(mValue).append(",")
                .append("}")
                .toString();
    }
}
