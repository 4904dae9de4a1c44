/*
 * Int codes for a call record's state (invalid, received, missed or cancelled, and called out),
 * with an immutable Data class holding one code as an object.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通话状态：无效，已接来电，未接来电或已取消, 已发起
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({
		CallState.Invalid,
		CallState.Received,
		CallState.Missed,
		CallState.CallOut
})
public @interface CallState {
	// 0 is the default that the record classes' no-argument constructors store.
	int Invalid  = 0;
	int Received = 1;
	int Missed   = 2;
	int CallOut  = 3;

	/**
	 * 包装类
	 */
	@Keep
	final class Data {
		@Keep
		public Data(int data) {
			mData = data;
		}

		@Keep
		public int getData() {
			return mData;
		}
		@Keep
		public final int mData;
	}
}
