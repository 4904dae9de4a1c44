/*
 * Presents a native list of terminal configuration entries as a java.util.List, forwarding size,
 * get, set, add, remove and removeRange to commoninfoJNI on the list's address. Entries go in as
 * address plus wrapper. get returns wrappers that do not own their entries, while set and remove
 * return wrappers that do. AbstractList supplies iteration and comparison on top of these calls,
 * and modCount tracks structural changes.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of TerminalConfigureInfo.
 */
public class ListTerminalConfigureInfo extends AbstractList<TerminalConfigureInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListTerminalConfigureInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListTerminalConfigureInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ListTerminalConfigureInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListTerminalConfigureInfo() {
    this(commoninfoJNI.new_ListTerminalConfigureInfo__SWIG_0(), true);
  }

  public ListTerminalConfigureInfo(ListTerminalConfigureInfo other) {
    this(commoninfoJNI.new_ListTerminalConfigureInfo__SWIG_1(ListTerminalConfigureInfo.getCPtr(other), other), true);
  }

  /**
   * Fills count slots from one entry given by address; the wrapper rides along so it is not
   * collected mid-call.
   */
  public ListTerminalConfigureInfo(int count, TerminalConfigureInfo value) {
    this(commoninfoJNI.new_ListTerminalConfigureInfo__SWIG_2(count, TerminalConfigureInfo.getCPtr(value), value), true);
  }

  /**
   * Appends the entries one by one in iteration order after creating an empty native list, so an
   * empty iterable yields an empty list.
   */
  public ListTerminalConfigureInfo(Iterable<TerminalConfigureInfo> values) {
    this();
    for (TerminalConfigureInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return commoninfoJNI.ListTerminalConfigureInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListTerminalConfigureInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return commoninfoJNI.ListTerminalConfigureInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    commoninfoJNI.ListTerminalConfigureInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return commoninfoJNI.ListTerminalConfigureInfo_doSize(swigCPtr, this);
  }

  @Override
  public TerminalConfigureInfo get(int index) {
    // The returned wrapper does not own the entry, so freeing it has no effect on the list, which
    // keeps holding the entry.
    return new TerminalConfigureInfo(commoninfoJNI.ListTerminalConfigureInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public TerminalConfigureInfo set(int index, TerminalConfigureInfo value) {
    // Hands back the previous entry as an owned wrapper, which frees that entry through delete or
    // its finalizer.
    return new TerminalConfigureInfo(commoninfoJNI.ListTerminalConfigureInfo_doSet(swigCPtr, this, index, TerminalConfigureInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(TerminalConfigureInfo value) {
    modCount++;
    commoninfoJNI.ListTerminalConfigureInfo_doAdd__SWIG_0(swigCPtr, this, TerminalConfigureInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, TerminalConfigureInfo value) {
    // Inserts at index and shifts later entries up, as List.add(index, value) requires; modCount
    // rises first so open iterators fail fast.
    modCount++;
    commoninfoJNI.ListTerminalConfigureInfo_doAdd__SWIG_1(swigCPtr, this, index, TerminalConfigureInfo.getCPtr(value), value);
  }

  @Override
  public TerminalConfigureInfo remove(int index) {
    modCount++;
    // The entry taken out is returned owned, so the caller's wrapper becomes responsible for
    // freeing it.
    return new TerminalConfigureInfo(commoninfoJNI.ListTerminalConfigureInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    commoninfoJNI.ListTerminalConfigureInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
