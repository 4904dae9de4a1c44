/*
 * Presents a native list of integer codes as a java.util.List. size, get, set, add, remove and
 * removeRange go straight to commoninfoJNI, and AbstractList builds iteration, search, equality
 * and hashing on top of them. Elements cross as plain values, so no element wrappers or ownership
 * are involved. Adds and removes raise modCount so that AbstractList's iterators fail fast.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of ServicePackageCategory.
 */
public class ListServicePackageCategory extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListServicePackageCategory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListServicePackageCategory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ListServicePackageCategory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListServicePackageCategory() {
    this(commoninfoJNI.new_ListServicePackageCategory__SWIG_0(), true);
  }

  public ListServicePackageCategory(ListServicePackageCategory other) {
    this(commoninfoJNI.new_ListServicePackageCategory__SWIG_1(ListServicePackageCategory.getCPtr(other), other), true);
  }

  public ListServicePackageCategory(int count, Integer value) {
    this(commoninfoJNI.new_ListServicePackageCategory__SWIG_2(count, value), true);
  }

  /**
   * Creates an empty native list first and then appends in iteration order, so [2, 0, 1] gives a
   * list whose get(0) is 2. A null values argument throws NullPointerException after the empty
   * list already exists.
   */
  public ListServicePackageCategory(Iterable<Integer> values) {
    this();
    for (Integer value : values) {
      add(value);
    }
  }

  public long capacity() {
    return commoninfoJNI.ListServicePackageCategory_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListServicePackageCategory_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return commoninfoJNI.ListServicePackageCategory_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    commoninfoJNI.ListServicePackageCategory_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return commoninfoJNI.ListServicePackageCategory_doSize(swigCPtr, this);
  }

  @Override
  public Integer get(int index) {
    return commoninfoJNI.ListServicePackageCategory_doGet(swigCPtr, this, index);
  }

  @Override
  public Integer set(int index, Integer value) {
    // A replacement in place is not a structural change under AbstractList's rules, so modCount
    // stays the same and open iterators keep working.
    return commoninfoJNI.ListServicePackageCategory_doSet(swigCPtr, this, index, value);
  }

  @Override
  public boolean add(Integer value) {
    // Raised before the native call, so an iterator opened earlier throws
    // ConcurrentModificationException on its next step; add always reports true.
    modCount++;
    commoninfoJNI.ListServicePackageCategory_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, Integer value) {
    modCount++;
    commoninfoJNI.ListServicePackageCategory_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public Integer remove(int index) {
    modCount++;
    return commoninfoJNI.ListServicePackageCategory_doRemove(swigCPtr, this, index);
  }

  /**
   * AbstractList calls this from subList(from, to).clear(), with from inclusive and to exclusive:
   * on a list of 5, removeRange(1, 3) removes indices 1 and 2 and leaves 3 elements.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    commoninfoJNI.ListServicePackageCategory_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
