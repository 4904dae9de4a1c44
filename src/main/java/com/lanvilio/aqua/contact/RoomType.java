/*
 * Gives the room types as source-only int constants: None is -1, GeneralRoom 0 and VideoRoom 1,
 * and SearchContactNotifyNode's room type defaults to -1.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )

@Keep
public @interface RoomType
{
	@Keep
	public int GeneralRoom = 0;

	@Keep
	public int None = -1;

	@Keep
	public int VideoRoom = 1;

	@Keep
	final class Data
	{
		@Keep
		public final int mData;

		@Keep
		public Data( int data )
		{
			mData = data;
		}

		@Keep
		public int getData()
		{
			return mData;
		}
	}
}
