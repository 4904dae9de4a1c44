/*
 * Int codes for the watermark font size, numbered downward from Large 0 to Small 2, with Invalid
 * -1 matching the WaterMarkConfig default; Data holds one code immutably.
 */
package com.lanvilio.aqua.water_mark;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface WaterMarkFontSize {
	int Invalid = -1;
	int Small = 2;
	int Large = 0;
	int Medium = 1;
	@Keep
	public static final class Data {
		@Keep
		public final int mData;
		@Keep
		public Data(int data) {
		    mData = data;
		}
		@Keep
		public int getData() {
		    return mData;
		}
	}
}
