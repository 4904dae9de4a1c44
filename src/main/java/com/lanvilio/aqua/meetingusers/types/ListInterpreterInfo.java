/*
 * Presents a native sequence of interpreter records as a java.util.List. AbstractList builds
 * iteration, search and equality on top of the overridden size, get, set, add and remove methods,
 * each of which calls native code through a private do-method. Adding and removing increase
 * modCount, so AbstractList iterators fail fast when the list changes during iteration. Element
 * ownership follows the flag each do-method passes: get hands out non-owning views, while remove
 * and set return wrappers marked as owning.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListInterpreterInfo extends AbstractList<InterpreterInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListInterpreterInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInterpreterInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListInterpreterInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  private void doAdd(InterpreterInfo x) {
    meetingusersJNI.ListInterpreterInfo_doAdd__SWIG_0(swigCPtr, this, InterpreterInfo.getCPtr(x), x);
  }

  private void doAdd(int index, InterpreterInfo x) {
    meetingusersJNI.ListInterpreterInfo_doAdd__SWIG_1(swigCPtr, this, index, InterpreterInfo.getCPtr(x), x);
  }

  /**
   * Non-owning view of the element where it sits, so calling delete on it frees nothing.
   */
  private InterpreterInfo doGet(int index) {
    return new InterpreterInfo(meetingusersJNI.ListInterpreterInfo_doGet(swigCPtr, this, index), false);
  }

  /**
   * The returned wrapper owns the element taken out, so its delete or finalize releases that
   * memory.
   */
  private InterpreterInfo doRemove(int index) {
    return new InterpreterInfo(meetingusersJNI.ListInterpreterInfo_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListInterpreterInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Wraps whatever the native set returns as an owning object. Replacing an element is not a
   * structural change, so set leaves modCount unchanged.
   */
  private InterpreterInfo doSet(int index, InterpreterInfo val) {
    return new InterpreterInfo(meetingusersJNI.ListInterpreterInfo_doSet(swigCPtr, this, index, InterpreterInfo.getCPtr(val), val), true);
  }

  private int doSize() {
    return meetingusersJNI.ListInterpreterInfo_doSize(swigCPtr, this);
  }

  public ListInterpreterInfo(ListInterpreterInfo other) {
    this(meetingusersJNI.new_ListInterpreterInfo__SWIG_1(ListInterpreterInfo.getCPtr(other), other), true);
  }

  /**
   * capacity and reserve expose how the native storage grows. Reserving first lets a known number
   * of adds run without repeated growth.
   */
  public long capacity() {
    return meetingusersJNI.ListInterpreterInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListInterpreterInfo_reserve(swigCPtr, this, n);
  }

  /**
   * Clears the list and tests for emptiness directly in native code, instead of through the
   * default AbstractList paths.
   */
  @Override
  public void clear() {
    meetingusersJNI.ListInterpreterInfo_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return meetingusersJNI.ListInterpreterInfo_isEmpty(swigCPtr, this);
  }

  /**
   * Widens the protected removeRange of AbstractList to public. By the List contract, from is
   * inclusive and to is exclusive, and both are passed to native code unchecked.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  /**
   * Reserves source.length slots, then adds each element in order. An array of 3 reserves 3 slots
   * and makes 3 adds, and a null array throws NullPointerException on source.length.
   */
  public ListInterpreterInfo(InterpreterInfo[] source) {
    this();
    reserve(source.length);
    for (InterpreterInfo value : source)
      add(value);
  }

  /**
   * An Iterable reports no size, so nothing is reserved before the adds.
   */
  public ListInterpreterInfo(Iterable<InterpreterInfo> source) {
    this();
    java.util.Iterator<InterpreterInfo> iter = source.iterator();
    while (iter.hasNext())
      add(iter.next());
  }

  /**
   * Builds a list of count entries from value in a single native call, owned by this wrapper.
   */
  public ListInterpreterInfo(int count, InterpreterInfo value) {
    this(meetingusersJNI.new_ListInterpreterInfo__SWIG_2(count, InterpreterInfo.getCPtr(value), value), true);
  }

  @Override
  public InterpreterInfo get(int index) {
    return doGet(index);
  }

  @Override
  public InterpreterInfo set(int index, InterpreterInfo val) {
    return doSet(index, val);
  }

  /**
   * Returns true every time, as Collection requires when the element was added.
   */
  @Override
  public boolean add(InterpreterInfo val) {
    modCount++;
    doAdd(val);
    return true;
  }

  @Override
  public void add(int index, InterpreterInfo val) {
    modCount++;
    doAdd(index, val);
  }

  @Override
  public InterpreterInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Allocates an empty native list owned by this wrapper. The array and Iterable constructors
   * start from this one.
   */
  public ListInterpreterInfo() {
    this(meetingusersJNI.new_ListInterpreterInfo__SWIG_0(), true);
  }

}
