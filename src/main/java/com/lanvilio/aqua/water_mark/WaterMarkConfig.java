/*
 * Holds one snapshot of watermark settings: an enable flag, three int codes for display type, font
 * size and transparency, per-platform enable and browser-disable flags, and the watermark text.
 * The full constructor sets every field at once, the no-argument one fills neutral defaults, and
 * each setter returns this so that updates can be chained. Instances are what
 * WaterMark.getWaterMarkConfig returns inside a Response and what
 * WaterMarkObserver.onWaterMarkConfigUpdate receives.
 */
package com.lanvilio.aqua.water_mark;

import androidx.annotation.Keep;

@Keep
public final class WaterMarkConfig {
	@Keep
	private boolean mIsEnable;
	@Keep
	private int mDisplayType;
	@Keep
	private int mFontSize;
	@Keep
	private int mTransparency;
	@Keep
	private boolean mIsPcEnable;
	@Keep
	private boolean mIsPhoneEnable;
	@Keep
	private boolean mIsWebAppEnable;
	@Keep
	private boolean mIsPcBrowserDisable;
	@Keep
	private boolean mIsPhoneBrowserDisable;
	@Keep
	private String mContent;
	/**
	 * Arguments are positional and several share a type, so swapping two boolean or int parameters
	 * still compiles but sets the wrong flag; callers must follow this exact order.
	 */
	@Keep
	public WaterMarkConfig(boolean mIsEnable, int mDisplayType, int mFontSize, int mTransparency, boolean mIsPcEnable,
                           boolean mIsPhoneEnable, boolean mIsWebAppEnable, boolean mIsPcBrowserDisable, boolean mIsPhoneBrowserDisable,
                           String mContent) {
		this.mIsEnable = mIsEnable;
		this.mDisplayType = mDisplayType;
		this.mFontSize = mFontSize;
		this.mTransparency = mTransparency;
		this.mIsPcEnable = mIsPcEnable;
		this.mIsPhoneEnable = mIsPhoneEnable;
		this.mIsWebAppEnable = mIsWebAppEnable;
		this.mIsPcBrowserDisable = mIsPcBrowserDisable;
		this.mIsPhoneBrowserDisable = mIsPhoneBrowserDisable;
		this.mContent = mContent;
	}

	/**
	 * Every int code starts at -1, the value named Invalid in WaterMarkDisplayType,
	 * WaterMarkFontSize and WaterMarkTransparency; all flags start false, and the text starts as
	 * an empty string rather than null.
	 */
	public WaterMarkConfig() {
		this.mIsEnable = false;
		this.mDisplayType = -1;
		this.mFontSize = -1;
		this.mTransparency = -1;
		this.mIsPcEnable = false;
		this.mIsPhoneEnable = false;
		this.mIsWebAppEnable = false;
		this.mIsPcBrowserDisable = false;
		this.mIsPhoneBrowserDisable = false;
		this.mContent = "";
	}

	public String getContent() {
		return mContent;
	}

	public int getDisplayType() {
		return mDisplayType;
	}

	public int getFontSize() {
		return mFontSize;
	}

	public boolean getIsEnable() {
		return mIsEnable;
	}

	public boolean getIsPcBrowserDisable() {
		return mIsPcBrowserDisable;
	}

	public boolean getIsPcEnable() {
		return mIsPcEnable;
	}

	public boolean getIsPhoneBrowserDisable() {
		return mIsPhoneBrowserDisable;
	}

	public boolean getIsPhoneEnable() {
		return mIsPhoneEnable;
	}

	public boolean getIsWebAppEnable() {
		return mIsWebAppEnable;
	}

	public int getTransparency() {
		return mTransparency;
	}

	/**
	 * Like every setter here, it stores the value as given, null included, and returns this, so
	 * new WaterMarkConfig().setIsEnable(true).setFontSize(WaterMarkFontSize.Small) builds a config
	 * in one expression.
	 */
	public WaterMarkConfig setContent(String mContent) {
		this.mContent = mContent;
		return this;
	}

	public WaterMarkConfig setDisplayType(int mDisplayType) {
		this.mDisplayType = mDisplayType;
		return this;
	}

	public WaterMarkConfig setFontSize(int mFontSize) {
		this.mFontSize = mFontSize;
		return this;
	}

	public WaterMarkConfig setIsEnable(boolean mIsEnable) {
		this.mIsEnable = mIsEnable;
		return this;
	}

	public WaterMarkConfig setIsPcBrowserDisable(boolean mIsPcBrowserDisable) {
		this.mIsPcBrowserDisable = mIsPcBrowserDisable;
		return this;
	}

	public WaterMarkConfig setIsPcEnable(boolean mIsPcEnable) {
		this.mIsPcEnable = mIsPcEnable;
		return this;
	}

	public WaterMarkConfig setIsPhoneBrowserDisable(boolean mIsPhoneBrowserDisable) {
		this.mIsPhoneBrowserDisable = mIsPhoneBrowserDisable;
		return this;
	}

	public WaterMarkConfig setIsPhoneEnable(boolean mIsPhoneEnable) {
		this.mIsPhoneEnable = mIsPhoneEnable;
		return this;
	}

	public WaterMarkConfig setIsWebAppEnable(boolean mIsWebAppEnable) {
		this.mIsWebAppEnable = mIsWebAppEnable;
		return this;
	}

	public WaterMarkConfig setTransparency(int mTransparency) {
		this.mTransparency = mTransparency;
		return this;
	}

	/**
	 * Lists every field in declaration order with a comma before the closing brace; a default
	 * instance starts isEnable=false,displayType=-1, and a null content prints as content=null.
	 */
	public String toString() {
		return "WaterMarkConfig{isEnable=" + mIsEnable + ",displayType=" + mDisplayType + ",fontSize=" + mFontSize
				+ ",transparency=" + mTransparency + ",isPcEnable=" + mIsPcEnable + ",isPhoneEnable=" + mIsPhoneEnable
				+ ",isWebAppEnable=" + mIsWebAppEnable + ",isPcBrowserDisable=" + mIsPcBrowserDisable
				+ ",isPhoneBrowserDisable=" + mIsPhoneBrowserDisable + ",content=" + mContent + ",}";
	}

}
