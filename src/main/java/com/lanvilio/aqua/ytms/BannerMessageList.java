/*
 * Mutable holder for a banner message: an id, a display type kept as a String, a list of duration
 * strings, and two BannerInfo lists named EnUs and ZhCn. The default constructor gives empty
 * strings and fresh empty lists, while the setters and the full constructor keep the caller's list
 * objects without copying them.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.ytms.types.BannerInfo;
@Keep
public final class BannerMessageList {
	@Keep
	private String mMessageId;
	@Keep
	private String mDisplayType;
	@Keep
	private ArrayList<String> mDuration;
	/**
	 * BannerInfo here resolves to the ytms.types class named in the single-type import, which
	 * takes precedence over ytms.BannerInfo in this same package.
	 */
	@Keep
	private ArrayList<BannerInfo> mEnUs;
	@Keep
	private ArrayList<BannerInfo> mZhCn;
	@Keep
	public BannerMessageList(String mMessageId, String mDisplayType, ArrayList<String> mDuration, ArrayList<BannerInfo> mEnUs,
                             ArrayList<BannerInfo> mZhCn) {
		this.mMessageId = mMessageId;
		this.mDisplayType = mDisplayType;
		this.mDuration = mDuration;
		this.mEnUs = mEnUs;
		this.mZhCn = mZhCn;
	}

	public BannerMessageList() {
		this.mMessageId = "";
		this.mDisplayType = "";
		this.mDuration = new ArrayList<>();
		this.mEnUs = new ArrayList<>();
		this.mZhCn = new ArrayList<>();
	}

	public String getDisplayType() {
		return mDisplayType;
	}

	public ArrayList<String> getDuration() {
		return mDuration;
	}

	public ArrayList<BannerInfo> getEnUs() {
		return mEnUs;
	}

	public String getMessageId() {
		return mMessageId;
	}

	public ArrayList<BannerInfo> getZhCn() {
		return mZhCn;
	}

	public BannerMessageList setDisplayType(String mDisplayType) {
		this.mDisplayType = mDisplayType;
		return this;
	}

	public BannerMessageList setDuration(ArrayList<String> mDuration) {
		this.mDuration = mDuration;
		return this;
	}

	public BannerMessageList setEnUs(ArrayList<BannerInfo> mEnUs) {
		this.mEnUs = mEnUs;
		return this;
	}

	public BannerMessageList setMessageId(String mMessageId) {
		this.mMessageId = mMessageId;
		return this;
	}

	public BannerMessageList setZhCn(ArrayList<BannerInfo> mZhCn) {
		this.mZhCn = mZhCn;
		return this;
	}

	/**
	 * Nested lists print through ArrayList.toString, so each element appears in brackets through
	 * its own toString, e.g. duration=[a, b].
	 */
	public String toString() {
		return "BannerMessageList{messageId=" + mMessageId + ",displayType=" + mDisplayType + ",duration=" + mDuration
				+ ",enUs=" + mEnUs + ",zhCn=" + mZhCn + ",}";
	}

}
