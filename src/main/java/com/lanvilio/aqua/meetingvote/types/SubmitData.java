/*
 * Wraps one native submission record that carries only a vote id string, which is read and written
 * through meetingvoteJNI on every call. The no-argument constructor allocates and owns the record;
 * the two-argument one adopts an existing address and owns it only when cMemoryOwn is true.
 */
package com.lanvilio.aqua.meetingvote.types;

/**
 * Java handle over a native SubmitData; its fields are those of com.lanvilio.aqua.meeting_vote.SubmitData.
 */
public class SubmitData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubmitData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubmitData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_SubmitData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setVoteId(String value) {
    meetingvoteJNI.SubmitData_voteId_set(swigCPtr, this, value);
  }

  public String getVoteId() {
    return meetingvoteJNI.SubmitData_voteId_get(swigCPtr, this);
  }

  public SubmitData() {
    this(meetingvoteJNI.new_SubmitData(), true);
  }
}
