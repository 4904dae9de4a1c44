/*
 * Presents a native sequence of PlaneData records as a java.util.List, so Java code can index,
 * add, replace and remove elements while the storage stays native. Each call goes through videoJNI
 * with the list pointer. Wrappers that get returns do not own their element, while set and remove
 * hand back owning wrappers. Structural changes bump modCount, which AbstractList iterators check
 * to fail fast.
 */
package com.lanvilio.aqua.video.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of PlaneData.
 */
public class ListPlaneData extends AbstractList<PlaneData> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListPlaneData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListPlaneData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ListPlaneData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListPlaneData() {
    this(videoJNI.new_ListPlaneData__SWIG_0(), true);
  }

  public ListPlaneData(ListPlaneData other) {
    this(videoJNI.new_ListPlaneData__SWIG_1(ListPlaneData.getCPtr(other), other), true);
  }

  public ListPlaneData(int count, PlaneData value) {
    // Builds count elements, each made from value; the value's pointer comes from
    // PlaneData.getCPtr, so null is passed as zero.
    this(videoJNI.new_ListPlaneData__SWIG_2(count, PlaneData.getCPtr(value), value), true);
  }

  /**
   * Starts empty and appends each element in iteration order, so an empty iterable yields an empty
   * list.
   */
  public ListPlaneData(Iterable<PlaneData> values) {
    this();
    for (PlaneData value : values) {
      add(value);
    }
  }

  /**
   * Returns the native slot count, which can exceed size().
   */
  public long capacity() {
    return videoJNI.ListPlaneData_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    videoJNI.ListPlaneData_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return videoJNI.ListPlaneData_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    videoJNI.ListPlaneData_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return videoJNI.ListPlaneData_doSize(swigCPtr, this);
  }

  @Override
  public PlaneData get(int index) {
    // The wrapper does not own the element, so calling delete on it frees nothing native.
    return new PlaneData(videoJNI.ListPlaneData_doGet(swigCPtr, this, index), false);
  }

  @Override
  public PlaneData set(int index, PlaneData value) {
    // The returned wrapper owns the element that sat at index before the replacement, so it is
    // freed when that wrapper is deleted or finalized.
    return new PlaneData(videoJNI.ListPlaneData_doSet(swigCPtr, this, index, PlaneData.getCPtr(value), value), true);
  }

  @Override
  public boolean add(PlaneData value) {
    // Counting the change makes an iterator opened earlier fail fast with
    // ConcurrentModificationException.
    modCount++;
    videoJNI.ListPlaneData_doAdd__SWIG_0(swigCPtr, this, PlaneData.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, PlaneData value) {
    modCount++;
    videoJNI.ListPlaneData_doAdd__SWIG_1(swigCPtr, this, index, PlaneData.getCPtr(value), value);
  }

  @Override
  public PlaneData remove(int index) {
    modCount++;
    // The removed element comes back as an owning wrapper, freed on delete or at finalization.
    return new PlaneData(videoJNI.ListPlaneData_doRemove(swigCPtr, this, index), true);
  }

  /**
   * AbstractList calls this for subList(from, to).clear(). The range runs from fromIndex up to but
   * not including toIndex, so 0 and 2 drop the first two elements.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    videoJNI.ListPlaneData_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
