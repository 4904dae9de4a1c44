/*
 * Lets a native list of GroupInfo records be used as a java.util.List. Each mutating call goes
 * through JNI on swigCPtr, and AbstractList builds iteration, search and subList from size and
 * get. Handles from get leave the element owned by the list, while handles from set and remove own
 * what they wrap. add, remove and removeRange bump modCount for fail-fast iterators.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of GroupInfo.
 */
public class ListGroupInfo extends AbstractList<GroupInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListGroupInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListGroupInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListGroupInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListGroupInfo() {
    this(grandaccountJNI.new_ListGroupInfo__SWIG_0(), true);
  }

  public ListGroupInfo(ListGroupInfo other) {
    // A null other reaches native code as pointer 0 rather than throwing in Java.
    this(grandaccountJNI.new_ListGroupInfo__SWIG_1(ListGroupInfo.getCPtr(other), other), true);
  }

  public ListGroupInfo(int count, GroupInfo value) {
    // Passes count straight through as an int, together with the value's native address. A null
    // value becomes pointer 0.
    this(grandaccountJNI.new_ListGroupInfo__SWIG_2(count, GroupInfo.getCPtr(value), value), true);
  }

  public ListGroupInfo(Iterable<GroupInfo> values) {
    this();
    for (GroupInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return grandaccountJNI.ListGroupInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListGroupInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return grandaccountJNI.ListGroupInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    grandaccountJNI.ListGroupInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return grandaccountJNI.ListGroupInfo_doSize(swigCPtr, this);
  }

  @Override
  public GroupInfo get(int index) {
    // The handle does not own the element, so calling delete on it frees nothing.
    return new GroupInfo(grandaccountJNI.ListGroupInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public GroupInfo set(int index, GroupInfo value) {
    return new GroupInfo(grandaccountJNI.ListGroupInfo_doSet(swigCPtr, this, index, GroupInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(GroupInfo value) {
    modCount++;
    grandaccountJNI.ListGroupInfo_doAdd__SWIG_0(swigCPtr, this, GroupInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, GroupInfo value) {
    modCount++;
    grandaccountJNI.ListGroupInfo_doAdd__SWIG_1(swigCPtr, this, index, GroupInfo.getCPtr(value), value);
  }

  @Override
  public GroupInfo remove(int index) {
    modCount++;
    // The removed element comes back as an owned GroupInfo, so delete or finalize on it frees that
    // native object.
    return new GroupInfo(grandaccountJNI.ListGroupInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    grandaccountJNI.ListGroupInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
