/*
 * Names the image size codes: Thumbnail 0, Original 1 and Undefined -1, which sits outside the
 * non-negative run of the other two. IntDef lets lint flag ints outside these three wherever the
 * annotation is applied, and SOURCE retention leaves only the int constants after compiling.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({com.lanvilio.aqua.im_chat.ImImageSpecifications.Thumbnail,
		com.lanvilio.aqua.im_chat.ImImageSpecifications.Original,
		com.lanvilio.aqua.im_chat.ImImageSpecifications.Undefined})
public @interface ImImageSpecifications
{
	@Keep
	public final static int Thumbnail = 0;
	@Keep
	public final static int Original = 1;
	@Keep
	public final static int Undefined = -1;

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
