/*
 * Pairs watermark text with a WatermarkSetting for recording. Both values are plain references
 * with chained setters. Getters return the stored setting object itself, so changes made through
 * it show up here.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

import com.lanvilio.aqua.talk_common.WatermarkSetting;

@Keep
public final class RecordWatermark {

    /**
     * 水印内容
     */
    @Keep
    private String mContent;

    /**
     * 水印设置
     */
    @Keep
    private WatermarkSetting mSetting;


    /**
     * Creates a new WatermarkSetting, so getSetting on a default instance returns a non-null
     * object.
     */
    public RecordWatermark() {
        mContent = "";
        mSetting = new WatermarkSetting();
    }

    @Keep
    public RecordWatermark(String content, WatermarkSetting setting) {
        mContent = content;
        mSetting = setting;
    }

    public String getContent() {
        return mContent;
    }

    public WatermarkSetting getSetting() {
        return mSetting;
    }

    public RecordWatermark setContent(String value) {
        mContent = value;
        return this;
    }

    /**
     * Keeps the caller's reference without copying it, so later changes to that setting are seen
     * through this object.
     */
    public RecordWatermark setSetting(WatermarkSetting value) {
        mSetting = value;
        return this;
    }

    @Override
    public String toString() {
        return "RecordWatermark{content=" + mContent + ",setting=" + mSetting+ ",}";
    }
}
