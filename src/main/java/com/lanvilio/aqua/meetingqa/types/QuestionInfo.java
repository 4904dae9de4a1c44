/*
 * Wraps one native question entry that nests a QuestionData and carries answer and status fields,
 * and every accessor passes the stored address to a meetingqaJNI call. Ownership is held in
 * swigCMemOwn. Objects from the no-argument constructor are owned and freed by delete or finalize,
 * while wrappers of nested records are not owned.
 */
package com.lanvilio.aqua.meetingqa.types;

/**
 * Java handle over a native QuestionInfo; its fields are those of com.lanvilio.aqua.meeting_qa.QuestionInfo.
 */
public class QuestionInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QuestionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QuestionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before the native free and the address zeroed, so later calls and
   * finalize skip both steps.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_QuestionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setQuestionData(QuestionData value) {
    meetingqaJNI.QuestionInfo_questionData_set(swigCPtr, this, QuestionData.getCPtr(value), value);
  }

  public QuestionData getQuestionData() {
    // The returned QuestionData is a non-owning view of the nested record; the result is null only
    // when the native side returns address 0.
    long cPtr = meetingqaJNI.QuestionInfo_questionData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QuestionData(cPtr, false);
  }

  public void setIsAnswered(boolean value) {
    meetingqaJNI.QuestionInfo_isAnswered_set(swigCPtr, this, value);
  }

  public boolean getIsAnswered() {
    return meetingqaJNI.QuestionInfo_isAnswered_get(swigCPtr, this);
  }

  public void setIsClosed(boolean value) {
    meetingqaJNI.QuestionInfo_isClosed_set(swigCPtr, this, value);
  }

  public boolean getIsClosed() {
    return meetingqaJNI.QuestionInfo_isClosed_get(swigCPtr, this);
  }

  public void setIsDeleted(boolean value) {
    meetingqaJNI.QuestionInfo_isDeleted_set(swigCPtr, this, value);
  }

  public boolean getIsDeleted() {
    return meetingqaJNI.QuestionInfo_isDeleted_get(swigCPtr, this);
  }

  public void setAnswerNum(int value) {
    meetingqaJNI.QuestionInfo_answerNum_set(swigCPtr, this, value);
  }

  public int getAnswerNum() {
    return meetingqaJNI.QuestionInfo_answerNum_get(swigCPtr, this);
  }

  public void setTopTimestamp(long value) {
    meetingqaJNI.QuestionInfo_topTimestamp_set(swigCPtr, this, value);
  }

  public long getTopTimestamp() {
    return meetingqaJNI.QuestionInfo_topTimestamp_get(swigCPtr, this);
  }

  public QuestionInfo() {
    this(meetingqaJNI.new_QuestionInfo(), true);
  }

  /**
   * Reads through a separate native accessor from getQuestionData, but wraps the result the same
   * way: non-owning, and null on address 0.
   */
  public QuestionData getQuestiondata() {
    long cPtr = meetingqaJNI.QuestionInfo_questiondata_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QuestionData(cPtr, false);
  }
}
