/*
 * Mutable holder for a single camera name string; the default is empty, setName returns this for
 * chaining, and toString prints CameraInfo{name=...,}.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class CameraInfo {
	@Keep
	private String mName;
	@Keep
	public CameraInfo(String mName) {
		this.mName = mName;
	}

	public CameraInfo() {
		this.mName = "";
	}

	public String getName() {
		return mName;
	}

	public CameraInfo setName(String mName) {
		this.mName = mName;
		return this;
	}

	public String toString() {
		return "CameraInfo{name=" + mName + ",}";
	}

}
