/*
 * Presents a native list of MeetingUserInfo records as a java.util.List, keeping all elements on
 * the native side. AbstractList's iterators and queries run over the overridden size and get.
 * Element wrappers from get are borrowed, while those from set and remove are owned. add, remove
 * and removeRange bump modCount for fail-fast iteration.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of MeetingUserInfo.
 */
public class ListMeetingUserInfo extends AbstractList<MeetingUserInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMeetingUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMeetingUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing ownership before the native free and zeroing the address afterwards stops the
   * finalizer from freeing the list again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListMeetingUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListMeetingUserInfo() {
    this(meetingusersJNI.new_ListMeetingUserInfo__SWIG_0(), true);
  }

  /**
   * Creates a new owned list from other, passed by address; null is sent as 0.
   */
  public ListMeetingUserInfo(ListMeetingUserInfo other) {
    this(meetingusersJNI.new_ListMeetingUserInfo__SWIG_1(ListMeetingUserInfo.getCPtr(other), other), true);
  }

  /**
   * Fills a new owned list with count elements taken from value by address.
   */
  public ListMeetingUserInfo(int count, MeetingUserInfo value) {
    this(meetingusersJNI.new_ListMeetingUserInfo__SWIG_2(count, MeetingUserInfo.getCPtr(value), value), true);
  }

  /**
   * Appends each record, in the order given, onto an empty owned list.
   */
  public ListMeetingUserInfo(Iterable<MeetingUserInfo> values) {
    this();
    for (MeetingUserInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingusersJNI.ListMeetingUserInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListMeetingUserInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingusersJNI.ListMeetingUserInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingusersJNI.ListMeetingUserInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingusersJNI.ListMeetingUserInfo_doSize(swigCPtr, this);
  }

  /**
   * The wrapper is non-owning: it refers to the element within the list and frees nothing when
   * deleted.
   */
  @Override
  public MeetingUserInfo get(int index) {
    return new MeetingUserInfo(meetingusersJNI.ListMeetingUserInfo_doGet(swigCPtr, this, index), false);
  }

  /**
   * The element that was replaced is handed back owned, so it is freed when its wrapper is deleted
   * or collected.
   */
  @Override
  public MeetingUserInfo set(int index, MeetingUserInfo value) {
    return new MeetingUserInfo(meetingusersJNI.ListMeetingUserInfo_doSet(swigCPtr, this, index, MeetingUserInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(MeetingUserInfo value) {
    modCount++;
    meetingusersJNI.ListMeetingUserInfo_doAdd__SWIG_0(swigCPtr, this, MeetingUserInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, MeetingUserInfo value) {
    modCount++;
    meetingusersJNI.ListMeetingUserInfo_doAdd__SWIG_1(swigCPtr, this, index, MeetingUserInfo.getCPtr(value), value);
  }

  /**
   * Returns the removed element in a wrapper that owns it.
   */
  @Override
  public MeetingUserInfo remove(int index) {
    modCount++;
    return new MeetingUserInfo(meetingusersJNI.ListMeetingUserInfo_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Follows AbstractList's range rule, fromIndex inclusive and toIndex exclusive; equal bounds
   * remove nothing.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingusersJNI.ListMeetingUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
