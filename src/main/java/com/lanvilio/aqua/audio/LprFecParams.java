/*
 * Carries the FEC settings for an audio stream as a mutable bean with eight defaulted fields, an
 * all-arguments constructor, getters, and setters that return this for chaining. Instances are
 * embedded in LprSdkCodecInfo and LprSdpCapabilityCfg, and each of those creates its own default
 * instance unless one is passed in. No method checks ranges or relations between the fields.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

/**
 * FEC参数
 */
@Keep
public final class LprFecParams {

	/**
	 * 是否启用FEC
	 */
	@Keep
	private boolean mEnableFec = true;

	/**
	 * fec版本号
	 */
	@Keep
	private int mFecVersion = 1;

	/**
	 * fec Payload Type
	 */
	@Keep
	private byte mFecPayloadType = (byte)0;

	/**
	 * multi ssrc
	 */
	@Keep
	private int mMultiSsrc = 1;

	/**
	 * 单包最大字节数
	 */
	@Keep
	private int mPerPacketMaxBytes = 1450;

	/**
	 * galois field
	 */
	@Keep
	private int mGaloisField = 8;

	/**
	 * max Num
	 */
	@Keep
	private int mMaxNum = 42;

	/**
	 * flex Support
	 */
	@Keep
	private boolean mFlexSupport = false;

	/**
	 * Leaves every field at its declared default: FEC enabled, version 1, payload type 0, multi
	 * ssrc 1, 1450 bytes per packet, galois field 8, max num 42 and flex support off.
	 */
	public LprFecParams() {
	}

	/**
	 * Assigns all eight values as given, without range checks, replacing every default.
	 */
	@Keep
	public LprFecParams(boolean enableFec, int fecVersion, byte fecPayloadType, int multiSsrc, int perPacketMaxBytes, int galoisField, int maxNum, boolean flexSupport) {
		this.mEnableFec = enableFec;
		this.mFecVersion = fecVersion;
		this.mFecPayloadType = fecPayloadType;
		this.mMultiSsrc = multiSsrc;
		this.mPerPacketMaxBytes = perPacketMaxBytes;
		this.mGaloisField = galoisField;
		this.mMaxNum = maxNum;
		this.mFlexSupport = flexSupport;
	}

	public boolean getEnableFec() {
		return this.mEnableFec;
	}

	public byte getFecPayloadType() {
		return this.mFecPayloadType;
	}

	public int getFecVersion() {
		return this.mFecVersion;
	}

	public boolean getFlexSupport() {
		return this.mFlexSupport;
	}

	public int getGaloisField() {
		return this.mGaloisField;
	}

	public int getMaxNum() {
		return this.mMaxNum;
	}

	public int getMultiSsrc() {
		return this.mMultiSsrc;
	}

	public int getPerPacketMaxBytes() {
		return this.mPerPacketMaxBytes;
	}

	public LprFecParams setEnableFec(boolean enableFec) {
		this.mEnableFec = enableFec;
		return this;
	}

	/**
	 * The payload type is a signed Java byte, so a value such as 200 must be passed as (byte)200
	 * and is then held as -56.
	 */
	public LprFecParams setFecPayloadType(byte fecPayloadType) {
		this.mFecPayloadType = fecPayloadType;
		return this;
	}

	public LprFecParams setFecVersion(int fecVersion) {
		this.mFecVersion = fecVersion;
		return this;
	}

	public LprFecParams setFlexSupport(boolean flexSupport) {
		this.mFlexSupport = flexSupport;
		return this;
	}

	public LprFecParams setGaloisField(int galoisField) {
		this.mGaloisField = galoisField;
		return this;
	}

	public LprFecParams setMaxNum(int maxNum) {
		this.mMaxNum = maxNum;
		return this;
	}

	public LprFecParams setMultiSsrc(int multiSsrc) {
		this.mMultiSsrc = multiSsrc;
		return this;
	}

	public LprFecParams setPerPacketMaxBytes(int perPacketMaxBytes) {
		this.mPerPacketMaxBytes = perPacketMaxBytes;
		return this;
	}

	/**
	 * The byte field is appended as a decimal int, so the -56 above prints as fecPayloadType=-56;
	 * a default instance prints
	 * LprFecParams{enableFec=true,fecVersion=1,fecPayloadType=0,...,flexSupport=false,}, with a
	 * comma before the closing brace.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("LprFecParams{");
		sb.append("enableFec=").append(mEnableFec).append(',');
		sb.append("fecVersion=").append(mFecVersion).append(',');
		sb.append("fecPayloadType=").append(mFecPayloadType).append(',');
		sb.append("multiSsrc=").append(mMultiSsrc).append(',');
		sb.append("perPacketMaxBytes=").append(mPerPacketMaxBytes).append(',');
		sb.append("galoisField=").append(mGaloisField).append(',');
		sb.append("maxNum=").append(mMaxNum).append(',');
		sb.append("flexSupport=").append(mFlexSupport).append(',');
		sb.append('}');
		return sb.toString();
	}
}
