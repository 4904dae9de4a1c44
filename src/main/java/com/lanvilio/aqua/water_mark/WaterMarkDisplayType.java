/*
 * Int codes for the watermark display mode, with Invalid -1 matching the WaterMarkConfig default;
 * SOURCE retention drops the annotation at compile time, and Data holds one code immutably.
 */
package com.lanvilio.aqua.water_mark;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface WaterMarkDisplayType {
	int Invisible = 1;
	int VisibleAndInvisible = 2;
	int Visible = 0;
	int Invalid = -1;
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
