/*
 * Holds six boolean switches for enterprise conferences in a native structure: each getter and
 * setter reads or writes one field through commoninfoJNI using the stored address, so the object
 * keeps no Java copy of its values. Instances either wrap an existing address, with the caller
 * saying whether Java owns it, or allocate a new owned structure; delete frees owned memory once
 * and zeroes the address.
 */
package com.lanvilio.aqua.commoninfo.types;

public class EnterpriseConferenceConfig
{
	/**
	 * Native address used by every accessor; zeroed by delete.
	 */
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	/**
	 * Wraps an existing native structure; pass cMemoryOwn false when another object keeps it
	 * alive, so delete does not free it.
	 */
	public EnterpriseConferenceConfig(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}


	/**
	 * Returns 0 for null, so a missing config can be passed on as a null address.
	 */
	public static long getCPtr(EnterpriseConferenceConfig obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void finalize() {
		delete();
	}

	/**
	 * The first call frees owned memory and zeroes the address, so repeated calls and the later
	 * finalize do nothing.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				commoninfoJNI.delete_EnterpriseConferenceConfig(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean getEnableEnterpriseThirdParty() {
		return commoninfoJNI.EnterpriseConferenceConfig_enableEnterpriseThirdParty_get(swigCPtr, this);
	}

	public boolean getEnableInterpretation() {
		return commoninfoJNI.EnterpriseConferenceConfig_enableInterpretation_get(swigCPtr, this);
	}

	public boolean getEnableInterpretationAbility() {
		return commoninfoJNI.EnterpriseConferenceConfig_enableInterpretationAbility_get(swigCPtr, this);
	}

	public boolean getEnableInterpretationForceLock() {
		return commoninfoJNI.EnterpriseConferenceConfig_enableInterpretationForceLock_get(swigCPtr, this);
	}

	public boolean getEnableOnPremiseRecord() {
		return commoninfoJNI.EnterpriseConferenceConfig_enableOnPremiseRecord_get(swigCPtr, this);
	}

	public boolean getEnableSelfView() {
		return commoninfoJNI.EnterpriseConferenceConfig_enableSelfView_get(swigCPtr, this);
	}

	public void setEnableEnterpriseThirdParty(boolean enableEnterpriseThirdParty) {
		commoninfoJNI.EnterpriseConferenceConfig_enableEnterpriseThirdParty_set(swigCPtr, this, enableEnterpriseThirdParty);
	}

	public void setEnableInterpretation(boolean enableInterpretation) {
		commoninfoJNI.EnterpriseConferenceConfig_enableInterpretation_set(swigCPtr, this, enableInterpretation);
	}

	public void setEnableInterpretationAbility(boolean enableInterpretationAbility) {
		commoninfoJNI.EnterpriseConferenceConfig_enableInterpretationAbility_set(swigCPtr, this, enableInterpretationAbility);
	}

	public void setEnableInterpretationForceLock(boolean enableInterpretationForceLock) {
		commoninfoJNI.EnterpriseConferenceConfig_enableInterpretationForceLock_set(swigCPtr, this, enableInterpretationForceLock);
	}

	public void setEnableOnPremiseRecord(boolean enableOnPremiseRecord) {
		commoninfoJNI.EnterpriseConferenceConfig_enableOnPremiseRecord_set(swigCPtr, this, enableOnPremiseRecord);
	}

	public void setEnableSelfView(boolean enableSelfView) {
		commoninfoJNI.EnterpriseConferenceConfig_enableSelfView_set(swigCPtr, this, enableSelfView);
	}

	/**
	 * Allocates a fresh structure owned by this wrapper.
	 */
	public EnterpriseConferenceConfig()
	{
		this(commoninfoJNI.new_EnterpriseConferenceConfig(), true);
	}

}
