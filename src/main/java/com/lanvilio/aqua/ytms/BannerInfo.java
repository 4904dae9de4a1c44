/*
 * Mutable holder for one banner entry: a detail id plus an image URL string and a link string for
 * each of Vcd and Vcm. All five fields are Strings, set together by the full constructor or one at
 * a time through setters that return this. BannerMessageList imports
 * com.lanvilio.aqua.ytms.types.BannerInfo, which shadows this same-named class there, so its lists
 * do not hold this type.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class BannerInfo {
	@Keep
	private String mDetailId;
	@Keep
	private String mVcdMessageImageUrl;
	@Keep
	private String mVcdMessageLink;
	@Keep
	private String mVcmMessageImageUrl;
	@Keep
	private String mVcmMessageLink;
	/**
	 * The four URL and link parameters are all Strings, so their order (Vcd image, Vcd link, Vcm
	 * image, Vcm link) is the only thing keeping them apart.
	 */
	@Keep
	public BannerInfo(String mDetailId, String mVcdMessageImageUrl, String mVcdMessageLink, String mVcmMessageImageUrl,
                      String mVcmMessageLink) {
		this.mDetailId = mDetailId;
		this.mVcdMessageImageUrl = mVcdMessageImageUrl;
		this.mVcdMessageLink = mVcdMessageLink;
		this.mVcmMessageImageUrl = mVcmMessageImageUrl;
		this.mVcmMessageLink = mVcmMessageLink;
	}

	public BannerInfo() {
		this.mDetailId = "";
		this.mVcdMessageImageUrl = "";
		this.mVcdMessageLink = "";
		this.mVcmMessageImageUrl = "";
		this.mVcmMessageLink = "";
	}

	public String getDetailId() {
		return mDetailId;
	}

	public String getVcdMessageImageUrl() {
		return mVcdMessageImageUrl;
	}

	public String getVcdMessageLink() {
		return mVcdMessageLink;
	}

	public String getVcmMessageImageUrl() {
		return mVcmMessageImageUrl;
	}

	public String getVcmMessageLink() {
		return mVcmMessageLink;
	}

	public BannerInfo setDetailId(String mDetailId) {
		this.mDetailId = mDetailId;
		return this;
	}

	public BannerInfo setVcdMessageImageUrl(String mVcdMessageImageUrl) {
		this.mVcdMessageImageUrl = mVcdMessageImageUrl;
		return this;
	}

	public BannerInfo setVcdMessageLink(String mVcdMessageLink) {
		this.mVcdMessageLink = mVcdMessageLink;
		return this;
	}

	public BannerInfo setVcmMessageImageUrl(String mVcmMessageImageUrl) {
		this.mVcmMessageImageUrl = mVcmMessageImageUrl;
		return this;
	}

	public BannerInfo setVcmMessageLink(String mVcmMessageLink) {
		this.mVcmMessageLink = mVcmMessageLink;
		return this;
	}

	/**
	 * Prints all five fields in declaration order, ending with a comma before the closing brace.
	 */
	public String toString() {
		return "BannerInfo{detailId=" + mDetailId + ",vcdMessageImageUrl=" + mVcdMessageImageUrl + ",vcdMessageLink="
				+ mVcdMessageLink + ",vcmMessageImageUrl=" + mVcmMessageImageUrl + ",vcmMessageLink=" + mVcmMessageLink
				+ ",}";
	}

}
