/*
 * Declares five share-permission ints, 0 to 4, as an @IntDef with source retention, so lint
 * rejects other constants at annotated sites while runtime code sees plain ints. No flag mode is
 * set, so the values are alternatives rather than bits to combine. Data wraps one value in an
 * object whose final field cannot change.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("ALL")
@IntDef({
	SharePermission.Invalid,
	SharePermission.AllGrab,
	SharePermission.HostGrab,
	SharePermission.HostStart,
	SharePermission.Multi,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SharePermission {
	@Keep
	public static final int Invalid = 0;
	@Keep
	public static final int AllGrab = 1;
	@Keep
	public static final int HostGrab = 2;
	@Keep
	public static final int HostStart = 3;
	@Keep
	public static final int Multi = 4;

	@Keep
	public static final class Data {
		@Keep
		public Data(
			@SharePermission int permission
		) {
			mData = permission;
		}

		@SharePermission
		@Keep
		public int getData() {
			return mData;
		}

		@Keep
		public final int mData;
	}
}
