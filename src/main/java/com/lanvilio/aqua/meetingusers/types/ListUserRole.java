/*
 * Presents a native list of int values as a java.util.List of Integer. Every element operation
 * goes to the native layer, and values cross boxed, so nothing is shared by reference. add, remove
 * and removeRange increment modCount so AbstractList iterators detect structural change.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of int.
 */
public class ListUserRole extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn controls whether delete frees the native list.
   */
  public ListUserRole(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListUserRole obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListUserRole(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListUserRole() {
    this(meetingusersJNI.new_ListUserRole__SWIG_0(), true);
  }

  /**
   * Creates a new owned list from other, given by address; a null other is sent as 0.
   */
  public ListUserRole(ListUserRole other) {
    this(meetingusersJNI.new_ListUserRole__SWIG_1(ListUserRole.getCPtr(other), other), true);
  }

  /**
   * Creates count copies of value in a new owned list.
   */
  public ListUserRole(int count, Integer value) {
    this(meetingusersJNI.new_ListUserRole__SWIG_2(count, value), true);
  }

  /**
   * Appends every Integer in iteration order onto an empty owned list.
   */
  public ListUserRole(Iterable<Integer> values) {
    this();
    for (Integer value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingusersJNI.ListUserRole_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListUserRole_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingusersJNI.ListUserRole_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingusersJNI.ListUserRole_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingusersJNI.ListUserRole_doSize(swigCPtr, this);
  }

  /**
   * Returns a boxed value rather than a view, so changing the list later does not change what was
   * returned.
   */
  @Override
  public Integer get(int index) {
    return meetingusersJNI.ListUserRole_doGet(swigCPtr, this, index);
  }

  @Override
  public Integer set(int index, Integer value) {
    return meetingusersJNI.ListUserRole_doSet(swigCPtr, this, index, value);
  }

  /**
   * Always returns true, per Collection.add, after one native append.
   */
  @Override
  public boolean add(Integer value) {
    modCount++;
    meetingusersJNI.ListUserRole_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, Integer value) {
    modCount++;
    meetingusersJNI.ListUserRole_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public Integer remove(int index) {
    modCount++;
    return meetingusersJNI.ListUserRole_doRemove(swigCPtr, this, index);
  }

  /**
   * Indices follow AbstractList's contract, inclusive start and exclusive end, so (3, 3) is a
   * no-op.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingusersJNI.ListUserRole_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
