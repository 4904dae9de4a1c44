/*
 * Numbers record operations as source-only int constants, OperationUnknown 0, Insert 1, Delete 2
 * and Update 3; SearchContactNotifyNode's op defaults to 0, the same value as OperationUnknown.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )

@Keep
public @interface OperationType
{
	@Keep
	public int OperationDelete = 2;

	@Keep
	public int OperationInsert = 1;

	@Keep
	public int OperationUnknown = 0;

	@Keep
	public int OperationUpdate = 3;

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
