/*
 * Presents a native list of ThirdPartyAccountHistoryParam as a java.util.List. Reads and writes go
 * through JNI on swigCPtr, and AbstractList adds iterators, contains, indexOf and subList on top
 * of size and get. add, remove and removeRange raise modCount so open iterators fail fast.
 * Elements from get are non-owning views, while those from set and remove own their native memory.
 * The list owns its own native storage when swigCMemOwn is true.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of ThirdPartyAccountHistoryParam.
 */
public class ListThirdPartyAccountHistoryParam extends AbstractList<ThirdPartyAccountHistoryParam> implements RandomAccess {
  /**
   * Becomes 0 after delete, so any later element call hands 0 to native code.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListThirdPartyAccountHistoryParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListThirdPartyAccountHistoryParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListThirdPartyAccountHistoryParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListThirdPartyAccountHistoryParam() {
    this(grandaccountJNI.new_ListThirdPartyAccountHistoryParam__SWIG_0(), true);
  }

  public ListThirdPartyAccountHistoryParam(ListThirdPartyAccountHistoryParam other) {
    this(grandaccountJNI.new_ListThirdPartyAccountHistoryParam__SWIG_1(ListThirdPartyAccountHistoryParam.getCPtr(other), other), true);
  }

  public ListThirdPartyAccountHistoryParam(int count, ThirdPartyAccountHistoryParam value) {
    this(grandaccountJNI.new_ListThirdPartyAccountHistoryParam__SWIG_2(count, ThirdPartyAccountHistoryParam.getCPtr(value), value), true);
  }

  public ListThirdPartyAccountHistoryParam(Iterable<ThirdPartyAccountHistoryParam> values) {
    // Builds on an empty native list and appends in iteration order through add. A null iterable
    // throws NullPointerException.
    this();
    for (ThirdPartyAccountHistoryParam value : values) {
      add(value);
    }
  }

  public long capacity() {
    return grandaccountJNI.ListThirdPartyAccountHistoryParam_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListThirdPartyAccountHistoryParam_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return grandaccountJNI.ListThirdPartyAccountHistoryParam_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    grandaccountJNI.ListThirdPartyAccountHistoryParam_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return grandaccountJNI.ListThirdPartyAccountHistoryParam_doSize(swigCPtr, this);
  }

  @Override
  public ThirdPartyAccountHistoryParam get(int index) {
    // Ownership false means the returned handle's delete and finalize leave the element to this
    // list.
    return new ThirdPartyAccountHistoryParam(grandaccountJNI.ListThirdPartyAccountHistoryParam_doGet(swigCPtr, this, index), false);
  }

  @Override
  public ThirdPartyAccountHistoryParam set(int index, ThirdPartyAccountHistoryParam value) {
    // The object the native set returns is wrapped as owned, so delete or collection of that
    // handle frees it.
    return new ThirdPartyAccountHistoryParam(grandaccountJNI.ListThirdPartyAccountHistoryParam_doSet(swigCPtr, this, index, ThirdPartyAccountHistoryParam.getCPtr(value), value), true);
  }

  @Override
  public boolean add(ThirdPartyAccountHistoryParam value) {
    modCount++;
    grandaccountJNI.ListThirdPartyAccountHistoryParam_doAdd__SWIG_0(swigCPtr, this, ThirdPartyAccountHistoryParam.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, ThirdPartyAccountHistoryParam value) {
    modCount++;
    grandaccountJNI.ListThirdPartyAccountHistoryParam_doAdd__SWIG_1(swigCPtr, this, index, ThirdPartyAccountHistoryParam.getCPtr(value), value);
  }

  @Override
  public ThirdPartyAccountHistoryParam remove(int index) {
    modCount++;
    // Wrapped with ownership true, so the caller's handle frees the removed element's native
    // memory.
    return new ThirdPartyAccountHistoryParam(grandaccountJNI.ListThirdPartyAccountHistoryParam_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // For example, subList(1, 3).clear() arrives here as removeRange(1, 3) and is passed to native
    // code in one call.
    modCount++;
    grandaccountJNI.ListThirdPartyAccountHistoryParam_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
