/*
 * Describes one switch subscription: the subCcid and source stream id ints, a list of
 * SwitchSubVidInfo variants and an overall bit rate. SwitchSubscribeConfig wraps one unit with a
 * media receiver and SwitchSubscribeAction collects those configs, so toString output nests down
 * through that chain.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class SwitchSubscribeUnit {
	@Keep
	private int mSubCcid;

	@Keep
	private int mSubSourceStreamId;

	@Keep
	@NonNull
	private ArrayList<SwitchSubVidInfo> mVideoSubInfoArr;

	@Keep
	private int mSubBitRate;

	public SwitchSubscribeUnit() {
		this.mSubCcid = 0;
		this.mSubSourceStreamId = 0;
		// Starts with an empty list rather than null, so callers can add variants at once through
		// getVideoSubInfoArr.
		this.mVideoSubInfoArr = new ArrayList<>();
		this.mSubBitRate = 0;
	}

	@Keep
	public SwitchSubscribeUnit(int subCcid, int subSourceStreamId, @NonNull ArrayList<SwitchSubVidInfo> videoSubInfoArr, int subBitRate) {
		this.mSubCcid = subCcid;
		this.mSubSourceStreamId = subSourceStreamId;
		// Stored by reference; this unit never copies the list, so the caller and the unit share
		// it.
		this.mVideoSubInfoArr = videoSubInfoArr;
		this.mSubBitRate = subBitRate;
	}

	public int getSubBitRate() {
		return this.mSubBitRate;
	}

	public int getSubCcid() {
		return this.mSubCcid;
	}

	public int getSubSourceStreamId() {
		return this.mSubSourceStreamId;
	}

	@NonNull
	public ArrayList<SwitchSubVidInfo> getVideoSubInfoArr() {
		return this.mVideoSubInfoArr;
	}

	@NonNull
	public SwitchSubscribeUnit setSubBitRate(int subBitRate) {
		this.mSubBitRate = subBitRate;
		return this;
	}

	@NonNull
	public SwitchSubscribeUnit setSubCcid(int subCcid) {
		this.mSubCcid = subCcid;
		return this;
	}

	@NonNull
	public SwitchSubscribeUnit setSubSourceStreamId(int subSourceStreamId) {
		this.mSubSourceStreamId = subSourceStreamId;
		return this;
	}

	@NonNull
	public SwitchSubscribeUnit setVideoSubInfoArr(@NonNull ArrayList<SwitchSubVidInfo> videoSubInfoArr) {
		this.mVideoSubInfoArr = videoSubInfoArr;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// With two variants the list part reads videoSubInfoArr=[SwitchSubVidInfo{...},
		// SwitchSubVidInfo{...}], using ArrayList's comma-and-space separator between elements.
		String ret = "SwitchSubscribeUnit{";
		ret += "subCcid=" + this.mSubCcid + ",";
		ret += "subSourceStreamId=" + this.mSubSourceStreamId + ",";
		ret += "videoSubInfoArr=" + this.mVideoSubInfoArr + ",";
		ret += "subBitRate=" + this.mSubBitRate + ",";
		ret += "}";
		return ret;
	}
}
