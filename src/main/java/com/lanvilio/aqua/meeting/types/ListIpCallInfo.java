/*
 * Exposes a native sequence of IpCallInfo records through the java.util.List interface. size(),
 * get(), set(), add() and remove() each map to one meetingJNI call, and AbstractList supplies the
 * rest. RandomAccess lets generic algorithms such as Collections.binarySearch use indexed get()
 * instead of an iterator. Lists returned by MeetingStaticInfo.getIpCallInfos() are non-owning, so
 * their delete() leaves the native sequence alone.
 */
package com.lanvilio.aqua.meeting.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of IpCallInfo.
 */
public class ListIpCallInfo extends AbstractList<IpCallInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListIpCallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListIpCallInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_ListIpCallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListIpCallInfo() {
    this(meetingJNI.new_ListIpCallInfo__SWIG_0(), true);
  }

  public ListIpCallInfo(ListIpCallInfo other) {
    this(meetingJNI.new_ListIpCallInfo__SWIG_1(ListIpCallInfo.getCPtr(other), other), true);
  }

  /**
   * Creates an owned list holding count entries of value; the Java side does not check count.
   */
  public ListIpCallInfo(int count, IpCallInfo value) {
    this(meetingJNI.new_ListIpCallInfo__SWIG_2(count, IpCallInfo.getCPtr(value), value), true);
  }

  /**
   * Fills an empty list through add(), one native call per element.
   */
  public ListIpCallInfo(Iterable<IpCallInfo> values) {
    this();
    for (IpCallInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingJNI.ListIpCallInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingJNI.ListIpCallInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingJNI.ListIpCallInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingJNI.ListIpCallInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingJNI.ListIpCallInfo_doSize(swigCPtr, this);
  }

  @Override
  public IpCallInfo get(int index) {
    // Returns a non-owning view of the stored element, with a new wrapper on each call.
    return new IpCallInfo(meetingJNI.ListIpCallInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public IpCallInfo set(int index, IpCallInfo value) {
    // The result is owning, unlike get(), so dropping it lets finalize() free that native object.
    return new IpCallInfo(meetingJNI.ListIpCallInfo_doSet(swigCPtr, this, index, IpCallInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(IpCallInfo value) {
    modCount++;
    meetingJNI.ListIpCallInfo_doAdd__SWIG_0(swigCPtr, this, IpCallInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, IpCallInfo value) {
    modCount++;
    meetingJNI.ListIpCallInfo_doAdd__SWIG_1(swigCPtr, this, index, IpCallInfo.getCPtr(value), value);
  }

  @Override
  public IpCallInfo remove(int index) {
    modCount++;
    // The removed element's wrapper owns its native object. Call delete() on it to release that
    // memory without waiting for finalize().
    return new IpCallInfo(meetingJNI.ListIpCallInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingJNI.ListIpCallInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
