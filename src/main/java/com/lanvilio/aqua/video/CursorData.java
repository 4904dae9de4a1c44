/*
 * Pairs a long data value with an int size, both 0 by default, with chainable setters and a debug
 * string.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class CursorData
{
	public CursorData()
	{
		mData = 0;
		mSize = 0;
	}

	/**
	 * Takes data, then size; the two are stored separately and not checked against each other.
	 */
	@Keep
	public CursorData(long data, int size)
	{
		mData = data;
		mSize = size;
	}

	@Keep
	private long mData;

	@Keep
	private int mSize;

	public long getData()
	{
		return mData;
	}

	public int getSize()
	{
		return mSize;
	}

	public CursorData setData(long data)
	{
		mData = data;
		return this;
	}

	public CursorData setSize(int size)
	{
		mSize = size;
		return this;
	}

	/**
	 * Prints the long in decimal, e.g. CursorData{data=0,size=0,} for the defaults.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("CursorData{");
		sb.append("data=" + mData + ",");
		sb.append("size=" + mSize + ",");
		sb.append("}");
		return sb.toString();
	}
}
