/*
 * Holds one typed piece of extra contact data as a pair of strings, used in the lists that
 * LocalContact writes and LocalContactInfo carries.
 */
package com.lanvilio.aqua.local_contact;

import androidx.annotation.Keep;

@Keep
public final class LocalContactExternInfo {
	/**
	 * Both fields start as empty strings, so the no-argument constructor gives no nulls until a
	 * caller stores one through a setter or the two-argument constructor.
	 */
	@Keep
	private String mType = ("");
	@Keep
	private String mInfo = ("");

	public LocalContactExternInfo() {
	}

	@Keep
	public LocalContactExternInfo(final String type, final String info) {
		this.mType = type;
		this.mInfo = info;
	}

	public String getInfo() {
		return mInfo;
	}

	public String getType() {
		return mType;
	}

	/**
	 * Setters return this so calls chain, as in new
	 * LocalContactExternInfo().setType(t).setInfo(i).
	 */
	public LocalContactExternInfo setInfo(final String value) {
		this.mInfo = value;
		return this;
	}

	public LocalContactExternInfo setType(final String value) {
		this.mType = value;
		return this;
	}

	@Override
	public String toString() {
		return "LocalContactExternInfo{"
		+"type="+mType+","
		+"info="+mInfo+","
		+"}";
	}
}
