/*
 * Presents a native list of ShareUserInfo as a java.util List. Every read and write goes through
 * shareJNI to the native container, and the Java object holds only the pointer and an ownership
 * flag. AbstractList builds iteration and its bulk operations on top of get, set, add, remove and
 * size. The modCount increments on structural changes let its iterators fail fast.
 */
package com.lanvilio.aqua.share.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListShareUserInfo extends AbstractList<ShareUserInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListShareUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(ShareUserInfo x) {
    shareJNI.ListShareUserInfo_doAdd__SWIG_0(swigCPtr, this, ShareUserInfo.getCPtr(x), x);
  }

  private ShareUserInfo doGet(int index) {
    // The element is wrapped as non-owning because it lives inside the list's native storage. This
    // wrapper never frees it and is usable only while the list still holds it.
    return new ShareUserInfo(shareJNI.ListShareUserInfo_doGet(swigCPtr, this, index), false);
  }

  private ShareUserInfo doRemove(int index) {
    // The removed element is wrapped as owned, so its finalizer frees the native object returned
    // by the removal.
    return new ShareUserInfo(shareJNI.ListShareUserInfo_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    shareJNI.ListShareUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private ShareUserInfo doSet(int index, ShareUserInfo e) {
    return new ShareUserInfo(shareJNI.ListShareUserInfo_doSet(swigCPtr, this, index, ShareUserInfo.getCPtr(e), e), true);
  }

  private int doSize() {
    return shareJNI.ListShareUserInfo_doSize(swigCPtr, this);
  }

  public static long getCPtr(ListShareUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public long capacity() {
    return shareJNI.ListShareUserInfo_capacity(swigCPtr, this);
  }

  public ListShareUserInfo(int n, ShareUserInfo value) {
    this(shareJNI.new_ListShareUserInfo__SWIG_2(n, ShareUserInfo.getCPtr(value), value), true);
  }

  public ListShareUserInfo(Iterable<ShareUserInfo> r) {
    // Starts from an empty owned list and appends each element in iteration order.
    this();
    for (ShareUserInfo val : r)
      add(val);
  }

  public void clear() {
    shareJNI.ListShareUserInfo_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ListShareUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean isEmpty() {
    return shareJNI.ListShareUserInfo_isEmpty(swigCPtr, this);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // Counted as a structural change for AbstractList's fail-fast iterators. The set method leaves
    // the size unchanged and does not touch modCount.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    shareJNI.ListShareUserInfo_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public ListShareUserInfo() {
    this(shareJNI.new_ListShareUserInfo__SWIG_0(), true);
  }

  public ListShareUserInfo(ListShareUserInfo other) {
    this(shareJNI.new_ListShareUserInfo__SWIG_1(ListShareUserInfo.getCPtr(other), other), true);
  }

  public ShareUserInfo get(int index) {
    return doGet(index);
  }

  public ShareUserInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public ShareUserInfo set(int index, ShareUserInfo e) {
    return doSet(index, e);
  }

  public ListShareUserInfo(ShareUserInfo[] array) {
    this();
    // Reserving array.length first lets the native list allocate once before the adds. For an
    // empty array, nothing is added.
    this.reserve(array.length);
    for (ShareUserInfo val : array)
      add(val);
  }

  public boolean add(ShareUserInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  private void doAdd(int index, ShareUserInfo e) {
    shareJNI.ListShareUserInfo_doAdd__SWIG_1(swigCPtr, this, index, ShareUserInfo.getCPtr(e), e);
  }

  public void add(int index, ShareUserInfo e) {
    modCount++;
    doAdd(index, e);
  }

}
