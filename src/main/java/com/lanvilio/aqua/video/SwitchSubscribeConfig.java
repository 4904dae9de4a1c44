/*
 * Pairs a SwitchSubscribeUnit with a long media receiver value, forming one entry of
 * SwitchSubscribeAction's add list.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SwitchSubscribeConfig {
	@Keep
	@NonNull
	private SwitchSubscribeUnit mSubscribeConfig;

	/**
	 * A long, unlike the int ids elsewhere in this package; 0L is its default.
	 */
	@Keep
	private long mMediaReceiver;

	public SwitchSubscribeConfig() {
		this.mSubscribeConfig = new SwitchSubscribeUnit();
		this.mMediaReceiver = 0L;
	}

	@Keep
	public SwitchSubscribeConfig(@NonNull SwitchSubscribeUnit subscribeConfig, long mediaReceiver) {
		this.mSubscribeConfig = subscribeConfig;
		this.mMediaReceiver = mediaReceiver;
	}

	public long getMediaReceiver() {
		return this.mMediaReceiver;
	}

	@NonNull
	public SwitchSubscribeUnit getSubscribeConfig() {
		return this.mSubscribeConfig;
	}

	@NonNull
	public SwitchSubscribeConfig setMediaReceiver(long mediaReceiver) {
		this.mMediaReceiver = mediaReceiver;
		return this;
	}

	@NonNull
	public SwitchSubscribeConfig setSubscribeConfig(@NonNull SwitchSubscribeUnit subscribeConfig) {
		this.mSubscribeConfig = subscribeConfig;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// Nests the unit's own text, so a default config prints
		// SwitchSubscribeConfig{subscribeConfig=SwitchSubscribeUnit{subCcid=0,subSourceStreamId=0,videoSubInfoArr=[],subBitRate=0,},mediaReceiver=0,}.
		String ret = "SwitchSubscribeConfig{";
		ret += "subscribeConfig=" + this.mSubscribeConfig + ",";
		ret += "mediaReceiver=" + this.mMediaReceiver + ",";
		ret += "}";
		return ret;
	}
}
