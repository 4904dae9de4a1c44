/*
 * Mutable record of one alarm: an int type, a description, a long time, a list of file strings and
 * an app id, with setters that return this.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class Alarm {
	@Keep
	private int mType;
	@Keep
	private String mDesc;
	@Keep
	private long mTime;
	@Keep
	private ArrayList<String> mFiles;
	@Keep
	private String mAppId;
	@Keep
	public Alarm(int mType, String mDesc, long mTime, ArrayList<String> mFiles, String mAppId) {
		this.mType = mType;
		this.mDesc = mDesc;
		this.mTime = mTime;
		this.mFiles = mFiles;
		this.mAppId = mAppId;
	}

	/**
	 * Type 0 equals AlarmType.Unknown, time starts at 0 and the file list is a fresh empty one, so
	 * getFiles is non-null until setFiles(null) is called.
	 */
	public Alarm() {
		this.mType = 0;
		this.mDesc = "";
		this.mTime = 0L;
		this.mFiles = new ArrayList<>();
		this.mAppId = "";
	}

	public String getAppId() {
		return mAppId;
	}

	public String getDesc() {
		return mDesc;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this alarm; setFiles and the full
	 * constructor likewise keep the caller's list rather than a copy.
	 */
	public ArrayList<String> getFiles() {
		return mFiles;
	}

	public long getTime() {
		return mTime;
	}

	public int getType() {
		return mType;
	}

	public Alarm setAppId(String mAppId) {
		this.mAppId = mAppId;
		return this;
	}

	public Alarm setDesc(String mDesc) {
		this.mDesc = mDesc;
		return this;
	}

	public Alarm setFiles(ArrayList<String> mFiles) {
		this.mFiles = mFiles;
		return this;
	}

	public Alarm setTime(long mTime) {
		this.mTime = mTime;
		return this;
	}

	public Alarm setType(int mType) {
		this.mType = mType;
		return this;
	}

	public String toString() {
		return "Alarm{type=" + mType + ",desc=" + mDesc + ",time=" + mTime + ",files=" + mFiles + ",appId=" + mAppId
				+ ",}";
	}

}
