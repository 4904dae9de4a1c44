/*
 * Presents a native list of RealtimeSubtitleInfo as a java.util.List, so the usual collection code
 * such as iteration, contains and indexOf works on top of size and get. Every read and change goes
 * straight to realtimesubtitleJNI; the Java object holds only the list's address and its ownership
 * flag. The add, insert and remove methods bump modCount, which lets iterators from AbstractList
 * detect changes made while they run. Elements returned by get borrow native memory, while those
 * returned by set and remove are owned by the caller.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of RealtimeSubtitleInfo.
 */
public class ListRealtimeSubtitleInfo extends AbstractList<RealtimeSubtitleInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListRealtimeSubtitleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListRealtimeSubtitleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        realtimesubtitleJNI.delete_ListRealtimeSubtitleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListRealtimeSubtitleInfo() {
    this(realtimesubtitleJNI.new_ListRealtimeSubtitleInfo__SWIG_0(), true);
  }

  /**
   * Builds a new native list from the other list's address, and this wrapper owns the result.
   */
  public ListRealtimeSubtitleInfo(ListRealtimeSubtitleInfo other) {
    this(realtimesubtitleJNI.new_ListRealtimeSubtitleInfo__SWIG_1(ListRealtimeSubtitleInfo.getCPtr(other), other), true);
  }

  /**
   * Builds a native list holding count entries made from value; for example, count 3 gives a list
   * of size 3.
   */
  public ListRealtimeSubtitleInfo(int count, RealtimeSubtitleInfo value) {
    this(realtimesubtitleJNI.new_ListRealtimeSubtitleInfo__SWIG_2(count, RealtimeSubtitleInfo.getCPtr(value), value), true);
  }

  /**
   * Starts from an empty owned list and appends each value in iteration order, so an empty
   * iterable gives an empty list.
   */
  public ListRealtimeSubtitleInfo(Iterable<RealtimeSubtitleInfo> values) {
    this();
    for (RealtimeSubtitleInfo value : values) {
      add(value);
    }
  }

  /**
   * Reports the native capacity, which can exceed size; reserve(n) asks the native list for room
   * for at least n entries.
   */
  public long capacity() {
    return realtimesubtitleJNI.ListRealtimeSubtitleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return realtimesubtitleJNI.ListRealtimeSubtitleInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return realtimesubtitleJNI.ListRealtimeSubtitleInfo_doSize(swigCPtr, this);
  }

  @Override
  public RealtimeSubtitleInfo get(int index) {
    // The element wrapper does not own its memory; it addresses the entry inside this list, so its
    // delete frees nothing.
    return new RealtimeSubtitleInfo(realtimesubtitleJNI.ListRealtimeSubtitleInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public RealtimeSubtitleInfo set(int index, RealtimeSubtitleInfo value) {
    // Returns the replaced element as an owning wrapper. set does not change the length, so
    // modCount stays as it is.
    return new RealtimeSubtitleInfo(realtimesubtitleJNI.ListRealtimeSubtitleInfo_doSet(swigCPtr, this, index, RealtimeSubtitleInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(RealtimeSubtitleInfo value) {
    modCount++;
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_doAdd__SWIG_0(swigCPtr, this, RealtimeSubtitleInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, RealtimeSubtitleInfo value) {
    modCount++;
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_doAdd__SWIG_1(swigCPtr, this, index, RealtimeSubtitleInfo.getCPtr(value), value);
  }

  @Override
  public RealtimeSubtitleInfo remove(int index) {
    modCount++;
    return new RealtimeSubtitleInfo(realtimesubtitleJNI.ListRealtimeSubtitleInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
