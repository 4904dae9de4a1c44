/*
 * Names int codes 0 to 2 for an encode strategy, 0 being Invalid; source retention leaves only
 * build-time checking.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface UhdEncodeStrategy {
	int Invalid = 0;

	int UhdFirst = 1;

	int FhdFirst = 2;

	@Keep
	final class Data {
		@Keep
		public final int mData;

		@Keep
		public Data(int data) {
			this.mData = data;
		}

		@Keep
		public int getData() {
			return this.mData;
		}
	}
}
