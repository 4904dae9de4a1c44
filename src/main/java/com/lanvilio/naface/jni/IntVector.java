/*
 * Presents a native vector of ints as a java.util.List of Integer. Iteration and the methods
 * inherited from AbstractList go through get, set, add, remove and size, which call private do*
 * methods that forward the native handle to nafaceJNI. Values are boxed and unboxed at that
 * boundary. Ownership and delete follow the same rule as the other handle wrappers in this
 * package.
 */
package com.lanvilio.naface.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntVector extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntVector(int[] initialElements) {
    this();
    // Asks the native side for room for all elements up front, before adding them one by one.
    reserve(initialElements.length);

    for (int element : initialElements) {
      add(element);
    }
  }

  public IntVector(Iterable<Integer> initialElements) {
    this();
    // The loop unboxes each Integer, so a null element throws NullPointerException partway through
    // and leaves the earlier elements added.
    for (int element : initialElements) {
      add(element);
    }
  }

  public Integer get(int index) {
    return doGet(index);
  }

  public Integer set(int index, Integer e) {
    // e is unboxed for doSet, so a null value throws NullPointerException before any native call.
    return doSet(index, e);
  }

  public boolean add(Integer e) {
    // Incrementing modCount lets iterators from AbstractList notice structural changes made during
    // iteration and fail fast.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  public Integer remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Also counts as a structural change for iterators; the bounds go to the native side unchanged.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public IntVector() {
    this(nafaceJNI.new_IntVector__SWIG_0(), true);
  }

  public IntVector(IntVector other) {
    this(nafaceJNI.new_IntVector__SWIG_1(IntVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return nafaceJNI.IntVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    nafaceJNI.IntVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return nafaceJNI.IntVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    nafaceJNI.IntVector_clear(swigCPtr, this);
  }

  public IntVector(int count, int value) {
    this(nafaceJNI.new_IntVector__SWIG_2(count, value), true);
  }

  private int doRemove(int index) {
    return nafaceJNI.IntVector_doRemove(swigCPtr, this, index);
  }

  private int doGet(int index) {
    return nafaceJNI.IntVector_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int e) {
    return nafaceJNI.IntVector_doSet(swigCPtr, this, index, e);
  }

  private void doAdd(int e) {
    nafaceJNI.IntVector_doAdd__SWIG_0(swigCPtr, this, e);
  }

  private void doAdd(int index, int e) {
    nafaceJNI.IntVector_doAdd__SWIG_1(swigCPtr, this, index, e);
  }

  private int doSize() {
    return nafaceJNI.IntVector_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    nafaceJNI.IntVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
