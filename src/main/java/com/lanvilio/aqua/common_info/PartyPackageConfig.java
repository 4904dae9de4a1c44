/*
 * Holds one set of limits and feature flags as plain mutable values: conference counts, storage
 * amounts, resolution strings and on/off switches. An instance is either filled all at once by the
 * fifteen-argument constructor, or starts from the no-argument defaults and is filled by chained
 * setters, each of which changes this same object and returns it. Getters hand the stored values
 * back unchanged, and toString prints every field in a fixed order. No method checks ranges,
 * formats or consistency between fields, and nothing is synchronized, so an instance shared across
 * threads needs outside coordination.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

@Keep
public final class PartyPackageConfig {
    /**
     * Argument order must match exactly: four ints, one boolean, six Strings, two ints, then two
     * booleans, so swapping two neighbours of the same type still compiles but stores values in
     * the wrong fields. References are stored as given, so a null String stays null here.
     */
    @Keep
    public PartyPackageConfig(int maxConfTime, int maxConfPort, int maxConfConcurrent, int maxVideoSendOnCount, boolean enableLimitMobileShare, String maxSoftMainStreamResolution, String maxRoomsMainStreamResolution, String maxSoftShareDocModeResolution, String maxSoftShareFluentModeResolution, String maxRoomsShareDocModeResolution, String maxRoomsShareFluentModeResolution, int cloudStorage, int whiteboardStorage, boolean enableIntelligentSummary, boolean enableWeChatMiniProgram) {
        this.mMaxConfTime = maxConfTime;
        this.mMaxConfPort = maxConfPort;
        this.mMaxConfConcurrent = maxConfConcurrent;
        this.mMaxVideoSendOnCount = maxVideoSendOnCount;
        this.mEnableLimitMobileShare = enableLimitMobileShare;
        this.mMaxSoftMainStreamResolution = maxSoftMainStreamResolution;
        this.mMaxRoomsMainStreamResolution = maxRoomsMainStreamResolution;
        this.mMaxSoftShareDocModeResolution = maxSoftShareDocModeResolution;
        this.mMaxSoftShareFluentModeResolution = maxSoftShareFluentModeResolution;
        this.mMaxRoomsShareDocModeResolution = maxRoomsShareDocModeResolution;
        this.mMaxRoomsShareFluentModeResolution = maxRoomsShareFluentModeResolution;
        this.mCloudStorage = cloudStorage;
        this.mWhiteboardStorage = whiteboardStorage;
        this.mEnableIntelligentSummary = enableIntelligentSummary;
        this.mEnableWeChatMiniProgram = enableWeChatMiniProgram;
    }
    /**
     * Defaults are zero, false and empty strings, so on a fresh instance the String getters return
     * "" rather than null until a setter stores null. A caller cannot tell an untouched field from
     * one explicitly set to 0, false or "".
     */
    public PartyPackageConfig() {
        this.mMaxConfTime = 0;
        this.mMaxConfPort = 0;
        this.mMaxConfConcurrent = 0;
        this.mMaxVideoSendOnCount = 0;
        this.mEnableLimitMobileShare = false;
        this.mMaxSoftMainStreamResolution = "";
        this.mMaxRoomsMainStreamResolution = "";
        this.mMaxSoftShareDocModeResolution = "";
        this.mMaxSoftShareFluentModeResolution = "";
        this.mMaxRoomsShareDocModeResolution = "";
        this.mMaxRoomsShareFluentModeResolution = "";
        this.mCloudStorage = 0;
        this.mWhiteboardStorage = 0;
        this.mEnableIntelligentSummary = false;
        this.mEnableWeChatMiniProgram = false;
    }
    /**
     * Getters apply no fallback or conversion; whatever the last constructor or setter stored,
     * including null for the String fields, comes back as is.
     */
    public int getCloudStorage() {
        return mCloudStorage;
    }
    public boolean getEnableIntelligentSummary() {
        return mEnableIntelligentSummary;
    }
    public boolean getEnableLimitMobileShare() {
        return mEnableLimitMobileShare;
    }
    public boolean getEnableWeChatMiniProgram() {
        return mEnableWeChatMiniProgram;
    }
    public int getMaxConfConcurrent() {
        return mMaxConfConcurrent;
    }
    public int getMaxConfPort() {
        return mMaxConfPort;
    }
    public int getMaxConfTime() {
        return mMaxConfTime;
    }
    public String getMaxRoomsMainStreamResolution() {
        return mMaxRoomsMainStreamResolution;
    }
    public String getMaxRoomsShareDocModeResolution() {
        return mMaxRoomsShareDocModeResolution;
    }
    public String getMaxRoomsShareFluentModeResolution() {
        return mMaxRoomsShareFluentModeResolution;
    }
    public String getMaxSoftMainStreamResolution() {
        return mMaxSoftMainStreamResolution;
    }
    public String getMaxSoftShareDocModeResolution() {
        return mMaxSoftShareDocModeResolution;
    }
    public String getMaxSoftShareFluentModeResolution() {
        return mMaxSoftShareFluentModeResolution;
    }
    public int getMaxVideoSendOnCount() {
        return mMaxVideoSendOnCount;
    }
    public int getWhiteboardStorage() {
        return mWhiteboardStorage;
    }
    /**
     * Setters return this so calls chain; for example new
     * PartyPackageConfig().setMaxConfTime(60).setCloudStorage(10) yields maxConfTime 60,
     * cloudStorage 10 and every other field at its default. The change is made in place, so any
     * holder of the same reference sees it.
     */
    public PartyPackageConfig setCloudStorage(int cloudStorage) {
        this.mCloudStorage = cloudStorage;
        return this;
    }
    public PartyPackageConfig setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        this.mEnableIntelligentSummary = enableIntelligentSummary;
        return this;
    }
    public PartyPackageConfig setEnableLimitMobileShare(boolean enableLimitMobileShare) {
        this.mEnableLimitMobileShare = enableLimitMobileShare;
        return this;
    }
    public PartyPackageConfig setEnableWeChatMiniProgram(boolean enableWeChatMiniProgram) {
        this.mEnableWeChatMiniProgram = enableWeChatMiniProgram;
        return this;
    }
    public PartyPackageConfig setMaxConfConcurrent(int maxConfConcurrent) {
        this.mMaxConfConcurrent = maxConfConcurrent;
        return this;
    }
    public PartyPackageConfig setMaxConfPort(int maxConfPort) {
        this.mMaxConfPort = maxConfPort;
        return this;
    }
    public PartyPackageConfig setMaxConfTime(int maxConfTime) {
        this.mMaxConfTime = maxConfTime;
        return this;
    }
    /**
     * The String setters accept any value, including null or text in any shape, since no
     * resolution format is parsed or checked.
     */
    public PartyPackageConfig setMaxRoomsMainStreamResolution(String maxRoomsMainStreamResolution) {
        this.mMaxRoomsMainStreamResolution = maxRoomsMainStreamResolution;
        return this;
    }
    public PartyPackageConfig setMaxRoomsShareDocModeResolution(String maxRoomsShareDocModeResolution) {
        this.mMaxRoomsShareDocModeResolution = maxRoomsShareDocModeResolution;
        return this;
    }
    public PartyPackageConfig setMaxRoomsShareFluentModeResolution(String maxRoomsShareFluentModeResolution) {
        this.mMaxRoomsShareFluentModeResolution = maxRoomsShareFluentModeResolution;
        return this;
    }
    public PartyPackageConfig setMaxSoftMainStreamResolution(String maxSoftMainStreamResolution) {
        this.mMaxSoftMainStreamResolution = maxSoftMainStreamResolution;
        return this;
    }
    public PartyPackageConfig setMaxSoftShareDocModeResolution(String maxSoftShareDocModeResolution) {
        this.mMaxSoftShareDocModeResolution = maxSoftShareDocModeResolution;
        return this;
    }
    public PartyPackageConfig setMaxSoftShareFluentModeResolution(String maxSoftShareFluentModeResolution) {
        this.mMaxSoftShareFluentModeResolution = maxSoftShareFluentModeResolution;
        return this;
    }
    public PartyPackageConfig setMaxVideoSendOnCount(int maxVideoSendOnCount) {
        this.mMaxVideoSendOnCount = maxVideoSendOnCount;
        return this;
    }
    public PartyPackageConfig setWhiteboardStorage(int whiteboardStorage) {
        this.mWhiteboardStorage = whiteboardStorage;
        return this;
    }
    /**
     * These fifteen fields are the only state, one per constructor parameter and per getter/setter
     * pair; adding a field means updating both constructors, a getter, a setter and toString
     * together.
     */
    @Keep
    private int mMaxConfTime;
    @Keep
    private int mMaxConfPort;
    @Keep
    private int mMaxConfConcurrent;
    @Keep
    private int mMaxVideoSendOnCount;
    @Keep
    private boolean mEnableLimitMobileShare;
    @Keep
    private String mMaxSoftMainStreamResolution;
    @Keep
    private String mMaxRoomsMainStreamResolution;
    @Keep
    private String mMaxSoftShareDocModeResolution;
    @Keep
    private String mMaxSoftShareFluentModeResolution;
    @Keep
    private String mMaxRoomsShareDocModeResolution;
    @Keep
    private String mMaxRoomsShareFluentModeResolution;
    @Keep
    private int mCloudStorage;
    @Keep
    private int mWhiteboardStorage;
    @Keep
    private boolean mEnableIntelligentSummary;
    @Keep
    private boolean mEnableWeChatMiniProgram;
    /**
     * Fields print in constructor order as name=value pairs joined by commas, with a trailing
     * comma before the closing brace. A default instance prints entries like maxConfTime=0 and
     * maxSoftMainStreamResolution= with nothing after the equals sign, while a null String prints
     * as null, so the output shows the difference between empty and null.
     */
    @Override
    public String toString() {
        return "PartyPackageConfig{" + "maxConfTime=" + mMaxConfTime + ",maxConfPort=" + mMaxConfPort + ",maxConfConcurrent=" + mMaxConfConcurrent + ",maxVideoSendOnCount=" + mMaxVideoSendOnCount + ",enableLimitMobileShare=" + mEnableLimitMobileShare + ",maxSoftMainStreamResolution=" + mMaxSoftMainStreamResolution + ",maxRoomsMainStreamResolution=" + mMaxRoomsMainStreamResolution + ",maxSoftShareDocModeResolution=" + mMaxSoftShareDocModeResolution + ",maxSoftShareFluentModeResolution=" + mMaxSoftShareFluentModeResolution + ",maxRoomsShareDocModeResolution=" + mMaxRoomsShareDocModeResolution + ",maxRoomsShareFluentModeResolution=" + mMaxRoomsShareFluentModeResolution + ",cloudStorage=" + mCloudStorage + ",whiteboardStorage=" + mWhiteboardStorage + ",enableIntelligentSummary=" + mEnableIntelligentSummary + ",enableWeChatMiniProgram=" + mEnableWeChatMiniProgram + ",}";
    }
}
