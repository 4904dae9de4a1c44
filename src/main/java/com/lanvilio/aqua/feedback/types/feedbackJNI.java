/*
 * Declares the static native functions behind the feedback wrappers: field accessors for Info, a
 * constructor and destructor for Info, constructors and a destructor for ListMediaBugType, and the
 * list operations. Accessors are named Type_field_get and Type_field_set and take the owner first,
 * and enum-like fields cross as int codes. List-valued fields come back from _get as a bare native
 * address, while _set takes the list's address together with its wrapper. Each new_ function
 * returns the address of a fresh native object, which a wrapper later hands to the matching
 * delete_ function.
 */
package com.lanvilio.aqua.feedback.types;

/**
 * Native entry points of the feedback bindings. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class feedbackJNI {
  public final static native boolean Info_activeFeedback_get(long jarg1, Info jarg2);
  public final static native void Info_activeFeedback_set(long jarg1, Info jarg2, boolean jarg3);
  /**
   * Returns an address rather than a Java list, so the caller has to wrap it before use; the same
   * holds for bugTypes and pictures.
   */
  public final static native long Info_attachedFiles_get(long jarg1, Info jarg2);
  public final static native void Info_attachedFiles_set(long jarg1, Info jarg2, long jarg3, com.lanvilio.aqua.common.types.ListString jarg4);
  public final static native long Info_bugTypes_get(long jarg1, Info jarg2);
  public final static native String Info_contact_get(long jarg1, Info jarg2);
  public final static native void Info_contact_set(long jarg1, Info jarg2, String jarg3);
  public final static native String Info_desc_get(long jarg1, Info jarg2);
  public final static native void Info_desc_set(long jarg1, Info jarg2, String jarg3);
  /**
   * feedbackMode, talkType and type all cross as int on both get and set.
   */
  public final static native int Info_feedbackMode_get(long jarg1, Info jarg2);
  public final static native void Info_feedbackMode_set(long jarg1, Info jarg2, int jarg3);
  public final static native String Info_pairId_get(long jarg1, Info jarg2);
  public final static native void Info_pairId_set(long jarg1, Info jarg2, String jarg3);
  public final static native String Info_peerName_get(long jarg1, Info jarg2);
  public final static native void Info_peerName_set(long jarg1, Info jarg2, String jarg3);
  public final static native String Info_peerNumber_get(long jarg1, Info jarg2);
  public final static native void Info_peerNumber_set(long jarg1, Info jarg2, String jarg3);
  public final static native long Info_pictures_get(long jarg1, Info jarg2);
  public final static native void Info_pictures_set(long jarg1, Info jarg2, long jarg3, com.lanvilio.aqua.common.types.ListString jarg4);
  public final static native long Info_talkBeginTime_get(long jarg1, Info jarg2);
  public final static native void Info_talkBeginTime_set(long jarg1, Info jarg2, long jarg3);
  public final static native int Info_talkType_get(long jarg1, Info jarg2);
  public final static native String Info_talkUuid_get(long jarg1, Info jarg2);
  public final static native void Info_talkUuid_set(long jarg1, Info jarg2, String jarg3);
  public final static native int Info_type_get(long jarg1, Info jarg2);
  public final static native boolean Info_withDump_get(long jarg1, Info jarg2);
  public final static native void Info_withDump_set(long jarg1, Info jarg2, boolean jarg3);
  public final static native boolean Info_withLog_get(long jarg1, Info jarg2);
  public final static native void Info_withLog_set(long jarg1, Info jarg2, boolean jarg3);
  /**
   * Takes the address alone; after this call the address must not be passed to any other function
   * here.
   */
  public final static native void delete_Info(long jarg1);
  public final static native long new_Info();
  /**
   * Three list constructors: an empty list, a copy of another list given by its address, and count
   * copies of one int value.
   */
  public final static native long new_ListMediaBugType__SWIG_0();
  public final static native long new_ListMediaBugType__SWIG_1(long jarg1, ListMediaBugType jarg1_);
  public final static native long new_ListMediaBugType__SWIG_2(int jarg1, int jarg2);
  public final static native long ListMediaBugType_capacity(long jarg1, ListMediaBugType jarg1_);
  public final static native void ListMediaBugType_reserve(long jarg1, ListMediaBugType jarg1_, long jarg2);
  public final static native boolean ListMediaBugType_isEmpty(long jarg1, ListMediaBugType jarg1_);
  public final static native void ListMediaBugType_clear(long jarg1, ListMediaBugType jarg1_);
  /**
   * Two add overloads: one appends at the end, the other inserts before the given index.
   */
  public final static native void ListMediaBugType_doAdd__SWIG_0(long jarg1, ListMediaBugType jarg1_, int jarg2);
  public final static native void ListMediaBugType_doAdd__SWIG_1(long jarg1, ListMediaBugType jarg1_, int jarg2, int jarg3);
  /**
   * ListMediaBugType's get, remove and set return these int results boxed as Integer.
   */
  public final static native int ListMediaBugType_doGet(long jarg1, ListMediaBugType jarg1_, int jarg2);
  public final static native int ListMediaBugType_doRemove(long jarg1, ListMediaBugType jarg1_, int jarg2);
  /**
   * Receives removeRange's fromIndex and toIndex unchanged.
   */
  public final static native void ListMediaBugType_doRemoveRange(long jarg1, ListMediaBugType jarg1_, int jarg2, int jarg3);
  public final static native int ListMediaBugType_doSet(long jarg1, ListMediaBugType jarg1_, int jarg2, int jarg3);
  public final static native int ListMediaBugType_doSize(long jarg1, ListMediaBugType jarg1_);
  public final static native void delete_ListMediaBugType(long jarg1);
  public final static native void Info_bugTypes_set(long jarg1, Info jarg2, long jarg3, ListMediaBugType jarg4);
  /**
   * These setters take an int code, so a caller converts any enum value before the call.
   */
  public final static native void Info_talkType_set(long jarg1, Info jarg2, int jarg3);
  public final static native void Info_type_set(long jarg1, Info jarg2, int jarg3);
}
