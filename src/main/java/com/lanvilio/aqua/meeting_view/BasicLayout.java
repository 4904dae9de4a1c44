/*
 * Wraps one int layout type with a chainable setter; the default 0 is the same number as
 * Layout.Invalid.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 *
 * @Description 基本布局
 */

@Keep
public final class BasicLayout {
    public int getType() {
        return mType;
    }

    /**
     * @Description 基本布局类型
     */
    public BasicLayout setType(int type) {
        mType = type;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "BasicLayout{" +
                "type=" + mType +
                "," + "}";
    }

    public BasicLayout() {
        mType = 0;
    }

    /**
     * Kept under minification; it accepts any int without checking it against the Layout
     * constants.
     */
    @Keep
    public BasicLayout(int type) {
        mType = type;
    }

    @Keep
    private int mType;
};
