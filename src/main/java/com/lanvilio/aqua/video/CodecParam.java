/*
 * Wraps one string-to-string map of codec parameters; the no-argument constructor makes an empty
 * map, and the other stores the map it is given.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class CodecParam
{
	public CodecParam()
	{
		mParams = new java.util.HashMap<String, String>();
	}

	@Keep
	public CodecParam(java.util.HashMap<String, String> params)
	{
		mParams = params;
	}

	@Keep
	private java.util.HashMap<String, String> mParams;

	/**
	 * Returns the stored map itself, so entries put through it change this object.
	 */
	public java.util.HashMap<String, String> getParams()
	{
		return mParams;
	}

	public CodecParam setParams(java.util.HashMap<String, String> params)
	{
		mParams = params;
		return this;
	}

	/**
	 * Prints the map through HashMap.toString, e.g. CodecParam{params={a=1},}, with entry order
	 * unspecified.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("CodecParam{");
		sb.append("params=" + mParams + ",");
		sb.append("}");
		return sb.toString();
	}
}
