/*
 * Holds six independent on/off switches for call notifications and recording, all false until set,
 * and CommonInfo.getAdditionalInfo delivers one through its callback. Setters return this for
 * chaining and getters read the fields directly. No rule links any two flags.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class AdditionalInfo {
    /**
     * Two pairs of near-identical names exist: ManualRecording with ManualRecord, and
     * AutomaticRecording with AutoRecord. Each name is its own field, so setting one never changes
     * its partner.
     */
    @Keep
    private boolean mEnableCallNotify = false;

    @Keep
    private boolean mEnableFocusCallWithDnd = false;

    @Keep
    private boolean mEnableManualRecording = false;

    @Keep
    private boolean mEnableAutomaticRecording = false;

    @Keep
    private boolean mEnableManualRecord = false;

    @Keep
    private boolean mEnableAutoRecord = false;

    @Keep
    public AdditionalInfo() {
    }

    /**
     * Getters are ordered alphabetically rather than by field. getEnableAutoRecord reads only
     * mEnableAutoRecord, never mEnableAutomaticRecording.
     */
    @Keep
    public boolean getEnableAutoRecord() {
        return mEnableAutoRecord;
    }

    @Keep
    public boolean getEnableAutomaticRecording() {
        return mEnableAutomaticRecording;
    }

    @Keep
    public boolean getEnableCallNotify() {
        return mEnableCallNotify;
    }

    @Keep
    public boolean getEnableFocusCallWithDnd() {
        return mEnableFocusCallWithDnd;
    }

    @Keep
    public boolean getEnableManualRecord() {
        return mEnableManualRecord;
    }

    @Keep
    public boolean getEnableManualRecording() {
        return mEnableManualRecording;
    }

    /**
     * @brief 是否可以录制.
     */
    @Keep
    public AdditionalInfo setEnableAutoRecord(boolean enableAutoRecord) {
        mEnableAutoRecord = enableAutoRecord;
        return this;
    }

    /**
     * @brief 是否开启自动录制配置.
     */
    @Keep
    public AdditionalInfo setEnableAutomaticRecording(boolean enableAutomaticRecording) {
        mEnableAutomaticRecording = enableAutomaticRecording;
        return this;
    }

    /**
     * @brief 是否开启收到呼叫通知.
     */
    @Keep
    public AdditionalInfo setEnableCallNotify(boolean enableCallNotify) {
        mEnableCallNotify = enableCallNotify;
        return this;
    }

    /**
     * @brief 是否开启勿扰时收到呼叫通知.
     */
    @Keep
    public AdditionalInfo setEnableFocusCallWithDnd(boolean enableFocusCallWithDnd) {
        mEnableFocusCallWithDnd = enableFocusCallWithDnd;
        return this;
    }

    /**
     * @brief 是否可以录制.
     */
    @Keep
    public AdditionalInfo setEnableManualRecord(boolean enableManualRecord) {
        mEnableManualRecord = enableManualRecord;
        return this;
    }

    /**
     * @brief 是否开启手动录制配置.
     */
    @Keep
    public AdditionalInfo setEnableManualRecording(boolean enableManualRecording) {
        mEnableManualRecording = enableManualRecording;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints in field order, so an all-default object begins
        // AdditionalInfo{enableCallNotify=false,enableFocusCallWithDnd=false, and ends
        // enableAutoRecord=false,} with a comma before the brace.
        return ("AdditionalInfo" + "{" +
            "enableCallNotify=" + mEnableCallNotify + "," +
            "enableFocusCallWithDnd=" + mEnableFocusCallWithDnd + "," +
            "enableManualRecording=" + mEnableManualRecording + "," +
            "enableAutomaticRecording=" + mEnableAutomaticRecording + "," +
            "enableManualRecord=" + mEnableManualRecord + "," +
            "enableAutoRecord=" + mEnableAutoRecord + "," +
        "}");
    }

    /**
     * All six parameters are positional booleans in field order, so a swapped pair still compiles.
     * For example, new AdditionalInfo(true, false, false, false, false, true) sets only
     * mEnableCallNotify and mEnableAutoRecord.
     */
    @Keep
    public AdditionalInfo(boolean enableCallNotify, boolean enableFocusCallWithDnd, boolean enableManualRecording, boolean enableAutomaticRecording, boolean enableManualRecord, boolean enableAutoRecord) {
        mEnableCallNotify = enableCallNotify;
        mEnableFocusCallWithDnd = enableFocusCallWithDnd;
        mEnableManualRecording = enableManualRecording;
        mEnableAutomaticRecording = enableAutomaticRecording;
        mEnableManualRecord = enableManualRecord;
        mEnableAutoRecord = enableAutoRecord;
    }
}
