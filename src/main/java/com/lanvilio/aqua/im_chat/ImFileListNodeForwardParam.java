/*
 * Pairs a message id with a file id in one mutable parameter object. The no-arg constructor gives
 * -1 and an empty string, and both setters return this, so the two values can be set in one
 * chained expression.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class ImFileListNodeForwardParam
{
	@Keep
	public ImFileListNodeForwardParam() {
		mMsgId = -1L;
		mFileId = "";
	}
	@Keep
	public ImFileListNodeForwardParam(long msgId, String fileId) {
		mMsgId = msgId;
		mFileId = fileId;
	}

	@Keep
	public long getMsgId() {
		return mMsgId;
	}
	@Keep
	public String getFileId() {
		return mFileId;
	}

	@Keep
	public ImFileListNodeForwardParam setMsgId(long msgId)
	{
		mMsgId = msgId;
		return this;
	}
	@Keep
	public ImFileListNodeForwardParam setFileId(String fileId)
	{
		mFileId = fileId;
		return this;
	}


	/**
	 * With msgId 3 and fileId f this yields ImFileListNodeForwardParam{msgId=3,fileId=f,}.
	 */
	@Keep
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ImFileListNodeForwardParam").append("{");
		builder.append("msgId=").append(mMsgId).append(",");
		builder.append("fileId=").append(mFileId).append(",");
		builder.append("}");

		return builder.toString();
	}

	@Keep
	private long mMsgId = -1L;
	@Keep
	private String mFileId = "";
}
