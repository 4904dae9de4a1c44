/*
 * Presents a native sequence of 64-bit integers as a java.util.List of Long. Java collection code
 * can read and change it while the storage stays native. Every element call passes the list
 * pointer to videoJNI. Structural changes bump modCount so that AbstractList iterators fail fast.
 * An owning list, made by any of the listed constructors, frees the native storage in delete or at
 * finalization.
 */
package com.lanvilio.aqua.video.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of long.
 */
public class ListLongLong extends AbstractList<Long> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListLongLong(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListLongLong obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ListLongLong(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListLongLong() {
    this(videoJNI.new_ListLongLong__SWIG_0(), true);
  }

  public ListLongLong(ListLongLong other) {
    this(videoJNI.new_ListLongLong__SWIG_1(ListLongLong.getCPtr(other), other), true);
  }

  public ListLongLong(int count, Long value) {
    // Builds a list of count elements, each equal to value; for example, 3 and 7L give [7, 7, 7].
    this(videoJNI.new_ListLongLong__SWIG_2(count, value), true);
  }

  /**
   * Starts from an empty native list and appends each value in iteration order, so an empty
   * iterable gives an empty list.
   */
  public ListLongLong(Iterable<Long> values) {
    this();
    for (Long value : values) {
      add(value);
    }
  }

  /**
   * Returns the number of slots allocated natively, which can be larger than size().
   */
  public long capacity() {
    return videoJNI.ListLongLong_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    videoJNI.ListLongLong_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return videoJNI.ListLongLong_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    videoJNI.ListLongLong_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return videoJNI.ListLongLong_doSize(swigCPtr, this);
  }

  @Override
  public Long get(int index) {
    return videoJNI.ListLongLong_doGet(swigCPtr, this, index);
  }

  @Override
  public Long set(int index, Long value) {
    // Returns the value that was at index before the replacement, as the List contract asks.
    return videoJNI.ListLongLong_doSet(swigCPtr, this, index, value);
  }

  @Override
  public boolean add(Long value) {
    // Counting the change lets an iterator opened before this call throw
    // ConcurrentModificationException instead of reading shifted elements.
    modCount++;
    videoJNI.ListLongLong_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, Long value) {
    modCount++;
    videoJNI.ListLongLong_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public Long remove(int index) {
    modCount++;
    return videoJNI.ListLongLong_doRemove(swigCPtr, this, index);
  }

  /**
   * Called by AbstractList, for example through subList(from, to).clear(). It removes from
   * fromIndex up to but not including toIndex, so 1 and 3 remove the elements at 1 and 2.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    videoJNI.ListLongLong_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
