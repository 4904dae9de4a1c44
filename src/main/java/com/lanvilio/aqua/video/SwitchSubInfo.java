/*
 * Holds a width and height pair, both defaulting to 0; SwitchSubscribeItem keeps a list of these
 * under one video id.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SwitchSubInfo {
	@Keep
	private int mWidth;

	@Keep
	private int mHeight;

	public SwitchSubInfo() {
		this.mWidth = 0;
		this.mHeight = 0;
	}

	/**
	 * Takes width before height, the same order as the fields and the toString output.
	 */
	@Keep
	public SwitchSubInfo(int width, int height) {
		this.mWidth = width;
		this.mHeight = height;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	@NonNull
	public SwitchSubInfo setHeight(int height) {
		this.mHeight = height;
		return this;
	}

	@NonNull
	public SwitchSubInfo setWidth(int width) {
		this.mWidth = width;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// A 1280 by 720 value prints as SwitchSubInfo{width=1280,height=720,}.
		String ret = "SwitchSubInfo{";
		ret += "width=" + this.mWidth + ",";
		ret += "height=" + this.mHeight + ",";
		ret += "}";
		return ret;
	}
}
