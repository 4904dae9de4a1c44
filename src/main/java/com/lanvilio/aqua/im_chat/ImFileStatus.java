/*
 * Lists the two int codes a file status may take. IntDef lets lint flag other ints wherever this
 * annotation is applied, and SOURCE retention drops the annotation after compiling, leaving plain
 * int constants.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({com.lanvilio.aqua.im_chat.ImFileStatus.Normal,
		com.lanvilio.aqua.im_chat.ImFileStatus.NoExist})
public @interface ImFileStatus
{
	@Keep
	public final static int Normal = 0;
	@Keep
	public final static int NoExist = 1;

	@Keep
	public final static class Data
	{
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
