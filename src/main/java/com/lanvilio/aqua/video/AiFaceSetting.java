/*
 * Mutable pair of an enable flag and an integer show mode, with chainable setters and a debug
 * string.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class AiFaceSetting
{
	/**
	 * Defaults to disabled, with show mode 0.
	 */
	public AiFaceSetting()
	{
		mEnabled = false;
		mShowMode = 0;
	}

	@Keep
	public AiFaceSetting(boolean enabled, int showMode)
	{
		mEnabled = enabled;
		mShowMode = showMode;
	}

	@Keep
	private boolean mEnabled;

	@Keep
	private int mShowMode;

	public boolean getEnabled()
	{
		return mEnabled;
	}

	public int getShowMode()
	{
		return mShowMode;
	}

	public AiFaceSetting setEnabled(boolean enabled)
	{
		mEnabled = enabled;
		return this;
	}

	public AiFaceSetting setShowMode(int showMode)
	{
		mShowMode = showMode;
		return this;
	}

	/**
	 * Prints each field followed by a comma, e.g. AiFaceSetting{enabled=true,showMode=2,}.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("AiFaceSetting{");
		sb.append("enabled=" + mEnabled + ",");
		sb.append("showMode=" + mShowMode + ",");
		sb.append("}");
		return sb.toString();
	}
}
