/*
 * Describes one video variant as width, height, frame rate and bit rate, all ints defaulting to 0;
 * SwitchSubscribeUnit holds a list of these.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SwitchSubVidInfo {
	@Keep
	private int mWidth;

	@Keep
	private int mHeight;

	@Keep
	private int mFps;

	/**
	 * Separate from SwitchSubscribeUnit's own bit rate field; neither class computes one from the
	 * other.
	 */
	@Keep
	private int mBitRate;

	public SwitchSubVidInfo() {
		this.mWidth = 0;
		this.mHeight = 0;
		this.mFps = 0;
		this.mBitRate = 0;
	}

	/**
	 * Argument order is width, height, fps, bitRate; all four are ints, so the compiler cannot
	 * catch a swapped pair.
	 */
	@Keep
	public SwitchSubVidInfo(int width, int height, int fps, int bitRate) {
		this.mWidth = width;
		this.mHeight = height;
		this.mFps = fps;
		this.mBitRate = bitRate;
	}

	public int getBitRate() {
		return this.mBitRate;
	}

	public int getFps() {
		return this.mFps;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	@NonNull
	public SwitchSubVidInfo setBitRate(int bitRate) {
		this.mBitRate = bitRate;
		return this;
	}

	@NonNull
	public SwitchSubVidInfo setFps(int fps) {
		this.mFps = fps;
		return this;
	}

	@NonNull
	public SwitchSubVidInfo setHeight(int height) {
		this.mHeight = height;
		return this;
	}

	@NonNull
	public SwitchSubVidInfo setWidth(int width) {
		this.mWidth = width;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// For 640 by 360 at 15 fps with bit rate 500 it prints
		// SwitchSubVidInfo{width=640,height=360,fps=15,bitRate=500,}.
		String ret = "SwitchSubVidInfo{";
		ret += "width=" + this.mWidth + ",";
		ret += "height=" + this.mHeight + ",";
		ret += "fps=" + this.mFps + ",";
		ret += "bitRate=" + this.mBitRate + ",";
		ret += "}";
		return ret;
	}
}
