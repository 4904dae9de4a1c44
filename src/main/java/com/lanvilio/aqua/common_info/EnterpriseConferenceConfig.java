/*
 * Holds enterprise conference capability switches, ten booleans plus an int PSTN call mode, with
 * chaining setters and direct getters. The class enforces no relation between flags, so the
 * interpretation force-lock flag can be true while interpretation itself is false. CommonInfo
 * imports a same-named class from commoninfo.types, and a single-type import takes precedence over
 * a class in the same package. So CommonInfo.queryEnterpriseConferenceConfig delivers that
 * imported type, not this one.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class EnterpriseConferenceConfig {
    @Keep
    private boolean mEnableEnterpriseThirdParty = false;

    @Keep
    private boolean mEnableRealtimeSubtitle = false;

    @Keep
    private boolean mEnableIntelligentSummary = false;

    @Keep
    private boolean mEnableSelfView = false;

    @Keep
    private boolean mEnableRecord = false;

    @Keep
    private boolean mEnableOnPremiseRecord = false;

    @Keep
    private boolean mEnableInterpretation = false;

    @Keep
    private boolean mEnableInterpretationForceLock = false;

    @Keep
    private boolean mEnableInterpretationAbility = false;

    @Keep
    private boolean mEnablePstnCall = false;

    /**
     * This is the only field whose default is neither false nor 0. An object from the empty
     * constructor reports -1 from getPstnCallMode until setPstnCallMode or the full constructor
     * assigns something else.
     */
    @Keep
    private int mPstnCallMode = -1;

    /**
     * Leaves all ten booleans false and the call mode at -1.
     */
    @Keep
    public EnterpriseConferenceConfig() {
    }

    /**
     * @brief 是否支持企业第三方.
     */
    @Keep
    public boolean getEnableEnterpriseThirdParty() {
        // Getters run in alphabetical order, while toString and the full constructor follow field
        // order, so match them by name rather than by position.
        return mEnableEnterpriseThirdParty;
    }

    /**
     * @brief 是否支持 ai 纪要.
     */
    @Keep
    public boolean getEnableIntelligentSummary() {
        return mEnableIntelligentSummary;
    }

    /**
     * @brief 是否开启同声传译.
     */
    @Keep
    public boolean getEnableInterpretation() {
        return mEnableInterpretation;
    }

    /**
     * @brief 是否具备同声传译能力.
     */
    @Keep
    public boolean getEnableInterpretationAbility() {
        return mEnableInterpretationAbility;
    }

    /**
     * @brief 是否开启同声传译强锁.
     */
    @Keep
    public boolean getEnableInterpretationForceLock() {
        return mEnableInterpretationForceLock;
    }

    /**
     * @brief 是否开启本地录制模式.
     */
    @Keep
    public boolean getEnableOnPremiseRecord() {
        return mEnableOnPremiseRecord;
    }

    /**
     * @brief 当前用户 PSTN 呼出功能是否可用.
     */
    @Keep
    public boolean getEnablePstnCall() {
        return mEnablePstnCall;
    }

    /**
     * @brief 是否支持实时字幕.
     */
    @Keep
    public boolean getEnableRealtimeSubtitle() {
        return mEnableRealtimeSubtitle;
    }

    /**
     * @brief 是否开启录制.
     */
    @Keep
    public boolean getEnableRecord() {
        return mEnableRecord;
    }

    /**
     * @brief 是否支持自画面和 pip.
     */
    @Keep
    public boolean getEnableSelfView() {
        return mEnableSelfView;
    }

    /**
     * @brief 呼出类型.
     */
    @Keep
    public int getPstnCallMode() {
        return mPstnCallMode;
    }

    /**
     * @brief 是否支持企业第三方.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableEnterpriseThirdParty(boolean enableEnterpriseThirdParty) {
        mEnableEnterpriseThirdParty = enableEnterpriseThirdParty;
        return this;
    }

    /**
     * @brief 是否支持 ai 纪要.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        mEnableIntelligentSummary = enableIntelligentSummary;
        return this;
    }

    /**
     * @brief 是否开启同声传译.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableInterpretation(boolean enableInterpretation) {
        mEnableInterpretation = enableInterpretation;
        return this;
    }

    /**
     * @brief 是否具备同声传译能力.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableInterpretationAbility(boolean enableInterpretationAbility) {
        mEnableInterpretationAbility = enableInterpretationAbility;
        return this;
    }

    /**
     * @brief 是否开启同声传译强锁.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableInterpretationForceLock(boolean enableInterpretationForceLock) {
        mEnableInterpretationForceLock = enableInterpretationForceLock;
        return this;
    }

    /**
     * @brief 是否开启本地录制模式.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableOnPremiseRecord(boolean enableOnPremiseRecord) {
        mEnableOnPremiseRecord = enableOnPremiseRecord;
        return this;
    }

    /**
     * @brief 当前用户 PSTN 呼出功能是否可用.
     */
    @Keep
    public EnterpriseConferenceConfig setEnablePstnCall(boolean enablePstnCall) {
        // This flag is independent of mPstnCallMode: enabling it leaves the mode at -1 unless
        // setPstnCallMode is also called.
        mEnablePstnCall = enablePstnCall;
        return this;
    }

    /**
     * @brief 是否支持实时字幕.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        return this;
    }

    /**
     * @brief 是否开启录制.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableRecord(boolean enableRecord) {
        mEnableRecord = enableRecord;
        return this;
    }

    /**
     * @brief 是否支持自画面和 pip.
     */
    @Keep
    public EnterpriseConferenceConfig setEnableSelfView(boolean enableSelfView) {
        mEnableSelfView = enableSelfView;
        return this;
    }

    /**
     * @brief 呼出类型.
     */
    @Keep
    public EnterpriseConferenceConfig setPstnCallMode(int pstnCallMode) {
        // Any int is stored unchecked, negatives included.
        mPstnCallMode = pstnCallMode;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // With defaults the text ends enablePstnCall=false,pstnCallMode=-1,} so -1 in a log shows
        // the mode still holds its initial value.
        return ("EnterpriseConferenceConfig" + "{" +
            "enableEnterpriseThirdParty=" + mEnableEnterpriseThirdParty + "," +
            "enableRealtimeSubtitle=" + mEnableRealtimeSubtitle + "," +
            "enableIntelligentSummary=" + mEnableIntelligentSummary + "," +
            "enableSelfView=" + mEnableSelfView + "," +
            "enableRecord=" + mEnableRecord + "," +
            "enableOnPremiseRecord=" + mEnableOnPremiseRecord + "," +
            "enableInterpretation=" + mEnableInterpretation + "," +
            "enableInterpretationForceLock=" + mEnableInterpretationForceLock + "," +
            "enableInterpretationAbility=" + mEnableInterpretationAbility + "," +
            "enablePstnCall=" + mEnablePstnCall + "," +
            "pstnCallMode=" + mPstnCallMode + "," +
        "}");
    }

    /**
     * Eleven positional parameters follow field declaration order, and the first ten are all
     * booleans, so a shifted argument compiles silently. For example, passing true only in the
     * fifth slot and 2 last gives enableRecord true, pstnCallMode 2 and everything else false.
     */
    @Keep
    public EnterpriseConferenceConfig(boolean enableEnterpriseThirdParty, boolean enableRealtimeSubtitle, boolean enableIntelligentSummary, boolean enableSelfView, boolean enableRecord, boolean enableOnPremiseRecord, boolean enableInterpretation, boolean enableInterpretationForceLock, boolean enableInterpretationAbility, boolean enablePstnCall, int pstnCallMode) {
        mEnableEnterpriseThirdParty = enableEnterpriseThirdParty;
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        mEnableIntelligentSummary = enableIntelligentSummary;
        mEnableSelfView = enableSelfView;
        mEnableRecord = enableRecord;
        mEnableOnPremiseRecord = enableOnPremiseRecord;
        mEnableInterpretation = enableInterpretation;
        mEnableInterpretationForceLock = enableInterpretationForceLock;
        mEnableInterpretationAbility = enableInterpretationAbility;
        mEnablePstnCall = enablePstnCall;
        mPstnCallMode = pstnCallMode;
    }
}
