/*
 * Wraps a native list of LoginUserInfo as a java.util.List whose storage stays on the native side.
 * Reads and writes go through JNI on swigCPtr. AbstractList provides iteration and search on top
 * of size and get, and checks modCount, which the add and remove methods raise. get hands back
 * non-owning handles, while set and remove hand back owning ones.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of LoginUserInfo.
 */
public class ListLoginUserInfo extends AbstractList<LoginUserInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListLoginUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListLoginUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListLoginUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListLoginUserInfo() {
    this(grandaccountJNI.new_ListLoginUserInfo__SWIG_0(), true);
  }

  public ListLoginUserInfo(ListLoginUserInfo other) {
    this(grandaccountJNI.new_ListLoginUserInfo__SWIG_1(ListLoginUserInfo.getCPtr(other), other), true);
  }

  public ListLoginUserInfo(int count, LoginUserInfo value) {
    this(grandaccountJNI.new_ListLoginUserInfo__SWIG_2(count, LoginUserInfo.getCPtr(value), value), true);
  }

  public ListLoginUserInfo(Iterable<LoginUserInfo> values) {
    this();
    for (LoginUserInfo value : values) {
      add(value);
    }
  }

  /**
   * capacity and reserve expose native storage sizing that List has no method for. Both use long,
   * while size uses int.
   */
  public long capacity() {
    return grandaccountJNI.ListLoginUserInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListLoginUserInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    // Asks native code directly instead of going through AbstractCollection's size() == 0.
    return grandaccountJNI.ListLoginUserInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    // Goes straight to native code rather than through removeRange.
    grandaccountJNI.ListLoginUserInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return grandaccountJNI.ListLoginUserInfo_doSize(swigCPtr, this);
  }

  @Override
  public LoginUserInfo get(int index) {
    // Wrapped with ownership false, so the list stays responsible for the element's memory.
    return new LoginUserInfo(grandaccountJNI.ListLoginUserInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public LoginUserInfo set(int index, LoginUserInfo value) {
    return new LoginUserInfo(grandaccountJNI.ListLoginUserInfo_doSet(swigCPtr, this, index, LoginUserInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(LoginUserInfo value) {
    modCount++;
    grandaccountJNI.ListLoginUserInfo_doAdd__SWIG_0(swigCPtr, this, LoginUserInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, LoginUserInfo value) {
    modCount++;
    // The index is handed to native code as given, with no Java-side range check here.
    grandaccountJNI.ListLoginUserInfo_doAdd__SWIG_1(swigCPtr, this, index, LoginUserInfo.getCPtr(value), value);
  }

  @Override
  public LoginUserInfo remove(int index) {
    modCount++;
    return new LoginUserInfo(grandaccountJNI.ListLoginUserInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    grandaccountJNI.ListLoginUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
