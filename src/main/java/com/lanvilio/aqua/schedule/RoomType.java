/*
 * Collects int constants under a source-only annotation that marks ints in code; Data boxes one
 * value as an object.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RoomType {
	int Invalid = 0;
	int Vmr = 1;
	int Physical = 2;

	@Keep
	final class Data {
		@Keep
		public final int mData;

		/**
		 * Accepts any int unchanged; nothing limits it to the three constants.
		 */
		@Keep
		public Data(@RoomType int data) {
			mData = data;
		}

		@Keep
		@RoomType
		public int getData() {
			return mData;
		}
	};
}
