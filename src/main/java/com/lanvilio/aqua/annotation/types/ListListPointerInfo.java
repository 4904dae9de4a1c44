/*
 * Presents a list of ListPointerInfo elements, held behind the long handle swigCPtr, as a
 * java.util.List. The AbstractList operations add, get, set, remove, removeRange and size go
 * through private do* helpers into annotationJNI, which receives the handle together with this.
 * Operations that add or remove elements bump modCount first, so iterators inherited from
 * AbstractList fail fast after such changes. delete releases the underlying list only when
 * swigCMemOwn is set, then zeroes the handle, and finalize calls delete as a fallback.
 */
package com.lanvilio.aqua.annotation.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListListPointerInfo extends AbstractList<ListPointerInfo> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * When true, delete frees the underlying list. Wrappers built with false only borrow it and
   * never free it.
   */
  public transient boolean swigCMemOwn;
  
  public ListListPointerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null list to handle 0 instead of throwing, so a null argument reaches annotationJNI as
   * 0.
   */
  public static long getCPtr(ListListPointerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the free call and the handle is zeroed afterwards. A second
   * delete, or finalize after an explicit delete, therefore does nothing, and synchronized stops
   * two threads from freeing the same list twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_ListListPointerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public long capacity() {
    return annotationJNI.ListListPointerInfo_capacity(swigCPtr, this);
  }

  public void clear() {
    annotationJNI.ListListPointerInfo_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return annotationJNI.ListListPointerInfo_isEmpty(swigCPtr, this);
  }

  public void removeRange(int fromIndex, int toIndex)
  {
    // modCount rises before the range goes, so an iterator already open over this list throws
    // ConcurrentModificationException on its next step.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    annotationJNI.ListListPointerInfo_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public ListListPointerInfo() {
    this(annotationJNI.new_ListListPointerInfo__SWIG_0(), true);
  }

  public ListListPointerInfo(ListListPointerInfo other) {
    this(annotationJNI.new_ListListPointerInfo__SWIG_1(ListListPointerInfo.getCPtr(other), other), true);
  }

  private void doAdd(ListPointerInfo x) {
    annotationJNI.ListListPointerInfo_doAdd__SWIG_0(swigCPtr, this, ListPointerInfo.getCPtr(x), x);
  }

  private void doAdd(int index, ListPointerInfo x) {
    annotationJNI.ListListPointerInfo_doAdd__SWIG_1(swigCPtr, this, index, ListPointerInfo.getCPtr(x), x);
  }

  private ListPointerInfo doGet(int index) {
    // The element wrapper is built with ownership false, so deleting the ListPointerInfo returned
    // by get never frees the element it points to.
    return new ListPointerInfo(annotationJNI.ListListPointerInfo_doGet(swigCPtr, this, index), false);
  }

  private ListPointerInfo doRemove(int index) {
    // doRemove and doSet wrap their result with ownership true, so the returned ListPointerInfo
    // frees that element on delete.
    return new ListPointerInfo(annotationJNI.ListListPointerInfo_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    annotationJNI.ListListPointerInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private ListPointerInfo doSet(int index, ListPointerInfo val) {
    return new ListPointerInfo(annotationJNI.ListListPointerInfo_doSet(swigCPtr, this, index, ListPointerInfo.getCPtr(val), val), true);
  }

  private int doSize() {
    return annotationJNI.ListListPointerInfo_doSize(swigCPtr, this);
  }

  public ListListPointerInfo(ListPointerInfo[] o) {
    // this() allocates an empty list first, and reserve sizes it to the array length before the
    // adds. A null array throws NullPointerException at o.length.
    this();
    this.reserve(o.length);
    for (ListPointerInfo info : o) {
      this.add(info);
    }
  }

  public ListListPointerInfo(Iterable<ListPointerInfo> o) {
    // Unlike the array constructor, this one cannot reserve ahead because an Iterable has no size,
    // so the list grows one add at a time.
    this();
    for (ListPointerInfo info : o) {
      this.add(info);
    }
  }

  // 创建含 initialCapacity 个 o 的列表
  public ListListPointerInfo(int initialCapacity, ListPointerInfo o) {
    this(annotationJNI.new_ListListPointerInfo__SWIG_2(initialCapacity, ListPointerInfo.getCPtr(o), o), true);
  }

  @Override
  public void add(int n, ListPointerInfo e)
  {
    modCount++;
    doAdd(n, e);
  }

  @Override
  public boolean add(ListPointerInfo o)
  {
    modCount++;
    doAdd(o);
    // Always returns true, as the List contract requires for an append that completes.
    return true;
  }

  @Override
  public ListPointerInfo get(int n)
  {
    return doGet(n);
  }

  @Override
  public ListPointerInfo set(int n, ListPointerInfo o)
  {
    return doSet(n, o);
  }

  @Override
  public ListPointerInfo remove(int n) {
    modCount++;
    return doRemove(n);
  }

}
