/*
 * Carries one contact or room entry as a mutable value object: ten strings such as id, name,
 * search key and room position, a list of custom field values, three int codes and two flags. The
 * default room type of -1 and op of 0 equal RoomType.None and OperationType.OperationUnknown.
 * Objects are built either empty through the no-argument constructor and filled by chained
 * setters, each returning this, or all at once through the kept sixteen-argument constructor.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SearchContactNotifyNode
{
	@Keep
	private String mId;

	@Keep
	private String mName;

	@Keep
	private String mSearchKey;

	@Keep
	private String mMobile;

	@Keep
	private String mPhoneExtension;

	@Keep
	private String mEmail;

	@Keep
	private String mTitle;

	@Keep
	private String mAccount;

	@Keep
	private String mRoomPosition;

	@Keep
	private String mAlias;

	/**
	 * The list is stored and returned by reference, so changes made through getCustomFields, or to
	 * a list passed in, show up in this object.
	 */
	@Keep
	private ArrayList<String> mCustomFields;

	@Keep
	private int mRoomType;

	@Keep
	private int mType;

	@Keep
	private int mOp;

	@Keep
	private boolean mIsOutOfAuthority;

	@Keep
	private boolean mIsInvalid;

	/**
	 * Every string starts empty and the list starts new, so the getters of a default instance
	 * return no nulls; only values passed in later can make them null.
	 */
	public SearchContactNotifyNode()
	{
		mId = "";
		mName = "";
		mSearchKey = "";
		mMobile = "";
		mPhoneExtension = "";
		mEmail = "";
		mTitle = "";
		mAccount = "";
		mRoomPosition = "";
		mAlias = "";
		mCustomFields = new ArrayList<String>();
		mRoomType = -1;
		mType = 0;
		mOp = 0;
		mIsOutOfAuthority = false;
		mIsInvalid = false;
	}

	/**
	 * Arguments go straight into the fields with no checks or copies. Ten parameters are String
	 * and three are int, so swapping two of the same type still compiles; keep the order id, name,
	 * searchKey, mobile, phoneExtension, email, title, account, roomPosition, alias, then
	 * customFields, roomType, type, op and the two flags.
	 */
	@Keep
	public SearchContactNotifyNode( String id, String name, String searchKey, String mobile, String phoneExtension, String email, String title, String account, String roomPosition, String alias, ArrayList<String> customFields, int roomType, int type, int op, boolean isOutOfAuthority, boolean isInvalid )
	{
		mId = id;
		mName = name;
		mSearchKey = searchKey;
		mMobile = mobile;
		mPhoneExtension = phoneExtension;
		mEmail = email;
		mTitle = title;
		mAccount = account;
		mRoomPosition = roomPosition;
		mAlias = alias;
		mCustomFields = customFields;
		mRoomType = roomType;
		mType = type;
		mOp = op;
		mIsOutOfAuthority = isOutOfAuthority;
		mIsInvalid = isInvalid;
	}

	public String getAccount()
	{
		return mAccount;
	}

	public String getAlias()
	{
		return mAlias;
	}

	public ArrayList<String> getCustomFields()
	{
		return mCustomFields;
	}

	public String getEmail()
	{
		return mEmail;
	}

	public String getId()
	{
		return mId;
	}

	public boolean getIsInvalid()
	{
		return mIsInvalid;
	}

	public boolean getIsOutOfAuthority()
	{
		return mIsOutOfAuthority;
	}

	public String getMobile()
	{
		return mMobile;
	}

	public String getName()
	{
		return mName;
	}

	public int getOp()
	{
		return mOp;
	}

	public String getPhoneExtension()
	{
		return mPhoneExtension;
	}

	public String getRoomPosition()
	{
		return mRoomPosition;
	}

	public int getRoomType()
	{
		return mRoomType;
	}

	public String getSearchKey()
	{
		return mSearchKey;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public int getType()
	{
		return mType;
	}

	public SearchContactNotifyNode setAccount( String account )
	{
		mAccount = account;
		return this;
	}

	public SearchContactNotifyNode setAlias( String alias )
	{
		mAlias = alias;
		return this;
	}

	/**
	 * Replaces the list reference rather than adding to the current list, which stays with whoever
	 * still holds it.
	 */
	public SearchContactNotifyNode setCustomFields( ArrayList<String> customFields )
	{
		mCustomFields = customFields;
		return this;
	}

	public SearchContactNotifyNode setEmail( String email )
	{
		mEmail = email;
		return this;
	}

	public SearchContactNotifyNode setId( String id )
	{
		mId = id;
		return this;
	}

	public SearchContactNotifyNode setIsInvalid( boolean isInvalid )
	{
		mIsInvalid = isInvalid;
		return this;
	}

	public SearchContactNotifyNode setIsOutOfAuthority( boolean isOutOfAuthority )
	{
		mIsOutOfAuthority = isOutOfAuthority;
		return this;
	}

	public SearchContactNotifyNode setMobile( String mobile )
	{
		mMobile = mobile;
		return this;
	}

	public SearchContactNotifyNode setName( String name )
	{
		mName = name;
		return this;
	}

	public SearchContactNotifyNode setOp( int op )
	{
		mOp = op;
		return this;
	}

	public SearchContactNotifyNode setPhoneExtension( String phoneExtension )
	{
		mPhoneExtension = phoneExtension;
		return this;
	}

	public SearchContactNotifyNode setRoomPosition( String roomPosition )
	{
		mRoomPosition = roomPosition;
		return this;
	}

	public SearchContactNotifyNode setRoomType( int roomType )
	{
		mRoomType = roomType;
		return this;
	}

	public SearchContactNotifyNode setSearchKey( String searchKey )
	{
		mSearchKey = searchKey;
		return this;
	}

	public SearchContactNotifyNode setTitle( String title )
	{
		mTitle = title;
		return this;
	}

	public SearchContactNotifyNode setType( int type )
	{
		mType = type;
		return this;
	}

	/**
	 * Fields appear in declaration order, each followed by a comma, the last one included, and a
	 * null field prints as null. A default instance gives a string ending in
	 * roomType=-1,type=0,op=0,isOutOfAuthority=false,isInvalid=false,}.
	 */
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "SearchContactNotifyNode{" );
		builder.append( "id=" ).append( mId ).append( "," );
		builder.append( "name=" ).append( mName ).append( "," );
		builder.append( "searchKey=" ).append( mSearchKey ).append( "," );
		builder.append( "mobile=" ).append( mMobile ).append( "," );
		builder.append( "phoneExtension=" ).append( mPhoneExtension ).append( "," );
		builder.append( "email=" ).append( mEmail ).append( "," );
		builder.append( "title=" ).append( mTitle ).append( "," );
		builder.append( "account=" ).append( mAccount ).append( "," );
		builder.append( "roomPosition=" ).append( mRoomPosition ).append( "," );
		builder.append( "alias=" ).append( mAlias ).append( "," );
		builder.append( "customFields=" ).append( mCustomFields ).append( "," );
		builder.append( "roomType=" ).append( mRoomType ).append( "," );
		builder.append( "type=" ).append( mType ).append( "," );
		builder.append( "op=" ).append( mOp ).append( "," );
		builder.append( "isOutOfAuthority=" ).append( mIsOutOfAuthority ).append( "," );
		builder.append( "isInvalid=" ).append( mIsInvalid ).append( "," );
		builder.append( "}" );
		return builder.toString();
	}
}
