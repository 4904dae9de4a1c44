/*
 * Carries a transfer's progress as two byte counts, both -1 until set through the full constructor
 * or the chaining setters. No check ties the transferred count to the total.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class ImFileTransferProgress
{
	@Keep
	public ImFileTransferProgress() {
		mTransferredBytes = -1L;
		mTotalBytes = -1L;
	}
	/**
	 * Values are stored unchecked. A caller computing a fraction must handle the -1 default and a
	 * zero total itself, since nothing here divides. With 250 of 1000 bytes, toString yields
	 * ImFileTransferProgress{transferredBytes=250,totalBytes=1000,}.
	 */
	@Keep
	public ImFileTransferProgress(long transferredBytes, long totalBytes) {
		mTransferredBytes = transferredBytes;
		mTotalBytes = totalBytes;
	}

	@Keep
	public long getTransferredBytes() {
		return mTransferredBytes;
	}
	@Keep
	public long getTotalBytes() {
		return mTotalBytes;
	}

	@Keep
	public ImFileTransferProgress setTransferredBytes(long transferredBytes)
	{
		mTransferredBytes = transferredBytes;
		return this;
	}
	@Keep
	public ImFileTransferProgress setTotalBytes(long totalBytes)
	{
		mTotalBytes = totalBytes;
		return this;
	}


	@Keep
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ImFileTransferProgress").append("{");
		builder.append("transferredBytes=").append(mTransferredBytes).append(",");
		builder.append("totalBytes=").append(mTotalBytes).append(",");
		builder.append("}");

		return builder.toString();
	}

	@Keep
	private long mTransferredBytes = -1L;
	@Keep
	private long mTotalBytes = -1L;
}
