/*
 * Holds two permission switches, one for searching invisible enterprise nodes and one for limiting
 * calls to visible nodes, both false by default. Setters return this for chaining, and the kept
 * constructor takes the search flag first and the call flag second.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class VisiblePermissionInfo
{
	@Keep
	private boolean mSearchInvisibleEnterpriseNodeEnable;

	@Keep
	private boolean mCallVisibleNodeLimitEnable;

	public VisiblePermissionInfo()
	{
		mSearchInvisibleEnterpriseNodeEnable = false;
		mCallVisibleNodeLimitEnable = false;
	}

	/**
	 * Both parameters are boolean, so swapping them still compiles; the argument order must match
	 * the field order above.
	 */
	@Keep
	public VisiblePermissionInfo( boolean searchInvisibleEnterpriseNodeEnable, boolean callVisibleNodeLimitEnable )
	{
		mSearchInvisibleEnterpriseNodeEnable = searchInvisibleEnterpriseNodeEnable;
		mCallVisibleNodeLimitEnable = callVisibleNodeLimitEnable;
	}

	public boolean getCallVisibleNodeLimitEnable()
	{
		return mCallVisibleNodeLimitEnable;
	}

	public boolean getSearchInvisibleEnterpriseNodeEnable()
	{
		return mSearchInvisibleEnterpriseNodeEnable;
	}

	public VisiblePermissionInfo setCallVisibleNodeLimitEnable( boolean callVisibleNodeLimitEnable )
	{
		mCallVisibleNodeLimitEnable = callVisibleNodeLimitEnable;
		return this;
	}

	public VisiblePermissionInfo setSearchInvisibleEnterpriseNodeEnable( boolean searchInvisibleEnterpriseNodeEnable )
	{
		mSearchInvisibleEnterpriseNodeEnable = searchInvisibleEnterpriseNodeEnable;
		return this;
	}

	/**
	 * A default instance prints
	 * VisiblePermissionInfo{searchInvisibleEnterpriseNodeEnable=false,callVisibleNodeLimitEnable=false,},
	 * with a comma after the last value too.
	 */
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "VisiblePermissionInfo{" );
		builder.append( "searchInvisibleEnterpriseNodeEnable=" ).append( mSearchInvisibleEnterpriseNodeEnable ).append( "," );
		builder.append( "callVisibleNodeLimitEnable=" ).append( mCallVisibleNodeLimitEnable ).append( "," );
		builder.append( "}" );
		return builder.toString();
	}
}
