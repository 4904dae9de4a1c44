/*
 * Declares the static native methods that SubtitleInfo and ListSubtitleInfo call, none with a Java
 * body, so calling one whose native code is not linked throws UnsatisfiedLinkError. Methods that
 * take an object take its address first and its wrapper next. Addresses returned by the new_
 * methods are owned by the constructors that receive them.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

/**
 * Native entry points of the meetingsubtitle types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class meetingsubtitleJNI {
  /**
   * Takes only an address; SubtitleInfo.delete calls it only while its own ownership flag was
   * still true.
   */
  public final static native void delete_SubtitleInfo(long jarg1);
  public final static native void SubtitleInfo_sentenceMsgId_set(long jarg1, SubtitleInfo jarg1_, int jarg2);
  public final static native int SubtitleInfo_sentenceMsgId_get(long jarg1, SubtitleInfo jarg1_);
  /**
   * The timestamp passes as a Java long in both directions, matching SubtitleInfo's long
   * accessors.
   */
  public final static native void SubtitleInfo_timestamp_set(long jarg1, SubtitleInfo jarg1_, long jarg2);
  public final static native long SubtitleInfo_timestamp_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_sentenceId_set(long jarg1, SubtitleInfo jarg1_, String jarg2);
  public final static native String SubtitleInfo_sentenceId_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_content_set(long jarg1, SubtitleInfo jarg1_, String jarg2);
  public final static native String SubtitleInfo_content_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_status_set(long jarg1, SubtitleInfo jarg1_, int jarg2);
  public final static native int SubtitleInfo_status_get(long jarg1, SubtitleInfo jarg1_);
  /**
   * The four new_ methods give addresses that the Java constructors wrap with ownership true.
   */
  public final static native long new_SubtitleInfo();
  public final static native long new_ListSubtitleInfo__SWIG_0();
  public final static native long new_ListSubtitleInfo__SWIG_1(long jarg1, ListSubtitleInfo jarg1_);
  /**
   * Takes a count plus a template element and serves ListSubtitleInfo(int, SubtitleInfo).
   */
  public final static native long new_ListSubtitleInfo__SWIG_2(int jarg1, long jarg2, SubtitleInfo jarg2_);
  public final static native long ListSubtitleInfo_capacity(long jarg1, ListSubtitleInfo jarg1_);
  public final static native void ListSubtitleInfo_reserve(long jarg1, ListSubtitleInfo jarg1_, long jarg2);
  public final static native boolean ListSubtitleInfo_isEmpty(long jarg1, ListSubtitleInfo jarg1_);
  public final static native void ListSubtitleInfo_clear(long jarg1, ListSubtitleInfo jarg1_);
  public final static native void ListSubtitleInfo_doAdd__SWIG_0(long jarg1, ListSubtitleInfo jarg1_, long jarg2, SubtitleInfo jarg2_);
  public final static native void ListSubtitleInfo_doAdd__SWIG_1(long jarg1, ListSubtitleInfo jarg1_, int jarg2, long jarg3, SubtitleInfo jarg3_);
  /**
   * ListSubtitleInfo wraps the doGet result without ownership, but wraps the addresses from
   * doRemove and doSet with ownership.
   */
  public final static native long ListSubtitleInfo_doGet(long jarg1, ListSubtitleInfo jarg1_, int jarg2);
  public final static native long ListSubtitleInfo_doRemove(long jarg1, ListSubtitleInfo jarg1_, int jarg2);
  public final static native void ListSubtitleInfo_doRemoveRange(long jarg1, ListSubtitleInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListSubtitleInfo_doSet(long jarg1, ListSubtitleInfo jarg1_, int jarg2, long jarg3, SubtitleInfo jarg3_);
  /**
   * Returns int, which ListSubtitleInfo.size passes straight through, while capacity returns a
   * long.
   */
  public final static native int ListSubtitleInfo_doSize(long jarg1, ListSubtitleInfo jarg1_);
  public final static native void delete_ListSubtitleInfo(long jarg1);
  /**
   * SubtitleInfo.getSender turns this address into a non-owning UserSimpleInfo, or null for 0.
   */
  public final static native long SubtitleInfo_sender_get(long jarg1, SubtitleInfo jarg1_);
}
