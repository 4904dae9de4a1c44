/*
 * Same shape as Alarm except that the files are a String-to-String HashMap instead of a list;
 * setters store values as given and return this.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public final class AlarmInfo {
	@Keep
	private int mType;
	@Keep
	private String mDesc;
	@Keep
	private long mTime;
	@Keep
	private HashMap<String, String> mFiles;
	@Keep
	private String mAppId;
	@Keep
	public AlarmInfo(int mType, String mDesc, long mTime, HashMap<String, String> mFiles, String mAppId) {
		this.mType = mType;
		this.mDesc = mDesc;
		this.mTime = mTime;
		this.mFiles = mFiles;
		this.mAppId = mAppId;
	}

	/**
	 * Type 0 equals AlarmType.Unknown and the map starts empty, so getFiles is non-null until
	 * setFiles(null) or a null constructor argument.
	 */
	public AlarmInfo() {
		this.mType = 0;
		this.mDesc = "";
		this.mTime = 0L;
		this.mFiles = new HashMap<>();
		this.mAppId = "";
	}

	public String getAppId() {
		return mAppId;
	}

	public String getDesc() {
		return mDesc;
	}

	/**
	 * Hands out the stored map itself, not a copy, so a caller's puts show up in this object and
	 * in toString, which prints the map in HashMap form, e.g. {a=b}.
	 */
	public HashMap<String, String> getFiles() {
		return mFiles;
	}

	public long getTime() {
		return mTime;
	}

	public int getType() {
		return mType;
	}

	public AlarmInfo setAppId(String mAppId) {
		this.mAppId = mAppId;
		return this;
	}

	public AlarmInfo setDesc(String mDesc) {
		this.mDesc = mDesc;
		return this;
	}

	public AlarmInfo setFiles(HashMap<String, String> mFiles) {
		this.mFiles = mFiles;
		return this;
	}

	public AlarmInfo setTime(long mTime) {
		this.mTime = mTime;
		return this;
	}

	public AlarmInfo setType(int mType) {
		this.mType = mType;
		return this;
	}

	public String toString() {
		return "AlarmInfo{type=" + mType + ",desc=" + mDesc + ",time=" + mTime + ",files=" + mFiles + ",appId=" + mAppId
				+ ",}";
	}

}
