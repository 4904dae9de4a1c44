/*
 * Collects int constants under an annotation kept only in source for marking ints; Data wraps one
 * value as an object.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会议时间段类型
 *
 **/
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ScheduledMode {
	int Invalid = 0;
	int Free = 1;
	int Temp = 2;

	@Keep
	final class Data {
		@Keep
		public final int mData;

		/**
		 * Takes the int as passed, with no check against the constants.
		 */
		@Keep
		public Data(@ScheduledMode int data) {
			mData = data;
		}

		@Keep
		@ScheduledMode
		public int getData() {
			return mData;
		}
	};
}
