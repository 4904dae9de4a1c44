/*
 * Exposes a native list of BannerMessageList records through the java.util.List interface. Every
 * primitive list operation is a single ytmsJNI call on swigCPtr, and the inherited AbstractList
 * methods (iterator, contains, subList and so on) are built from those calls. Wrappers from get
 * borrow the native element, while those from set and remove take ownership of it. RandomAccess
 * tells library algorithms that indexed access is the cheap path.
 */
package com.lanvilio.aqua.ytms.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of BannerMessageList.
 */
public class ListBannerMessageList extends AbstractList<BannerMessageList> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListBannerMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListBannerMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_ListBannerMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListBannerMessageList() {
    this(ytmsJNI.new_ListBannerMessageList__SWIG_0(), true);
  }

  public ListBannerMessageList(ListBannerMessageList other) {
    this(ytmsJNI.new_ListBannerMessageList__SWIG_1(ListBannerMessageList.getCPtr(other), other), true);
  }

  public ListBannerMessageList(int count, BannerMessageList value) {
    this(ytmsJNI.new_ListBannerMessageList__SWIG_2(count, BannerMessageList.getCPtr(value), value), true);
  }

  /**
   * Creates an empty owned native list, then adds each value in the order the iterable yields
   * them. Passing null fails with NullPointerException at the loop.
   */
  public ListBannerMessageList(Iterable<BannerMessageList> values) {
    this();
    for (BannerMessageList value : values) {
      add(value);
    }
  }

  public long capacity() {
    return ytmsJNI.ListBannerMessageList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ytmsJNI.ListBannerMessageList_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return ytmsJNI.ListBannerMessageList_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    ytmsJNI.ListBannerMessageList_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return ytmsJNI.ListBannerMessageList_doSize(swigCPtr, this);
  }

  @Override
  public BannerMessageList get(int index) {
    // The returned wrapper is made with ownership false, so its delete or finalize never frees the
    // element.
    return new BannerMessageList(ytmsJNI.ListBannerMessageList_doGet(swigCPtr, this, index), false);
  }

  @Override
  public BannerMessageList set(int index, BannerMessageList value) {
    return new BannerMessageList(ytmsJNI.ListBannerMessageList_doSet(swigCPtr, this, index, BannerMessageList.getCPtr(value), value), true);
  }

  @Override
  public boolean add(BannerMessageList value) {
    // modCount is bumped before the native add. AbstractList iterators compare modCount, so an add
    // made during iteration makes their next step throw ConcurrentModificationException.
    modCount++;
    ytmsJNI.ListBannerMessageList_doAdd__SWIG_0(swigCPtr, this, BannerMessageList.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, BannerMessageList value) {
    modCount++;
    ytmsJNI.ListBannerMessageList_doAdd__SWIG_1(swigCPtr, this, index, BannerMessageList.getCPtr(value), value);
  }

  @Override
  public BannerMessageList remove(int index) {
    modCount++;
    // The removed element comes back as an owning wrapper, so collecting or deleting it frees the
    // native object.
    return new BannerMessageList(ytmsJNI.ListBannerMessageList_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    ytmsJNI.ListBannerMessageList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
