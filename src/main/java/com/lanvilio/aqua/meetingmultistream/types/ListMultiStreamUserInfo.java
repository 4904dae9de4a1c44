/*
 * Presents a native list of MultiStreamUserInfo as a java.util.List by extending AbstractList. The
 * element operations call meetingmultistreamJNI with the native pointer, so reads and writes go
 * straight to native memory with no Java-side element store. add, remove and removeRange bump
 * modCount so AbstractList iterators can detect structural changes; set leaves modCount alone, as
 * the List contract allows for replacements.
 */
package com.lanvilio.aqua.meetingmultistream.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListMultiStreamUserInfo extends AbstractList<MultiStreamUserInfo> implements RandomAccess {
  /**
   * Address of the native list. It becomes 0 after delete, and getCPtr reports 0 for a null list.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native list. Wrappers built with false leave freeing to
   * the native side.
   */
  public transient boolean swigCMemOwn;

  public ListMultiStreamUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMultiStreamUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable. Ownership is cleared before the native delete, so a later call,
   * for example from finalize after an explicit delete, frees nothing. The pointer is zeroed
   * whether or not this wrapper owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_ListMultiStreamUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(MultiStreamUserInfo x) {
    meetingmultistreamJNI.ListMultiStreamUserInfo_doAdd__SWIG_0(swigCPtr, this, MultiStreamUserInfo.getCPtr(x), x);
  }

  private void doAdd(int index, MultiStreamUserInfo x) {
    meetingmultistreamJNI.ListMultiStreamUserInfo_doAdd__SWIG_1(swigCPtr, this, index, MultiStreamUserInfo.getCPtr(x), x);
  }

  private MultiStreamUserInfo doRemove(int index) {
    // The removed element is wrapped as owned, so the returned wrapper is responsible for freeing
    // the native object that the remove call hands back.
    return new MultiStreamUserInfo(meetingmultistreamJNI.ListMultiStreamUserInfo_doRemove(swigCPtr, this, index), true);
  }

  private MultiStreamUserInfo doGet(int index) {
    // Wrapped as not owned, because the element stays inside the list; the returned wrapper
    // depends on the list still holding it.
    return new MultiStreamUserInfo(meetingmultistreamJNI.ListMultiStreamUserInfo_doGet(swigCPtr, this, index), false);
  }

  private MultiStreamUserInfo doSet(int index, MultiStreamUserInfo val) {
    // Returns the previous element as an owned wrapper, giving the old value that List.set
    // promises.
    return new MultiStreamUserInfo(meetingmultistreamJNI.ListMultiStreamUserInfo_doSet(swigCPtr, this, index, MultiStreamUserInfo.getCPtr(val), val), true);
  }

  private int doSize() {
    return meetingmultistreamJNI.ListMultiStreamUserInfo_doSize(swigCPtr, this);
  }

  public void clear() {
    meetingmultistreamJNI.ListMultiStreamUserInfo_clear(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingmultistreamJNI.ListMultiStreamUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public long capacity() {
    return meetingmultistreamJNI.ListMultiStreamUserInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingmultistreamJNI.ListMultiStreamUserInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingmultistreamJNI.ListMultiStreamUserInfo_isEmpty(swigCPtr, this);
  }

  /**
   * Allocates a new native list that this wrapper owns.
   */
  public ListMultiStreamUserInfo() {
    this(meetingmultistreamJNI.new_ListMultiStreamUserInfo__SWIG_0(), true);
  }

  public ListMultiStreamUserInfo(ListMultiStreamUserInfo other) {
    this(meetingmultistreamJNI.new_ListMultiStreamUserInfo__SWIG_1(ListMultiStreamUserInfo.getCPtr(other), other), true);
  }

  public ListMultiStreamUserInfo(int capacity, MultiStreamUserInfo initial_value) {
    this(meetingmultistreamJNI.new_ListMultiStreamUserInfo__SWIG_2(capacity, MultiStreamUserInfo.getCPtr(initial_value), initial_value), true);
  }

  public ListMultiStreamUserInfo(MultiStreamUserInfo[] a) {
    this();
    // Reserves native capacity for a.length items before the adds. A null array throws
    // NullPointerException here, after the empty list has been allocated.
    reserve(a.length);
    for (MultiStreamUserInfo item : a) {
      add(item);
    }
  }

  public ListMultiStreamUserInfo(Iterable<MultiStreamUserInfo> i) {
    this();
    for (MultiStreamUserInfo item : i) {
      add(item);
    }
  }

  public boolean add(MultiStreamUserInfo x) {
    // Incremented before the native add, so an iterator created earlier sees a changed count and
    // fails fast.
    modCount++;
    doAdd(x);
    return true;
  }

  public void add(int index, MultiStreamUserInfo x) {
    modCount++;
    doAdd(index, x);
  }

  public MultiStreamUserInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public MultiStreamUserInfo get(int index) {
    return doGet(index);
  }

  public MultiStreamUserInfo set(int index, MultiStreamUserInfo val) {
    return doSet(index, val);
  }

  public int size() {
    return doSize();
  }

}
