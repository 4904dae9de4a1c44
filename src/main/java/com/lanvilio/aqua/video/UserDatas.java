/*
 * Holds three long values, each 0L by default, with getters and chaining setters and no logic
 * beyond storage.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class UserDatas {
	/**
	 * Stored and returned as raw longs; nothing in this class reads, frees or interprets them.
	 */
	@Keep
	private long mUserDatas;

	@Keep
	private long mRoiDatas;

	@Keep
	private long mMaskData;

	public UserDatas() {
		this.mUserDatas = 0L;
		this.mRoiDatas = 0L;
		this.mMaskData = 0L;
	}

	@Keep
	public UserDatas(long userDatas, long roiDatas, long maskData) {
		this.mUserDatas = userDatas;
		this.mRoiDatas = roiDatas;
		this.mMaskData = maskData;
	}

	public long getMaskData() {
		return this.mMaskData;
	}

	public long getRoiDatas() {
		return this.mRoiDatas;
	}

	public long getUserDatas() {
		return this.mUserDatas;
	}

	@NonNull
	public UserDatas setMaskData(long maskData) {
		this.mMaskData = maskData;
		return this;
	}

	@NonNull
	public UserDatas setRoiDatas(long roiDatas) {
		this.mRoiDatas = roiDatas;
		return this;
	}

	@NonNull
	public UserDatas setUserDatas(long userDatas) {
		this.mUserDatas = userDatas;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// Default output is UserDatas{userDatas=0,roiDatas=0,maskData=0,}; a long prints without
		// an L suffix.
		String ret = "UserDatas{";
		ret += "userDatas=" + this.mUserDatas + ",";
		ret += "roiDatas=" + this.mRoiDatas + ",";
		ret += "maskData=" + this.mMaskData + ",";
		ret += "}";
		return ret;
	}
}
