/*
 * Holds a pointer to a native scheduler metadata object and exposes its string fields, such as
 * build, version and the API versions, through setter and getter pairs. Each of these passes the
 * pointer and this to commoninfoJNI. Two list fields are read-only and come back as ListString
 * wrappers built without ownership. The native object is freed by delete, or by finalize, only if
 * this wrapper was created as its owner, as the no-argument constructor does.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native SchedulerMetaInfo; its fields are those of com.lanvilio.aqua.common_info.SchedulerMetaInfo.
 */
public class SchedulerMetaInfo {
  /**
   * Raw native address. Zero means no object, either because zero was passed in or because delete
   * has run.
   */
  private transient long swigCPtr;
  /**
   * Public, so other code may take over freeing the native object by clearing it.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer as given. cMemoryOwn true makes this wrapper responsible for freeing
   * the native object.
   */
  public SchedulerMetaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SchedulerMetaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_SchedulerMetaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBuild(String value) {
    // Passing this keeps the wrapper reachable for the length of the native call, so finalize
    // cannot run delete underneath it.
    commoninfoJNI.SchedulerMetaInfo_build_set(swigCPtr, this, value);
  }

  public String getBuild() {
    return commoninfoJNI.SchedulerMetaInfo_build_get(swigCPtr, this);
  }

  public void setCloudVideoExperienceRoomAccount(String value) {
    commoninfoJNI.SchedulerMetaInfo_cloudVideoExperienceRoomAccount_set(swigCPtr, this, value);
  }

  public String getCloudVideoExperienceRoomAccount() {
    return commoninfoJNI.SchedulerMetaInfo_cloudVideoExperienceRoomAccount_get(swigCPtr, this);
  }

  public void setConferenceScheduleApiVersion(String value) {
    commoninfoJNI.SchedulerMetaInfo_conferenceScheduleApiVersion_set(swigCPtr, this, value);
  }

  public String getConferenceScheduleApiVersion() {
    return commoninfoJNI.SchedulerMetaInfo_conferenceScheduleApiVersion_get(swigCPtr, this);
  }

  public void setPhonebookApiVersion(String value) {
    commoninfoJNI.SchedulerMetaInfo_phonebookApiVersion_set(swigCPtr, this, value);
  }

  public String getPhonebookApiVersion() {
    return commoninfoJNI.SchedulerMetaInfo_phonebookApiVersion_get(swigCPtr, this);
  }

  public void setVersion(String value) {
    commoninfoJNI.SchedulerMetaInfo_version_set(swigCPtr, this, value);
  }

  public String getVersion() {
    return commoninfoJNI.SchedulerMetaInfo_version_get(swigCPtr, this);
  }

  public void setVideoCustomerServiceAccount(String value) {
    commoninfoJNI.SchedulerMetaInfo_videoCustomerServiceAccount_set(swigCPtr, this, value);
  }

  public String getVideoCustomerServiceAccount() {
    return commoninfoJNI.SchedulerMetaInfo_videoCustomerServiceAccount_get(swigCPtr, this);
  }

  public void setWebFrontendServer(String value) {
    commoninfoJNI.SchedulerMetaInfo_webFrontendServer_set(swigCPtr, this, value);
  }

  public String getWebFrontendServer() {
    return commoninfoJNI.SchedulerMetaInfo_webFrontendServer_get(swigCPtr, this);
  }

  public SchedulerMetaInfo() {
    this(commoninfoJNI.new_SchedulerMetaInfo(), true);
  }

  public com.lanvilio.aqua.common.types.ListString getConferenceScheduleApiSupport() {
    // A zero pointer gives null. Otherwise the list wrapper is built with false for ownership
    // rather than taking the native list over.
    long cPtr = commoninfoJNI.SchedulerMetaInfo_conferenceScheduleApiSupport_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }

  public com.lanvilio.aqua.common.types.ListString getPhonebookApiSupport() {
    long cPtr = commoninfoJNI.SchedulerMetaInfo_phonebookApiSupport_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }
}
