/*
 * Holds a room device's settings as a mutable value object: a password string, three boolean
 * flags, three lists and two nested visual configs. Schedule.getRoomDeviceConfig returns one, and
 * ScheduleObserver.onRoomDeviceConfigUpdate receives one. When built by the no-arg constructor,
 * every field starts non-null: an empty string, true flags, empty lists and fresh nested config
 * objects. The full constructor and the setters replace fields with whatever is passed, and the
 * getters return the stored references.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import com.lanvilio.aqua.dss_key.CustomizeButton;

import java.util.ArrayList;

@Keep
public final class RoomDeviceConfig {
	/**
	 * roomManagePassword.
	 **/
	@Keep
	private String mRoomManagePassword = String.valueOf("");
	/**
	 * enableRoomManagePassword.
	 **/
	@Keep
	private boolean mEnableRoomManagePassword = true;
	/**
	 * enableRoomUpgradePrompt.
	 **/
	@Keep
	private boolean mEnableRoomUpgradePrompt = true;
	/**
	 * enablePollingCall.
	 **/
	@Keep
	private boolean mEnablePollingCall = true;
	/**
	 * callRules.
	 **/
	@Keep
	private ArrayList<CallRule> mCallRules = new ArrayList<>();
	/**
	 * customizeButtons.
	 **/
	@Keep
	private ArrayList<CustomizeButton> mCustomizeButtons = new ArrayList<>();
	/**
	 * screenDisplays.
	 **/
	@Keep
	private ArrayList<ScreenDisplay> mScreenDisplays = new ArrayList<>();
	/**
	 * svcVisualConfig.
	 **/
	@Keep
	private SvcVisualConfig mSvcVisualConfig = new SvcVisualConfig();
	/**
	 * avcVisualConfig.
	 **/
	@Keep
	private AvcVisualConfig mAvcVisualConfig = new AvcVisualConfig();

	/**
	 * Leaves each field at its declared default, so the getters return empty or true values rather
	 * than null.
	 */
	public RoomDeviceConfig() {
	}

	/**
	 * Assigns each argument straight to its field, with no null check and no copy. A null argument
	 * replaces the default, and later changes to a passed list show through the matching getter.
	 */
	@Keep
	public RoomDeviceConfig(
			String roomManagePassword,
			boolean enableRoomManagePassword,
			boolean enableRoomUpgradePrompt,
			boolean enablePollingCall,
			ArrayList<CallRule> callRules,
			ArrayList<CustomizeButton> customizeButtons,
			ArrayList<ScreenDisplay> screenDisplays,
			SvcVisualConfig svcVisualConfig,
			AvcVisualConfig avcVisualConfig
	) {
		mRoomManagePassword = roomManagePassword;
		mEnableRoomManagePassword = enableRoomManagePassword;
		mEnableRoomUpgradePrompt = enableRoomUpgradePrompt;
		mEnablePollingCall = enablePollingCall;
		mCallRules = callRules;
		mCustomizeButtons = customizeButtons;
		mScreenDisplays = screenDisplays;
		mSvcVisualConfig = svcVisualConfig;
		mAvcVisualConfig = avcVisualConfig;
	}

	public AvcVisualConfig getAvcVisualConfig() {
		return mAvcVisualConfig;
	}

	/**
	 * Returns the stored list itself, so adding or removing rules through it changes this config.
	 */
	public ArrayList<CallRule> getCallRules() {
		return mCallRules;
	}

	public ArrayList<CustomizeButton> getCustomizeButtons() {
		return mCustomizeButtons;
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

	public String getRoomManagePassword() {
		return mRoomManagePassword;
	}

	public ArrayList<ScreenDisplay> getScreenDisplays() {
		return mScreenDisplays;
	}

	public SvcVisualConfig getSvcVisualConfig() {
		return mSvcVisualConfig;
	}

	/**
	 * Each setter replaces one field and returns this so calls chain, for example new
	 * RoomDeviceConfig().setEnablePollingCall(false).setRoomManagePassword(p) yields a config with
	 * polling off and the other defaults kept.
	 */
	public RoomDeviceConfig setAvcVisualConfig(AvcVisualConfig avcVisualConfig) {
		mAvcVisualConfig = avcVisualConfig;
		return this;
	}

	public RoomDeviceConfig setCallRules(ArrayList<CallRule> callRules) {
		mCallRules = callRules;
		return this;
	}

	public RoomDeviceConfig setCustomizeButtons(ArrayList<CustomizeButton> customizeButtons) {
		mCustomizeButtons = customizeButtons;
		return this;
	}

	public RoomDeviceConfig setEnablePollingCall(boolean enablePollingCall) {
		mEnablePollingCall = enablePollingCall;
		return this;
	}

	public RoomDeviceConfig setEnableRoomManagePassword(boolean enableRoomManagePassword) {
		mEnableRoomManagePassword = enableRoomManagePassword;
		return this;
	}

	public RoomDeviceConfig setEnableRoomUpgradePrompt(boolean enableRoomUpgradePrompt) {
		mEnableRoomUpgradePrompt = enableRoomUpgradePrompt;
		return this;
	}

	public RoomDeviceConfig setRoomManagePassword(String roomManagePassword) {
		mRoomManagePassword = roomManagePassword;
		return this;
	}

	public RoomDeviceConfig setScreenDisplays(ArrayList<ScreenDisplay> screenDisplays) {
		mScreenDisplays = screenDisplays;
		return this;
	}

	public RoomDeviceConfig setSvcVisualConfig(SvcVisualConfig svcVisualConfig) {
		mSvcVisualConfig = svcVisualConfig;
		return this;
	}

	@Override
	public String toString() {
		// Concatenates the fields in declaration order. Lists print through ArrayList.toString,
		// which calls each element's toString, and a null field prints as null.
		return "RoomDeviceConfig{"
				+ "roomManagePassword=" + mRoomManagePassword
				+ ",enableRoomManagePassword=" + mEnableRoomManagePassword
				+ ",enableRoomUpgradePrompt=" + mEnableRoomUpgradePrompt
				+ ",enablePollingCall=" + mEnablePollingCall
				+ ",callRules=" + mCallRules
				+ ",customizeButtons=" + mCustomizeButtons
				+ ",screenDisplays=" + mScreenDisplays
				+ ",svcVisualConfig=" + mSvcVisualConfig
				+ ",avcVisualConfig=" + mAvcVisualConfig
				+ ",}";
	}
}
