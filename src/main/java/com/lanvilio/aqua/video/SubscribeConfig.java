/*
 * Carries subscription limits: a high-performance flag, two Resolution caps for the main stream
 * and for sharing, and a down bandwidth figure. The no-argument constructor sets false and 0 and
 * creates two new Resolution objects, and each setter returns this so several settings chain into
 * one expression.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.video.types.Resolution;
@Keep
public final class SubscribeConfig {
	@Keep
	private boolean mIsHighPerformance;

	@Keep
	@NonNull
	private Resolution mMaxMainStreamSize;

	@Keep
	@NonNull
	private Resolution mMaxShareSize;

	@Keep
	private int mDownMaxBandwidth;

	public SubscribeConfig() {
		this.mIsHighPerformance = false;
		this.mMaxMainStreamSize = new Resolution();
		this.mMaxShareSize = new Resolution();
		// Zero is the stored default; nothing here limits the range, so the constructor and the
		// setter both accept negative values.
		this.mDownMaxBandwidth = 0;
	}

	@Keep
	public SubscribeConfig(boolean isHighPerformance, @NonNull Resolution maxMainStreamSize, @NonNull Resolution maxShareSize, int downMaxBandwidth) {
		this.mIsHighPerformance = isHighPerformance;
		this.mMaxMainStreamSize = maxMainStreamSize;
		this.mMaxShareSize = maxShareSize;
		this.mDownMaxBandwidth = downMaxBandwidth;
	}

	public int getDownMaxBandwidth() {
		return this.mDownMaxBandwidth;
	}

	public boolean getIsHighPerformance() {
		return this.mIsHighPerformance;
	}

	@NonNull
	public Resolution getMaxMainStreamSize() {
		return this.mMaxMainStreamSize;
	}

	@NonNull
	public Resolution getMaxShareSize() {
		return this.mMaxShareSize;
	}

	@NonNull
	public SubscribeConfig setDownMaxBandwidth(int downMaxBandwidth) {
		this.mDownMaxBandwidth = downMaxBandwidth;
		return this;
	}

	@NonNull
	public SubscribeConfig setIsHighPerformance(boolean isHighPerformance) {
		this.mIsHighPerformance = isHighPerformance;
		return this;
	}

	@NonNull
	public SubscribeConfig setMaxMainStreamSize(@NonNull Resolution maxMainStreamSize) {
		this.mMaxMainStreamSize = maxMainStreamSize;
		return this;
	}

	@NonNull
	public SubscribeConfig setMaxShareSize(@NonNull Resolution maxShareSize) {
		this.mMaxShareSize = maxShareSize;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		String ret = "SubscribeConfig{";
		ret += "isHighPerformance=" + this.mIsHighPerformance + ",";
		ret += "maxMainStreamSize=" + this.mMaxMainStreamSize + ",";
		ret += "maxShareSize=" + this.mMaxShareSize + ",";
		ret += "downMaxBandwidth=" + this.mDownMaxBandwidth + ",";
		ret += "}";
		return ret;
	}
}
