/*
 * Declares the Java side of a contact store whose work is done in native code: every method is a
 * static native call, so the rules for the arguments live in the native library. Writes take a
 * name, a search key and a list of LocalContactExternInfo entries. Reads return LocalContactInfo
 * values wrapped in Response. The list queries page their results with offset and count, and the
 * uid parameters are long, the same type as LocalContactInfo.getUid().
 */
package com.lanvilio.aqua.local_contact;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class LocalContact {
	// local contact method //
	@Keep
	public static native Response<Long> addLocalContact(final String name, final String search_key, final ArrayList<LocalContactExternInfo> extern_info);

	@Keep
	public static native Response<Boolean> modifyLocalContact(final long uid, final String name, final String search_key, final ArrayList<LocalContactExternInfo> extern_info);

	@Keep
	public static native Response<Boolean> deleteLocalContact(final long uid);

	@Keep
	public static native Response<ArrayList<LocalContactInfo>> queryLocalContactList(final int offset, final int count);

	@Keep
	public static native Response<LocalContactInfo> queryLocalContactById(final long uid);

	@Keep
	public static native Response<Long> queryLocalContactCount();

	@Keep
	public static native Response<ArrayList<LocalContactInfo>> queryLocalContactByExternInfo(final String extern_type, final String extern_info, final int offset, final int count);

	@Keep
	public static native Response<ArrayList<LocalContactInfo>> queryLocalContactByName(final String match_value, final int offset, final int count);

	@Keep
	public static native Response<ArrayList<LocalContactInfo>> searchLocalContact(final String key, final int offset, final int count);

	@Keep
	public static native Response<ArrayList<LocalContactInfo>> searchLocalContactByType(final String extern_type, final String key, final int offset, final int count);
}
