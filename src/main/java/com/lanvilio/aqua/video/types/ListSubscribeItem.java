/*
 * Presents a native sequence of SubscribeItem records as a java.util.List, so callers can build
 * and edit the list with ordinary collection code while elements stay in native memory. Each call
 * passes the list pointer to videoJNI. get hands out wrappers that do not own their element, while
 * set and remove return owning wrappers for the element taken out. Structural changes bump
 * modCount so that AbstractList iterators fail fast.
 */
package com.lanvilio.aqua.video.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of SubscribeItem.
 */
public class ListSubscribeItem extends AbstractList<SubscribeItem> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native list; with cMemoryOwn false, delete and finalization never free it.
   */
  public ListSubscribeItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListSubscribeItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ListSubscribeItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListSubscribeItem() {
    this(videoJNI.new_ListSubscribeItem__SWIG_0(), true);
  }

  public ListSubscribeItem(ListSubscribeItem other) {
    this(videoJNI.new_ListSubscribeItem__SWIG_1(ListSubscribeItem.getCPtr(other), other), true);
  }

  public ListSubscribeItem(int count, SubscribeItem value) {
    // Builds count copies made from value; the value's pointer comes from SubscribeItem.getCPtr,
    // so null arrives as zero.
    this(videoJNI.new_ListSubscribeItem__SWIG_2(count, SubscribeItem.getCPtr(value), value), true);
  }

  /**
   * Starts from an empty native list and appends each item in iteration order, so an empty
   * iterable gives an empty list.
   */
  public ListSubscribeItem(Iterable<SubscribeItem> values) {
    this();
    for (SubscribeItem value : values) {
      add(value);
    }
  }

  public long capacity() {
    return videoJNI.ListSubscribeItem_capacity(swigCPtr, this);
  }

  /**
   * Asks native code to allocate room for n elements up front, which does not change size().
   */
  public void reserve(long n) {
    videoJNI.ListSubscribeItem_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return videoJNI.ListSubscribeItem_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    videoJNI.ListSubscribeItem_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return videoJNI.ListSubscribeItem_doSize(swigCPtr, this);
  }

  @Override
  public SubscribeItem get(int index) {
    // The wrapper does not own the item, so calling delete on it never frees native memory.
    return new SubscribeItem(videoJNI.ListSubscribeItem_doGet(swigCPtr, this, index), false);
  }

  @Override
  public SubscribeItem set(int index, SubscribeItem value) {
    // The owning wrapper returned here holds the item that was at index before the replacement.
    return new SubscribeItem(videoJNI.ListSubscribeItem_doSet(swigCPtr, this, index, SubscribeItem.getCPtr(value), value), true);
  }

  @Override
  public boolean add(SubscribeItem value) {
    // The modCount bump makes iterators opened before this add throw
    // ConcurrentModificationException on their next step.
    modCount++;
    videoJNI.ListSubscribeItem_doAdd__SWIG_0(swigCPtr, this, SubscribeItem.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, SubscribeItem value) {
    modCount++;
    videoJNI.ListSubscribeItem_doAdd__SWIG_1(swigCPtr, this, index, SubscribeItem.getCPtr(value), value);
  }

  @Override
  public SubscribeItem remove(int index) {
    modCount++;
    // The removed item is returned as an owning wrapper, freed when that wrapper is deleted or
    // finalized.
    return new SubscribeItem(videoJNI.ListSubscribeItem_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Reached through AbstractList, as with subList(from, to).clear(). It removes indices from
   * fromIndex up to but not including toIndex, so 2 and 5 drop the elements at 2, 3 and 4.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    videoJNI.ListSubscribeItem_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
