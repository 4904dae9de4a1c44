/*
 * Groups a list of SwitchSubInfo sizes under one int video id, with a fresh empty list by default.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class SwitchSubscribeItem {
	@Keep
	private int mVideoId;

	@Keep
	@NonNull
	private ArrayList<SwitchSubInfo> mSubInfos;

	public SwitchSubscribeItem() {
		this.mVideoId = 0;
		this.mSubInfos = new ArrayList<>();
	}

	@Keep
	public SwitchSubscribeItem(int videoId, @NonNull ArrayList<SwitchSubInfo> subInfos) {
		this.mVideoId = videoId;
		// Keeps the caller's list itself, so later additions to that list appear here as well.
		this.mSubInfos = subInfos;
	}

	@NonNull
	public ArrayList<SwitchSubInfo> getSubInfos() {
		return this.mSubInfos;
	}

	public int getVideoId() {
		return this.mVideoId;
	}

	@NonNull
	public SwitchSubscribeItem setSubInfos(@NonNull ArrayList<SwitchSubInfo> subInfos) {
		this.mSubInfos = subInfos;
		return this;
	}

	@NonNull
	public SwitchSubscribeItem setVideoId(int videoId) {
		this.mVideoId = videoId;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// One 1280 by 720 entry under video 5 prints
		// SwitchSubscribeItem{videoId=5,subInfos=[SwitchSubInfo{width=1280,height=720,}],}.
		String ret = "SwitchSubscribeItem{";
		ret += "videoId=" + this.mVideoId + ",";
		ret += "subInfos=" + this.mSubInfos + ",";
		ret += "}";
		return ret;
	}
}
