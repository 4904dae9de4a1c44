/*
 * Groups int constants under an annotation discarded after compiling, so it only marks ints in
 * source; Data wraps one value for generic collections.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecurrenceType {
	int Invalid = 0;
	int Normal = 1;
	int Daily = 2;
	int Weekly = 3;
	int Monthly = 4;

	@Keep
	final class Data {
		@Keep
		public final int mData;

		/**
		 * Stores any int unchanged, with no range check.
		 */
		@Keep
		public Data(@RecurrenceType int data) {
			mData = data;
		}

		@Keep
		@RecurrenceType
		public int getData() {
			return mData;
		}
	};
}
