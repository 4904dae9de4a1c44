/*
 * Mutable holder of three integer degrees, for whitening, retouching and freckle removal, each 0
 * by default. Getters and chainable setters read and write them without clamping, and toString
 * prints all three.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class BeautifyConfig
{
	public BeautifyConfig()
	{
		mWhiteningDegree = 0;
		mRetouchingDegree = 0;
		mRemoveFreckleDegree = 0;
	}

	/**
	 * Arguments follow the field order whitening, retouching, freckle removal, which differs from
	 * the alphabetical order of the getters.
	 */
	@Keep
	public BeautifyConfig(int whiteningDegree, int retouchingDegree, int removeFreckleDegree)
	{
		mWhiteningDegree = whiteningDegree;
		mRetouchingDegree = retouchingDegree;
		mRemoveFreckleDegree = removeFreckleDegree;
	}

	@Keep
	private int mWhiteningDegree;

	@Keep
	private int mRetouchingDegree;

	@Keep
	private int mRemoveFreckleDegree;

	public int getRemoveFreckleDegree()
	{
		return mRemoveFreckleDegree;
	}

	public int getRetouchingDegree()
	{
		return mRetouchingDegree;
	}

	public int getWhiteningDegree()
	{
		return mWhiteningDegree;
	}

	public BeautifyConfig setRemoveFreckleDegree(int removeFreckleDegree)
	{
		mRemoveFreckleDegree = removeFreckleDegree;
		return this;
	}

	public BeautifyConfig setRetouchingDegree(int retouchingDegree)
	{
		mRetouchingDegree = retouchingDegree;
		return this;
	}

	public BeautifyConfig setWhiteningDegree(int whiteningDegree)
	{
		mWhiteningDegree = whiteningDegree;
		return this;
	}

	/**
	 * E.g. degrees 10, 20 and 0 print as
	 * BeautifyConfig{whiteningDegree=10,retouchingDegree=20,removeFreckleDegree=0,}.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("BeautifyConfig{");
		sb.append("whiteningDegree=" + mWhiteningDegree + ",");
		sb.append("retouchingDegree=" + mRetouchingDegree + ",");
		sb.append("removeFreckleDegree=" + mRemoveFreckleDegree + ",");
		sb.append("}");
		return sb.toString();
	}
}
