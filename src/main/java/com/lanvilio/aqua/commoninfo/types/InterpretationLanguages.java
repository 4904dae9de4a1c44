/*
 * Describes one interpretation language stored natively, with an int id and a string code and
 * default name read and written through commoninfoJNI by address; ListInterpretationLanguages
 * hands these out unowned from get and owned from remove and set.
 */
package com.lanvilio.aqua.commoninfo.types;

public class InterpretationLanguages
{
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	/**
	 * cMemoryOwn decides whether delete frees the native object; ListInterpretationLanguages.get
	 * passes false, so deleting that wrapper leaves the list's element in place.
	 */
	public InterpretationLanguages(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}


	public static long getCPtr(InterpretationLanguages obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void finalize() {
		delete();
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				commoninfoJNI.delete_InterpretationLanguages(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public String getCode() {
		return commoninfoJNI.InterpretationLanguages_code_get(swigCPtr, this);
	}

	public String getDefaultName() {
		return commoninfoJNI.InterpretationLanguages_defaultName_get(swigCPtr, this);
	}

	public int getId() {
		return commoninfoJNI.InterpretationLanguages_id_get(swigCPtr, this);
	}

	public void setCode(String code) {
		commoninfoJNI.InterpretationLanguages_code_set(swigCPtr, this, code);
	}

	public void setDefaultName(String defaultName) {
		commoninfoJNI.InterpretationLanguages_defaultName_set(swigCPtr, this, defaultName);
	}

	public void setId(int id) {
		commoninfoJNI.InterpretationLanguages_id_set(swigCPtr, this, id);
	}

	public InterpretationLanguages()
	{
		this(commoninfoJNI.new_InterpretationLanguages(), true);
	}

}
