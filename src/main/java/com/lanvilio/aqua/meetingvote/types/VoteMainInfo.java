/*
 * Exposes one native vote record for reading only: id, name, sharing and voted flags, three long
 * times, a nested VoteSetting and a status code. Each getter makes a fresh native call, so two
 * reads can differ if native code changes the record between them. There are no setters, so a
 * record made with the no-argument constructor keeps whatever values native code gives it.
 */
package com.lanvilio.aqua.meetingvote.types;

/**
 * Java handle over a native VoteMainInfo: one vote, its setting and status.
 */
public class VoteMainInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VoteMainInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteMainInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_VoteMainInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public VoteMainInfo() {
    this(meetingvoteJNI.new_VoteMainInfo(), true);
  }

  /**
   * Wraps the nested setting without ownership, so deleting that wrapper frees nothing; address 0
   * gives null.
   */
  public VoteSetting getSetting() {
    long cPtr = meetingvoteJNI.VoteMainInfo_setting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VoteSetting(cPtr, false);
  }

  /**
   * A native code other than 0, 1 or 2 makes VoteStatus.swigToEnum throw IllegalArgumentException.
   */
  public VoteStatus getStatus() {
    return VoteStatus.swigToEnum(meetingvoteJNI.VoteMainInfo_status_get(swigCPtr, this));
  }

  public String getVoteId() {
    return meetingvoteJNI.VoteMainInfo_voteId_get(swigCPtr, this);
  }

  public String getName() {
    return meetingvoteJNI.VoteMainInfo_name_get(swigCPtr, this);
  }

  public boolean getIsSharing() {
    return meetingvoteJNI.VoteMainInfo_isSharing_get(swigCPtr, this);
  }

  public long getCreateTime() {
    return meetingvoteJNI.VoteMainInfo_createTime_get(swigCPtr, this);
  }

  public long getStartTime() {
    return meetingvoteJNI.VoteMainInfo_startTime_get(swigCPtr, this);
  }

  public long getEndTime() {
    return meetingvoteJNI.VoteMainInfo_endTime_get(swigCPtr, this);
  }

  public boolean getVoted() {
    return meetingvoteJNI.VoteMainInfo_voted_get(swigCPtr, this);
  }
}
