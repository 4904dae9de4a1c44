/*
 * Declares four talk kinds, numbered 0 to 3, as a source-retained @IntDef, so lint checks values
 * marked @TalkType while at runtime they stay plain ints. Data wraps one such value in an
 * immutable object.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Enum TalkType.
 */
@Keep
@IntDef({TalkType.None, TalkType.PhoneAudio, TalkType.PhoneVideo, TalkType.Meeting})
@Retention(RetentionPolicy.SOURCE)
public @interface TalkType {
	int None = 0;
	int PhoneAudio = 1;
	int PhoneVideo = 2;
	int Meeting = 3;

	@Keep final class Data {
		/**
		 * The int is stored as given; nothing checks at runtime that it lies in 0 to 3.
		 */
		@Keep public Data(@TalkType int data) {
			mData = data;
		}
		@Keep @TalkType public int getData() { return mData; }
		@Keep @TalkType public final int mData;
	}
}
