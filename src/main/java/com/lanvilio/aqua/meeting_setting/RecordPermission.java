/*
 * Names the four record-permission ints, 0 to 3, for lint through @IntDef, and because retention
 * is SOURCE they are checked only in source. The Data class wraps one value in an object whose
 * final field cannot change after construction, and its constructor accepts any int at runtime.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("ALL")
@IntDef({
	RecordPermission.Invalid,
	RecordPermission.Host,
	RecordPermission.All,
	RecordPermission.Assigned,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecordPermission {
	@Keep
	public static final int Invalid = 0;
	@Keep
	public static final int Host = 1;
	@Keep
	public static final int All = 2;
	@Keep
	public static final int Assigned = 3;

	@Keep
	public static final class Data {
		@Keep
		public Data(
			@RecordPermission int permission
		) {
			mData = permission;
		}

		@RecordPermission
		@Keep
		public int getData() {
			return mData;
		}

		@Keep
		public final int mData;
	}
}
