/*
 * Exposes a native list of strings as a mutable java.util.List<String>, sending every operation
 * with the list's native address to commonJNI. Strings cross by value in both directions, so the
 * list hands out Java String objects rather than element wrappers. The wrapper frees its native
 * list once, through delete or finalize, when it owns it, and zeroes the address either way.
 */
package com.lanvilio.aqua.common.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of strings.
 */
public class ListString extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_ListString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListString() {
    this(commonJNI.new_ListString__SWIG_0(), true);
  }

  public ListString(ListString other) {
    this(commonJNI.new_ListString__SWIG_1(ListString.getCPtr(other), other), true);
  }

  public ListString(int count, String value) {
    this(commonJNI.new_ListString__SWIG_2(count, value), true);
  }

  /**
   * Fills a fresh owned list by appending each string in iteration order.
   */
  public ListString(Iterable<String> values) {
    this();
    for (String value : values) {
      add(value);
    }
  }

  public long capacity() {
    return commonJNI.ListString_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commonJNI.ListString_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return commonJNI.ListString_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    commonJNI.ListString_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return commonJNI.ListString_doSize(swigCPtr, this);
  }

  @Override
  public String get(int index) {
    return commonJNI.ListString_doGet(swigCPtr, this, index);
  }

  @Override
  public String set(int index, String value) {
    // Returns whatever the native call gives back and leaves modCount unchanged, because the size
    // stays the same.
    return commonJNI.ListString_doSet(swigCPtr, this, index, value);
  }

  @Override
  public boolean add(String value) {
    // Incremented before the native add so that AbstractList iterators over this list detect the
    // change and fail fast.
    modCount++;
    commonJNI.ListString_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, String value) {
    modCount++;
    commonJNI.ListString_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public String remove(int index) {
    modCount++;
    return commonJNI.ListString_doRemove(swigCPtr, this, index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    commonJNI.ListString_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
