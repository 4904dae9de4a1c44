/*
 * Presents a native list of MemberSimpleInfo records as a java.util.List. size, get, set, add,
 * remove and removeRange each call meetingchatJNI with the list pointer, and AbstractList builds
 * iteration, contains, indexOf and subList on top of them. get hands out non-owning element
 * handles, while set and remove return owning handles for the element taken out. Every constructor
 * here yields an owned list, which is released once through delete_ListMemberSimpleInfo.
 */
package com.lanvilio.aqua.meetingchat.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of MemberSimpleInfo.
 */
public class ListMemberSimpleInfo extends AbstractList<MemberSimpleInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMemberSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMemberSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_ListMemberSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListMemberSimpleInfo() {
    this(meetingchatJNI.new_ListMemberSimpleInfo__SWIG_0(), true);
  }

  public ListMemberSimpleInfo(ListMemberSimpleInfo other) {
    // The other list goes in as its pointer, 0 for null, and the result is a new owned native
    // list.
    this(meetingchatJNI.new_ListMemberSimpleInfo__SWIG_1(ListMemberSimpleInfo.getCPtr(other), other), true);
  }

  public ListMemberSimpleInfo(int count, MemberSimpleInfo value) {
    // count and the value's pointer go straight to the native constructor; the Java side does no
    // range check on count.
    this(meetingchatJNI.new_ListMemberSimpleInfo__SWIG_2(count, MemberSimpleInfo.getCPtr(value), value), true);
  }

  public ListMemberSimpleInfo(Iterable<MemberSimpleInfo> values) {
    // Starts from an empty native list and appends in iteration order, so a three-element source
    // makes three add calls and raises modCount by three.
    this();
    for (MemberSimpleInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingchatJNI.ListMemberSimpleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingchatJNI.ListMemberSimpleInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    // Asks the native side directly instead of comparing size() with 0.
    return meetingchatJNI.ListMemberSimpleInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingchatJNI.ListMemberSimpleInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingchatJNI.ListMemberSimpleInfo_doSize(swigCPtr, this);
  }

  @Override
  public MemberSimpleInfo get(int index) {
    // Ownership false: deleting the returned handle only zeroes its own pointer.
    return new MemberSimpleInfo(meetingchatJNI.ListMemberSimpleInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public MemberSimpleInfo set(int index, MemberSimpleInfo value) {
    // The returned handle owns the element that was replaced, so its delete or finalize passes
    // that pointer to delete_MemberSimpleInfo.
    return new MemberSimpleInfo(meetingchatJNI.ListMemberSimpleInfo_doSet(swigCPtr, this, index, MemberSimpleInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(MemberSimpleInfo value) {
    // modCount rises before the native call, so AbstractList iterators opened earlier throw
    // ConcurrentModificationException on their next step even if the add fails.
    modCount++;
    meetingchatJNI.ListMemberSimpleInfo_doAdd__SWIG_0(swigCPtr, this, MemberSimpleInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, MemberSimpleInfo value) {
    modCount++;
    meetingchatJNI.ListMemberSimpleInfo_doAdd__SWIG_1(swigCPtr, this, index, MemberSimpleInfo.getCPtr(value), value);
  }

  @Override
  public MemberSimpleInfo remove(int index) {
    modCount++;
    // The removed element comes back as an owning handle, so it is released when that handle is
    // deleted or finalized.
    return new MemberSimpleInfo(meetingchatJNI.ListMemberSimpleInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingchatJNI.ListMemberSimpleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
