/*
 * One key and value String pair with chainable setters; DeviceExtensionInfo keeps these in a list,
 * so the same key can appear more than once there.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class DeviceCommonInfo {
	@Keep
	private String mKey;
	@Keep
	private String mValue;
	@Keep
	public DeviceCommonInfo(String mKey, String mValue) {
		this.mKey = mKey;
		this.mValue = mValue;
	}

	public DeviceCommonInfo() {
		this.mKey = "";
		this.mValue = "";
	}

	public String getKey() {
		return mKey;
	}

	public String getValue() {
		return mValue;
	}

	public DeviceCommonInfo setKey(String mKey) {
		this.mKey = mKey;
		return this;
	}

	public DeviceCommonInfo setValue(String mValue) {
		this.mValue = mValue;
		return this;
	}

	/**
	 * Prints as DeviceCommonInfo{key=k,value=v,} with a comma before the brace.
	 */
	public String toString() {
		return "DeviceCommonInfo{key=" + mKey + ",value=" + mValue + ",}";
	}

}
