/*
 * Mutable record of a capture device id, a format and the maximum width, height and frame rate.
 * Setters return this so that calls chain, and toString prints every field.
 */
package com.lanvilio.aqua.camera_device;

import androidx.annotation.Keep;

@Keep
public final class CaptureInfo {
	@Keep
	private String mDeviceId;
	@Keep
	private int mFormat;
	@Keep
	private int mMaxWidth;
	@Keep
	private int mMaxHeight;
	@Keep
	private int mMaxFps;

	/**
	 * Starts with an empty device id and all ints at 0, so format equals CaptureFormat.None and
	 * every maximum is 0.
	 */
	public CaptureInfo() {
		mDeviceId = "";
		mFormat = 0;
		mMaxWidth = 0;
		mMaxHeight = 0;
		mMaxFps = 0;
	}

	/**
	 * Stores the arguments as given, with no null or range checks; a null deviceId prints as
	 * "null" in toString.
	 */
	@Keep
	public CaptureInfo(String deviceId, int format, int maxWidth, int maxHeight, int maxFps) {
		mDeviceId = deviceId;
		mFormat = format;
		mMaxWidth = maxWidth;
		mMaxHeight = maxHeight;
		mMaxFps = maxFps;
	}

	public String getDeviceId() {
		return mDeviceId;
	}

	public int getFormat() {
		return mFormat;
	}

	public int getMaxFps() {
		return mMaxFps;
	}

	public int getMaxHeight() {
		return mMaxHeight;
	}

	public int getMaxWidth() {
		return mMaxWidth;
	}

	/**
	 * Each setter assigns without validation and returns this, e.g. new
	 * CaptureInfo().setDeviceId(id).setMaxFps(30).
	 */
	public CaptureInfo setDeviceId(String deviceId) {
		mDeviceId = deviceId;
		return this;
	}

	public CaptureInfo setFormat(int format) {
		mFormat = format;
		return this;
	}

	public CaptureInfo setMaxFps(int maxFps) {
		mMaxFps = maxFps;
		return this;
	}

	public CaptureInfo setMaxHeight(int maxHeight) {
		mMaxHeight = maxHeight;
		return this;
	}

	public CaptureInfo setMaxWidth(int maxWidth) {
		mMaxWidth = maxWidth;
		return this;
	}

	@Override
	public String toString() {
		// Output ends with a comma before the brace, e.g.
		// CaptureInfo{deviceId=cam0,format=2,maxWidth=1920,maxHeight=1080,maxFps=30,}.
		return "CaptureInfo{" +
			"deviceId=" + mDeviceId +
			",format=" + mFormat +
			",maxWidth=" + mMaxWidth +
			",maxHeight=" + mMaxHeight +
			",maxFps=" + mMaxFps +
			",}";
	}
}
