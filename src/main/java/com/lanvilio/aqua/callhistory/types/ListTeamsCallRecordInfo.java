/*
 * Presents a native sequence of Teams call records as a java.util.List. Every list operation goes
 * straight to callhistoryJNI with the list's native address, and element wrappers are built around
 * the addresses that come back. get hands out non-owning wrappers, while set and remove hand out
 * owning ones, so which wrapper frees a native element depends on the method that produced it. The
 * list wrapper frees its own native list through delete or finalize when it owns it.
 */
package com.lanvilio.aqua.callhistory.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of TeamsCallRecordInfo.
 */
public class ListTeamsCallRecordInfo extends AbstractList<TeamsCallRecordInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListTeamsCallRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListTeamsCallRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callhistoryJNI.delete_ListTeamsCallRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListTeamsCallRecordInfo() {
    this(callhistoryJNI.new_ListTeamsCallRecordInfo__SWIG_0(), true);
  }

  public ListTeamsCallRecordInfo(ListTeamsCallRecordInfo other) {
    this(callhistoryJNI.new_ListTeamsCallRecordInfo__SWIG_1(ListTeamsCallRecordInfo.getCPtr(other), other), true);
  }

  /**
   * Passes count and the native address of value; a null value goes as address 0.
   */
  public ListTeamsCallRecordInfo(int count, TeamsCallRecordInfo value) {
    this(callhistoryJNI.new_ListTeamsCallRecordInfo__SWIG_2(count, TeamsCallRecordInfo.getCPtr(value), value), true);
  }

  /**
   * Starts from an empty owned list and appends each element through add, so modCount rises once
   * per element.
   */
  public ListTeamsCallRecordInfo(Iterable<TeamsCallRecordInfo> values) {
    this();
    for (TeamsCallRecordInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return callhistoryJNI.ListTeamsCallRecordInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    callhistoryJNI.ListTeamsCallRecordInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return callhistoryJNI.ListTeamsCallRecordInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    callhistoryJNI.ListTeamsCallRecordInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return callhistoryJNI.ListTeamsCallRecordInfo_doSize(swigCPtr, this);
  }

  @Override
  public TeamsCallRecordInfo get(int index) {
    // The returned wrapper does not own its native object, so deleting or finalizing it frees
    // nothing.
    return new TeamsCallRecordInfo(callhistoryJNI.ListTeamsCallRecordInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public TeamsCallRecordInfo set(int index, TeamsCallRecordInfo value) {
    // Unlike get, this wraps the address the native call returns as owned, so that object is freed
    // when the returned wrapper is deleted.
    return new TeamsCallRecordInfo(callhistoryJNI.ListTeamsCallRecordInfo_doSet(swigCPtr, this, index, TeamsCallRecordInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(TeamsCallRecordInfo value) {
    // Bumping modCount lets iterators from AbstractList fail fast if the list grows while they
    // run.
    modCount++;
    callhistoryJNI.ListTeamsCallRecordInfo_doAdd__SWIG_0(swigCPtr, this, TeamsCallRecordInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, TeamsCallRecordInfo value) {
    modCount++;
    callhistoryJNI.ListTeamsCallRecordInfo_doAdd__SWIG_1(swigCPtr, this, index, TeamsCallRecordInfo.getCPtr(value), value);
  }

  @Override
  public TeamsCallRecordInfo remove(int index) {
    modCount++;
    // The removed element comes back as an owning wrapper, so its native object is freed when that
    // wrapper is deleted or finalized.
    return new TeamsCallRecordInfo(callhistoryJNI.ListTeamsCallRecordInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    callhistoryJNI.ListTeamsCallRecordInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
