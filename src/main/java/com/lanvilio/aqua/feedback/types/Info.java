/*
 * Java handle on a native feedback record: the object holds only a native address and an ownership
 * flag, and every getter and setter reads or writes the native field directly through feedbackJNI.
 * The no-arg constructor allocates a record and owns it; delete() frees an owned record once, and
 * finalize calls delete(). Enum fields cross as ints via swigValue and swigToEnum, and list fields
 * as addresses of ListString or ListMediaBugType objects.
 */
package com.lanvilio.aqua.feedback.types;

import com.lanvilio.aqua.common.types.ListString;

public class Info {
  /**
   * Zero means there is no native record, either because none was given or because delete() has
   * already run. Accessors called after that pass zero to native code.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native record; when false, delete() only drops the address.
   */
  public transient boolean swigCMemOwn;
  
  public Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Info obj) {
    // A null Info maps to address zero instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before delete_Info, and swigCPtr is zeroed afterwards, so a second
        // delete, or a finalize after an explicit delete, skips the block instead of freeing the
        // record twice. synchronized stops two threads from both passing the checks.
        swigCMemOwn = false;
        feedbackJNI.delete_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public void setType(FeedbackType type) {
    // swigValue() is called on the argument, so a null type throws NullPointerException before
    // native code is reached; setTalkType and setFeedbackMode do the same.
    feedbackJNI.Info_type_set(swigCPtr, this, type.swigValue());
  }
  
  public FeedbackType getType() {
    return FeedbackType.swigToEnum(feedbackJNI.Info_type_get(swigCPtr, this));
  }
  
  public void setDesc(String desc) {
    feedbackJNI.Info_desc_set(swigCPtr, this, desc);
  }
  
  public String getDesc() {
    return feedbackJNI.Info_desc_get(swigCPtr, this);
  }
  
  public void setContact(String contact) {
    feedbackJNI.Info_contact_set(swigCPtr, this, contact);
  }
  
  public String getContact() {
    return feedbackJNI.Info_contact_get(swigCPtr, this);
  }
  
  public void setWithLog(boolean log) {
    feedbackJNI.Info_withLog_set(swigCPtr, this, log);
  }
  
  public boolean getWithLog() {
    return feedbackJNI.Info_withLog_get(swigCPtr, this);
  }
  
  public void setWithDump(boolean withDump) {
    feedbackJNI.Info_withDump_set(swigCPtr, this, withDump);
  }
  
  public boolean getWithDump() {
    return feedbackJNI.Info_withDump_get(swigCPtr, this);
  }
  
  public void setPeerName(String name) {
    feedbackJNI.Info_peerName_set(swigCPtr, this, name);
  }
  
  public String getPeerName() {
    return feedbackJNI.Info_peerName_get(swigCPtr, this);
  }
  
  public void setPeerNumber(String number) {
    feedbackJNI.Info_peerNumber_set(swigCPtr, this, number);
  }
  
  public String getPeerNumber() {
    return feedbackJNI.Info_peerNumber_get(swigCPtr, this);
  }
  
  public void setTalkType(TalkType type) {
    feedbackJNI.Info_talkType_set(swigCPtr, this, type.swigValue());
  }
  
  public TalkType getTalkType() {
    return TalkType.swigToEnum(feedbackJNI.Info_talkType_get(swigCPtr, this));
  }
  
  public void setTalkBeginTime(long beginTime) {
    feedbackJNI.Info_talkBeginTime_set(swigCPtr, this, beginTime);
  }
  
  public long getTalkBeginTime() {
    return feedbackJNI.Info_talkBeginTime_get(swigCPtr, this);
  }
  
  public void setTalkUuid(String uuid) {
    feedbackJNI.Info_talkUuid_set(swigCPtr, this, uuid);
  }
  
  public String getTalkUuid() {
    return feedbackJNI.Info_talkUuid_get(swigCPtr, this);
  }
  
  public void setPairId(String pairId) {
    feedbackJNI.Info_pairId_set(swigCPtr, this, pairId);
  }
  
  public String getPairId() {
    return feedbackJNI.Info_pairId_get(swigCPtr, this);
  }
  
  public void setActiveFeedback(boolean b) {
    feedbackJNI.Info_activeFeedback_set(swigCPtr, this, b);
  }
  
  public boolean getActiveFeedback() {
    return feedbackJNI.Info_activeFeedback_get(swigCPtr, this);
  }
  
  public void setBugTypes(ListMediaBugType types) {
    feedbackJNI.Info_bugTypes_set(swigCPtr, this, ListMediaBugType.getCPtr(types), types);
  }
  
  public ListMediaBugType getBugTypes() {
    long cPtr = feedbackJNI.Info_bugTypes_get(swigCPtr, this);
    // Address zero becomes null; any other address is wrapped with false for ownership, unlike the
    // true that Info() passes. getPictures and getAttachedFiles work the same way.
    return (cPtr == 0) ? null : new ListMediaBugType(cPtr, false);
  }
  
  public void setPictures(ListString files) {
    feedbackJNI.Info_pictures_set(swigCPtr, this, ListString.getCPtr(files), files);
  }
  
  public ListString getPictures() {
    long cPtr = feedbackJNI.Info_pictures_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListString(cPtr, false);
  }
  
  public void setAttachedFiles(ListString files) {
    feedbackJNI.Info_attachedFiles_set(swigCPtr, this, ListString.getCPtr(files), files);
  }
  
  public ListString getAttachedFiles() {
    long cPtr = feedbackJNI.Info_attachedFiles_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListString(cPtr, false);
  }
  
  public void setFeedbackMode(FeedbackMode mode) {
    feedbackJNI.Info_feedbackMode_set(swigCPtr, this, mode.swigValue());
  }
  
  public FeedbackMode getFeedbackMode() {
    // A stored int other than 1 or 2 makes swigToEnum throw IllegalArgumentException.
    return FeedbackMode.swigToEnum(feedbackJNI.Info_feedbackMode_get(swigCPtr, this));
  }
  
  public Info() {
    // Allocates a fresh native record and passes true, so this instance frees it in delete() or
    // finalize.
    this(feedbackJNI.new_Info(), true);
  }
  
}
