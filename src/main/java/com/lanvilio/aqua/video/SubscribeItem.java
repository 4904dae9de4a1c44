/*
 * Describes one video subscription request as plain fields: the video id, the source width, height
 * and frame rate, the display size, a pre-subscribe flag and a share mode. Every field is a
 * primitive, so an item built through the all-argument constructor shares no object with its
 * source values, and each setter returns this for chaining.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SubscribeItem {
	@Keep
	private int mVideoId;

	@Keep
	private int mWidth;

	@Keep
	private int mHeight;

	@Keep
	private int mFps;

	@Keep
	private int mDisplayWidth;

	@Keep
	private int mDisplayHeight;

	@Keep
	private boolean mIsPreSubscribe;

	@Keep
	private int mShareMode;

	public SubscribeItem() {
		this.mVideoId = 0;
		this.mWidth = 0;
		this.mHeight = 0;
		this.mFps = 0;
		this.mDisplayWidth = 0;
		this.mDisplayHeight = 0;
		this.mIsPreSubscribe = false;
		// The share mode alone starts at -1; every other number starts at 0 and the flag at false.
		this.mShareMode = -1;
	}

	@Keep
	public SubscribeItem(int videoId, int width, int height, int fps, int displayWidth, int displayHeight, boolean isPreSubscribe, int shareMode) {
		this.mVideoId = videoId;
		this.mWidth = width;
		this.mHeight = height;
		this.mFps = fps;
		this.mDisplayWidth = displayWidth;
		this.mDisplayHeight = displayHeight;
		this.mIsPreSubscribe = isPreSubscribe;
		this.mShareMode = shareMode;
	}

	public int getDisplayHeight() {
		return this.mDisplayHeight;
	}

	public int getDisplayWidth() {
		return this.mDisplayWidth;
	}

	public int getFps() {
		return this.mFps;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public boolean getIsPreSubscribe() {
		return this.mIsPreSubscribe;
	}

	public int getShareMode() {
		return this.mShareMode;
	}

	public int getVideoId() {
		return this.mVideoId;
	}

	public int getWidth() {
		return this.mWidth;
	}

	@NonNull
	public SubscribeItem setDisplayHeight(int displayHeight) {
		this.mDisplayHeight = displayHeight;
		return this;
	}

	@NonNull
	public SubscribeItem setDisplayWidth(int displayWidth) {
		this.mDisplayWidth = displayWidth;
		return this;
	}

	@NonNull
	public SubscribeItem setFps(int fps) {
		this.mFps = fps;
		return this;
	}

	@NonNull
	public SubscribeItem setHeight(int height) {
		this.mHeight = height;
		return this;
	}

	@NonNull
	public SubscribeItem setIsPreSubscribe(boolean isPreSubscribe) {
		this.mIsPreSubscribe = isPreSubscribe;
		return this;
	}

	@NonNull
	public SubscribeItem setShareMode(int shareMode) {
		this.mShareMode = shareMode;
		return this;
	}

	@NonNull
	public SubscribeItem setVideoId(int videoId) {
		this.mVideoId = videoId;
		return this;
	}

	@NonNull
	public SubscribeItem setWidth(int width) {
		this.mWidth = width;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		// With default values this yields
		// SubscribeItem{videoId=0,width=0,height=0,fps=0,displayWidth=0,displayHeight=0,isPreSubscribe=false,shareMode=-1,}.
		String ret = "SubscribeItem{";
		ret += "videoId=" + this.mVideoId + ",";
		ret += "width=" + this.mWidth + ",";
		ret += "height=" + this.mHeight + ",";
		ret += "fps=" + this.mFps + ",";
		ret += "displayWidth=" + this.mDisplayWidth + ",";
		ret += "displayHeight=" + this.mDisplayHeight + ",";
		ret += "isPreSubscribe=" + this.mIsPreSubscribe + ",";
		ret += "shareMode=" + this.mShareMode + ",";
		ret += "}";
		return ret;
	}
}
