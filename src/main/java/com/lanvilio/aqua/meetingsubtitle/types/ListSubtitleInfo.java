/*
 * Presents a native sequence of SubtitleInfo records as a java.util.List. AbstractList builds
 * iteration, indexOf, equals and subList on top of the size, get, set, add and remove overrides,
 * each forwarding this list's address to meetingsubtitleJNI. Element wrappers returned by get do
 * not own their addresses, but those returned by set and remove do, so deleting them reaches
 * delete_SubtitleInfo.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of SubtitleInfo.
 */
public class ListSubtitleInfo extends AbstractList<SubtitleInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListSubtitleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListSubtitleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsubtitleJNI.delete_ListSubtitleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListSubtitleInfo() {
    this(meetingsubtitleJNI.new_ListSubtitleInfo__SWIG_0(), true);
  }

  /**
   * Wraps whatever address new_ListSubtitleInfo__SWIG_1 returns for other, with ownership true.
   */
  public ListSubtitleInfo(ListSubtitleInfo other) {
    this(meetingsubtitleJNI.new_ListSubtitleInfo__SWIG_1(ListSubtitleInfo.getCPtr(other), other), true);
  }

  public ListSubtitleInfo(int count, SubtitleInfo value) {
    this(meetingsubtitleJNI.new_ListSubtitleInfo__SWIG_2(count, SubtitleInfo.getCPtr(value), value), true);
  }

  /**
   * Starts empty and appends through add, so an Iterable of three elements makes three doAdd calls
   * and leaves modCount at 3; a null Iterable throws NullPointerException at the loop.
   */
  public ListSubtitleInfo(Iterable<SubtitleInfo> values) {
    this();
    for (SubtitleInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingsubtitleJNI.ListSubtitleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingsubtitleJNI.ListSubtitleInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingsubtitleJNI.ListSubtitleInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingsubtitleJNI.ListSubtitleInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingsubtitleJNI.ListSubtitleInfo_doSize(swigCPtr, this);
  }

  @Override
  public SubtitleInfo get(int index) {
    // Builds a fresh non-owning wrapper on each call, so get(0) == get(0) is false even for the
    // same slot.
    return new SubtitleInfo(meetingsubtitleJNI.ListSubtitleInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public SubtitleInfo set(int index, SubtitleInfo value) {
    // Returns an owning wrapper for what doSet gives back; modCount stays unchanged, since
    // replacing an element is not a structural change under the List contract.
    return new SubtitleInfo(meetingsubtitleJNI.ListSubtitleInfo_doSet(swigCPtr, this, index, SubtitleInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(SubtitleInfo value) {
    // Bumping modCount lets iterators from AbstractList throw ConcurrentModificationException if
    // the list is changed during iteration.
    modCount++;
    meetingsubtitleJNI.ListSubtitleInfo_doAdd__SWIG_0(swigCPtr, this, SubtitleInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, SubtitleInfo value) {
    modCount++;
    meetingsubtitleJNI.ListSubtitleInfo_doAdd__SWIG_1(swigCPtr, this, index, SubtitleInfo.getCPtr(value), value);
  }

  @Override
  public SubtitleInfo remove(int index) {
    modCount++;
    return new SubtitleInfo(meetingsubtitleJNI.ListSubtitleInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingsubtitleJNI.ListSubtitleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
