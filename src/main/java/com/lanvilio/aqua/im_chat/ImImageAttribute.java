/*
 * Describes an image's pixel size, which ImImageSpecifications code it uses and whether the
 * original is to be sent, as a mutable bean with chaining setters. The defaults are -1 by -1,
 * Original and false.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class ImImageAttribute
{
	@Keep
	public ImImageAttribute() {
		mWidth = -1;
		mHeight = -1;
		mSpecification = com.lanvilio.aqua.im_chat.ImImageSpecifications.Original;
		mIsSendOriginal = false;
	}
	/**
	 * Arguments are taken as given, so a width or height of 0 or below, or a specification outside
	 * the ImImageSpecifications codes, is kept.
	 */
	@Keep
	public ImImageAttribute(int width, int height, int specification, boolean isSendOriginal) {
		mWidth = width;
		mHeight = height;
		mSpecification = specification;
		mIsSendOriginal = isSendOriginal;
	}

	@Keep
	public int getWidth() {
		return mWidth;
	}
	@Keep
	public int getHeight() {
		return mHeight;
	}
	@Keep
	public int getSpecification() {
		return mSpecification;
	}
	@Keep
	public boolean getIsSendOriginal() {
		return mIsSendOriginal;
	}

	@Keep
	public ImImageAttribute setWidth(int width)
	{
		mWidth = width;
		return this;
	}
	@Keep
	public ImImageAttribute setHeight(int height)
	{
		mHeight = height;
		return this;
	}
	@Keep
	public ImImageAttribute setSpecification(int specification)
	{
		mSpecification = specification;
		return this;
	}
	@Keep
	public ImImageAttribute setIsSendOriginal(boolean isSendOriginal)
	{
		mIsSendOriginal = isSendOriginal;
		return this;
	}


	/**
	 * A default instance prints
	 * ImImageAttribute{width=-1,height=-1,specification=1,isSendOriginal=false,}, with the
	 * specification shown as its int code.
	 */
	@Keep
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ImImageAttribute").append("{");
		builder.append("width=").append(mWidth).append(",");
		builder.append("height=").append(mHeight).append(",");
		builder.append("specification=").append(mSpecification).append(",");
		builder.append("isSendOriginal=").append(mIsSendOriginal).append(",");
		builder.append("}");

		return builder.toString();
	}

	@Keep
	private int mWidth = -1;
	@Keep
	private int mHeight = -1;
	@Keep
	private int mSpecification = com.lanvilio.aqua.im_chat.ImImageSpecifications.Original ;
	@Keep
	private boolean mIsSendOriginal = false;
}
