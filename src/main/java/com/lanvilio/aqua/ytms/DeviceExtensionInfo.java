/*
 * Names a group of DeviceCommonInfo key and value pairs held in an ArrayList, which keeps
 * insertion order and does not reject repeated keys.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DeviceExtensionInfo {
	@Keep
	private String mName;
	@Keep
	private ArrayList<DeviceCommonInfo> mInfos;
	@Keep
	public DeviceExtensionInfo(String mName, ArrayList<DeviceCommonInfo> mInfos) {
		this.mName = mName;
		this.mInfos = mInfos;
	}

	public DeviceExtensionInfo() {
		this.mName = "";
		this.mInfos = new ArrayList<>();
	}

	/**
	 * Returns the stored list itself, so additions made through it change this object.
	 */
	public ArrayList<DeviceCommonInfo> getInfos() {
		return mInfos;
	}

	public String getName() {
		return mName;
	}

	public DeviceExtensionInfo setInfos(ArrayList<DeviceCommonInfo> mInfos) {
		this.mInfos = mInfos;
		return this;
	}

	public DeviceExtensionInfo setName(String mName) {
		this.mName = mName;
		return this;
	}

	/**
	 * With name n and one pair mapping k to v, this prints
	 * DeviceExtensionInfo{name=n,infos=[DeviceCommonInfo{key=k,value=v,}],}.
	 */
	public String toString() {
		return "DeviceExtensionInfo{name=" + mName + ",infos=" + mInfos + ",}";
	}

}
