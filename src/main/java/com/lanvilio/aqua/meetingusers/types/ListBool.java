/*
 * Presents a native boolean list as a java.util.List. AbstractList builds iteration, search and
 * equality on the overridden size, get, set, add and remove, each of which calls the native layer,
 * so no elements live in Java. add, remove and removeRange raise modCount, letting AbstractList
 * iterators detect structural change mid-loop.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of boolean.
 */
public class ListBool extends AbstractList<Boolean> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListBool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListBool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListBool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListBool() {
    this(meetingusersJNI.new_ListBool__SWIG_0(), true);
  }

  /**
   * Builds a new native list from other, passed by address, and owns it. A null other is sent as
   * 0.
   */
  public ListBool(ListBool other) {
    this(meetingusersJNI.new_ListBool__SWIG_1(ListBool.getCPtr(other), other), true);
  }

  public ListBool(int count, Boolean value) {
    this(meetingusersJNI.new_ListBool__SWIG_2(count, value), true);
  }

  /**
   * Starts from an empty owned list and appends each value in iteration order through add, so
   * modCount rises once per element.
   */
  public ListBool(Iterable<Boolean> values) {
    this();
    for (Boolean value : values) {
      add(value);
    }
  }

  /**
   * capacity and reserve use long counts, while size reports an int as List requires.
   */
  public long capacity() {
    return meetingusersJNI.ListBool_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListBool_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingusersJNI.ListBool_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingusersJNI.ListBool_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingusersJNI.ListBool_doSize(swigCPtr, this);
  }

  /**
   * Values cross as boxed Booleans, so get returns a value rather than a view into the list.
   */
  @Override
  public Boolean get(int index) {
    return meetingusersJNI.ListBool_doGet(swigCPtr, this, index);
  }

  @Override
  public Boolean set(int index, Boolean value) {
    return meetingusersJNI.ListBool_doSet(swigCPtr, this, index, value);
  }

  /**
   * Always returns true, as Collection.add requires when the element is accepted.
   */
  @Override
  public boolean add(Boolean value) {
    modCount++;
    meetingusersJNI.ListBool_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, Boolean value) {
    modCount++;
    meetingusersJNI.ListBool_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public Boolean remove(int index) {
    modCount++;
    return meetingusersJNI.ListBool_doRemove(swigCPtr, this, index);
  }

  /**
   * AbstractList's clear and subList(...).clear reach a range removal like this one. Per
   * AbstractList's contract fromIndex is inclusive and toIndex exclusive, so (1, 3) removes two
   * elements.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingusersJNI.ListBool_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
