/*
 * Int constants for a channel's direction, available only at compile time and starting at 1: Send
 * 1, Recv 2, and Both 3, which equals 1 OR 2. Data boxes one such int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ChannelOrient
{
	int Send = 1;

	int Recv = 2;

	int Both = 3;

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
