/*
 * Declares, without bodies, the native functions behind RealtimeSubtitleInfo and
 * ListRealtimeSubtitleInfo. Each record or list crosses as its address followed by its wrapper. A
 * function that returns a long for an object returns that object's address, and the Java wrapper
 * decides whether to own it. Status values cross as plain ints, and timestamps cross as longs.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

/**
 * Native entry points of the realtimesubtitle types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class realtimesubtitleJNI {
  public final static native void delete_RealtimeSubtitleInfo(long jarg1);
  public final static native void RealtimeSubtitleInfo_sentenceId_set(long jarg1, RealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native int RealtimeSubtitleInfo_sentenceId_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  public final static native void RealtimeSubtitleInfo_userId_set(long jarg1, RealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native int RealtimeSubtitleInfo_userId_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  public final static native void RealtimeSubtitleInfo_content_set(long jarg1, RealtimeSubtitleInfo jarg1_, String jarg2);
  public final static native String RealtimeSubtitleInfo_content_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  /**
   * Takes the int code produced by SentenceStatus.swigValue rather than the enum itself.
   */
  public final static native void RealtimeSubtitleInfo_status_set(long jarg1, RealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native int RealtimeSubtitleInfo_status_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  public final static native void RealtimeSubtitleInfo_timestamp_set(long jarg1, RealtimeSubtitleInfo jarg1_, long jarg2);
  public final static native long RealtimeSubtitleInfo_timestamp_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  public final static native long new_RealtimeSubtitleInfo();
  /**
   * The three list constructors build an empty list, a copy of another list, and a list of count
   * copies of one value; each returns an address that the wrapper owns.
   */
  public final static native long new_ListRealtimeSubtitleInfo__SWIG_0();
  public final static native long new_ListRealtimeSubtitleInfo__SWIG_1(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  public final static native long new_ListRealtimeSubtitleInfo__SWIG_2(int jarg1, long jarg2, RealtimeSubtitleInfo jarg2_);
  public final static native long ListRealtimeSubtitleInfo_capacity(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  public final static native void ListRealtimeSubtitleInfo_reserve(long jarg1, ListRealtimeSubtitleInfo jarg1_, long jarg2);
  public final static native boolean ListRealtimeSubtitleInfo_isEmpty(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  public final static native void ListRealtimeSubtitleInfo_clear(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  /**
   * Appends at the end of the list; the __SWIG_1 form inserts at the given index instead.
   */
  public final static native void ListRealtimeSubtitleInfo_doAdd__SWIG_0(long jarg1, ListRealtimeSubtitleInfo jarg1_, long jarg2, RealtimeSubtitleInfo jarg2_);
  public final static native void ListRealtimeSubtitleInfo_doAdd__SWIG_1(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2, long jarg3, RealtimeSubtitleInfo jarg3_);
  /**
   * Returns the address of an entry still held by the list, which is why get wraps it without
   * ownership.
   */
  public final static native long ListRealtimeSubtitleInfo_doGet(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2);
  /**
   * Returns the address of the removed entry, which ListRealtimeSubtitleInfo.remove then wraps
   * with ownership; doSet's result is treated the same way.
   */
  public final static native long ListRealtimeSubtitleInfo_doRemove(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native void ListRealtimeSubtitleInfo_doRemoveRange(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListRealtimeSubtitleInfo_doSet(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2, long jarg3, RealtimeSubtitleInfo jarg3_);
  /**
   * Returns the length as an int, which is what List.size needs.
   */
  public final static native int ListRealtimeSubtitleInfo_doSize(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  public final static native void delete_ListRealtimeSubtitleInfo(long jarg1);
}
