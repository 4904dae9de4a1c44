/*
 * Mutable description of one media channel: RTP and RTCP ports, an IP address string, an
 * encryption type, and several key strings with their parameter strings. Getters and chainable
 * setters pass the values through unchanged. Only toString treats the key fields differently, by
 * masking them. Ports are plain ints with no range check.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class Channel
{
	/**
	 * Ports start at 0 and every string as empty, so no getter returns null until a setter or the
	 * other constructor supplies one.
	 */
	public Channel()
	{
		mRtpPort = 0;
		mRtcpPort = 0;
		mSvcCryptoKey = "";
		mIpAddr = "";
		mRtpKey = "";
		mRtcpKey = "";
		mEncryptType = "";
		mRtpKeyParams = "";
		mRtcpKeyParams = "";
	}

	/**
	 * Takes nine arguments in field order: the two int ports, then svcCryptoKey, ipAddr, rtpKey,
	 * rtcpKey, encryptType, rtpKeyParams and rtcpKeyParams; the seven String parameters can be
	 * swapped without a compile error.
	 */
	@Keep
	public Channel(int rtpPort, int rtcpPort, String svcCryptoKey, String ipAddr, String rtpKey, String rtcpKey, String encryptType, String rtpKeyParams, String rtcpKeyParams)
	{
		mRtpPort = rtpPort;
		mRtcpPort = rtcpPort;
		mSvcCryptoKey = svcCryptoKey;
		mIpAddr = ipAddr;
		mRtpKey = rtpKey;
		mRtcpKey = rtcpKey;
		mEncryptType = encryptType;
		mRtpKeyParams = rtpKeyParams;
		mRtcpKeyParams = rtcpKeyParams;
	}

	@Keep
	private int mRtpPort;

	@Keep
	private int mRtcpPort;

	@Keep
	private String mSvcCryptoKey;

	@Keep
	private String mIpAddr;

	@Keep
	private String mRtpKey;

	@Keep
	private String mRtcpKey;

	@Keep
	private String mEncryptType;

	@Keep
	private String mRtpKeyParams;

	@Keep
	private String mRtcpKeyParams;

	public String getEncryptType()
	{
		return mEncryptType;
	}

	public String getIpAddr()
	{
		return mIpAddr;
	}

	public String getRtcpKey()
	{
		return mRtcpKey;
	}

	public String getRtcpKeyParams()
	{
		return mRtcpKeyParams;
	}

	public int getRtcpPort()
	{
		return mRtcpPort;
	}

	public String getRtpKey()
	{
		return mRtpKey;
	}

	public String getRtpKeyParams()
	{
		return mRtpKeyParams;
	}

	public int getRtpPort()
	{
		return mRtpPort;
	}

	public String getSvcCryptoKey()
	{
		return mSvcCryptoKey;
	}

	public Channel setEncryptType(String encryptType)
	{
		mEncryptType = encryptType;
		return this;
	}

	public Channel setIpAddr(String ipAddr)
	{
		mIpAddr = ipAddr;
		return this;
	}

	public Channel setRtcpKey(String rtcpKey)
	{
		mRtcpKey = rtcpKey;
		return this;
	}

	public Channel setRtcpKeyParams(String rtcpKeyParams)
	{
		mRtcpKeyParams = rtcpKeyParams;
		return this;
	}

	/**
	 * Stores the int as is; values outside 0 to 65535 are not rejected here.
	 */
	public Channel setRtcpPort(int rtcpPort)
	{
		mRtcpPort = rtcpPort;
		return this;
	}

	public Channel setRtpKey(String rtpKey)
	{
		mRtpKey = rtpKey;
		return this;
	}

	public Channel setRtpKeyParams(String rtpKeyParams)
	{
		mRtpKeyParams = rtpKeyParams;
		return this;
	}

	public Channel setRtpPort(int rtpPort)
	{
		mRtpPort = rtpPort;
		return this;
	}

	public Channel setSvcCryptoKey(String svcCryptoKey)
	{
		mSvcCryptoKey = svcCryptoKey;
		return this;
	}

	/**
	 * Prints every field as stored, except the key strings and key params, which are masked.
	 */
	@Override
	public String toString()
	{
		// E.g. ports 5000 and 5001 start the text as
		// Channel{rtpPort=5000,rtcpPort=5001,svcCryptoKey=***, and *** is printed whether a key is
		// set, empty or null.
		StringBuilder sb = new StringBuilder();
		sb.append("Channel{");
		sb.append("rtpPort=" + mRtpPort + ",");
		sb.append("rtcpPort=" + mRtcpPort + ",");
		sb.append("svcCryptoKey=***,");
		sb.append("ipAddr=" + mIpAddr + ",");
		sb.append("rtpKey=***,");
		sb.append("rtcpKey=***,");
		sb.append("encryptType=" + mEncryptType + ",");
		sb.append("rtpKeyParams=***,");
		sb.append("rtcpKeyParams=***,");
		sb.append("}");
		return sb.toString();
	}
}
