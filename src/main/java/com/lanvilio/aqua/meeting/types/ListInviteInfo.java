/*
 * Presents a native sequence of InviteInfo records as a java.util.List. size(), get(), set(),
 * add() and remove() each make one meetingJNI call, and AbstractList derives iteration, indexOf
 * and the other list methods from them. Element wrappers are built per call and hold only the
 * native address. Structural changes bump modCount so that AbstractList iterators fail fast.
 */
package com.lanvilio.aqua.meeting.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of InviteInfo.
 */
public class ListInviteInfo extends AbstractList<InviteInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListInviteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInviteInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_ListInviteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListInviteInfo() {
    this(meetingJNI.new_ListInviteInfo__SWIG_0(), true);
  }

  public ListInviteInfo(ListInviteInfo other) {
    this(meetingJNI.new_ListInviteInfo__SWIG_1(ListInviteInfo.getCPtr(other), other), true);
  }

  /**
   * Builds an owned list from count entries of value; a null value passes address 0.
   */
  public ListInviteInfo(int count, InviteInfo value) {
    this(meetingJNI.new_ListInviteInfo__SWIG_2(count, InviteInfo.getCPtr(value), value), true);
  }

  public ListInviteInfo(Iterable<InviteInfo> values) {
    // Starts empty and appends each value in iteration order through add(), so modCount grows once
    // per element.
    this();
    for (InviteInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingJNI.ListInviteInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingJNI.ListInviteInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingJNI.ListInviteInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingJNI.ListInviteInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingJNI.ListInviteInfo_doSize(swigCPtr, this);
  }

  @Override
  public InviteInfo get(int index) {
    // Builds a fresh non-owning wrapper per call, so two calls on the same index give distinct
    // objects whose delete() frees nothing.
    return new InviteInfo(meetingJNI.ListInviteInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public InviteInfo set(int index, InviteInfo value) {
    // Wraps what native set returns as owning, so delete() or finalize() on the result frees it.
    return new InviteInfo(meetingJNI.ListInviteInfo_doSet(swigCPtr, this, index, InviteInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(InviteInfo value) {
    // Raised before the native call, so an open iterator fails on its next step even if the call
    // throws.
    modCount++;
    meetingJNI.ListInviteInfo_doAdd__SWIG_0(swigCPtr, this, InviteInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, InviteInfo value) {
    modCount++;
    meetingJNI.ListInviteInfo_doAdd__SWIG_1(swigCPtr, this, index, InviteInfo.getCPtr(value), value);
  }

  @Override
  public InviteInfo remove(int index) {
    modCount++;
    return new InviteInfo(meetingJNI.ListInviteInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingJNI.ListInviteInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
