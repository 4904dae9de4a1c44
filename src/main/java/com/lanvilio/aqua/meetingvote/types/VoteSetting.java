/*
 * Wraps a native pair of vote options, the anonymous flag and the attendee-vote flag, each read
 * and written through meetingvoteJNI on every call. A wrapper obtained from
 * VoteMainInfo.getSetting does not own its record, so its setters write through that vote's nested
 * address and its delete frees nothing.
 */
package com.lanvilio.aqua.meetingvote.types;

/**
 * Java handle over a native VoteSetting; its fields are those of com.lanvilio.aqua.meeting_vote.VoteSetting.
 */
public class VoteSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VoteSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees the record; a borrowed one just forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_VoteSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setIsAnonymous(boolean value) {
    meetingvoteJNI.VoteSetting_isAnonymous_set(swigCPtr, this, value);
  }

  public boolean getIsAnonymous() {
    return meetingvoteJNI.VoteSetting_isAnonymous_get(swigCPtr, this);
  }

  public void setAllowAttendeeVote(boolean value) {
    meetingvoteJNI.VoteSetting_allowAttendeeVote_set(swigCPtr, this, value);
  }

  public boolean getAllowAttendeeVote() {
    return meetingvoteJNI.VoteSetting_allowAttendeeVote_get(swigCPtr, this);
  }

  public VoteSetting() {
    this(meetingvoteJNI.new_VoteSetting(), true);
  }
}
