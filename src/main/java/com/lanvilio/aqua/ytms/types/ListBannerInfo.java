/*
 * Presents a native list of BannerInfo as a java.util.List. size, get, set, add, remove and
 * removeRange each forward to one ytmsJNI call, and AbstractList builds iteration, indexOf and the
 * rest on top of them. Elements read with get are non-owning wrappers, while those returned by set
 * and remove own the native element, so their delete or finalize frees it. Structural changes bump
 * modCount, so AbstractList iterators fail fast when the list is modified during iteration.
 */
package com.lanvilio.aqua.ytms.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of BannerInfo.
 */
public class ListBannerInfo extends AbstractList<BannerInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListBannerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListBannerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_ListBannerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListBannerInfo() {
    this(ytmsJNI.new_ListBannerInfo__SWIG_0(), true);
  }

  public ListBannerInfo(ListBannerInfo other) {
    this(ytmsJNI.new_ListBannerInfo__SWIG_1(ListBannerInfo.getCPtr(other), other), true);
  }

  public ListBannerInfo(int count, BannerInfo value) {
    this(ytmsJNI.new_ListBannerInfo__SWIG_2(count, BannerInfo.getCPtr(value), value), true);
  }

  /**
   * Starts from an empty owned list and appends each element in iteration order. A null values
   * argument throws NullPointerException from the loop.
   */
  public ListBannerInfo(Iterable<BannerInfo> values) {
    this();
    for (BannerInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return ytmsJNI.ListBannerInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ytmsJNI.ListBannerInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return ytmsJNI.ListBannerInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    ytmsJNI.ListBannerInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return ytmsJNI.ListBannerInfo_doSize(swigCPtr, this);
  }

  @Override
  public BannerInfo get(int index) {
    // Non-owning: deleting the returned BannerInfo only zeroes its address.
    return new BannerInfo(ytmsJNI.ListBannerInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public BannerInfo set(int index, BannerInfo value) {
    // Unlike get, the result owns its native object (true), so the element returned here is freed
    // when that wrapper is deleted or collected.
    return new BannerInfo(ytmsJNI.ListBannerInfo_doSet(swigCPtr, this, index, BannerInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(BannerInfo value) {
    modCount++;
    ytmsJNI.ListBannerInfo_doAdd__SWIG_0(swigCPtr, this, BannerInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, BannerInfo value) {
    modCount++;
    ytmsJNI.ListBannerInfo_doAdd__SWIG_1(swigCPtr, this, index, BannerInfo.getCPtr(value), value);
  }

  @Override
  public BannerInfo remove(int index) {
    modCount++;
    return new BannerInfo(ytmsJNI.ListBannerInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    ytmsJNI.ListBannerInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
