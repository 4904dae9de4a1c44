/*
 * Gathers int constants under a source-only annotation used to mark ints; Data wraps one value for
 * generic collections such as ArrayList.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 日程类型
 *
 **/
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ScheduledType {
	int Invalid = 0;
	/**
	 * 普通日程
	 **/
	int Normal = 1;
	/**
	 * 机器日程
	 **/
	int RoomPanel = 2;

	@Keep
	final class Data {
		@Keep
		public final int mData;

		/**
		 * Stores the int unchanged; values other than the three constants are kept too.
		 */
		@Keep
		public Data(@ScheduledType int data) {
			mData = data;
		}

		@Keep
		@ScheduledType
		public int getData() {
			return mData;
		}
	};
}
