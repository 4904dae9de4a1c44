/*
 * Carries one user's directory details as a mutable value object: twelve strings from id and name
 * through telephone, int gender and type codes, a list of CustomField entries, a list of
 * FieldType.Data edit fields, and an alias. It is filled either by the no-argument constructor
 * plus chained setters, each returning this, or by the kept seventeen-argument constructor, and
 * read back through the getters or toString. No method checks or copies its input, so both lists
 * are shared with the caller.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class UserNodeInfo
{
	@Keep
	private String mId;

	@Keep
	private String mName;

	@Keep
	private String mNamePinyin;

	@Keep
	private String mDepartmentId;

	@Keep
	private String mDepartmentName;

	@Keep
	private String mTitle;

	@Keep
	private String mEmail;

	@Keep
	private String mPhoneExtension;

	@Keep
	private String mAccount;

	@Keep
	private String mSignature;

	@Keep
	private String mMobileCode;

	@Keep
	private String mTelephone;

	@Keep
	private int mGender;

	@Keep
	private int mType;

	@Keep
	private ArrayList<CustomField> mCustomFields;

	/**
	 * Each entry wraps a FieldType constant such as Email 10 or CustomField1 14. This list is
	 * separate from mCustomFields, and nothing in this class keeps the two in step.
	 */
	@Keep
	private ArrayList<FieldType.Data> mEditFields;

	/**
	 * Declared last, so it is also the last constructor argument and the last entry in toString.
	 */
	@Keep
	private String mAlias;

	/**
	 * Every string starts empty and both lists start new and empty, so a default instance has no
	 * nulls; gender and type start at 0.
	 */
	public UserNodeInfo()
	{
		mId = "";
		mName = "";
		mNamePinyin = "";
		mDepartmentId = "";
		mDepartmentName = "";
		mTitle = "";
		mEmail = "";
		mPhoneExtension = "";
		mAccount = "";
		mSignature = "";
		mMobileCode = "";
		mTelephone = "";
		mGender = 0;
		mType = 0;
		mCustomFields = new ArrayList<CustomField>();
		mEditFields = new ArrayList<FieldType.Data>();
		mAlias = "";
	}

	/**
	 * Parameters are taken in field order with no checks. Twelve of them are String and two are
	 * int, so a swap such as email with phoneExtension, or gender with type, compiles and silently
	 * stores the wrong value.
	 */
	@Keep
	public UserNodeInfo( String id, String name, String namePinyin, String departmentId, String departmentName, String title, String email, String phoneExtension, String account, String signature, String mobileCode, String telephone, int gender, int type, ArrayList<CustomField> customFields, ArrayList<FieldType.Data> editFields, String alias )
	{
		mId = id;
		mName = name;
		mNamePinyin = namePinyin;
		mDepartmentId = departmentId;
		mDepartmentName = departmentName;
		mTitle = title;
		mEmail = email;
		mPhoneExtension = phoneExtension;
		mAccount = account;
		mSignature = signature;
		mMobileCode = mobileCode;
		mTelephone = telephone;
		mGender = gender;
		mType = type;
		mCustomFields = customFields;
		mEditFields = editFields;
		mAlias = alias;
	}

	public String getAccount()
	{
		return mAccount;
	}

	public String getAlias()
	{
		return mAlias;
	}

	public ArrayList<CustomField> getCustomFields()
	{
		return mCustomFields;
	}

	public String getDepartmentId()
	{
		return mDepartmentId;
	}

	public String getDepartmentName()
	{
		return mDepartmentName;
	}

	/**
	 * Returns the live list, so adding a FieldType.Data to it changes this object's edit fields
	 * directly.
	 */
	public ArrayList<FieldType.Data> getEditFields()
	{
		return mEditFields;
	}

	public String getEmail()
	{
		return mEmail;
	}

	public int getGender()
	{
		return mGender;
	}

	public String getId()
	{
		return mId;
	}

	public String getMobileCode()
	{
		return mMobileCode;
	}

	public String getName()
	{
		return mName;
	}

	public String getNamePinyin()
	{
		return mNamePinyin;
	}

	public String getPhoneExtension()
	{
		return mPhoneExtension;
	}

	public String getSignature()
	{
		return mSignature;
	}

	public String getTelephone()
	{
		return mTelephone;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public int getType()
	{
		return mType;
	}

	public UserNodeInfo setAccount( String account )
	{
		mAccount = account;
		return this;
	}

	public UserNodeInfo setAlias( String alias )
	{
		mAlias = alias;
		return this;
	}

	/**
	 * Replaces the list reference; the previous list is not cleared and stays with whoever still
	 * holds it.
	 */
	public UserNodeInfo setCustomFields( ArrayList<CustomField> customFields )
	{
		mCustomFields = customFields;
		return this;
	}

	public UserNodeInfo setDepartmentId( String departmentId )
	{
		mDepartmentId = departmentId;
		return this;
	}

	public UserNodeInfo setDepartmentName( String departmentName )
	{
		mDepartmentName = departmentName;
		return this;
	}

	public UserNodeInfo setEditFields( ArrayList<FieldType.Data> editFields )
	{
		mEditFields = editFields;
		return this;
	}

	public UserNodeInfo setEmail( String email )
	{
		mEmail = email;
		return this;
	}

	public UserNodeInfo setGender( int gender )
	{
		mGender = gender;
		return this;
	}

	public UserNodeInfo setId( String id )
	{
		mId = id;
		return this;
	}

	public UserNodeInfo setMobileCode( String mobileCode )
	{
		mMobileCode = mobileCode;
		return this;
	}

	public UserNodeInfo setName( String name )
	{
		mName = name;
		return this;
	}

	public UserNodeInfo setNamePinyin( String namePinyin )
	{
		mNamePinyin = namePinyin;
		return this;
	}

	public UserNodeInfo setPhoneExtension( String phoneExtension )
	{
		mPhoneExtension = phoneExtension;
		return this;
	}

	public UserNodeInfo setSignature( String signature )
	{
		mSignature = signature;
		return this;
	}

	public UserNodeInfo setTelephone( String telephone )
	{
		mTelephone = telephone;
		return this;
	}

	public UserNodeInfo setTitle( String title )
	{
		mTitle = title;
		return this;
	}

	public UserNodeInfo setType( int type )
	{
		mType = type;
		return this;
	}

	/**
	 * Lists all seventeen fields in declaration order, with a comma before the closing brace as
	 * well. Lists print through their own toString, so an empty list shows as [] and a null one as
	 * null.
	 */
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "UserNodeInfo{" );
		builder.append( "id=" ).append( mId ).append( "," );
		builder.append( "name=" ).append( mName ).append( "," );
		builder.append( "namePinyin=" ).append( mNamePinyin ).append( "," );
		builder.append( "departmentId=" ).append( mDepartmentId ).append( "," );
		builder.append( "departmentName=" ).append( mDepartmentName ).append( "," );
		builder.append( "title=" ).append( mTitle ).append( "," );
		builder.append( "email=" ).append( mEmail ).append( "," );
		builder.append( "phoneExtension=" ).append( mPhoneExtension ).append( "," );
		builder.append( "account=" ).append( mAccount ).append( "," );
		builder.append( "signature=" ).append( mSignature ).append( "," );
		builder.append( "mobileCode=" ).append( mMobileCode ).append( "," );
		builder.append( "telephone=" ).append( mTelephone ).append( "," );
		builder.append( "gender=" ).append( mGender ).append( "," );
		builder.append( "type=" ).append( mType ).append( "," );
		builder.append( "customFields=" ).append( mCustomFields ).append( "," );
		builder.append( "editFields=" ).append( mEditFields ).append( "," );
		builder.append( "alias=" ).append( mAlias ).append( "," );
		builder.append( "}" );
		return builder.toString();
	}
}
