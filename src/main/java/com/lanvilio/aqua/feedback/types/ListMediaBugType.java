/*
 * Presents a native list of int codes as a java.util.List of Integer. Each read and write goes
 * straight to the native list through feedbackJNI, and the Java object holds only its address.
 * AbstractList builds iteration, contains and equality on size, get, set, add and remove, and
 * modCount rises on each structural change so that its iterators fail fast.
 */
package com.lanvilio.aqua.feedback.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of MediaBugType.
 */
public class ListMediaBugType extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMediaBugType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMediaBugType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        feedbackJNI.delete_ListMediaBugType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListMediaBugType() {
    this(feedbackJNI.new_ListMediaBugType__SWIG_0(), true);
  }

  public ListMediaBugType(ListMediaBugType other) {
    this(feedbackJNI.new_ListMediaBugType__SWIG_1(ListMediaBugType.getCPtr(other), other), true);
  }

  /**
   * A null value throws NullPointerException when it is unboxed for the native int.
   */
  public ListMediaBugType(int count, Integer value) {
    this(feedbackJNI.new_ListMediaBugType__SWIG_2(count, value), true);
  }

  /**
   * Each element goes through add, so the native list keeps the iteration order.
   */
  public ListMediaBugType(Iterable<Integer> values) {
    this();
    for (Integer value : values) {
      add(value);
    }
  }

  public long capacity() {
    return feedbackJNI.ListMediaBugType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    feedbackJNI.ListMediaBugType_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return feedbackJNI.ListMediaBugType_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    feedbackJNI.ListMediaBugType_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return feedbackJNI.ListMediaBugType_doSize(swigCPtr, this);
  }

  @Override
  public Integer get(int index) {
    return feedbackJNI.ListMediaBugType_doGet(swigCPtr, this, index);
  }

  /**
   * set does not change the size, so modCount stays the same.
   */
  @Override
  public Integer set(int index, Integer value) {
    return feedbackJNI.ListMediaBugType_doSet(swigCPtr, this, index, value);
  }

  @Override
  public boolean add(Integer value) {
    modCount++;
    feedbackJNI.ListMediaBugType_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, Integer value) {
    modCount++;
    feedbackJNI.ListMediaBugType_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public Integer remove(int index) {
    modCount++;
    return feedbackJNI.ListMediaBugType_doRemove(swigCPtr, this, index);
  }

  /**
   * Reached through subList(a, b).clear(). The indexes from fromIndex up to, but not including,
   * toIndex go in one native call, so subList(1, 3).clear() drops indexes 1 and 2.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    feedbackJNI.ListMediaBugType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
