/*
 * Wraps a native callback object by address and tracks whether Java owns it; the no-argument
 * constructor allocates and connects it, the ownership methods move it between the Java and native
 * sides, and delete frees it at most once.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoVectorInterpretationLanguagesCallbackClass
{
	/**
	 * Address of the native object; 0 means none or already deleted.
	 */
	private transient long swigCPtr;
	/**
	 * When true, delete frees the native object; when false, delete only drops the address.
	 */
	public transient boolean swigCMemOwn;

	public CommonInfoVectorInterpretationLanguagesCallbackClass(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}


	public static long getCPtr(CommonInfoVectorInterpretationLanguagesCallbackClass obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void OnCommonInfoVectorInterpretationLanguagesCallback(int result, String errorMessage, ListInterpretationLanguages list)
	{
		// Picks the native entry by runtime class: the base class itself uses the plain call, any
		// subclass uses the SwigExplicit variant.
		if (getClass() == CommonInfoVectorInterpretationLanguagesCallbackClass.class)
			commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallback(swigCPtr, this, result, errorMessage, ListInterpretationLanguages.getCPtr(list), list);
		else
			commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallbackSwigExplicitCommonInfoVectorInterpretationLanguagesCallbackClass(swigCPtr, this, result, errorMessage, ListInterpretationLanguages.getCPtr(list), list);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void finalize() {
		delete();
	}

	/**
	 * Synchronized and idempotent: the first call zeroes the address, so later calls, including
	 * the one from finalize, do nothing.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				commoninfoJNI.delete_CommonInfoVectorInterpretationLanguagesCallbackClass(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Clearing ownership first makes delete drop the address without freeing native memory.
	 */
	public void swigDirectorDisconnect()
	{
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership()
	{
		swigCMemOwn = false;
		commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership()
	{
		swigCMemOwn = true;
		commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_change_ownership(this, swigCPtr, true);
	}

	public CommonInfoVectorInterpretationLanguagesCallbackClass()
	{
		this(commoninfoJNI.new_CommonInfoVectorInterpretationLanguagesCallbackClass(), true);
		// Runs after the address is stored, linking this Java object to the new native one.
		commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_director_connect(this, swigCPtr, true, true);
	}
}
