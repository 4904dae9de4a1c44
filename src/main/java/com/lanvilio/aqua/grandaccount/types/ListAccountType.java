package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of AccountType.
 */
public class ListAccountType extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListAccountType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListAccountType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListAccountType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListAccountType() {
    this(grandaccountJNI.new_ListAccountType__SWIG_0(), true);
  }

  public ListAccountType(ListAccountType other) {
    this(grandaccountJNI.new_ListAccountType__SWIG_1(ListAccountType.getCPtr(other), other), true);
  }

  public ListAccountType(int count, Integer value) {
    this(grandaccountJNI.new_ListAccountType__SWIG_2(count, value), true);
  }

  public ListAccountType(Iterable<Integer> values) {
    this();
    for (Integer value : values) {
      add(value);
    }
  }

  public long capacity() {
    return grandaccountJNI.ListAccountType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListAccountType_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return grandaccountJNI.ListAccountType_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    grandaccountJNI.ListAccountType_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return grandaccountJNI.ListAccountType_doSize(swigCPtr, this);
  }

  @Override
  public Integer get(int index) {
    return grandaccountJNI.ListAccountType_doGet(swigCPtr, this, index);
  }

  @Override
  public Integer set(int index, Integer value) {
    return grandaccountJNI.ListAccountType_doSet(swigCPtr, this, index, value);
  }

  @Override
  public boolean add(Integer value) {
    modCount++;
    grandaccountJNI.ListAccountType_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, Integer value) {
    modCount++;
    grandaccountJNI.ListAccountType_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public Integer remove(int index) {
    modCount++;
    return grandaccountJNI.ListAccountType_doRemove(swigCPtr, this, index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    grandaccountJNI.ListAccountType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
