/*
 * Groups up and down settings: two bandwidth limits, a negotiation mode drawn from
 * SvcUpNegotiationMode, and two int resolution values for portrait and share video. It has a
 * zero-filled default constructor, a kept all-argument constructor, plain getters, and setters
 * that return this.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SvcVisualConfig {
	@Keep
	private int mSvcUpMaxBandwidth;

	@Keep
	@SvcUpNegotiationMode
	private int mSvcUpNegotiationMode;

	/**
	 * Held as a bare int rather than a Resolution, unlike SubscribeConfig; this class does not say
	 * how the number encodes a size.
	 */
	@Keep
	private int mSvcUpPortraitResolution;

	@Keep
	private int mSvcUpShareResolution;

	@Keep
	private int mSvcDownMaxBandwidth;

	public SvcVisualConfig() {
		this.mSvcUpMaxBandwidth = 0;
		// Invalid is 0, so this default matches the zero every other field gets.
		this.mSvcUpNegotiationMode = SvcUpNegotiationMode.Invalid;
		this.mSvcUpPortraitResolution = 0;
		this.mSvcUpShareResolution = 0;
		this.mSvcDownMaxBandwidth = 0;
	}

	@Keep
	public SvcVisualConfig(int svcUpMaxBandwidth, @SvcUpNegotiationMode int svcUpNegotiationMode, int svcUpPortraitResolution, int svcUpShareResolution, int svcDownMaxBandwidth) {
		this.mSvcUpMaxBandwidth = svcUpMaxBandwidth;
		this.mSvcUpNegotiationMode = svcUpNegotiationMode;
		this.mSvcUpPortraitResolution = svcUpPortraitResolution;
		this.mSvcUpShareResolution = svcUpShareResolution;
		this.mSvcDownMaxBandwidth = svcDownMaxBandwidth;
	}

	public int getSvcDownMaxBandwidth() {
		return this.mSvcDownMaxBandwidth;
	}

	public int getSvcUpMaxBandwidth() {
		return this.mSvcUpMaxBandwidth;
	}

	@SvcUpNegotiationMode
	public int getSvcUpNegotiationMode() {
		return this.mSvcUpNegotiationMode;
	}

	public int getSvcUpPortraitResolution() {
		return this.mSvcUpPortraitResolution;
	}

	public int getSvcUpShareResolution() {
		return this.mSvcUpShareResolution;
	}

	@NonNull
	public SvcVisualConfig setSvcDownMaxBandwidth(int svcDownMaxBandwidth) {
		this.mSvcDownMaxBandwidth = svcDownMaxBandwidth;
		return this;
	}

	@NonNull
	public SvcVisualConfig setSvcUpMaxBandwidth(int svcUpMaxBandwidth) {
		this.mSvcUpMaxBandwidth = svcUpMaxBandwidth;
		return this;
	}

	@NonNull
	public SvcVisualConfig setSvcUpNegotiationMode(@SvcUpNegotiationMode int svcUpNegotiationMode) {
		this.mSvcUpNegotiationMode = svcUpNegotiationMode;
		return this;
	}

	@NonNull
	public SvcVisualConfig setSvcUpPortraitResolution(int svcUpPortraitResolution) {
		this.mSvcUpPortraitResolution = svcUpPortraitResolution;
		return this;
	}

	@NonNull
	public SvcVisualConfig setSvcUpShareResolution(int svcUpShareResolution) {
		this.mSvcUpShareResolution = svcUpShareResolution;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// For a default instance this gives
		// SvcVisualConfig{svcUpMaxBandwidth=0,svcUpNegotiationMode=0,svcUpPortraitResolution=0,svcUpShareResolution=0,svcDownMaxBandwidth=0,};
		// the mode prints as its number, not its constant name.
		String ret = "SvcVisualConfig{";
		ret += "svcUpMaxBandwidth=" + this.mSvcUpMaxBandwidth + ",";
		ret += "svcUpNegotiationMode=" + this.mSvcUpNegotiationMode + ",";
		ret += "svcUpPortraitResolution=" + this.mSvcUpPortraitResolution + ",";
		ret += "svcUpShareResolution=" + this.mSvcUpShareResolution + ",";
		ret += "svcDownMaxBandwidth=" + this.mSvcDownMaxBandwidth + ",";
		ret += "}";
		return ret;
	}
}
