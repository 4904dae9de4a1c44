/*
 * Holds int constants under a source-retention annotation for marking ints; Data wraps one value
 * so it fits generic collections.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RtmpWatchLimitType {
	int Invalid = 0;
	int ByAll = 1;
	int ByPassword = 2;

	@Keep
	final class Data {
		@Keep
		public final int mData;

		/**
		 * Stores the given int without checking it against the declared constants.
		 */
		@Keep
		public Data(@RtmpWatchLimitType int data) {
			mData = data;
		}

		@Keep
		@RtmpWatchLimitType
		public int getData() {
			return mData;
		}
	};
}
