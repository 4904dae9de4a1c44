package com.lanvilio.aqua.meetinghistory.types;

/**
 * Native entry points of the meetinghistory bindings. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class meetinghistoryJNI {
  public final static native String MeetingRecordInfo_annotatePath_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_annotatePath_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native String MeetingRecordInfo_chatPath_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_chatPath_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native String MeetingRecordInfo_intelligentSummaryUrl_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_intelligentSummaryUrl_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native boolean MeetingRecordInfo_isExistVote_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_isExistVote_set(long jarg1, MeetingRecordInfo jarg2, boolean jarg3);
  public final static native long MeetingRecordInfo_joinTime_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_joinTime_set(long jarg1, MeetingRecordInfo jarg2, long jarg3);
  public final static native long MeetingRecordInfo_leaveTime_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_leaveTime_set(long jarg1, MeetingRecordInfo jarg2, long jarg3);
  public final static native String MeetingRecordInfo_meetingId_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_meetingId_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native String MeetingRecordInfo_meetingNumber_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_meetingNumber_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native int MeetingRecordInfo_meetingType_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native String MeetingRecordInfo_password_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_password_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native boolean MeetingRecordInfo_premiseRecordEnabled_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_premiseRecordEnabled_set(long jarg1, MeetingRecordInfo jarg2, boolean jarg3);
  public final static native int MeetingRecordInfo_recordId_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_recordId_set(long jarg1, MeetingRecordInfo jarg2, int jarg3);
  public final static native String MeetingRecordInfo_title_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_title_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native String MeetingRecordInfo_transcriptPath_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_transcriptPath_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native int MeetingRecordInfo_userRole_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native String MeetingRecordInfo_voteDetailUrl_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_voteDetailUrl_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native void delete_MeetingRecordInfo(long jarg1);
  public final static native long new_MeetingRecordInfo();
  public final static native void MeetingRecordInfo_meetingType_set(long jarg1, MeetingRecordInfo jarg2, int jarg3);
  public final static native void MeetingRecordInfo_userRole_set(long jarg1, MeetingRecordInfo jarg2, int jarg3);
}
