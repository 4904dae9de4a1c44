/*
 * Holds a set of SDP capabilities: five switches for the LPR SDK, nack, RTP extensions, rtx and
 * cc, plus one LprFecParams and a list of supported RTP extensions as LprSdpExtInfo entries. It
 * follows the same bean pattern as the other audio config classes, with chaining setters and
 * getters that return the stored references. The switches are independent fields, and no method
 * ties the extension list to the RTP extension switch.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * sdp能力集合
 */
@Keep
public final class LprSdpCapabilityCfg {
	/**
	 * 是否支持LPR
	 */
	@Keep
	private boolean mEnableLprSdk = true;
	/**
	 * 是否支持nack
	 */
	@Keep
	private boolean mEnableNack = true;
	/**
	 * 是否支持rtp扩展
	 */
	@Keep
	private boolean mEnableRtpExt = true;
	/**
	 * 是否支持rtx
	 */
	@Keep
	private boolean mEnableRtx = true;
	/**
	 * 是否支持cc流控
	 */
	@Keep
	private boolean mEnableLprSupportCc = true;
	/**
	 * FEC参数
	 */
	@Keep
	private LprFecParams mFecParams = new LprFecParams();
	/**
	 * 支持的rtp扩展列表
	 */
	@Keep
	private ArrayList<LprSdpExtInfo> mSdpExtInfos = new ArrayList<>();

	/**
	 * Every switch defaults to true, the FEC settings to a fresh default LprFecParams and the
	 * extension list to a new empty list, and none of these is shared with other instances.
	 */
	public LprSdpCapabilityCfg() {
	}

	/**
	 * Stores the object and the list as given, without copying, so a null is kept and later
	 * changes made by the caller show through.
	 */
	@Keep
	public LprSdpCapabilityCfg(boolean enableLprSdk, boolean enableNack, boolean enableRtpExt, boolean enableRtx, boolean enableLprSupportCc, LprFecParams fecParams, ArrayList<LprSdpExtInfo> sdpExtInfos) {
		this.mEnableLprSdk = enableLprSdk;
		this.mEnableNack = enableNack;
		this.mEnableRtpExt = enableRtpExt;
		this.mEnableRtx = enableRtx;
		this.mEnableLprSupportCc = enableLprSupportCc;
		this.mFecParams = fecParams;
		this.mSdpExtInfos = sdpExtInfos;
	}

	public boolean getEnableLprSdk() {
		return this.mEnableLprSdk;
	}

	public boolean getEnableLprSupportCc() {
		return this.mEnableLprSupportCc;
	}

	public boolean getEnableNack() {
		return this.mEnableNack;
	}

	public boolean getEnableRtpExt() {
		return this.mEnableRtpExt;
	}

	public boolean getEnableRtx() {
		return this.mEnableRtx;
	}

	public LprFecParams getFecParams() {
		return this.mFecParams;
	}

	/**
	 * Returns the live list, so adding an LprSdpExtInfo to the result adds it to this
	 * configuration.
	 */
	public ArrayList<LprSdpExtInfo> getSdpExtInfos() {
		return this.mSdpExtInfos;
	}

	public LprSdpCapabilityCfg setEnableLprSdk(boolean enableLprSdk) {
		this.mEnableLprSdk = enableLprSdk;
		return this;
	}

	public LprSdpCapabilityCfg setEnableLprSupportCc(boolean enableLprSupportCc) {
		this.mEnableLprSupportCc = enableLprSupportCc;
		return this;
	}

	public LprSdpCapabilityCfg setEnableNack(boolean enableNack) {
		this.mEnableNack = enableNack;
		return this;
	}

	public LprSdpCapabilityCfg setEnableRtpExt(boolean enableRtpExt) {
		this.mEnableRtpExt = enableRtpExt;
		return this;
	}

	public LprSdpCapabilityCfg setEnableRtx(boolean enableRtx) {
		this.mEnableRtx = enableRtx;
		return this;
	}

	public LprSdpCapabilityCfg setFecParams(LprFecParams fecParams) {
		this.mFecParams = fecParams;
		return this;
	}

	public LprSdpCapabilityCfg setSdpExtInfos(ArrayList<LprSdpExtInfo> sdpExtInfos) {
		this.mSdpExtInfos = sdpExtInfos;
		return this;
	}

	/**
	 * The extension list prints through ArrayList.toString, for example
	 * sdpExtInfos=[LprSdpExtInfo{sdpExtId=1,sdpExtDesc=x,}], or as null if a null list was set.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("LprSdpCapabilityCfg{");
		sb.append("enableLprSdk=").append(mEnableLprSdk).append(',');
		sb.append("enableNack=").append(mEnableNack).append(',');
		sb.append("enableRtpExt=").append(mEnableRtpExt).append(',');
		sb.append("enableRtx=").append(mEnableRtx).append(',');
		sb.append("enableLprSupportCc=").append(mEnableLprSupportCc).append(',');
		sb.append("fecParams=").append(mFecParams).append(',');
		sb.append("sdpExtInfos=").append(mSdpExtInfos).append(',');
		sb.append('}');
		return sb.toString();
	}
}
