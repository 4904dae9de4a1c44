/*
 * Declares the four safe-mode ints, 0 to 3, as an @IntDef, so lint flags other literals wherever
 * @SafeMode is applied. The annotation is dropped after compilation, and Data carries one value in
 * an unchangeable wrapper without checking it.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("ALL")
@IntDef({
	SafeMode.Invalid,
	SafeMode.PauseAllActivities,
	SafeMode.Teaching,
	SafeMode.PrivateMeeting,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SafeMode {
	@Keep
	public static final int Invalid = 0;
	@Keep
	public static final int PauseAllActivities = 1;
	@Keep
	public static final int Teaching = 2;
	@Keep
	public static final int PrivateMeeting = 3;

	@Keep
	public static final class Data {
		@Keep
		public Data(
			@SafeMode int safeMode
		) {
			mData = safeMode;
		}

		@SafeMode
		@Keep
		public int getData() {
			return mData;
		}

		@Keep
		public final int mData;
	}
}
