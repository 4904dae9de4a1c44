/*
 * Mutable holder for one user event: a scenes string, a key id and a string-to-string attribute
 * map, which is the type UserEvent.addEvent and addEvents take. Setters return the same instance
 * so calls can be chained.
 */
package com.lanvilio.aqua.user_event;

import androidx.annotation.Keep;

@Keep
public final class UserEventInfo
{
	/**
	 * Starts with empty strings and a fresh empty map, so the getters return non-null values until
	 * a setter replaces them.
	 */
	public UserEventInfo()
	{
		mScenes = "";
		mKeyId = "";
		mAttributes = new java.util.HashMap<String, String>();
	}

	/**
	 * Stores the given references as they are; a null argument stays null.
	 */
	@Keep
	public UserEventInfo(String scenes, String keyId, java.util.HashMap<String, String> attributes)
	{
		mScenes = scenes;
		mKeyId = keyId;
		mAttributes = attributes;
	}

	@Keep
	private String mScenes;

	@Keep
	private String mKeyId;

	@Keep
	private java.util.HashMap<String, String> mAttributes;

	/**
	 * Returns the stored map itself, so entries changed through it are seen by this object.
	 */
	public java.util.HashMap<String, String> getAttributes()
	{
		return mAttributes;
	}

	public String getKeyId()
	{
		return mKeyId;
	}

	public String getScenes()
	{
		return mScenes;
	}

	public UserEventInfo setAttributes(java.util.HashMap<String, String> attributes)
	{
		mAttributes = attributes;
		return this;
	}

	public UserEventInfo setKeyId(String keyId)
	{
		mKeyId = keyId;
		return this;
	}

	public UserEventInfo setScenes(String scenes)
	{
		mScenes = scenes;
		return this;
	}

	/**
	 * Each field is followed by a comma, the last one too: scenes "a", keyId "b" and an empty map
	 * give UserEventInfo{scenes=a,keyId=b,attributes={},}.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("UserEventInfo{");
		sb.append("scenes=" + mScenes + ",");
		sb.append("keyId=" + mKeyId + ",");
		sb.append("attributes=" + mAttributes + ",");
		sb.append("}");
		return sb.toString();
	}
}
