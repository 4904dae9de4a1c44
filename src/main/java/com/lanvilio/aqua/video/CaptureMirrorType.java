/*
 * Int constants for mirroring a capture, available only at compile time; Both (0x3) is the bitwise
 * OR of LeftRight (0x1) and UpDown (0x2). Data boxes one such int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CaptureMirrorType
{
	int None = 0x0;

	int LeftRight = 0x1;

	int UpDown = 0x2;

	int Both = 0x3;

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
