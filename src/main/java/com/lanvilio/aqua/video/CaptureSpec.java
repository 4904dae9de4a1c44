/*
 * Mutable upper limits for capture: maximum width, height and frames per second, all 0 by default
 * and stored without checks. Setters return this for chaining.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class CaptureSpec
{
	public CaptureSpec()
	{
		mMaxWidth = 0;
		mMaxHeight = 0;
		mMaxFps = 0;
	}

	/**
	 * Arguments are in the order width, height, fps.
	 */
	@Keep
	public CaptureSpec(int maxWidth, int maxHeight, int maxFps)
	{
		mMaxWidth = maxWidth;
		mMaxHeight = maxHeight;
		mMaxFps = maxFps;
	}

	@Keep
	private int mMaxWidth;

	@Keep
	private int mMaxHeight;

	@Keep
	private int mMaxFps;

	public int getMaxFps()
	{
		return mMaxFps;
	}

	public int getMaxHeight()
	{
		return mMaxHeight;
	}

	public int getMaxWidth()
	{
		return mMaxWidth;
	}

	public CaptureSpec setMaxFps(int maxFps)
	{
		mMaxFps = maxFps;
		return this;
	}

	public CaptureSpec setMaxHeight(int maxHeight)
	{
		mMaxHeight = maxHeight;
		return this;
	}

	public CaptureSpec setMaxWidth(int maxWidth)
	{
		mMaxWidth = maxWidth;
		return this;
	}

	/**
	 * E.g. 1280, 720 and 30 print as CaptureSpec{maxWidth=1280,maxHeight=720,maxFps=30,}.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("CaptureSpec{");
		sb.append("maxWidth=" + mMaxWidth + ",");
		sb.append("maxHeight=" + mMaxHeight + ",");
		sb.append("maxFps=" + mMaxFps + ",");
		sb.append("}");
		return sb.toString();
	}
}
