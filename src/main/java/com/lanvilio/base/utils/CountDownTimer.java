/*
 * Counts down from a start number to zero on a Handler's thread, reporting each step to a
 * CountDownCallback, then delivers timeout or cancel followed by onTerminate. start and cancel
 * only post messages, so all counting and every callback run in handleMessage on the Looper's
 * thread, in posting order.
 */
package com.lanvilio.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 基于 Handler 的倒计时器
 */

public class CountDownTimer {

	private static final int MSG_WHAT_START_TIMER = 0;
	private static final int MSG_WHAT_CANCEL_TIMER = 1;

	private final int mMaxNumber;
	private int mCurrent;
	private final long mDelayUnit;
	private final CountDownCallback mCallback;
	private final Handler mHandler;

	public CountDownTimer(int number, int unitMillis, CountDownCallback callback) {
		// Uses the calling thread's Looper, so that thread must have one.
		this(Looper.myLooper(), number, unitMillis, callback);
	}

	public CountDownTimer(Looper looper, int number, int unitMillis, CountDownCallback callback) {
		this.mMaxNumber = number;
		this.mCurrent = number;
		this.mDelayUnit = unitMillis;
		this.mCallback = callback;

		mHandler = new Handler(looper) {
			private long startTime;
			// Once set, every later message is ignored, so a timer cannot be restarted after a
			// timeout or cancel.
			private boolean isTerminate = false;
			@Override
			public void handleMessage(Message msg) {
				if (isTerminate) {
					return;
				}
				super.handleMessage(msg);
				switch (msg.what) {
					case MSG_WHAT_START_TIMER: {
						// Example: number 3 ticks 3, 2, 1, 0, and the next message finds -1 and
						// times out four units after start. A negative number times out at once,
						// without onStart.
						if (mCurrent < 0) {
							isTerminate = true;
							onTimeout();
							break;
						}
						if (mCurrent >= mMaxNumber) {
							startTime = SystemClock.elapsedRealtime();
							onStart();
						}
						onNext(mCurrent);
						mCurrent--;
						// 以开始时间为基准计算下一次的延时，避免误差累积
						sendMessageDelayed(obtainMessage(MSG_WHAT_START_TIMER), startTime + (mMaxNumber - mCurrent) * mDelayUnit - SystemClock.elapsedRealtime());
						break;
					}
					case MSG_WHAT_CANCEL_TIMER: {
						isTerminate = true;
						removeCallbacksAndMessages(null);
						// onCancel receives the next value that would have ticked, for example 1
						// after tick 2.
						onCancel();
						break;
					}
				}
			}
		};
	}

	public void start() {
		mHandler.obtainMessage(MSG_WHAT_START_TIMER).sendToTarget();
	}

	public void cancel() {
		mHandler.obtainMessage(MSG_WHAT_CANCEL_TIMER).sendToTarget();
	}

	private void onStart() {
		if (mCallback != null) {
			mCallback.onStart();
		}
	}

	private void onNext(int current) {
		if (mCallback != null) {
			mCallback.onTick(current);
		}
	}

	private void onCancel() {
		if (mCallback != null) {
			mCallback.onCancel(mCurrent);
			mCallback.onTerminate();
		}
	}

	private void onTimeout() {
		if (mCallback != null) {
			mCallback.onTimeout();
			mCallback.onTerminate();
		}
	}

	public static abstract class SimpleCountDownCallback implements CountDownCallback {

		@Override
		public void onStart() {
		}

		@Override
		public void onTick(int count) {
		}

		@Override
		public void onCancel(int cancelCount) {
		}

		@Override
		public void onTimeout() {
		}

		@Override
		public void onTerminate() {
		}
	}

	public interface CountDownCallback {

		void onStart();

		void onTick(int count);

		void onCancel(int cancelCount);

		void onTimeout();

		void onTerminate();
	}
}
