/*
 * Presents a native list of ModifiedUser records as a java.util.List, forwarding each operation to
 * the native layer. get yields borrowed element wrappers and set and remove yield owning ones.
 * Each add, remove and removeRange raises modCount, which AbstractList iterators compare to detect
 * concurrent structural edits.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of ModifiedUser.
 */
public class ListModifiedUser extends AbstractList<ModifiedUser> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * An owning wrapper frees the native list in delete; a borrowed one only clears its address.
   */
  public ListModifiedUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListModifiedUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListModifiedUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListModifiedUser() {
    this(meetingusersJNI.new_ListModifiedUser__SWIG_0(), true);
  }

  /**
   * Copies from other, passed by address, into a new list this wrapper owns. A null other is sent
   * as 0.
   */
  public ListModifiedUser(ListModifiedUser other) {
    this(meetingusersJNI.new_ListModifiedUser__SWIG_1(ListModifiedUser.getCPtr(other), other), true);
  }

  /**
   * Makes count elements from value, passed by address, in a new owned list.
   */
  public ListModifiedUser(int count, ModifiedUser value) {
    this(meetingusersJNI.new_ListModifiedUser__SWIG_2(count, ModifiedUser.getCPtr(value), value), true);
  }

  /**
   * Appends each record in iteration order to the empty owned list created by this().
   */
  public ListModifiedUser(Iterable<ModifiedUser> values) {
    this();
    for (ModifiedUser value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingusersJNI.ListModifiedUser_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListModifiedUser_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingusersJNI.ListModifiedUser_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingusersJNI.ListModifiedUser_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingusersJNI.ListModifiedUser_doSize(swigCPtr, this);
  }

  /**
   * With ownership false, this wrapper views the element stored in the list and never frees it.
   */
  @Override
  public ModifiedUser get(int index) {
    return new ModifiedUser(meetingusersJNI.ListModifiedUser_doGet(swigCPtr, this, index), false);
  }

  /**
   * The previous element is returned with ownership true, so its wrapper frees it.
   */
  @Override
  public ModifiedUser set(int index, ModifiedUser value) {
    return new ModifiedUser(meetingusersJNI.ListModifiedUser_doSet(swigCPtr, this, index, ModifiedUser.getCPtr(value), value), true);
  }

  @Override
  public boolean add(ModifiedUser value) {
    modCount++;
    meetingusersJNI.ListModifiedUser_doAdd__SWIG_0(swigCPtr, this, ModifiedUser.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, ModifiedUser value) {
    modCount++;
    meetingusersJNI.ListModifiedUser_doAdd__SWIG_1(swigCPtr, this, index, ModifiedUser.getCPtr(value), value);
  }

  /**
   * Hands back the removed element in an owning wrapper.
   */
  @Override
  public ModifiedUser remove(int index) {
    modCount++;
    return new ModifiedUser(meetingusersJNI.ListModifiedUser_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Removes fromIndex inclusive through toIndex exclusive, so (0, 1) drops only the first record.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingusersJNI.ListModifiedUser_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
