/*
 * Pairs a native AnswerData with a read flag, both reached through meetingqaJNI using the stored
 * pointer; the no-argument constructor owns a fresh native object that delete or finalize frees.
 */
package com.lanvilio.aqua.meetingqa.types;

/**
 * Java handle over a native AnswerInfo; its fields are those of com.lanvilio.aqua.meeting_qa.AnswerInfo.
 */
public class AnswerInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnswerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnswerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_AnswerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAnswerData(AnswerData value) {
    meetingqaJNI.AnswerInfo_answerData_set(swigCPtr, this, AnswerData.getCPtr(value), value);
  }

  /**
   * Gives a non-owning view of the nested answer, valid only while this AnswerInfo's native memory
   * exists; a zero pointer yields null.
   */
  public AnswerData getAnswerData() {
    long cPtr = meetingqaJNI.AnswerInfo_answerData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AnswerData(cPtr, false);
  }

  /**
   * The answer is passed by pointer and object, and null is passed as 0.
   */
  public void setIsRead(boolean value) {
    meetingqaJNI.AnswerInfo_isRead_set(swigCPtr, this, value);
  }

  public boolean getIsRead() {
    return meetingqaJNI.AnswerInfo_isRead_get(swigCPtr, this);
  }

  public AnswerInfo() {
    this(meetingqaJNI.new_AnswerInfo(), true);
  }
}
