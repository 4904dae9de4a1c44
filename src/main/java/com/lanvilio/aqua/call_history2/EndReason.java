/*
 * Int codes for why a call ended, from 0 Invalid through 11 Unknown, with an immutable Data class
 * that holds one code as an object where an object is needed rather than an int.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通话结束原因：无效，无异常结束，他人接听，未接听，拒绝，忙，取消通话，无权限，离线，号码不存在，号码错误，未知
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({
		EndReason.Invalid,
		EndReason.None,
		EndReason.OtherAnswer,
		EndReason.NoAnswer,
		EndReason.Reject,
		EndReason.Busy,
		EndReason.CancelCall,
		EndReason.NoPermission,
		EndReason.Offline,
		EndReason.NumberNoExist,
		EndReason.NumberError,
		EndReason.Unknown
})
public @interface EndReason {
	int Invalid  = 0;
	// None (1) means the call ended without a fault, distinct from Invalid (0), which is the
	// default a fresh CallRecordInfo2 stores.
	int None     = 1;
	int OtherAnswer   = 2;
	int NoAnswer = 3;
	int Reject   = 4;
	int Busy     = 5;
	int CancelCall     = 6;
	int NoPermission   = 7;
	int Offline        = 8;
	int NumberNoExist  = 9;
	int NumberError    = 10;
	int Unknown  = 11;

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
