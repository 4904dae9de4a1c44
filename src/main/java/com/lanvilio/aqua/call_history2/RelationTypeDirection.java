/*
 * Int codes for the direction of a record's related party (invalid, none, to or from), with an
 * immutable Data class holding one code as an object.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 关联方向：无效，无，去向，来源
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({
		RelationTypeDirection.Invalid,
		RelationTypeDirection.None,
		RelationTypeDirection.To,
		RelationTypeDirection.From
})
public @interface RelationTypeDirection {
	int Invalid  = 0;
	int None = 1;
	// To (2) and From (3) are the only codes that name an actual direction.
	int To  = 2;
	int From = 3;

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
