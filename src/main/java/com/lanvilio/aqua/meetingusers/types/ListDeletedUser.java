/*
 * Presents a native list of DeletedUser records as a java.util.List whose storage stays native.
 * get hands back borrowed wrappers, while set and remove hand back owning ones, so the caller
 * frees only the latter. add, remove and removeRange raise modCount so AbstractList iterators
 * notice structural change.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of DeletedUser.
 */
public class ListDeletedUser extends AbstractList<DeletedUser> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn true makes delete free the native list; false leaves freeing to its owner.
   */
  public ListDeletedUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListDeletedUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListDeletedUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListDeletedUser() {
    this(meetingusersJNI.new_ListDeletedUser__SWIG_0(), true);
  }

  /**
   * Creates a new owned native list from other, passed by address; null becomes 0.
   */
  public ListDeletedUser(ListDeletedUser other) {
    this(meetingusersJNI.new_ListDeletedUser__SWIG_1(ListDeletedUser.getCPtr(other), other), true);
  }

  /**
   * Fills a new owned list with count elements from value, which is passed by address.
   */
  public ListDeletedUser(int count, DeletedUser value) {
    this(meetingusersJNI.new_ListDeletedUser__SWIG_2(count, DeletedUser.getCPtr(value), value), true);
  }

  /**
   * Appends each record in order through add onto an empty owned list.
   */
  public ListDeletedUser(Iterable<DeletedUser> values) {
    this();
    for (DeletedUser value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingusersJNI.ListDeletedUser_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListDeletedUser_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingusersJNI.ListDeletedUser_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingusersJNI.ListDeletedUser_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingusersJNI.ListDeletedUser_doSize(swigCPtr, this);
  }

  /**
   * Ownership false: the wrapper borrows the element's memory inside the list, and its delete
   * frees nothing.
   */
  @Override
  public DeletedUser get(int index) {
    return new DeletedUser(meetingusersJNI.ListDeletedUser_doGet(swigCPtr, this, index), false);
  }

  /**
   * The displaced element comes back in an owning wrapper, so that wrapper's delete or finalize
   * frees it.
   */
  @Override
  public DeletedUser set(int index, DeletedUser value) {
    return new DeletedUser(meetingusersJNI.ListDeletedUser_doSet(swigCPtr, this, index, DeletedUser.getCPtr(value), value), true);
  }

  @Override
  public boolean add(DeletedUser value) {
    modCount++;
    meetingusersJNI.ListDeletedUser_doAdd__SWIG_0(swigCPtr, this, DeletedUser.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, DeletedUser value) {
    modCount++;
    meetingusersJNI.ListDeletedUser_doAdd__SWIG_1(swigCPtr, this, index, DeletedUser.getCPtr(value), value);
  }

  /**
   * As with set, the removed element is returned owned by the new wrapper.
   */
  @Override
  public DeletedUser remove(int index) {
    modCount++;
    return new DeletedUser(meetingusersJNI.ListDeletedUser_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Indices follow AbstractList's contract, fromIndex inclusive and toIndex exclusive; (0, size())
   * empties the list.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingusersJNI.ListDeletedUser_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
