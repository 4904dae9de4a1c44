/*
 * Declares the native functions behind the call history wrappers, covering allocation, field
 * access, list operations and freeing for each native type. The wrapper classes reach native code
 * only through these functions, each time supplying the address they store. Functions named new_
 * return a fresh native address that the caller wraps as owned. delete_ functions take only an
 * address because the wrappers call them after clearing their ownership flag.
 */
package com.lanvilio.aqua.callhistory.types;

/**
 * Native entry points of the callhistory types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class callhistoryJNI {
  /**
   * Frees a native CallRecordInfo; reached only from CallRecordInfo.delete when the wrapper owned
   * it.
   */
  public final static native void delete_CallRecordInfo(long jarg1);
  /**
   * Each field has a _set and _get pair, and strings cross as Java String in both directions.
   */
  public final static native void CallRecordInfo_recordId_set(long jarg1, CallRecordInfo jarg1_, int jarg2);
  public final static native int CallRecordInfo_recordId_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_remoteDisplayName_set(long jarg1, CallRecordInfo jarg1_, String jarg2);
  public final static native String CallRecordInfo_remoteDisplayName_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_remoteNumber_set(long jarg1, CallRecordInfo jarg1_, String jarg2);
  public final static native String CallRecordInfo_remoteNumber_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_inviteUri_set(long jarg1, CallRecordInfo jarg1_, String jarg2);
  public final static native String CallRecordInfo_inviteUri_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_domain_set(long jarg1, CallRecordInfo jarg1_, String jarg2);
  public final static native String CallRecordInfo_domain_get(long jarg1, CallRecordInfo jarg1_);
  /**
   * Direction and status cross as plain ints, converted on the Java side by the enums' swigValue
   * and swigToEnum.
   */
  public final static native void CallRecordInfo_direction_set(long jarg1, CallRecordInfo jarg1_, int jarg2);
  public final static native int CallRecordInfo_direction_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_status_set(long jarg1, CallRecordInfo jarg1_, int jarg2);
  public final static native int CallRecordInfo_status_get(long jarg1, CallRecordInfo jarg1_);
  /**
   * Times cross as 64-bit longs with no conversion in the Java wrapper.
   */
  public final static native void CallRecordInfo_beginTime_set(long jarg1, CallRecordInfo jarg1_, long jarg2);
  public final static native long CallRecordInfo_beginTime_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_establishedTime_set(long jarg1, CallRecordInfo jarg1_, long jarg2);
  public final static native long CallRecordInfo_establishedTime_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_endTime_set(long jarg1, CallRecordInfo jarg1_, long jarg2);
  public final static native long CallRecordInfo_endTime_get(long jarg1, CallRecordInfo jarg1_);
  /**
   * Returns the address of a newly allocated record, which the CallRecordInfo constructor wraps as
   * owned.
   */
  public final static native long new_CallRecordInfo();
  /**
   * The same pattern of free, accessor pairs and allocator repeats for TeamsCallRecordInfo, which
   * has fewer fields.
   */
  public final static native void delete_TeamsCallRecordInfo(long jarg1);
  public final static native void TeamsCallRecordInfo_recordId_set(long jarg1, TeamsCallRecordInfo jarg1_, int jarg2);
  public final static native int TeamsCallRecordInfo_recordId_get(long jarg1, TeamsCallRecordInfo jarg1_);
  public final static native void TeamsCallRecordInfo_remoteNumber_set(long jarg1, TeamsCallRecordInfo jarg1_, String jarg2);
  public final static native String TeamsCallRecordInfo_remoteNumber_get(long jarg1, TeamsCallRecordInfo jarg1_);
  public final static native void TeamsCallRecordInfo_remoteDisplayName_set(long jarg1, TeamsCallRecordInfo jarg1_, String jarg2);
  public final static native String TeamsCallRecordInfo_remoteDisplayName_get(long jarg1, TeamsCallRecordInfo jarg1_);
  public final static native void TeamsCallRecordInfo_establishedTime_set(long jarg1, TeamsCallRecordInfo jarg1_, long jarg2);
  public final static native long TeamsCallRecordInfo_establishedTime_get(long jarg1, TeamsCallRecordInfo jarg1_);
  public final static native long new_TeamsCallRecordInfo();
  /**
   * The three list allocators back the empty, copy and count-and-value constructors of
   * ListTeamsCallRecordInfo, in that suffix order.
   */
  public final static native long new_ListTeamsCallRecordInfo__SWIG_0();
  public final static native long new_ListTeamsCallRecordInfo__SWIG_1(long jarg1, ListTeamsCallRecordInfo jarg1_);
  public final static native long new_ListTeamsCallRecordInfo__SWIG_2(int jarg1, long jarg2, TeamsCallRecordInfo jarg2_);
  /**
   * capacity and reserve deal in long sizes, while size and every index below use int, matching
   * the List interface.
   */
  public final static native long ListTeamsCallRecordInfo_capacity(long jarg1, ListTeamsCallRecordInfo jarg1_);
  public final static native void ListTeamsCallRecordInfo_reserve(long jarg1, ListTeamsCallRecordInfo jarg1_, long jarg2);
  public final static native boolean ListTeamsCallRecordInfo_isEmpty(long jarg1, ListTeamsCallRecordInfo jarg1_);
  public final static native void ListTeamsCallRecordInfo_clear(long jarg1, ListTeamsCallRecordInfo jarg1_);
  /**
   * _0 appends and _1 inserts at an index, and both take the element as address plus wrapper.
   */
  public final static native void ListTeamsCallRecordInfo_doAdd__SWIG_0(long jarg1, ListTeamsCallRecordInfo jarg1_, long jarg2, TeamsCallRecordInfo jarg2_);
  public final static native void ListTeamsCallRecordInfo_doAdd__SWIG_1(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2, long jarg3, TeamsCallRecordInfo jarg3_);
  /**
   * Returns the address of an element, which ListTeamsCallRecordInfo.get wraps without ownership.
   */
  public final static native long ListTeamsCallRecordInfo_doGet(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2);
  /**
   * Returns an address that ListTeamsCallRecordInfo.remove wraps as owned.
   */
  public final static native long ListTeamsCallRecordInfo_doRemove(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2);
  public final static native void ListTeamsCallRecordInfo_doRemoveRange(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2, int jarg3);
  /**
   * Returns an address that ListTeamsCallRecordInfo.set wraps as owned.
   */
  public final static native long ListTeamsCallRecordInfo_doSet(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2, long jarg3, TeamsCallRecordInfo jarg3_);
  public final static native int ListTeamsCallRecordInfo_doSize(long jarg1, ListTeamsCallRecordInfo jarg1_);
  /**
   * Frees a whole native list; called from ListTeamsCallRecordInfo.delete only when that wrapper
   * owned it.
   */
  public final static native void delete_ListTeamsCallRecordInfo(long jarg1);
}
