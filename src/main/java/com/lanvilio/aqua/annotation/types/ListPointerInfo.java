/*
 * A java.util.List over a native PointerInfo vector. AbstractList builds iteration, contains and
 * indexOf on top of the native size and get. get hands out views that do not own their element,
 * while set and remove hand back elements that the caller owns. Changes in size bump modCount so
 * that AbstractList iterators fail fast.
 */
package com.lanvilio.aqua.annotation.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of PointerInfo.
 */
public class ListPointerInfo extends AbstractList<PointerInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListPointerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListPointerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_ListPointerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListPointerInfo() {
    // Creates an empty native list that this wrapper owns.
    this(annotationJNI.new_ListPointerInfo__SWIG_0(), true);
  }

  public ListPointerInfo(ListPointerInfo other) {
    this(annotationJNI.new_ListPointerInfo__SWIG_1(ListPointerInfo.getCPtr(other), other), true);
  }

  /**
   * Fills the new list with count copies of value.
   */
  public ListPointerInfo(int count, PointerInfo value) {
    this(annotationJNI.new_ListPointerInfo__SWIG_2(count, PointerInfo.getCPtr(value), value), true);
  }

  /**
   * Starts empty and appends each element through add, so the native side receives every value in
   * turn.
   */
  public ListPointerInfo(Iterable<PointerInfo> values) {
    this();
    for (PointerInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return annotationJNI.ListPointerInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    annotationJNI.ListPointerInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return annotationJNI.ListPointerInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    annotationJNI.ListPointerInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return annotationJNI.ListPointerInfo_doSize(swigCPtr, this);
  }

  @Override
  public PointerInfo get(int index) {
    // The returned wrapper does not own its element. It stays valid only while the list keeps that
    // element, and only until a later change in the list's size.
    return new PointerInfo(annotationJNI.ListPointerInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public PointerInfo set(int index, PointerInfo value) {
    // Returns the element that was replaced, as an owning wrapper. modCount is not bumped, because
    // the size does not change.
    return new PointerInfo(annotationJNI.ListPointerInfo_doSet(swigCPtr, this, index, PointerInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(PointerInfo value) {
    modCount++;
    annotationJNI.ListPointerInfo_doAdd__SWIG_0(swigCPtr, this, PointerInfo.getCPtr(value), value);
    // Always returns true, as the List contract requires of an add that succeeds.
    return true;
  }

  @Override
  public void add(int index, PointerInfo value) {
    modCount++;
    annotationJNI.ListPointerInfo_doAdd__SWIG_1(swigCPtr, this, index, PointerInfo.getCPtr(value), value);
  }

  @Override
  public PointerInfo remove(int index) {
    modCount++;
    // The removed element comes back owned by the caller, who must delete it or leave it to
    // finalize.
    return new PointerInfo(annotationJNI.ListPointerInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // AbstractList reaches this through subList(from, to).clear().
    annotationJNI.ListPointerInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
