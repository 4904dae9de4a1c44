/*
 * Exposes a native list of AccountType values as a java.util.List. Elements cross the boundary as
 * ints: swigValue going in, swigToEnum coming out. No element handles or per-element ownership are
 * involved, unlike the object lists. Only the list itself is owned, through swigCPtr and
 * swigCMemOwn, and AbstractList supplies iteration and search on top of size and get.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of AccountType.
 */
public class ListAccountType extends AbstractList<AccountType> implements RandomAccess {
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

  public ListAccountType(int count, AccountType value) {
    // A null value throws NullPointerException from swigValue before any native list is created.
    this(grandaccountJNI.new_ListAccountType__SWIG_2(count, value.swigValue()), true);
  }

  public ListAccountType(Iterable<AccountType> values) {
    this();
    for (AccountType value : values) {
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
  public AccountType get(int index) {
    // Converts the stored int back to an AccountType with swigToEnum. The result is a Java value,
    // so there is nothing to delete.
    return AccountType.swigToEnum(grandaccountJNI.ListAccountType_doGet(swigCPtr, this, index));
  }

  @Override
  public AccountType set(int index, AccountType value) {
    // The value is converted before the native call, so a null value fails in Java without
    // touching the list.
    return AccountType.swigToEnum(grandaccountJNI.ListAccountType_doSet(swigCPtr, this, index, value.swigValue()));
  }

  @Override
  public boolean add(AccountType value) {
    // Raising modCount first makes iterators opened before this add fail on their next step.
    modCount++;
    grandaccountJNI.ListAccountType_doAdd__SWIG_0(swigCPtr, this, value.swigValue());
    return true;
  }

  @Override
  public void add(int index, AccountType value) {
    modCount++;
    grandaccountJNI.ListAccountType_doAdd__SWIG_1(swigCPtr, this, index, value.swigValue());
  }

  @Override
  public AccountType remove(int index) {
    modCount++;
    // The removed element returns as an enum value converted from the native int. The list itself
    // drops it.
    return AccountType.swigToEnum(grandaccountJNI.ListAccountType_doRemove(swigCPtr, this, index));
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    grandaccountJNI.ListAccountType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
