/*
 * Int constants that tell cloud (0) from local (1) use, available only at compile time; Data boxes
 * one such int in an immutable object.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ClientUsageType
{
	int Cloud = 0;

	int Local = 1;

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
