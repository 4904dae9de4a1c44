/*
 * Names int constants under an annotation dropped after compiling, used only to mark ints; Data
 * wraps one value as an object.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RtmpLayout {
	int Invalid = 0;
	int SpeechExcitation = 1;
	int PictureInPicture = 2;

	@Keep
	final class Data {
		@Keep
		public final int mData;

		/**
		 * Keeps the int exactly as passed; no check against the listed constants.
		 */
		@Keep
		public Data(@RtmpLayout int data) {
			mData = data;
		}

		@Keep
		@RtmpLayout
		public int getData() {
			return mData;
		}
	};
}
