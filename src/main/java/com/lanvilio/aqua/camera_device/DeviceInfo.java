/*
 * Mutable description of one camera: names and ids, flags for main, virtual, active-speaker and
 * frame-layout, a related main device id, a dispatch type, an ROI flag and a mode. Each of the
 * thirteen fields has a getter and a setter that returns this for chaining. toString lists the
 * fields in the same order as the full constructor's parameters.
 */
package com.lanvilio.aqua.camera_device;

import androidx.annotation.Keep;

@Keep
public final class DeviceInfo {
	@Keep
	private String mFriendlyName;
	@Keep
	private String mDeviceId;
	@Keep
	private String mId;
	@Keep
	private int mVId;
	@Keep
	private boolean mIsMain;
	@Keep
	private String mDeviceName;
	@Keep
	private boolean mIsVirtualCam;
	@Keep
	private boolean mIsActiveSpeaker;
	@Keep
	private boolean mIsFrameLayout;
	@Keep
	private String mRelateMainDeviceId;
	/**
	 * The default 0 equals CameraEncodeDispatchType.Master, but the setter accepts any int.
	 */
	@Keep
	private int mDispatchType;
	@Keep
	private boolean mEnableRoi;
	/**
	 * The default 0 equals CameraMode.Invalid, and nothing keeps set values within that
	 * annotation's range of 0 to 8.
	 */
	@Keep
	private int mMode;

	/**
	 * Strings start empty rather than null, flags false and ints 0, so a default instance returns
	 * null from a getter only after a setter stores one.
	 */
	public DeviceInfo() {
		mFriendlyName = "";
		mDeviceId = "";
		mId = "";
		mVId = 0;
		mIsMain = false;
		mDeviceName = "";
		mIsVirtualCam = false;
		mIsActiveSpeaker = false;
		mIsFrameLayout = false;
		mRelateMainDeviceId = "";
		mDispatchType = 0;
		mEnableRoi = false;
		mMode = 0;
	}

	/**
	 * Parameter order matches the field order; swapping adjacent parameters of the same type, such
	 * as isVirtualCam, isActiveSpeaker and isFrameLayout, still compiles and silently mislabels
	 * the values.
	 */
	@Keep
	public DeviceInfo(String friendlyName, String deviceId, String id, int vId, boolean isMain, String deviceName, boolean isVirtualCam, boolean isActiveSpeaker, boolean isFrameLayout, String relateMainDeviceId, int dispatchType, boolean enableRoi, int mode) {
		mFriendlyName = friendlyName;
		mDeviceId = deviceId;
		mId = id;
		mVId = vId;
		mIsMain = isMain;
		mDeviceName = deviceName;
		mIsVirtualCam = isVirtualCam;
		mIsActiveSpeaker = isActiveSpeaker;
		mIsFrameLayout = isFrameLayout;
		mRelateMainDeviceId = relateMainDeviceId;
		mDispatchType = dispatchType;
		mEnableRoi = enableRoi;
		mMode = mode;
	}

	public String getDeviceId() {
		return mDeviceId;
	}

	public String getDeviceName() {
		return mDeviceName;
	}

	public int getDispatchType() {
		return mDispatchType;
	}

	public boolean getEnableRoi() {
		return mEnableRoi;
	}

	public String getFriendlyName() {
		return mFriendlyName;
	}

	public String getId() {
		return mId;
	}

	public boolean getIsActiveSpeaker() {
		return mIsActiveSpeaker;
	}

	public boolean getIsFrameLayout() {
		return mIsFrameLayout;
	}

	public boolean getIsMain() {
		return mIsMain;
	}

	public boolean getIsVirtualCam() {
		return mIsVirtualCam;
	}

	public int getMode() {
		return mMode;
	}

	public String getRelateMainDeviceId() {
		return mRelateMainDeviceId;
	}

	public int getVId() {
		return mVId;
	}

	/**
	 * Setters assign without checks and return this, e.g. new
	 * DeviceInfo().setDeviceId(id).setIsMain(true).setMode(1).
	 */
	public DeviceInfo setDeviceId(String deviceId) {
		mDeviceId = deviceId;
		return this;
	}

	public DeviceInfo setDeviceName(String deviceName) {
		mDeviceName = deviceName;
		return this;
	}

	public DeviceInfo setDispatchType(int dispatchType) {
		mDispatchType = dispatchType;
		return this;
	}

	public DeviceInfo setEnableRoi(boolean enableRoi) {
		mEnableRoi = enableRoi;
		return this;
	}

	public DeviceInfo setFriendlyName(String friendlyName) {
		mFriendlyName = friendlyName;
		return this;
	}

	public DeviceInfo setId(String id) {
		mId = id;
		return this;
	}

	public DeviceInfo setIsActiveSpeaker(boolean isActiveSpeaker) {
		mIsActiveSpeaker = isActiveSpeaker;
		return this;
	}

	public DeviceInfo setIsFrameLayout(boolean isFrameLayout) {
		mIsFrameLayout = isFrameLayout;
		return this;
	}

	public DeviceInfo setIsMain(boolean isMain) {
		mIsMain = isMain;
		return this;
	}

	public DeviceInfo setIsVirtualCam(boolean isVirtualCam) {
		mIsVirtualCam = isVirtualCam;
		return this;
	}

	public DeviceInfo setMode(int mode) {
		mMode = mode;
		return this;
	}

	public DeviceInfo setRelateMainDeviceId(String relateMainDeviceId) {
		mRelateMainDeviceId = relateMainDeviceId;
		return this;
	}

	public DeviceInfo setVId(int vId) {
		mVId = vId;
		return this;
	}

	@Override
	public String toString() {
		// Null strings print as "null", and the output ends with a comma before the brace, e.g. a
		// default instance gives DeviceInfo{friendlyName=,deviceId=,id=,vId=0,...,mode=0,}.
		return "DeviceInfo{" +
			"friendlyName=" + mFriendlyName +
			",deviceId=" + mDeviceId +
			",id=" + mId +
			",vId=" + mVId +
			",isMain=" + mIsMain +
			",deviceName=" + mDeviceName +
			",isVirtualCam=" + mIsVirtualCam +
			",isActiveSpeaker=" + mIsActiveSpeaker +
			",isFrameLayout=" + mIsFrameLayout +
			",relateMainDeviceId=" + mRelateMainDeviceId +
			",dispatchType=" + mDispatchType +
			",enableRoi=" + mEnableRoi +
			",mode=" + mMode +
			",}";
	}
}
