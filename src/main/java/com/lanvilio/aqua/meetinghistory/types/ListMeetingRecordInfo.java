/*
 * Presents a native list of meeting records as a java.util.List. Every read, write and size query
 * goes to meetinghistoryJNI with the list's address, and AbstractList builds iteration, indexOf,
 * equals and the rest on top of get and size. Elements cross as MeetingRecordInfo handles. get
 * returns a handle that does not own its native element, while set and remove return handles built
 * with ownership. add, remove and removeRange bump modCount, so AbstractList iterators fail fast
 * after those changes.
 */
package com.lanvilio.aqua.meetinghistory.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of MeetingRecordInfo.
 */
public class ListMeetingRecordInfo extends AbstractList<MeetingRecordInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMeetingRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMeetingRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinghistoryJNI.delete_ListMeetingRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListMeetingRecordInfo() {
    this(meetinghistoryJNI.new_ListMeetingRecordInfo__SWIG_0(), true);
  }

  public ListMeetingRecordInfo(ListMeetingRecordInfo other) {
    this(meetinghistoryJNI.new_ListMeetingRecordInfo__SWIG_1(ListMeetingRecordInfo.getCPtr(other), other), true);
  }

  public ListMeetingRecordInfo(int count, MeetingRecordInfo value) {
    this(meetinghistoryJNI.new_ListMeetingRecordInfo__SWIG_2(count, MeetingRecordInfo.getCPtr(value), value), true);
  }

  /**
   * The empty owned native list is allocated first, and then elements are appended in iteration
   * order through add. A null Iterable therefore throws NullPointerException after the empty list
   * exists.
   */
  public ListMeetingRecordInfo(Iterable<MeetingRecordInfo> values) {
    this();
    for (MeetingRecordInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetinghistoryJNI.ListMeetingRecordInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetinghistoryJNI.ListMeetingRecordInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetinghistoryJNI.ListMeetingRecordInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetinghistoryJNI.ListMeetingRecordInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetinghistoryJNI.ListMeetingRecordInfo_doSize(swigCPtr, this);
  }

  @Override
  public MeetingRecordInfo get(int index) {
    // The false flag leaves the element owned by the list, so the handle is a view whose delete
    // frees nothing.
    return new MeetingRecordInfo(meetinghistoryJNI.ListMeetingRecordInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public MeetingRecordInfo set(int index, MeetingRecordInfo value) {
    // modCount is left alone because set replaces in place. The returned handle owns the address
    // that doSet gives back.
    return new MeetingRecordInfo(meetinghistoryJNI.ListMeetingRecordInfo_doSet(swigCPtr, this, index, MeetingRecordInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(MeetingRecordInfo value) {
    modCount++;
    meetinghistoryJNI.ListMeetingRecordInfo_doAdd__SWIG_0(swigCPtr, this, MeetingRecordInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, MeetingRecordInfo value) {
    modCount++;
    meetinghistoryJNI.ListMeetingRecordInfo_doAdd__SWIG_1(swigCPtr, this, index, MeetingRecordInfo.getCPtr(value), value);
  }

  @Override
  public MeetingRecordInfo remove(int index) {
    modCount++;
    return new MeetingRecordInfo(meetinghistoryJNI.ListMeetingRecordInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetinghistoryJNI.ListMeetingRecordInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
