/*
 * Holds the settings of one configurable field as a mutable value object: an int type and custom
 * type, a name, a display order, a search flag, a call mode and a list of CustomEffectRange.Data
 * ranges. An instance is built either with the no-argument constructor and then chained setters,
 * each returning this, or all at once through the kept all-argument constructor. Getters and
 * setters pass references straight through, so the ranges list is shared with whoever supplied it
 * or read it.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class FieldConfigInfo
{
	@Keep
	private int mType;

	@Keep
	private int mCustomType;

	@Keep
	private String mFieldName;

	@Keep
	private int mOrder;

	@Keep
	private boolean mSearch;

	@Keep
	private int mCallMode;

	@Keep
	private ArrayList<CustomEffectRange.Data> mRanges;

	public FieldConfigInfo()
	{
		mType = 0;
		mCustomType = 0;
		mFieldName = "";
		// Order starts at -1 rather than 0, so a default instance is distinguishable from one
		// given order 0.
		mOrder = -1;
		mSearch = false;
		mCallMode = 0;
		// A fresh empty list, so getRanges on a default instance returns an empty list and not
		// null; the all-argument constructor and setRanges store whatever reference they are
		// given, null included.
		mRanges = new ArrayList<CustomEffectRange.Data>();
	}

	@Keep
	public FieldConfigInfo( int type, int customType, String fieldName, int order, boolean search, int callMode, ArrayList<CustomEffectRange.Data> ranges )
	{
		mType = type;
		mCustomType = customType;
		mFieldName = fieldName;
		mOrder = order;
		mSearch = search;
		mCallMode = callMode;
		mRanges = ranges;
	}

	public int getCallMode()
	{
		return mCallMode;
	}

	public int getCustomType()
	{
		return mCustomType;
	}

	public String getFieldName()
	{
		return mFieldName;
	}

	public int getOrder()
	{
		return mOrder;
	}

	public ArrayList<CustomEffectRange.Data> getRanges()
	{
		return mRanges;
	}

	public boolean getSearch()
	{
		return mSearch;
	}

	public int getType()
	{
		return mType;
	}

	public FieldConfigInfo setCallMode( int callMode )
	{
		mCallMode = callMode;
		return this;
	}

	public FieldConfigInfo setCustomType( int customType )
	{
		mCustomType = customType;
		return this;
	}

	public FieldConfigInfo setFieldName( String fieldName )
	{
		mFieldName = fieldName;
		return this;
	}

	public FieldConfigInfo setOrder( int order )
	{
		mOrder = order;
		return this;
	}

	public FieldConfigInfo setRanges( ArrayList<CustomEffectRange.Data> ranges )
	{
		mRanges = ranges;
		return this;
	}

	public FieldConfigInfo setSearch( boolean search )
	{
		mSearch = search;
		return this;
	}

	public FieldConfigInfo setType( int type )
	{
		mType = type;
		return this;
	}

	/**
	 * Prints every field in declaration order with a comma after each one, so a default instance
	 * gives
	 * FieldConfigInfo{type=0,customType=0,fieldName=,order=-1,search=false,callMode=0,ranges=[],}.
	 */
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "FieldConfigInfo{" );
		builder.append( "type=" ).append( mType ).append( "," );
		builder.append( "customType=" ).append( mCustomType ).append( "," );
		builder.append( "fieldName=" ).append( mFieldName ).append( "," );
		builder.append( "order=" ).append( mOrder ).append( "," );
		builder.append( "search=" ).append( mSearch ).append( "," );
		builder.append( "callMode=" ).append( mCallMode ).append( "," );
		builder.append( "ranges=" ).append( mRanges ).append( "," );
		builder.append( "}" );
		return builder.toString();
	}
}
