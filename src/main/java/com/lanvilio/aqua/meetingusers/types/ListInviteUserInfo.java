/*
 * Presents a native list of InviteUserInfo records as a java.util.List, with every read and write
 * delegated to the native layer. Wrappers from get borrow the element in place, while those from
 * set and remove own what they hold. The list counts its structural edits in modCount, except
 * clear, so AbstractList iterators can detect changes made while iterating.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of InviteUserInfo.
 */
public class ListInviteUserInfo extends AbstractList<InviteUserInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Whether this wrapper frees the native list in delete depends only on cMemoryOwn.
   */
  public ListInviteUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInviteUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListInviteUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListInviteUserInfo() {
    this(meetingusersJNI.new_ListInviteUserInfo__SWIG_0(), true);
  }

  /**
   * Makes a new owned native list from other, given by address; a null other is sent as 0.
   */
  public ListInviteUserInfo(ListInviteUserInfo other) {
    this(meetingusersJNI.new_ListInviteUserInfo__SWIG_1(ListInviteUserInfo.getCPtr(other), other), true);
  }

  /**
   * Creates count elements from value, passed by address, in a list this wrapper owns.
   */
  public ListInviteUserInfo(int count, InviteUserInfo value) {
    this(meetingusersJNI.new_ListInviteUserInfo__SWIG_2(count, InviteUserInfo.getCPtr(value), value), true);
  }

  /**
   * Builds on the empty owned list and appends each record in iteration order.
   */
  public ListInviteUserInfo(Iterable<InviteUserInfo> values) {
    this();
    for (InviteUserInfo value : values) {
      add(value);
    }
  }

  /**
   * Counts here are long, while size returns int as List demands.
   */
  public long capacity() {
    return meetingusersJNI.ListInviteUserInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListInviteUserInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingusersJNI.ListInviteUserInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingusersJNI.ListInviteUserInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingusersJNI.ListInviteUserInfo_doSize(swigCPtr, this);
  }

  /**
   * Built with ownership false, so the wrapper only points at the element and deleting it frees
   * nothing.
   */
  @Override
  public InviteUserInfo get(int index) {
    return new InviteUserInfo(meetingusersJNI.ListInviteUserInfo_doGet(swigCPtr, this, index), false);
  }

  /**
   * Returns the replaced element wrapped with ownership true, so its own delete or finalize frees
   * it.
   */
  @Override
  public InviteUserInfo set(int index, InviteUserInfo value) {
    return new InviteUserInfo(meetingusersJNI.ListInviteUserInfo_doSet(swigCPtr, this, index, InviteUserInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(InviteUserInfo value) {
    modCount++;
    meetingusersJNI.ListInviteUserInfo_doAdd__SWIG_0(swigCPtr, this, InviteUserInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, InviteUserInfo value) {
    modCount++;
    meetingusersJNI.ListInviteUserInfo_doAdd__SWIG_1(swigCPtr, this, index, InviteUserInfo.getCPtr(value), value);
  }

  /**
   * The removed element is returned in an owning wrapper, just as set returns the replaced one.
   */
  @Override
  public InviteUserInfo remove(int index) {
    modCount++;
    return new InviteUserInfo(meetingusersJNI.ListInviteUserInfo_doRemove(swigCPtr, this, index), true);
  }

  /**
   * The range covers fromIndex up to toIndex exclusive, so (2, 5) takes out three records.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingusersJNI.ListInviteUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
