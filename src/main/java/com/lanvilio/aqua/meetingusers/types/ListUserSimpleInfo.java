/*
 * Presents a native list of UserSimpleInfo records as a java.util.List backed wholly by native
 * storage. get returns borrowed wrappers, while set and remove return wrappers that own the
 * element they carry. Structural edits through add, remove and removeRange bump modCount so
 * AbstractList iterators fail fast.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of UserSimpleInfo.
 */
public class ListUserSimpleInfo extends AbstractList<UserSimpleInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * An owning wrapper frees the list in delete; a non-owning one just zeroes its address.
   */
  public ListUserSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListUserSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListUserSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListUserSimpleInfo() {
    this(meetingusersJNI.new_ListUserSimpleInfo__SWIG_0(), true);
  }

  /**
   * Builds an owned native list from other, passed by address; null becomes 0.
   */
  public ListUserSimpleInfo(ListUserSimpleInfo other) {
    this(meetingusersJNI.new_ListUserSimpleInfo__SWIG_1(ListUserSimpleInfo.getCPtr(other), other), true);
  }

  /**
   * Creates count elements from value, passed by address, in an owned list.
   */
  public ListUserSimpleInfo(int count, UserSimpleInfo value) {
    this(meetingusersJNI.new_ListUserSimpleInfo__SWIG_2(count, UserSimpleInfo.getCPtr(value), value), true);
  }

  /**
   * Appends each record in order onto an empty owned list.
   */
  public ListUserSimpleInfo(Iterable<UserSimpleInfo> values) {
    this();
    for (UserSimpleInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingusersJNI.ListUserSimpleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListUserSimpleInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingusersJNI.ListUserSimpleInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingusersJNI.ListUserSimpleInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingusersJNI.ListUserSimpleInfo_doSize(swigCPtr, this);
  }

  /**
   * The wrapper borrows the stored element; deleting it frees nothing.
   */
  @Override
  public UserSimpleInfo get(int index) {
    return new UserSimpleInfo(meetingusersJNI.ListUserSimpleInfo_doGet(swigCPtr, this, index), false);
  }

  /**
   * The element that was replaced is returned owned, so its wrapper is responsible for freeing it.
   */
  @Override
  public UserSimpleInfo set(int index, UserSimpleInfo value) {
    return new UserSimpleInfo(meetingusersJNI.ListUserSimpleInfo_doSet(swigCPtr, this, index, UserSimpleInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(UserSimpleInfo value) {
    modCount++;
    meetingusersJNI.ListUserSimpleInfo_doAdd__SWIG_0(swigCPtr, this, UserSimpleInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, UserSimpleInfo value) {
    modCount++;
    meetingusersJNI.ListUserSimpleInfo_doAdd__SWIG_1(swigCPtr, this, index, UserSimpleInfo.getCPtr(value), value);
  }

  /**
   * The removed element comes back in an owning wrapper.
   */
  @Override
  public UserSimpleInfo remove(int index) {
    modCount++;
    return new UserSimpleInfo(meetingusersJNI.ListUserSimpleInfo_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Removes from fromIndex inclusive to toIndex exclusive, so (1, 4) drops three records.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingusersJNI.ListUserSimpleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
