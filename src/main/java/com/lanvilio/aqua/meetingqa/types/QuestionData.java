/*
 * Wraps one native question record. Each getter and setter passes the stored native address to a
 * meetingqaJNI call, so values live only on the native side and nothing is cached here. The
 * no-argument constructor allocates an owned record, the two-argument one adopts an existing
 * address, and delete frees the record only when it is owned.
 */
package com.lanvilio.aqua.meetingqa.types;

/**
 * Java handle over a native QuestionData; its fields are those of com.lanvilio.aqua.meeting_qa.QuestionData.
 */
public class QuestionData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QuestionData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls; null becomes address 0.
   */
  public static long getCPtr(QuestionData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_QuestionData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setQuestionId(String value) {
    meetingqaJNI.QuestionData_questionId_set(swigCPtr, this, value);
  }

  public String getQuestionId() {
    return meetingqaJNI.QuestionData_questionId_get(swigCPtr, this);
  }

  public void setContent(String value) {
    meetingqaJNI.QuestionData_content_set(swigCPtr, this, value);
  }

  public String getContent() {
    return meetingqaJNI.QuestionData_content_get(swigCPtr, this);
  }

  public void setIsAnonymous(boolean value) {
    meetingqaJNI.QuestionData_isAnonymous_set(swigCPtr, this, value);
  }

  public boolean getIsAnonymous() {
    return meetingqaJNI.QuestionData_isAnonymous_get(swigCPtr, this);
  }

  public void setIsTop(boolean value) {
    meetingqaJNI.QuestionData_isTop_set(swigCPtr, this, value);
  }

  public boolean getIsTop() {
    return meetingqaJNI.QuestionData_isTop_get(swigCPtr, this);
  }

  public void setTimestamp(long value) {
    meetingqaJNI.QuestionData_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return meetingqaJNI.QuestionData_timestamp_get(swigCPtr, this);
  }

  /**
   * Passes the sender's address along with the Sender itself, which stays reachable during the
   * call; a null sender crosses as address 0.
   */
  public void setSender(Sender value) {
    meetingqaJNI.QuestionData_sender_set(swigCPtr, this, Sender.getCPtr(value), value);
  }

  public Sender getSender() {
    // A zero address yields null; otherwise the Sender wraps memory inside this record without
    // owning it, so deleting it frees nothing.
    long cPtr = meetingqaJNI.QuestionData_sender_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Sender(cPtr, false);
  }

  public QuestionData() {
    this(meetingqaJNI.new_QuestionData(), true);
  }
}
