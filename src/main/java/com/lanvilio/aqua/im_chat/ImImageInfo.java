/*
 * Joins one ImFileInfo and one ImImageAttribute into the record for an image. The no-arg
 * constructor creates a default instance of each. The two-argument constructor and the setters
 * store the given references without copying, so a caller that keeps either part and then changes
 * it also changes what this object returns.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class ImImageInfo
{
	@Keep
	public ImImageInfo() {
		mFile = new ImFileInfo();
		mAttribute = new ImImageAttribute();
	}
	@Keep
	public ImImageInfo(ImFileInfo file, ImImageAttribute attribute) {
		mFile = file;
		mAttribute = attribute;
	}

	@Keep
	public ImFileInfo getFile() {
		return mFile;
	}
	@Keep
	public ImImageAttribute getAttribute() {
		return mAttribute;
	}

	@Keep
	public ImImageInfo setFile(ImFileInfo file)
	{
		mFile = file;
		return this;
	}
	@Keep
	public ImImageInfo setAttribute(ImImageAttribute attribute)
	{
		mAttribute = attribute;
		return this;
	}


	@Keep
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ImImageInfo").append("{");
		builder.append("file=").append(mFile).append(",");
		builder.append("attribute=").append(mAttribute).append(",");
		builder.append("}");

		return builder.toString();
	}

	@Keep
	private com.lanvilio.aqua.im_chat.ImFileInfo mFile = new ImFileInfo();
	@Keep
	private com.lanvilio.aqua.im_chat.ImImageAttribute mAttribute = new ImImageAttribute();
}
