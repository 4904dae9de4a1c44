/*
 * Int codes for how another party is tied to a call record, such as forward, transfer, IVR, ring
 * group, pickup, meeting or a caller or callee queue, with an immutable Data class holding one
 * code as an object.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 关联方的类型：无效，无关联，转发，转移，IVR，响铃组，停靠，代接，
 *              会议，被叫队列，主叫队列
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({
		RelationType.Invalid,
		RelationType.None,
		RelationType.Forward,
		RelationType.Transfer,
		RelationType.Ivr,
		RelationType.RingGroup,
		RelationType.Moored,
		RelationType.Pickup,
		RelationType.Meeting,
		RelationType.CalleeQueue,
		RelationType.CallerQueue
})
public @interface RelationType {
	int Invalid  = 0;
	// None (1) marks a record with no related party, while Invalid (0) is the default a fresh
	// record holds.
	int None     = 1;
	int Forward  = 2;
	int Transfer = 3;
	int Ivr   = 4;
	int RingGroup   = 5;
	int Moored      = 6;
	int Pickup      = 7;
	int Meeting     = 8;
	int CalleeQueue = 9;
	int CallerQueue = 10;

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
