/*
 * Declares the static native functions behind the meetinghistory handles: field accessors for
 * MeetingRecordInfo, the list operations used by ListMeetingRecordInfo, and the fields of
 * MeetingRecordInfoResponse. Native objects come and go as long addresses. Constructors return an
 * address, delete functions take one, and accessors take the owner's address plus its handle. Enum
 * fields cross as plain int, and MeetingType and UserRole carry swigValue and swigToEnum for that
 * conversion. Nothing here loads the native library, so it has to be loaded before the first call,
 * or the JVM throws UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.meetinghistory.types;

/**
 * Native entry points of the meetinghistory bindings. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class meetinghistoryJNI {
  /**
   * String fields of a record cross as Java String in both directions. Each setter takes the
   * record's address and handle, followed by the new value.
   */
  public final static native String MeetingRecordInfo_annotatePath_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_annotatePath_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native String MeetingRecordInfo_chatPath_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_chatPath_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native String MeetingRecordInfo_intelligentSummaryUrl_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_intelligentSummaryUrl_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native boolean MeetingRecordInfo_isExistVote_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_isExistVote_set(long jarg1, MeetingRecordInfo jarg2, boolean jarg3);
  /**
   * joinTime and leaveTime cross as 64-bit long, so values beyond the int range are carried
   * intact.
   */
  public final static native long MeetingRecordInfo_joinTime_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_joinTime_set(long jarg1, MeetingRecordInfo jarg2, long jarg3);
  public final static native long MeetingRecordInfo_leaveTime_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_leaveTime_set(long jarg1, MeetingRecordInfo jarg2, long jarg3);
  public final static native String MeetingRecordInfo_meetingId_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_meetingId_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  public final static native String MeetingRecordInfo_meetingNumber_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_meetingNumber_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  /**
   * meetingType is read as an int, matching MeetingType.swigValue numbers such as 1 for Meeting.
   * Its setter is declared further down, next to the userRole setter.
   */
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
  /**
   * userRole comes back as the raw int of a UserRole, for instance 3 for Attendee.
   */
  public final static native int MeetingRecordInfo_userRole_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native String MeetingRecordInfo_voteDetailUrl_get(long jarg1, MeetingRecordInfo jarg2);
  public final static native void MeetingRecordInfo_voteDetailUrl_set(long jarg1, MeetingRecordInfo jarg2, String jarg3);
  /**
   * Frees a native record given only its address, with no Java handle passed alongside.
   */
  public final static native void delete_MeetingRecordInfo(long jarg1);
  /**
   * Allocates a record and returns its address. Whoever wraps that address with an owning flag
   * becomes responsible for its release.
   */
  public final static native long new_MeetingRecordInfo();
  public final static native void MeetingRecordInfo_meetingType_set(long jarg1, MeetingRecordInfo jarg2, int jarg3);
  public final static native void MeetingRecordInfo_userRole_set(long jarg1, MeetingRecordInfo jarg2, int jarg3);
  /**
   * There are three list constructors: an empty one, one from another list's address, and one from
   * a count plus one record's address. Each returns the new list's address.
   */
  public final static native long new_ListMeetingRecordInfo__SWIG_0();
  public final static native long new_ListMeetingRecordInfo__SWIG_1(long jarg1, ListMeetingRecordInfo jarg1_);
  public final static native long new_ListMeetingRecordInfo__SWIG_2(int jarg1, long jarg2, MeetingRecordInfo jarg2_);
  /**
   * capacity and reserve use long sizes while doSize uses int, which is why
   * ListMeetingRecordInfo.size reports an int.
   */
  public final static native long ListMeetingRecordInfo_capacity(long jarg1, ListMeetingRecordInfo jarg1_);
  public final static native void ListMeetingRecordInfo_reserve(long jarg1, ListMeetingRecordInfo jarg1_, long jarg2);
  public final static native boolean ListMeetingRecordInfo_isEmpty(long jarg1, ListMeetingRecordInfo jarg1_);
  public final static native void ListMeetingRecordInfo_clear(long jarg1, ListMeetingRecordInfo jarg1_);
  /**
   * There are two add forms: append at the end, and insert at an int index. The record goes by
   * address together with its handle.
   */
  public final static native void ListMeetingRecordInfo_doAdd__SWIG_0(long jarg1, ListMeetingRecordInfo jarg1_, long jarg2, MeetingRecordInfo jarg2_);
  public final static native void ListMeetingRecordInfo_doAdd__SWIG_1(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2, long jarg3, MeetingRecordInfo jarg3_);
  /**
   * doGet, doRemove and doSet return an element address. ListMeetingRecordInfo wraps the doGet
   * result without ownership and the other two with ownership.
   */
  public final static native long ListMeetingRecordInfo_doGet(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2);
  public final static native long ListMeetingRecordInfo_doRemove(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2);
  /**
   * Receives the half-open range from AbstractList.removeRange, with the first index included and
   * the second excluded; subList(1, 3).clear() arrives here as 1 and 3.
   */
  public final static native void ListMeetingRecordInfo_doRemoveRange(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListMeetingRecordInfo_doSet(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2, long jarg3, MeetingRecordInfo jarg3_);
  public final static native int ListMeetingRecordInfo_doSize(long jarg1, ListMeetingRecordInfo jarg1_);
  /**
   * ListMeetingRecordInfo.delete calls this only while it owns the list, and then zeroes its own
   * address.
   */
  public final static native void delete_ListMeetingRecordInfo(long jarg1);
  public final static native void delete_MeetingRecordInfoResponse(long jarg1);
  public final static native void MeetingRecordInfoResponse_bizCode_set(long jarg1, MeetingRecordInfoResponse jarg1_, int jarg2);
  public final static native int MeetingRecordInfoResponse_bizCode_get(long jarg1, MeetingRecordInfoResponse jarg1_);
  public final static native void MeetingRecordInfoResponse_message_set(long jarg1, MeetingRecordInfoResponse jarg1_, String jarg2);
  public final static native String MeetingRecordInfoResponse_message_get(long jarg1, MeetingRecordInfoResponse jarg1_);
  /**
   * The record goes in by address with its handle. data_get returns an address, which the response
   * handle turns into null when it is 0.
   */
  public final static native void MeetingRecordInfoResponse_data_set(long jarg1, MeetingRecordInfoResponse jarg1_, long jarg2, MeetingRecordInfo jarg2_);
  public final static native long MeetingRecordInfoResponse_data_get(long jarg1, MeetingRecordInfoResponse jarg1_);
  public final static native long new_MeetingRecordInfoResponse();
}
