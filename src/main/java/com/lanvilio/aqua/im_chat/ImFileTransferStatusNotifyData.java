/*
 * Bundles a numeric code, a text message and the ImFileInfo that a transfer notice refers to. Both
 * constructors assign all three fields, so the field initializers are overwritten. The no-arg path
 * gives code 900599, an empty message and a fresh default ImFileInfo, so getFileInfo returns null
 * only if null is passed in or set.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class ImFileTransferStatusNotifyData
{
	@Keep
	public ImFileTransferStatusNotifyData() {
		mBizCode = 900599;
		mMessage = "";
		mFileInfo = new ImFileInfo();
	}
	/**
	 * Keeps the given ImFileInfo reference rather than a copy, so later setter calls on that
	 * object show through getFileInfo.
	 */
	@Keep
	public ImFileTransferStatusNotifyData(int bizCode, String message, ImFileInfo fileInfo) {
		mBizCode = bizCode;
		mMessage = message;
		mFileInfo = fileInfo;
	}

	@Keep
	public int getBizCode() {
		return mBizCode;
	}
	@Keep
	public String getMessage() {
		return mMessage;
	}
	@Keep
	public ImFileInfo getFileInfo() {
		return mFileInfo;
	}

	@Keep
	public ImFileTransferStatusNotifyData setBizCode(int bizCode)
	{
		mBizCode = bizCode;
		return this;
	}
	@Keep
	public ImFileTransferStatusNotifyData setMessage(String message)
	{
		mMessage = message;
		return this;
	}
	@Keep
	public ImFileTransferStatusNotifyData setFileInfo(ImFileInfo fileInfo)
	{
		mFileInfo = fileInfo;
		return this;
	}


	/**
	 * The nested file info is printed through its own toString, inside this object's braces.
	 */
	@Keep
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ImFileTransferStatusNotifyData").append("{");
		builder.append("bizCode=").append(mBizCode).append(",");
		builder.append("message=").append(mMessage).append(",");
		builder.append("fileInfo=").append(mFileInfo).append(",");
		builder.append("}");

		return builder.toString();
	}

	@Keep
	private int mBizCode = 900599;
	@Keep
	private String mMessage = "";
	@Keep
	private com.lanvilio.aqua.im_chat.ImFileInfo mFileInfo = new ImFileInfo();
}
