/*
 * A mutable record of one contact: a long uid, a name, a search key and a list of
 * LocalContactExternInfo. The LocalContact queries return it, alone or in lists. Each getter reads
 * one field, and each setter replaces one field and returns this for chaining.
 */
package com.lanvilio.aqua.local_contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LocalContactInfo {
	@Keep
	private long mUid = (long) (0L);
	@Keep
	private String mName = ("");
	@Keep
	private String mSearchKey = ("");
	/**
	 * Starts as a new empty list. The four-argument constructor and setExternInfos store the
	 * caller's list object itself, not a copy, so later changes to that list show through this
	 * record.
	 */
	@Keep
	private ArrayList<LocalContactExternInfo> mExternInfos = new ArrayList<LocalContactExternInfo>();

	public LocalContactInfo() {
	}

	@Keep
	public LocalContactInfo(final long uid, final String name, final String search_key, final ArrayList<LocalContactExternInfo> extern_info) {
		this.mUid = uid;
		this.mName = name;
		this.mSearchKey = search_key;
		this.mExternInfos = extern_info;
	}

	public ArrayList<LocalContactExternInfo> getExternInfos() {
		return mExternInfos;
	}

	public String getName() {
		return mName;
	}

	public String getSearchKey() {
		return mSearchKey;
	}

	public long getUid() {
		return mUid;
	}

	public LocalContactInfo setExternInfos(final ArrayList<LocalContactExternInfo> value) {
		this.mExternInfos = value;
		return this;
	}

	public LocalContactInfo setName(final String value) {
		this.mName = value;
		return this;
	}

	public LocalContactInfo setSearchKey(final String value) {
		this.mSearchKey = value;
		return this;
	}

	public LocalContactInfo setUid(final long value) {
		this.mUid = value;
		return this;
	}

	@Override
	public String toString() {
		return "LocalContactInfo{"
		+"uid="+mUid+","
		+"name="+mName+","
		+"searchKey="+mSearchKey+","
		+"externInfos="+mExternInfos+","
		+"}";
	}
}
