/*
 * Pairs an int user id with a DataBuffer description; SubscribeCollection keeps lists of these for
 * additions and removals.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SubscribeUserItem {
	@Keep
	private int mUserId;

	@Keep
	@NonNull
	private DataBuffer mDesc;

	public SubscribeUserItem() {
		this.mUserId = 0;
		// A fresh DataBuffer per instance means two default items never share one description
		// object; the setter and the argument constructor, by contrast, keep the caller's
		// reference.
		this.mDesc = new DataBuffer();
	}

	@Keep
	public SubscribeUserItem(int userId, @NonNull DataBuffer desc) {
		this.mUserId = userId;
		this.mDesc = desc;
	}

	@NonNull
	public DataBuffer getDesc() {
		return this.mDesc;
	}

	public int getUserId() {
		return this.mUserId;
	}

	@NonNull
	public SubscribeUserItem setDesc(@NonNull DataBuffer desc) {
		this.mDesc = desc;
		return this;
	}

	@NonNull
	public SubscribeUserItem setUserId(int userId) {
		this.mUserId = userId;
		return this;
	}

	@Override
	@NonNull
	public String toString() {
		String ret = "SubscribeUserItem{";
		ret += "userId=" + this.mUserId + ",";
		ret += "desc=" + this.mDesc + ",";
		ret += "}";
		return ret;
	}
}
