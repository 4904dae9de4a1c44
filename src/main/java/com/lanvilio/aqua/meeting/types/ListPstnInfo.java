/*
 * Adapts a native sequence of PstnInfo entries to java.util.List by routing size(), get(), set(),
 * add(), remove() and removeRange() through meetingJNI, one call each. AbstractList builds
 * iterators, equals and hashCode on top of these. The modCount bumps in add, remove and
 * removeRange let those iterators detect structural change. MeetingStaticInfo.getPstnInfos() hands
 * out a non-owning instance.
 */
package com.lanvilio.aqua.meeting.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of PstnInfo.
 */
public class ListPstnInfo extends AbstractList<PstnInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListPstnInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null gives 0, which the copy constructor passes to native.
   */
  public static long getCPtr(ListPstnInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_ListPstnInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListPstnInfo() {
    this(meetingJNI.new_ListPstnInfo__SWIG_0(), true);
  }

  public ListPstnInfo(ListPstnInfo other) {
    this(meetingJNI.new_ListPstnInfo__SWIG_1(ListPstnInfo.getCPtr(other), other), true);
  }

  public ListPstnInfo(int count, PstnInfo value) {
    this(meetingJNI.new_ListPstnInfo__SWIG_2(count, PstnInfo.getCPtr(value), value), true);
  }

  /**
   * Appends each value in order to a freshly allocated, owned list.
   */
  public ListPstnInfo(Iterable<PstnInfo> values) {
    this();
    for (PstnInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingJNI.ListPstnInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingJNI.ListPstnInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingJNI.ListPstnInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingJNI.ListPstnInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingJNI.ListPstnInfo_doSize(swigCPtr, this);
  }

  @Override
  public PstnInfo get(int index) {
    // The returned wrapper does not own the element, so its delete() only zeroes its own pointer.
    return new PstnInfo(meetingJNI.ListPstnInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public PstnInfo set(int index, PstnInfo value) {
    return new PstnInfo(meetingJNI.ListPstnInfo_doSet(swigCPtr, this, index, PstnInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(PstnInfo value) {
    modCount++;
    meetingJNI.ListPstnInfo_doAdd__SWIG_0(swigCPtr, this, PstnInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, PstnInfo value) {
    modCount++;
    meetingJNI.ListPstnInfo_doAdd__SWIG_1(swigCPtr, this, index, PstnInfo.getCPtr(value), value);
  }

  @Override
  public PstnInfo remove(int index) {
    // Also counted as a structural change; the result owns the removed native object.
    modCount++;
    return new PstnInfo(meetingJNI.ListPstnInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList's subList(from, to).clear() calls removeRange(), so that path makes a single
    // native call.
    modCount++;
    meetingJNI.ListPstnInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
