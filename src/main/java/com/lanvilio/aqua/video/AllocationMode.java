/*
 * Int constants for a bandwidth allocation choice; with SOURCE retention they exist only at
 * compile time, and Data boxes one such int as an immutable object.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AllocationMode
{
	int Invalid = 0;

	int VideoQualityPriority = 1;

	int VideoSmoothnessPriority = 2;

	@Keep
	final class Data
	{
		@Keep
		public Data(int data)
		{
			this.mData = data;
		}

		@Keep
		public final int mData;

		@Keep
		public int getData()
		{
			return mData;
		}
	}
}
