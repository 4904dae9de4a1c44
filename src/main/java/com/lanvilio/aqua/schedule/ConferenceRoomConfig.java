/*
 * Holds a flat, mutable set of room settings: an id, scheduling limits, check-in and check-out
 * windows, sensor-driven automation, display and password flags, call rules, custom buttons,
 * screen displays and two visual sub-configs. It is filled either all at once through the full
 * constructor or field by field through setters that return the same instance, so calls can be
 * chained, and it is read back through plain getters. No method validates, copies or derives
 * anything, so each getter returns exactly what was last stored, including null or a -1 default.
 * List and sub-config fields hold shared references, so editing an object obtained from a getter
 * changes this object's state as well. toString renders every field in declaration order as one
 * line of text.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import com.lanvilio.aqua.dss_key.CustomizeButton;

import java.util.ArrayList;

@Keep
public final class ConferenceRoomConfig {

    /**
     * Starts as an empty string, not null, so a fresh instance prints "roomId=" with nothing after
     * it. The constructor and setRoomId can still store null, and getRoomId then returns null.
     */
    @Keep
    private String mRoomId = "";
    @Keep
    private boolean mEnableScheduled = false;
    /**
     * Defaults to 0, and nothing in this class limits which int values are allowed.
     */
    @Keep
    private int mScheduledMode = 0;
    /**
     * The int limits here and below default to -1. No code in this class compares or interprets
     * them, so whether -1 means "unset" or "unlimited" is decided by whatever reads them.
     */
    @Keep
    private int mMaxStartDateDays = -1;
    @Keep
    private boolean mEnableScheduledDurationLimit = false;
    /**
     * Stored apart from mEnableScheduledDurationLimit, so turning the flag off leaves this number
     * as it was, and setting the number leaves the flag unchanged.
     */
    @Keep
    private int mMaxScheduledDurationMinutes = -1;
    @Keep
    private boolean mEnableScheduledRecurrenceConf = false;
    @Keep
    private boolean mEnableCheckIn = false;
    /**
     * The before and after check-in windows are two adjacent ints that are never checked against
     * each other. For example, before = 10 and after = -1 is stored without complaint.
     */
    @Keep
    private int mMaxCheckInMinsBeforeStartTime = -1;
    @Keep
    private int mMaxCheckInMinsAfterStartTime = -1;
    @Keep
    private boolean mEnableCheckOut = false;
    @Keep
    private boolean mEnableCanceledConf = false;
    @Keep
    private boolean mEnableAutoReleaseConf = false;
    /**
     * Unlike most other flags, this one defaults to true, so a bare new ConferenceRoomConfig()
     * reports getEnablePanelScheduled() as true.
     */
    @Keep
    private boolean mEnablePanelScheduled = true;
    @Keep
    private boolean mEnableSensorAutoScheduled = false;
    /**
     * Each sensor feature pairs a flag with one or two ints. Each int keeps its own value whatever
     * the flag is, so a caller must read the flag before relying on the number.
     */
    @Keep
    private int mSensorAutoScheduledCheckDuration = -1;
    @Keep
    private int mSensorAutoScheduledDuration = -1;
    @Keep
    private boolean mEnableSensorAutoCheckIn = false;
    @Keep
    private int mSensorAutoCheckInCheckDuration = -1;
    @Keep
    private boolean mEnableSensorAutoCheckOut = false;
    @Keep
    private int mSensorAutoCheckOutCheckDuration = -1;
    @Keep
    private boolean mEnableShowSubject = true;
    @Keep
    private boolean mEnableShowOrganizer = true;
    /**
     * A fresh instance has this flag set to true while mRoomManagePassword is "". Nothing here
     * requires the password to be non-empty when the flag is on.
     */
    @Keep
    private boolean mEnableRoomManagePassword = true;
    @Keep
    private String mRoomManagePassword = "";
    @Keep
    private boolean mEnableRoomUpgradePrompt = true;
    /**
     * Each list field starts as an empty ArrayList rather than null, so a getter on a default
     * instance can be iterated at once. Passing null to the constructor or a setter removes that
     * guarantee.
     */
    @Keep
    private ArrayList<CallRule> mCallRules = new ArrayList<>();
    @Keep
    private ArrayList<CustomizeButton> mCustomizeButtons = new ArrayList<>();
    /**
     * Kept separately from mCustomizeButtons: the default is true with an empty list, and neither
     * setter updates the other field.
     */
    @Keep
    private boolean mHasCustomizeButtons = true;
    @Keep
    private ArrayList<ScreenDisplay> mScreenDisplays = new ArrayList<>();
    @Keep
    private boolean mEnablePollingCall = true;
    /**
     * Both sub-configs are built by field initializers, and these run before either constructor
     * body. The full constructor therefore creates a default SvcVisualConfig and AvcVisualConfig
     * first and then replaces them with its arguments.
     */
    @Keep
    private SvcVisualConfig mSvcVisualConfig = new SvcVisualConfig();
    @Keep
    private AvcVisualConfig mAvcVisualConfig = new AvcVisualConfig();

    public ConferenceRoomConfig() {
    }

    /**
     * Assigns each parameter to the field of the same name, in declaration order, with no checks.
     * Several same-typed parameters sit side by side, such as maxCheckInMinsBeforeStartTime and
     * maxCheckInMinsAfterStartTime, so swapping two arguments still compiles and silently stores
     * them the wrong way round.
     */
    @Keep
    public ConferenceRoomConfig(String roomId, boolean enableScheduled, int scheduledMode, int maxStartDateDays, boolean enableScheduledDurationLimit, int maxScheduledDurationMinutes, boolean enableScheduledRecurrenceConf, boolean enableCheckIn, int maxCheckInMinsBeforeStartTime, int maxCheckInMinsAfterStartTime, boolean enableCheckOut, boolean enableCanceledConf, boolean enableAutoReleaseConf, boolean enablePanelScheduled, boolean enableSensorAutoScheduled, int sensorAutoScheduledCheckDuration, int sensorAutoScheduledDuration, boolean enableSensorAutoCheckIn, int sensorAutoCheckInCheckDuration, boolean enableSensorAutoCheckOut, int sensorAutoCheckOutCheckDuration, boolean enableShowSubject, boolean enableShowOrganizer, boolean enableRoomManagePassword, String roomManagePassword, boolean enableRoomUpgradePrompt, ArrayList<CallRule> callRules, ArrayList<CustomizeButton> customizeButtons, boolean hasCustomizeButtons, ArrayList<ScreenDisplay> screenDisplays, boolean enablePollingCall, SvcVisualConfig svcVisualConfig, AvcVisualConfig avcVisualConfig) {
        this.mRoomId = roomId;
        this.mEnableScheduled = enableScheduled;
        this.mScheduledMode = scheduledMode;
        this.mMaxStartDateDays = maxStartDateDays;
        this.mEnableScheduledDurationLimit = enableScheduledDurationLimit;
        this.mMaxScheduledDurationMinutes = maxScheduledDurationMinutes;
        this.mEnableScheduledRecurrenceConf = enableScheduledRecurrenceConf;
        this.mEnableCheckIn = enableCheckIn;
        this.mMaxCheckInMinsBeforeStartTime = maxCheckInMinsBeforeStartTime;
        this.mMaxCheckInMinsAfterStartTime = maxCheckInMinsAfterStartTime;
        this.mEnableCheckOut = enableCheckOut;
        this.mEnableCanceledConf = enableCanceledConf;
        this.mEnableAutoReleaseConf = enableAutoReleaseConf;
        this.mEnablePanelScheduled = enablePanelScheduled;
        this.mEnableSensorAutoScheduled = enableSensorAutoScheduled;
        this.mSensorAutoScheduledCheckDuration = sensorAutoScheduledCheckDuration;
        this.mSensorAutoScheduledDuration = sensorAutoScheduledDuration;
        this.mEnableSensorAutoCheckIn = enableSensorAutoCheckIn;
        this.mSensorAutoCheckInCheckDuration = sensorAutoCheckInCheckDuration;
        this.mEnableSensorAutoCheckOut = enableSensorAutoCheckOut;
        this.mSensorAutoCheckOutCheckDuration = sensorAutoCheckOutCheckDuration;
        this.mEnableShowSubject = enableShowSubject;
        this.mEnableShowOrganizer = enableShowOrganizer;
        this.mEnableRoomManagePassword = enableRoomManagePassword;
        this.mRoomManagePassword = roomManagePassword;
        this.mEnableRoomUpgradePrompt = enableRoomUpgradePrompt;
        // Each list argument is stored by reference, not copied, so items the caller adds to that
        // list afterwards also appear in this object.
        this.mCallRules = callRules;
        this.mCustomizeButtons = customizeButtons;
        this.mHasCustomizeButtons = hasCustomizeButtons;
        this.mScreenDisplays = screenDisplays;
        this.mEnablePollingCall = enablePollingCall;
        // The sub-configs are stored by reference too, and a null argument here replaces the
        // eagerly built defaults with null.
        this.mSvcVisualConfig = svcVisualConfig;
        this.mAvcVisualConfig = avcVisualConfig;
    }

    /**
     * Returns the stored instance itself, so changes made through it are seen by every holder of
     * this config.
     */
    public AvcVisualConfig getAvcVisualConfig() {
        return mAvcVisualConfig;
    }

    /**
     * Returns the live list, not a copy. For example, getCallRules().clear() empties this object's
     * rules directly.
     */
    public ArrayList<CallRule> getCallRules() {
        return mCallRules;
    }

    public ArrayList<CustomizeButton> getCustomizeButtons() {
        return mCustomizeButtons;
    }

    public boolean getEnableAutoReleaseConf() {
        return mEnableAutoReleaseConf;
    }

    public boolean getEnableCanceledConf() {
        return mEnableCanceledConf;
    }

    public boolean getEnableCheckIn() {
        return mEnableCheckIn;
    }

    public boolean getEnableCheckOut() {
        return mEnableCheckOut;
    }

    public boolean getEnablePanelScheduled() {
        return mEnablePanelScheduled;
    }

    public boolean getEnablePollingCall() {
        return mEnablePollingCall;
    }

    public boolean getEnableRoomManagePassword() {
        return mEnableRoomManagePassword;
    }

    public boolean getEnableRoomUpgradePrompt() {
        return mEnableRoomUpgradePrompt;
    }

    public boolean getEnableScheduled() {
        return mEnableScheduled;
    }

    public boolean getEnableScheduledDurationLimit() {
        return mEnableScheduledDurationLimit;
    }

    public boolean getEnableScheduledRecurrenceConf() {
        return mEnableScheduledRecurrenceConf;
    }

    public boolean getEnableSensorAutoCheckIn() {
        return mEnableSensorAutoCheckIn;
    }

    public boolean getEnableSensorAutoCheckOut() {
        return mEnableSensorAutoCheckOut;
    }

    public boolean getEnableSensorAutoScheduled() {
        return mEnableSensorAutoScheduled;
    }

    public boolean getEnableShowOrganizer() {
        return mEnableShowOrganizer;
    }

    public boolean getEnableShowSubject() {
        return mEnableShowSubject;
    }

    public boolean getHasCustomizeButtons() {
        return mHasCustomizeButtons;
    }

    /**
     * Returns the raw stored value: -1 if neither the constructor nor the setter supplied another.
     */
    public int getMaxCheckInMinsAfterStartTime() {
        return mMaxCheckInMinsAfterStartTime;
    }

    public int getMaxCheckInMinsBeforeStartTime() {
        return mMaxCheckInMinsBeforeStartTime;
    }

    public int getMaxScheduledDurationMinutes() {
        return mMaxScheduledDurationMinutes;
    }

    public int getMaxStartDateDays() {
        return mMaxStartDateDays;
    }

    public String getRoomId() {
        return mRoomId;
    }

    /**
     * Returns the stored string as is, whatever getEnableRoomManagePassword() reports.
     */
    public String getRoomManagePassword() {
        return mRoomManagePassword;
    }

    public int getScheduledMode() {
        return mScheduledMode;
    }

    public ArrayList<ScreenDisplay> getScreenDisplays() {
        return mScreenDisplays;
    }

    public int getSensorAutoCheckInCheckDuration() {
        return mSensorAutoCheckInCheckDuration;
    }

    public int getSensorAutoCheckOutCheckDuration() {
        return mSensorAutoCheckOutCheckDuration;
    }

    public int getSensorAutoScheduledCheckDuration() {
        return mSensorAutoScheduledCheckDuration;
    }

    public int getSensorAutoScheduledDuration() {
        return mSensorAutoScheduledDuration;
    }

    public SvcVisualConfig getSvcVisualConfig() {
        return mSvcVisualConfig;
    }

    /**
     * Every setter follows this pattern: assign, then return this, so calls can be chained. For
     * example, new ConferenceRoomConfig().setRoomId("r1").setEnableCheckIn(true) yields one
     * instance with both fields changed and all others at their defaults.
     */
    public ConferenceRoomConfig setAvcVisualConfig(AvcVisualConfig avcVisualConfig) {
        this.mAvcVisualConfig = avcVisualConfig;
        return this;
    }

    /**
     * Replaces the list reference outright rather than merging into the old list. Passing null is
     * accepted, and getCallRules() then returns null.
     */
    public ConferenceRoomConfig setCallRules(ArrayList<CallRule> callRules) {
        this.mCallRules = callRules;
        return this;
    }

    /**
     * Changes only the list. mHasCustomizeButtons keeps its previous value, even when the new list
     * is empty.
     */
    public ConferenceRoomConfig setCustomizeButtons(ArrayList<CustomizeButton> customizeButtons) {
        this.mCustomizeButtons = customizeButtons;
        return this;
    }

    public ConferenceRoomConfig setEnableAutoReleaseConf(boolean enableAutoReleaseConf) {
        this.mEnableAutoReleaseConf = enableAutoReleaseConf;
        return this;
    }

    public ConferenceRoomConfig setEnableCanceledConf(boolean enableCanceledConf) {
        this.mEnableCanceledConf = enableCanceledConf;
        return this;
    }

    public ConferenceRoomConfig setEnableCheckIn(boolean enableCheckIn) {
        this.mEnableCheckIn = enableCheckIn;
        return this;
    }

    public ConferenceRoomConfig setEnableCheckOut(boolean enableCheckOut) {
        this.mEnableCheckOut = enableCheckOut;
        return this;
    }

    public ConferenceRoomConfig setEnablePanelScheduled(boolean enablePanelScheduled) {
        this.mEnablePanelScheduled = enablePanelScheduled;
        return this;
    }

    public ConferenceRoomConfig setEnablePollingCall(boolean enablePollingCall) {
        this.mEnablePollingCall = enablePollingCall;
        return this;
    }

    public ConferenceRoomConfig setEnableRoomManagePassword(boolean enableRoomManagePassword) {
        this.mEnableRoomManagePassword = enableRoomManagePassword;
        return this;
    }

    public ConferenceRoomConfig setEnableRoomUpgradePrompt(boolean enableRoomUpgradePrompt) {
        this.mEnableRoomUpgradePrompt = enableRoomUpgradePrompt;
        return this;
    }

    /**
     * Switches only this flag. Fields that depend on it in meaning, such as mScheduledMode and
     * mMaxStartDateDays, keep their stored values.
     */
    public ConferenceRoomConfig setEnableScheduled(boolean enableScheduled) {
        this.mEnableScheduled = enableScheduled;
        return this;
    }

    public ConferenceRoomConfig setEnableScheduledDurationLimit(boolean enableScheduledDurationLimit) {
        this.mEnableScheduledDurationLimit = enableScheduledDurationLimit;
        return this;
    }

    public ConferenceRoomConfig setEnableScheduledRecurrenceConf(boolean enableScheduledRecurrenceConf) {
        this.mEnableScheduledRecurrenceConf = enableScheduledRecurrenceConf;
        return this;
    }

    public ConferenceRoomConfig setEnableSensorAutoCheckIn(boolean enableSensorAutoCheckIn) {
        this.mEnableSensorAutoCheckIn = enableSensorAutoCheckIn;
        return this;
    }

    public ConferenceRoomConfig setEnableSensorAutoCheckOut(boolean enableSensorAutoCheckOut) {
        this.mEnableSensorAutoCheckOut = enableSensorAutoCheckOut;
        return this;
    }

    public ConferenceRoomConfig setEnableSensorAutoScheduled(boolean enableSensorAutoScheduled) {
        this.mEnableSensorAutoScheduled = enableSensorAutoScheduled;
        return this;
    }

    public ConferenceRoomConfig setEnableShowOrganizer(boolean enableShowOrganizer) {
        this.mEnableShowOrganizer = enableShowOrganizer;
        return this;
    }

    public ConferenceRoomConfig setEnableShowSubject(boolean enableShowSubject) {
        this.mEnableShowSubject = enableShowSubject;
        return this;
    }

    /**
     * Sets the flag alone. The contents of mCustomizeButtons are not looked at or changed.
     */
    public ConferenceRoomConfig setHasCustomizeButtons(boolean hasCustomizeButtons) {
        this.mHasCustomizeButtons = hasCustomizeButtons;
        return this;
    }

    public ConferenceRoomConfig setMaxCheckInMinsAfterStartTime(int maxCheckInMinsAfterStartTime) {
        this.mMaxCheckInMinsAfterStartTime = maxCheckInMinsAfterStartTime;
        return this;
    }

    public ConferenceRoomConfig setMaxCheckInMinsBeforeStartTime(int maxCheckInMinsBeforeStartTime) {
        this.mMaxCheckInMinsBeforeStartTime = maxCheckInMinsBeforeStartTime;
        return this;
    }

    public ConferenceRoomConfig setMaxScheduledDurationMinutes(int maxScheduledDurationMinutes) {
        this.mMaxScheduledDurationMinutes = maxScheduledDurationMinutes;
        return this;
    }

    public ConferenceRoomConfig setMaxStartDateDays(int maxStartDateDays) {
        this.mMaxStartDateDays = maxStartDateDays;
        return this;
    }

    public ConferenceRoomConfig setRoomId(String roomId) {
        this.mRoomId = roomId;
        return this;
    }

    /**
     * Stores the string without touching mEnableRoomManagePassword, so the flag and the value can
     * be set in either order.
     */
    public ConferenceRoomConfig setRoomManagePassword(String roomManagePassword) {
        this.mRoomManagePassword = roomManagePassword;
        return this;
    }

    public ConferenceRoomConfig setScheduledMode(int scheduledMode) {
        this.mScheduledMode = scheduledMode;
        return this;
    }

    /**
     * Like the other list setters, this keeps the caller's reference, so later edits through
     * either side are shared.
     */
    public ConferenceRoomConfig setScreenDisplays(ArrayList<ScreenDisplay> screenDisplays) {
        this.mScreenDisplays = screenDisplays;
        return this;
    }

    public ConferenceRoomConfig setSensorAutoCheckInCheckDuration(int sensorAutoCheckInCheckDuration) {
        this.mSensorAutoCheckInCheckDuration = sensorAutoCheckInCheckDuration;
        return this;
    }

    public ConferenceRoomConfig setSensorAutoCheckOutCheckDuration(int sensorAutoCheckOutCheckDuration) {
        this.mSensorAutoCheckOutCheckDuration = sensorAutoCheckOutCheckDuration;
        return this;
    }

    public ConferenceRoomConfig setSensorAutoScheduledCheckDuration(int sensorAutoScheduledCheckDuration) {
        this.mSensorAutoScheduledCheckDuration = sensorAutoScheduledCheckDuration;
        return this;
    }

    public ConferenceRoomConfig setSensorAutoScheduledDuration(int sensorAutoScheduledDuration) {
        this.mSensorAutoScheduledDuration = sensorAutoScheduledDuration;
        return this;
    }

    /**
     * Replaces the sub-config reference. Any settings held by the previous SvcVisualConfig are no
     * longer reachable from this object.
     */
    public ConferenceRoomConfig setSvcVisualConfig(SvcVisualConfig svcVisualConfig) {
        this.mSvcVisualConfig = svcVisualConfig;
        return this;
    }

    /**
     * Builds the text by plain string concatenation. Null fields therefore appear as "null" rather
     * than throwing, and lists and sub-configs print through their own toString.
     */
    @Override
    public String toString() {
        // Fields appear in declaration order, each as name=value, with the "m" prefix dropped. A
        // default instance begins
        // "ConferenceRoomConfig{roomId=,enableScheduled=false,scheduledMode=0,maxStartDateDays=-1,"
        // and lists print in ArrayList form, for example "callRules=[]" when empty.
        return "ConferenceRoomConfig{" + "roomId=" + mRoomId + "," + "enableScheduled=" + mEnableScheduled + "," + "scheduledMode=" + mScheduledMode + "," + "maxStartDateDays=" + mMaxStartDateDays + "," + "enableScheduledDurationLimit=" + mEnableScheduledDurationLimit + "," + "maxScheduledDurationMinutes=" + mMaxScheduledDurationMinutes + "," + "enableScheduledRecurrenceConf=" + mEnableScheduledRecurrenceConf + "," + "enableCheckIn=" + mEnableCheckIn + "," + "maxCheckInMinsBeforeStartTime=" + mMaxCheckInMinsBeforeStartTime + "," + "maxCheckInMinsAfterStartTime=" + mMaxCheckInMinsAfterStartTime + "," + "enableCheckOut=" + mEnableCheckOut + "," + "enableCanceledConf=" + mEnableCanceledConf + "," + "enableAutoReleaseConf=" + mEnableAutoReleaseConf + "," + "enablePanelScheduled=" + mEnablePanelScheduled + "," + "enableSensorAutoScheduled=" + mEnableSensorAutoScheduled + "," + "sensorAutoScheduledCheckDuration=" + mSensorAutoScheduledCheckDuration + "," + "sensorAutoScheduledDuration=" + mSensorAutoScheduledDuration + "," + "enableSensorAutoCheckIn=" + mEnableSensorAutoCheckIn + "," + "sensorAutoCheckInCheckDuration=" + mSensorAutoCheckInCheckDuration + "," + "enableSensorAutoCheckOut=" + mEnableSensorAutoCheckOut + "," + "sensorAutoCheckOutCheckDuration=" + mSensorAutoCheckOutCheckDuration + "," + "enableShowSubject=" + mEnableShowSubject + "," + "enableShowOrganizer=" + mEnableShowOrganizer + "," + "enableRoomManagePassword=" + mEnableRoomManagePassword + "," + "roomManagePassword=" + mRoomManagePassword + "," + "enableRoomUpgradePrompt=" + mEnableRoomUpgradePrompt + "," + "callRules=" + mCallRules + "," + "customizeButtons=" + mCustomizeButtons + "," + "hasCustomizeButtons=" + mHasCustomizeButtons + "," + "screenDisplays=" + mScreenDisplays + "," + "enablePollingCall=" + mEnablePollingCall + "," + "svcVisualConfig=" + mSvcVisualConfig + "," + "avcVisualConfig=" + mAvcVisualConfig + "," + "}";
    }
}
