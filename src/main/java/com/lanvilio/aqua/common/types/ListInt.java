/*
 * Exposes a native list of int as a mutable java.util.List<Integer>, forwarding each operation,
 * together with the native address, to commonJNI. Elements cross as Integer values rather than
 * wrappers, so reads return the value itself and there is no per-element ownership to track. Only
 * the list's own native storage is freed, by delete or finalize, when this wrapper owns it.
 */
package com.lanvilio.aqua.common.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of int.
 */
public class ListInt extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_ListInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListInt() {
    this(commonJNI.new_ListInt__SWIG_0(), true);
  }

  public ListInt(ListInt other) {
    this(commonJNI.new_ListInt__SWIG_1(ListInt.getCPtr(other), other), true);
  }

  public ListInt(int count, Integer value) {
    this(commonJNI.new_ListInt__SWIG_2(count, value), true);
  }

  /**
   * Begins with an empty owned list and appends the elements in iteration order, one native call
   * each.
   */
  public ListInt(Iterable<Integer> values) {
    this();
    for (Integer value : values) {
      add(value);
    }
  }

  public long capacity() {
    return commonJNI.ListInt_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commonJNI.ListInt_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return commonJNI.ListInt_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    commonJNI.ListInt_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return commonJNI.ListInt_doSize(swigCPtr, this);
  }

  @Override
  public Integer get(int index) {
    return commonJNI.ListInt_doGet(swigCPtr, this, index);
  }

  @Override
  public Integer set(int index, Integer value) {
    return commonJNI.ListInt_doSet(swigCPtr, this, index, value);
  }

  @Override
  public boolean add(Integer value) {
    // Counting structural changes lets AbstractList iterators detect a modification made during
    // iteration; set leaves modCount alone because the size stays the same.
    modCount++;
    commonJNI.ListInt_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, Integer value) {
    modCount++;
    commonJNI.ListInt_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public Integer remove(int index) {
    modCount++;
    return commonJNI.ListInt_doRemove(swigCPtr, this, index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    commonJNI.ListInt_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
