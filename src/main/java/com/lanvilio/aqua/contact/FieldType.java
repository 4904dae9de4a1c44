/*
 * Defines the field kinds as int constants inside a source-retained annotation, so the annotation
 * itself is dropped at compile time while its constants are inlined where they are used. Unknown
 * is 0, Name through Signature take 1 to 13, and CustomFieldN takes 13 + N, so CustomField1 is 14
 * and CustomField10 is 23.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )

@Keep
public @interface FieldType
{
	@Keep
	public int Alias = 2;

	@Keep
	public int Avatar = 3;

	@Keep
	public int Capacity = 11;

	@Keep
	public int CustomField1 = 14;

	@Keep
	public int CustomField10 = 23;

	@Keep
	public int CustomField2 = 15;

	@Keep
	public int CustomField3 = 16;

	@Keep
	public int CustomField4 = 17;

	@Keep
	public int CustomField5 = 18;

	@Keep
	public int CustomField6 = 19;

	@Keep
	public int CustomField7 = 20;

	@Keep
	public int CustomField8 = 21;

	@Keep
	public int CustomField9 = 22;

	@Keep
	public int Department = 4;

	@Keep
	public int Email = 10;

	@Keep
	public int Gender = 6;

	@Keep
	public int Mobile = 9;

	@Keep
	public int Name = 1;

	@Keep
	public int Number = 7;

	@Keep
	public int PhoneExtension = 8;

	@Keep
	public int Position = 12;

	@Keep
	public int Signature = 13;

	@Keep
	public int Title = 5;

	@Keep
	public int Unknown = 0;

	/**
	 * Wraps one constant in an immutable object, the form that UserNodeInfo's edit-field list
	 * holds.
	 */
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
