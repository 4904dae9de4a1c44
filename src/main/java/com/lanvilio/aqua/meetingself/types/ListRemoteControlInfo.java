/*
 * Presents a native sequence of RemoteControlInfo records as a java.util.List by sending size,
 * get, set, add, remove and removeRange to native calls. AbstractList builds iteration, contains,
 * indexOf and the other derived operations on top of those calls. get hands out non-owning element
 * handles, while set and remove return handles built as owners. Each overridden add, remove and
 * removeRange bumps modCount before its native call, so AbstractList iterators notice those
 * changes.
 */
package com.lanvilio.aqua.meetingself.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of RemoteControlInfo.
 */
public class ListRemoteControlInfo extends AbstractList<RemoteControlInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListRemoteControlInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListRemoteControlInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_ListRemoteControlInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListRemoteControlInfo() {
    this(meetingselfJNI.new_ListRemoteControlInfo__SWIG_0(), true);
  }

  public ListRemoteControlInfo(ListRemoteControlInfo other) {
    this(meetingselfJNI.new_ListRemoteControlInfo__SWIG_1(ListRemoteControlInfo.getCPtr(other), other), true);
  }

  /**
   * Fills the new list with count copies of value; a null value reaches the native call as address
   * zero.
   */
  public ListRemoteControlInfo(int count, RemoteControlInfo value) {
    this(meetingselfJNI.new_ListRemoteControlInfo__SWIG_2(count, RemoteControlInfo.getCPtr(value), value), true);
  }

  /**
   * Starts from an empty native list and appends through add one element at a time, so a null
   * iterable throws NullPointerException in the loop.
   */
  public ListRemoteControlInfo(Iterable<RemoteControlInfo> values) {
    this();
    for (RemoteControlInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingselfJNI.ListRemoteControlInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingselfJNI.ListRemoteControlInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingselfJNI.ListRemoteControlInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingselfJNI.ListRemoteControlInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingselfJNI.ListRemoteControlInfo_doSize(swigCPtr, this);
  }

  @Override
  public RemoteControlInfo get(int index) {
    // The handle is built with ownership false, so its delete only zeroes the handle's address and
    // never frees the element held by the list.
    return new RemoteControlInfo(meetingselfJNI.ListRemoteControlInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public RemoteControlInfo set(int index, RemoteControlInfo value) {
    // The returned handle is built with ownership true, so its delete or finalization frees the
    // native value that the replacement call returned.
    return new RemoteControlInfo(meetingselfJNI.ListRemoteControlInfo_doSet(swigCPtr, this, index, RemoteControlInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(RemoteControlInfo value) {
    // modCount rises before the native call, so it has already advanced even if that call throws.
    modCount++;
    meetingselfJNI.ListRemoteControlInfo_doAdd__SWIG_0(swigCPtr, this, RemoteControlInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, RemoteControlInfo value) {
    modCount++;
    meetingselfJNI.ListRemoteControlInfo_doAdd__SWIG_1(swigCPtr, this, index, RemoteControlInfo.getCPtr(value), value);
  }

  @Override
  public RemoteControlInfo remove(int index) {
    modCount++;
    // The removed element comes back as an owning handle, and freeing it is left to that handle's
    // delete or finalization.
    return new RemoteControlInfo(meetingselfJNI.ListRemoteControlInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // subList(from, to).clear() lands here, and the range is half-open: fromIndex 2 and toIndex 5
    // remove three elements.
    modCount++;
    meetingselfJNI.ListRemoteControlInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
