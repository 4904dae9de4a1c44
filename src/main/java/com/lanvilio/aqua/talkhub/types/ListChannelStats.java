/*
 * Presents a native list of ChannelStats as a java.util.List. size, get, set, add, remove and
 * removeRange each go straight to talkhubJNI, and AbstractList builds iteration, indexOf and the
 * rest on top of them. get returns handles that do not own their elements, while set and remove
 * return handles that do.
 */
package com.lanvilio.aqua.talkhub.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of ChannelStats.
 */
public class ListChannelStats extends AbstractList<ChannelStats> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListChannelStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListChannelStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_ListChannelStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListChannelStats() {
    this(talkhubJNI.new_ListChannelStats__SWIG_0(), true);
  }

  public ListChannelStats(ListChannelStats other) {
    // The new native list is built from the other list's address and is owned by this handle.
    this(talkhubJNI.new_ListChannelStats__SWIG_1(ListChannelStats.getCPtr(other), other), true);
  }

  public ListChannelStats(int count, ChannelStats value) {
    this(talkhubJNI.new_ListChannelStats__SWIG_2(count, ChannelStats.getCPtr(value), value), true);
  }

  /**
   * Starts empty and appends each element through add in iteration order.
   */
  public ListChannelStats(Iterable<ChannelStats> values) {
    this();
    for (ChannelStats value : values) {
      add(value);
    }
  }

  public long capacity() {
    return talkhubJNI.ListChannelStats_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    talkhubJNI.ListChannelStats_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return talkhubJNI.ListChannelStats_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    talkhubJNI.ListChannelStats_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return talkhubJNI.ListChannelStats_doSize(swigCPtr, this);
  }

  @Override
  public ChannelStats get(int index) {
    // The element handle does not own its record, so its delete() frees nothing.
    return new ChannelStats(talkhubJNI.ListChannelStats_doGet(swigCPtr, this, index), false);
  }

  @Override
  public ChannelStats set(int index, ChannelStats value) {
    // Returns the element that was at index as an owning handle, so its delete() or finalize()
    // frees it. set is not structural, so modCount is left alone.
    return new ChannelStats(talkhubJNI.ListChannelStats_doSet(swigCPtr, this, index, ChannelStats.getCPtr(value), value), true);
  }

  @Override
  public boolean add(ChannelStats value) {
    // modCount is bumped before the native call, so iterators created earlier fail fast on their
    // next step.
    modCount++;
    talkhubJNI.ListChannelStats_doAdd__SWIG_0(swigCPtr, this, ChannelStats.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, ChannelStats value) {
    modCount++;
    talkhubJNI.ListChannelStats_doAdd__SWIG_1(swigCPtr, this, index, ChannelStats.getCPtr(value), value);
  }

  @Override
  public ChannelStats remove(int index) {
    modCount++;
    // The removed element comes back as an owning handle.
    return new ChannelStats(talkhubJNI.ListChannelStats_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // removeRange is called by AbstractList's clear on subList views, so it must bump modCount
    // like the other structural changes.
    modCount++;
    talkhubJNI.ListChannelStats_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
