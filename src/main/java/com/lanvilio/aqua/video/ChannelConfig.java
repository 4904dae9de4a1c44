/*
 * Mutable channel settings: a direction from ChannelOrient, an integer feature value, incoming and
 * outgoing bitrates, a long data pointer with its length, and two boolean switches. Values pass
 * unchanged through getters and chainable setters. Nothing checks that orient is one of the
 * ChannelOrient constants, or that dataLen fits dataPtr.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class ChannelConfig
{
	/**
	 * Direction defaults to ChannelOrient.Send (1) rather than 0, while every other number is 0
	 * and both flags are false.
	 */
	public ChannelConfig()
	{
		mOrient = ChannelOrient.Send;
		mFeature = 0;
		mIncomingBitrate = 0;
		mOutgoingBitrate = 0;
		mDataPtr = 0;
		mDataLen = 0;
		mUseYrtc = false;
		mIndependentMainAndShare = false;
	}

	/**
	 * Arguments follow field order; orient is a plain int, so any value is accepted.
	 */
	@Keep
	public ChannelConfig(int orient, int feature, int incomingBitrate, int outgoingBitrate, long dataPtr, int dataLen, boolean useYrtc, boolean independentMainAndShare)
	{
		mOrient = orient;
		mFeature = feature;
		mIncomingBitrate = incomingBitrate;
		mOutgoingBitrate = outgoingBitrate;
		mDataPtr = dataPtr;
		mDataLen = dataLen;
		mUseYrtc = useYrtc;
		mIndependentMainAndShare = independentMainAndShare;
	}

	@Keep
	private int mOrient;

	@Keep
	private int mFeature;

	@Keep
	private int mIncomingBitrate;

	@Keep
	private int mOutgoingBitrate;

	@Keep
	private long mDataPtr;

	@Keep
	private int mDataLen;

	@Keep
	private boolean mUseYrtc;

	@Keep
	private boolean mIndependentMainAndShare;

	public int getDataLen()
	{
		return mDataLen;
	}

	public long getDataPtr()
	{
		return mDataPtr;
	}

	public int getFeature()
	{
		return mFeature;
	}

	public int getIncomingBitrate()
	{
		return mIncomingBitrate;
	}

	public boolean getIndependentMainAndShare()
	{
		return mIndependentMainAndShare;
	}

	public int getOrient()
	{
		return mOrient;
	}

	public int getOutgoingBitrate()
	{
		return mOutgoingBitrate;
	}

	public boolean getUseYrtc()
	{
		return mUseYrtc;
	}

	public ChannelConfig setDataLen(int dataLen)
	{
		mDataLen = dataLen;
		return this;
	}

	/**
	 * dataPtr and dataLen are set by separate calls, and nothing here ties one to the other.
	 */
	public ChannelConfig setDataPtr(long dataPtr)
	{
		mDataPtr = dataPtr;
		return this;
	}

	public ChannelConfig setFeature(int feature)
	{
		mFeature = feature;
		return this;
	}

	public ChannelConfig setIncomingBitrate(int incomingBitrate)
	{
		mIncomingBitrate = incomingBitrate;
		return this;
	}

	public ChannelConfig setIndependentMainAndShare(boolean independentMainAndShare)
	{
		mIndependentMainAndShare = independentMainAndShare;
		return this;
	}

	public ChannelConfig setOrient(int orient)
	{
		mOrient = orient;
		return this;
	}

	public ChannelConfig setOutgoingBitrate(int outgoingBitrate)
	{
		mOutgoingBitrate = outgoingBitrate;
		return this;
	}

	public ChannelConfig setUseYrtc(boolean useYrtc)
	{
		mUseYrtc = useYrtc;
		return this;
	}

	/**
	 * dataPtr prints as a decimal long, e.g. dataPtr=0 for the default.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("ChannelConfig{");
		sb.append("orient=" + mOrient + ",");
		sb.append("feature=" + mFeature + ",");
		sb.append("incomingBitrate=" + mIncomingBitrate + ",");
		sb.append("outgoingBitrate=" + mOutgoingBitrate + ",");
		sb.append("dataPtr=" + mDataPtr + ",");
		sb.append("dataLen=" + mDataLen + ",");
		sb.append("useYrtc=" + mUseYrtc + ",");
		sb.append("independentMainAndShare=" + mIndependentMainAndShare + ",");
		sb.append("}");
		return sb.toString();
	}
}
