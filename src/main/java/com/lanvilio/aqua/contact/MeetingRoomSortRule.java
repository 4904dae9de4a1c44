/*
 * Names the meeting-room sort rules as source-only int constants, None 0 and RoomType 1, with Data
 * holding one value immutably.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )

@Keep
public @interface MeetingRoomSortRule
{
	@Keep
	public int None = 0;

	@Keep
	public int RoomType = 1;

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
