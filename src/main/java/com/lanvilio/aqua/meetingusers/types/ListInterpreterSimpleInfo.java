/*
 * Presents a native list of InterpreterSimpleInfo elements as a java.util.List by holding only a
 * native handle and passing every read and write to meetingusersJNI with it. Each public List
 * method hands off to a private do* helper, and the structural ones bump modCount first so
 * AbstractList iterators notice the change. Each wrapper tracks whether it owns the native list:
 * the list's own constructors create owned storage, which delete() or finalize() frees, while a
 * raw handle passed with cMemoryOwn false is never freed here. Once delete() has run the handle is
 * 0.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListInterpreterSimpleInfo extends AbstractList<InterpreterSimpleInfo> implements RandomAccess {
  /**
   * When true, delete() frees the native list; it is cleared before the free so the memory is
   * released at most once.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  /**
   * Wraps an existing native handle without allocating; cMemoryOwn decides whether this wrapper
   * becomes responsible for freeing it.
   */
  public ListInterpreterSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  private void doAdd(InterpreterSimpleInfo obj) {
    // Passes the element's handle together with the element and this, so both Java wrappers stay
    // reachable while the native call runs.
    meetingusersJNI.ListInterpreterSimpleInfo_doAdd__SWIG_0(swigCPtr, this, InterpreterSimpleInfo.getCPtr(obj), obj);
  }
  
  private InterpreterSimpleInfo doGet(int index) {
    // The wrapper is marked non-owning, so deleting or finalizing it never frees the native
    // element.
    return new InterpreterSimpleInfo(meetingusersJNI.ListInterpreterSimpleInfo_doGet(swigCPtr, this, index), false);
  }
  
  private InterpreterSimpleInfo doRemove(int index) {
    // The removed element comes back as an owning wrapper, so its native memory is freed when that
    // wrapper is deleted or finalized.
    return new InterpreterSimpleInfo(meetingusersJNI.ListInterpreterSimpleInfo_doRemove(swigCPtr, this, index), true);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListInterpreterSimpleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
  private InterpreterSimpleInfo doSet(int index, InterpreterSimpleInfo obj) {
    // Returns the replaced element, wrapped as owning like the result of doRemove.
    return new InterpreterSimpleInfo(meetingusersJNI.ListInterpreterSimpleInfo_doSet(swigCPtr, this, index, InterpreterSimpleInfo.getCPtr(obj), obj), true);
  }
  
  private int doSize() {
    return meetingusersJNI.ListInterpreterSimpleInfo_doSize(swigCPtr, this);
  }
  
  public static long getCPtr(ListInterpreterSimpleInfo obj) {
    // A null list maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public long capacity() {
    return meetingusersJNI.ListInterpreterSimpleInfo_capacity(swigCPtr, this);
  }
  
  public void clear() {
    meetingusersJNI.ListInterpreterSimpleInfo_clear(swigCPtr, this);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Setting the handle to 0 makes later calls, including the one from finalize(), do nothing,
    // and synchronized stops an explicit call and the finalizer from both reaching the free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListInterpreterSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListInterpreterSimpleInfo_isEmpty(swigCPtr, this);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // Structural changes bump modCount so AbstractList iterators throw
    // ConcurrentModificationException instead of walking a changed list.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    meetingusersJNI.ListInterpreterSimpleInfo_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public void add(int index, InterpreterSimpleInfo x) {
    modCount++;
    doAdd(index, x);
  }

  public InterpreterSimpleInfo get(int index) {
    return doGet(index);
  }

  public InterpreterSimpleInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public InterpreterSimpleInfo set(int index, InterpreterSimpleInfo val) {
    // Replacing an element is not a structural change, so modCount is left as it is.
    return doSet(index, val);
  }

  public boolean add(InterpreterSimpleInfo obj) {
    modCount++;
    doAdd(obj);
    return true;
  }
  
  public ListInterpreterSimpleInfo(InterpreterSimpleInfo[] initialElements) {
    this();
    // Asks for capacity for every element before appending; for example, a five-element array
    // reserves 5 before five add calls.
    reserve(initialElements.length);

    for (InterpreterSimpleInfo element : initialElements) {
      add(element);
    }
  }

  public ListInterpreterSimpleInfo(Iterable<InterpreterSimpleInfo> initialElements) {
    // An Iterable has no known size, so nothing is reserved before appending.
    this();
  
    for (InterpreterSimpleInfo element : initialElements) {
      add(element);
    }
  }
 
  private void doAdd(int index, InterpreterSimpleInfo element) {
    meetingusersJNI.ListInterpreterSimpleInfo_doAdd__SWIG_1(swigCPtr, this, index, InterpreterSimpleInfo.getCPtr(element), element);
  }

  public ListInterpreterSimpleInfo() {
    this(meetingusersJNI.new_ListInterpreterSimpleInfo__SWIG_0(), true);
  }

  public ListInterpreterSimpleInfo(ListInterpreterSimpleInfo other) {
    // Builds a separate native list from other's handle, and this wrapper owns the new list.
    this(meetingusersJNI.new_ListInterpreterSimpleInfo__SWIG_1(ListInterpreterSimpleInfo.getCPtr(other), other), true);
  }

  public ListInterpreterSimpleInfo(int capacity, InterpreterSimpleInfo elements) {
    this(meetingusersJNI.new_ListInterpreterSimpleInfo__SWIG_2(capacity, InterpreterSimpleInfo.getCPtr(elements), elements), true);
  }

}
