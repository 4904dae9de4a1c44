/*
 * Mutable set of peer-to-peer bandwidth values: an upstream maximum, a float rate for a secondary
 * flow, an upstream allocation mode and a downstream maximum. Getters and chainable setters read
 * and write the four fields with no range checks, and toString lists them for logging.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class AvcVisualConfig
{
	/**
	 * All four fields start at zero; an allocation mode of 0 equals AllocationMode.Invalid.
	 */
	public AvcVisualConfig()
	{
		mP2pUpMaxBandwidth = 0;
		mP2pUpSecondaryFlowBandwidthRate = 0;
		mP2pUpBandwidthAllocationMode = 0;
		mP2pDownMaxBandwidth = 0;
	}

	/**
	 * Takes the values in field order; the allocation mode is a plain int, so nothing limits it to
	 * the AllocationMode constants.
	 */
	@Keep
	public AvcVisualConfig(int p2pUpMaxBandwidth, float p2pUpSecondaryFlowBandwidthRate, int p2pUpBandwidthAllocationMode, int p2pDownMaxBandwidth)
	{
		mP2pUpMaxBandwidth = p2pUpMaxBandwidth;
		mP2pUpSecondaryFlowBandwidthRate = p2pUpSecondaryFlowBandwidthRate;
		mP2pUpBandwidthAllocationMode = p2pUpBandwidthAllocationMode;
		mP2pDownMaxBandwidth = p2pDownMaxBandwidth;
	}

	@Keep
	private int mP2pUpMaxBandwidth;

	@Keep
	private float mP2pUpSecondaryFlowBandwidthRate;

	@Keep
	private int mP2pUpBandwidthAllocationMode;

	@Keep
	private int mP2pDownMaxBandwidth;

	public int getP2pDownMaxBandwidth()
	{
		return mP2pDownMaxBandwidth;
	}

	public int getP2pUpBandwidthAllocationMode()
	{
		return mP2pUpBandwidthAllocationMode;
	}

	public int getP2pUpMaxBandwidth()
	{
		return mP2pUpMaxBandwidth;
	}

	public float getP2pUpSecondaryFlowBandwidthRate()
	{
		return mP2pUpSecondaryFlowBandwidthRate;
	}

	public AvcVisualConfig setP2pDownMaxBandwidth(int p2pDownMaxBandwidth)
	{
		mP2pDownMaxBandwidth = p2pDownMaxBandwidth;
		return this;
	}

	/**
	 * Stores any int, although AllocationMode defines only 0, 1 and 2.
	 */
	public AvcVisualConfig setP2pUpBandwidthAllocationMode(int p2pUpBandwidthAllocationMode)
	{
		mP2pUpBandwidthAllocationMode = p2pUpBandwidthAllocationMode;
		return this;
	}

	public AvcVisualConfig setP2pUpMaxBandwidth(int p2pUpMaxBandwidth)
	{
		mP2pUpMaxBandwidth = p2pUpMaxBandwidth;
		return this;
	}

	public AvcVisualConfig setP2pUpSecondaryFlowBandwidthRate(float p2pUpSecondaryFlowBandwidthRate)
	{
		mP2pUpSecondaryFlowBandwidthRate = p2pUpSecondaryFlowBandwidthRate;
		return this;
	}

	/**
	 * The float prints in Java's default form, so a rate of 0.5 shows as
	 * p2pUpSecondaryFlowBandwidthRate=0.5 and the default as 0.0.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("AvcVisualConfig{");
		sb.append("p2pUpMaxBandwidth=" + mP2pUpMaxBandwidth + ",");
		sb.append("p2pUpSecondaryFlowBandwidthRate=" + mP2pUpSecondaryFlowBandwidthRate + ",");
		sb.append("p2pUpBandwidthAllocationMode=" + mP2pUpBandwidthAllocationMode + ",");
		sb.append("p2pDownMaxBandwidth=" + mP2pDownMaxBandwidth + ",");
		sb.append("}");
		return sb.toString();
	}
}
