/*
 * Mutable settings for a blur step: frame width, height and rate, an integer raw type, and three
 * file path strings. Values are stored as given with no checks, setters return this for chaining,
 * and toString prints every field, paths included.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class BlurConfig
{
	/**
	 * Numbers start at 0 and paths as empty strings, except rawType, which starts at -1.
	 */
	public BlurConfig()
	{
		mWidth = 0;
		mHeight = 0;
		mFrameRate = 0;
		mRawType = -1;
		mBlurCurPath = "";
		mBlurBinPath = "";
		mBlurCoverImgPath = "";
	}

	/**
	 * Parameters run width, height, frameRate, rawType, then the cur, bin and cover image paths;
	 * swapping two of the three String arguments still compiles.
	 */
	@Keep
	public BlurConfig(int width, int height, int frameRate, int rawType, String blurCurPath, String blurBinPath, String blurCoverImgPath)
	{
		mWidth = width;
		mHeight = height;
		mFrameRate = frameRate;
		mRawType = rawType;
		mBlurCurPath = blurCurPath;
		mBlurBinPath = blurBinPath;
		mBlurCoverImgPath = blurCoverImgPath;
	}

	@Keep
	private int mWidth;

	@Keep
	private int mHeight;

	@Keep
	private int mFrameRate;

	@Keep
	private int mRawType;

	@Keep
	private String mBlurCurPath;

	@Keep
	private String mBlurBinPath;

	@Keep
	private String mBlurCoverImgPath;

	public String getBlurBinPath()
	{
		return mBlurBinPath;
	}

	public String getBlurCoverImgPath()
	{
		return mBlurCoverImgPath;
	}

	public String getBlurCurPath()
	{
		return mBlurCurPath;
	}

	public int getFrameRate()
	{
		return mFrameRate;
	}

	public int getHeight()
	{
		return mHeight;
	}

	public int getRawType()
	{
		return mRawType;
	}

	public int getWidth()
	{
		return mWidth;
	}

	public BlurConfig setBlurBinPath(String blurBinPath)
	{
		mBlurBinPath = blurBinPath;
		return this;
	}

	public BlurConfig setBlurCoverImgPath(String blurCoverImgPath)
	{
		mBlurCoverImgPath = blurCoverImgPath;
		return this;
	}

	public BlurConfig setBlurCurPath(String blurCurPath)
	{
		mBlurCurPath = blurCurPath;
		return this;
	}

	public BlurConfig setFrameRate(int frameRate)
	{
		mFrameRate = frameRate;
		return this;
	}

	public BlurConfig setHeight(int height)
	{
		mHeight = height;
		return this;
	}

	/**
	 * Accepts any int; passing -1 restores the default-constructor value.
	 */
	public BlurConfig setRawType(int rawType)
	{
		mRawType = rawType;
		return this;
	}

	public BlurConfig setWidth(int width)
	{
		mWidth = width;
		return this;
	}

	/**
	 * Paths print as stored, so an empty path shows as blurCurPath= and a null one as
	 * blurCurPath=null.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BlurConfig{");
		sb.append("width=" + mWidth + ",");
		sb.append("height=" + mHeight + ",");
		sb.append("frameRate=" + mFrameRate + ",");
		sb.append("rawType=" + mRawType + ",");
		sb.append("blurCurPath=" + mBlurCurPath + ",");
		sb.append("blurBinPath=" + mBlurBinPath + ",");
		sb.append("blurCoverImgPath=" + mBlurCoverImgPath + ",");
		sb.append("}");
		return sb.toString();
	}
}
