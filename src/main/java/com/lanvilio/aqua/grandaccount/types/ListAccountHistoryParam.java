/*
 * Presents a native list of AccountHistoryParam as a java.util.List. size, get, set, add and
 * remove go through JNI on swigCPtr, and AbstractList builds iterators, contains, indexOf and
 * subList on top of them. The add, remove and removeRange methods raise modCount so AbstractList
 * iterators fail fast when the list changes under them. Elements fetched by get do not own their
 * native memory, while those returned by set and remove do.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of AccountHistoryParam.
 */
public class ListAccountHistoryParam extends AbstractList<AccountHistoryParam> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListAccountHistoryParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListAccountHistoryParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListAccountHistoryParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListAccountHistoryParam() {
    this(grandaccountJNI.new_ListAccountHistoryParam__SWIG_0(), true);
  }

  public ListAccountHistoryParam(ListAccountHistoryParam other) {
    // Copies from another list's native object. A null other reaches native code as pointer 0.
    this(grandaccountJNI.new_ListAccountHistoryParam__SWIG_1(ListAccountHistoryParam.getCPtr(other), other), true);
  }

  public ListAccountHistoryParam(int count, AccountHistoryParam value) {
    this(grandaccountJNI.new_ListAccountHistoryParam__SWIG_2(count, AccountHistoryParam.getCPtr(value), value), true);
  }

  public ListAccountHistoryParam(Iterable<AccountHistoryParam> values) {
    // Starts from an empty native list and appends one element at a time through add. A null
    // iterable throws NullPointerException before anything is added.
    this();
    for (AccountHistoryParam value : values) {
      add(value);
    }
  }

  public long capacity() {
    return grandaccountJNI.ListAccountHistoryParam_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListAccountHistoryParam_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return grandaccountJNI.ListAccountHistoryParam_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    grandaccountJNI.ListAccountHistoryParam_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return grandaccountJNI.ListAccountHistoryParam_doSize(swigCPtr, this);
  }

  @Override
  public AccountHistoryParam get(int index) {
    // Returned with ownership false, so its delete and finalize leave the element to the list.
    return new AccountHistoryParam(grandaccountJNI.ListAccountHistoryParam_doGet(swigCPtr, this, index), false);
  }

  @Override
  public AccountHistoryParam set(int index, AccountHistoryParam value) {
    // The object the native set returns is wrapped with ownership true, so this handle frees it on
    // delete or collection.
    return new AccountHistoryParam(grandaccountJNI.ListAccountHistoryParam_doSet(swigCPtr, this, index, AccountHistoryParam.getCPtr(value), value), true);
  }

  @Override
  public boolean add(AccountHistoryParam value) {
    // modCount is raised before the native call, so an open iterator fails on its next step even
    // if the native add throws.
    modCount++;
    grandaccountJNI.ListAccountHistoryParam_doAdd__SWIG_0(swigCPtr, this, AccountHistoryParam.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, AccountHistoryParam value) {
    modCount++;
    grandaccountJNI.ListAccountHistoryParam_doAdd__SWIG_1(swigCPtr, this, index, AccountHistoryParam.getCPtr(value), value);
  }

  @Override
  public AccountHistoryParam remove(int index) {
    modCount++;
    return new AccountHistoryParam(grandaccountJNI.ListAccountHistoryParam_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    grandaccountJNI.ListAccountHistoryParam_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
