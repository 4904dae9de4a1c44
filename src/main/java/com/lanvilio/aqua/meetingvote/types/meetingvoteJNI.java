/*
 * Declares, without bodies, each native function that the meetingvote wrappers call. The library
 * that binds them must be loaded before the first call, or the JVM throws UnsatisfiedLinkError.
 * The new_ functions return the address of a freshly allocated record, which the calling wrapper
 * then owns. The delete_ functions free such a record and take only its address, because they run
 * after the wrapper has given up its ownership.
 */
package com.lanvilio.aqua.meetingvote.types;

/**
 * Native entry points of the meetingvote types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class meetingvoteJNI {
  public final static native void delete_SubmitData(long jarg1);
  public final static native void SubmitData_voteId_set(long jarg1, SubmitData jarg1_, String jarg2);
  public final static native String SubmitData_voteId_get(long jarg1, SubmitData jarg1_);
  /**
   * Returns the address that the no-argument SubmitData constructor adopts with ownership.
   */
  public final static native long new_SubmitData();
  public final static native void delete_VoteSetting(long jarg1);
  public final static native void VoteSetting_isAnonymous_set(long jarg1, VoteSetting jarg1_, boolean jarg2);
  public final static native boolean VoteSetting_isAnonymous_get(long jarg1, VoteSetting jarg1_);
  public final static native void VoteSetting_allowAttendeeVote_set(long jarg1, VoteSetting jarg1_, boolean jarg2);
  public final static native boolean VoteSetting_allowAttendeeVote_get(long jarg1, VoteSetting jarg1_);
  public final static native long new_VoteSetting();
  public final static native void delete_VoteMainInfoResponse(long jarg1);
  public final static native void VoteMainInfoResponse_bizCode_set(long jarg1, VoteMainInfoResponse jarg1_, int jarg2);
  public final static native int VoteMainInfoResponse_bizCode_get(long jarg1, VoteMainInfoResponse jarg1_);
  public final static native void VoteMainInfoResponse_message_set(long jarg1, VoteMainInfoResponse jarg1_, String jarg2);
  public final static native String VoteMainInfoResponse_message_get(long jarg1, VoteMainInfoResponse jarg1_);
  public final static native long new_VoteMainInfoResponse();
  public final static native void delete_VoteMainInfo(long jarg1);
  public final static native long new_VoteMainInfo();
  /**
   * Returns the address of the nested setting; VoteMainInfo wraps it without ownership and turns 0
   * into null.
   */
  public final static native long VoteMainInfo_setting_get(long jarg1, VoteMainInfo jarg1_);
  /**
   * Returns the raw status code, which VoteStatus.swigToEnum decodes on the Java side.
   */
  public final static native int VoteMainInfo_status_get(long jarg1, VoteMainInfo jarg1_);
  /**
   * Returns the payload address, which VoteMainInfoResponse wraps without ownership.
   */
  public final static native long VoteMainInfoResponse_data_get(long jarg1, VoteMainInfoResponse jarg1_);
  public final static native String VoteMainInfo_voteId_get(long jarg1, VoteMainInfo jarg1_);
  public final static native String VoteMainInfo_name_get(long jarg1, VoteMainInfo jarg1_);
  public final static native boolean VoteMainInfo_isSharing_get(long jarg1, VoteMainInfo jarg1_);
  /**
   * createTime, startTime and endTime each come back as a 64-bit Java long, which the wrappers
   * pass on unchanged.
   */
  public final static native long VoteMainInfo_createTime_get(long jarg1, VoteMainInfo jarg1_);
  public final static native long VoteMainInfo_startTime_get(long jarg1, VoteMainInfo jarg1_);
  public final static native long VoteMainInfo_endTime_get(long jarg1, VoteMainInfo jarg1_);
  public final static native boolean VoteMainInfo_voted_get(long jarg1, VoteMainInfo jarg1_);
}
