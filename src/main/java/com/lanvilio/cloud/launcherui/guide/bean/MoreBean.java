/*
 * Holds one mutable row made of a left key text, a right value text and an integer tag, and is
 * Serializable so it can be passed where Java serialization is used.
 */
package com.lanvilio.cloud.launcherui.guide.bean;

import java.io.Serializable;

public class MoreBean implements Serializable {
    private String mLeftKey;
    private String mRightValue;
    private int mTag;

    /**
     * Stores the arguments as given, with no null checks, so either string may be null.
     */
    public MoreBean(String keyName, String keyValue, int tag) {
        this.mLeftKey = keyName;
        this.mRightValue = keyValue;
        this.mTag = tag;
    }

    public String getLeftKey() {
        return mLeftKey;
    }

    public String getRightValue() {
        return mRightValue;
    }

    public int getTag() {
        return mTag;
    }

    public void setLeftKey(String leftKey) {
        this.mLeftKey = leftKey;
    }

    public void setRightValue(String rightValue) {
        this.mRightValue = rightValue;
    }

    public void setTag(int tag) {
        this.mTag = tag;
    }
}
