/*
 * Int codes for watermark transparency, Light 0, Standard 1 and Dark 2, with Invalid -1 matching
 * the WaterMarkConfig default; Data holds one code immutably.
 */
package com.lanvilio.aqua.water_mark;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface WaterMarkTransparency {
	int Dark = 2;
	int Invalid = -1;
	int Light = 0;
	int Standard = 1;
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
