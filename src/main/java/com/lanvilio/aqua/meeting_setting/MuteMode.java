/*
 * Lists the allowed mute-mode ints for lint through @IntDef with source retention, so the check
 * happens only at compile time and the values are plain ints at runtime. Data boxes one such value
 * in an object whose final field cannot change, and its constructor accepts any int at runtime.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("ALL")
@IntDef({
	MuteMode.Invalid,
	MuteMode.Close,
	MuteMode.Opened,
	MuteMode.AutoMuteOverSixUsers,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MuteMode {
	@Keep
	public static final int Invalid = 0;
	@Keep
	public static final int Close = 1;
	@Keep
	public static final int Opened = 2;
	@Keep
	public static final int AutoMuteOverSixUsers = 3;

	@Keep
	public static final class Data {
		@Keep
		public Data(
			@MuteMode int mode
		) {
			mData = mode;
		}

		@MuteMode
		@Keep
		public int getData() {
			return mData;
		}

		@Keep
		public final int mData;
	}
}
