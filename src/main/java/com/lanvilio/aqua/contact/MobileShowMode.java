/*
 * Lists the mobile-number display modes as source-only int constants: Unknown 0, PlaintextMode 1
 * and two ciphertext modes, 2 and 3, with Data holding one value immutably.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )

@Keep
public @interface MobileShowMode
{
	@Keep
	public int CiphertextNoSupportViewMode = 3;

	@Keep
	public int CiphertextSupportViewMode = 2;

	@Keep
	public int PlaintextMode = 1;

	@Keep
	public int Unknown = 0;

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
