/*
 * Holds one answer in native memory: its id, text content, privacy flag, a long timestamp and a
 * Sender. Every accessor hands the stored pointer to meetingqaJNI, so values live only on the
 * native side and are read afresh on each call.
 */
package com.lanvilio.aqua.meetingqa.types;

/**
 * Java handle over a native AnswerData; its fields are those of com.lanvilio.aqua.meeting_qa.AnswerData.
 */
public class AnswerData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnswerData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnswerData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_AnswerData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAnswerId(String value) {
    meetingqaJNI.AnswerData_answerId_set(swigCPtr, this, value);
  }

  public String getAnswerId() {
    return meetingqaJNI.AnswerData_answerId_get(swigCPtr, this);
  }

  public void setContent(String value) {
    meetingqaJNI.AnswerData_content_set(swigCPtr, this, value);
  }

  public String getContent() {
    return meetingqaJNI.AnswerData_content_get(swigCPtr, this);
  }

  public void setIsPrivate(boolean value) {
    meetingqaJNI.AnswerData_isPrivate_set(swigCPtr, this, value);
  }

  public boolean getIsPrivate() {
    return meetingqaJNI.AnswerData_isPrivate_get(swigCPtr, this);
  }

  public void setTimestamp(long value) {
    meetingqaJNI.AnswerData_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return meetingqaJNI.AnswerData_timestamp_get(swigCPtr, this);
  }

  /**
   * Passes the sender as its pointer together with the object, keeping it reachable during the
   * call; null is passed as pointer 0.
   */
  public void setSender(Sender value) {
    meetingqaJNI.AnswerData_sender_set(swigCPtr, this, Sender.getCPtr(value), value);
  }

  /**
   * The returned Sender does not own its memory and is tied to this answer's lifetime; a zero
   * pointer gives null.
   */
  public Sender getSender() {
    long cPtr = meetingqaJNI.AnswerData_sender_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Sender(cPtr, false);
  }

  public AnswerData() {
    this(meetingqaJNI.new_AnswerData(), true);
  }
}
