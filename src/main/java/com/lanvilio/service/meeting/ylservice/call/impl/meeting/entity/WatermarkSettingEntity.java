/*
 * Holds watermark options: an on/off flag, a lock flag, a transparency level and a font size, the
 * last two from nested enums. Both enums start at Invalid instead of null, so an untouched
 * instance reads as disabled with Invalid style values.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/**
 * 水印设置
 *
 */
public class WatermarkSettingEntity implements Serializable {
    /**
     * Both flags default to false, so watermarking is off and unlocked until set.
     */
    private boolean mEnabled;           //是否开启水印
    private boolean mForceLock;         //是否锁定水印

    /**
     * Defaults to Invalid so the getters return a value before any setter runs; passing null to a
     * setter replaces that default with null.
     */
    private Transparency mTransparency = Transparency.Invalid;  //透明度
    private FontSize mFontSize = FontSize.Invalid;             //字体大小

    public FontSize getFontSize() {
        return mFontSize;
    }

    public Transparency getTransparency() {
        return mTransparency;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isForceLock() {
        return mForceLock;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setFontSize(FontSize fontSize) {
        mFontSize = fontSize;
    }

    public void setForceLock(boolean forceLock) {
        mForceLock = forceLock;
    }

    public void setTransparency(Transparency transparency) {
        mTransparency = transparency;
    }

    /**
     * Includes all four fields, printing the enums by constant name.
     */
    @Override
    public String toString() {
        return "WatermarkSettingEntity{" +
                "mEnabled=" + mEnabled +
                ", mForceLock=" + mForceLock +
                ", mTransparency=" + mTransparency +
                ", mFontSize=" + mFontSize +
                '}';
    }

    /**
     * 透明度
     */
    public enum Transparency {
        /**
         * 参数异常
         */
        Invalid,
        /**
         * 淡
         */
        Light,
        /**
         * 中
         */
        Medium,
        /**
         * 浓
         */
        Dark,
    }

    /**
     * 字体大小
     */
    public enum FontSize {
        /**
         * 参数异常
         */
        Invalid,
        /**
         * 小
         */
        Small,
        /**
         * 中
         */
        Medium,
        /**
         * 大
         */
        Big,
    }
}
