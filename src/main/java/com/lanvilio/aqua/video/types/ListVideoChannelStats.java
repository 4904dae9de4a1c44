/*
 * Presents a native sequence of VideoChannelStats as a java.util.List, forwarding every read and
 * write through videoJNI with the stored native pointer, so the Java side holds no elements.
 * AbstractList builds iteration, indexOf, equals and similar methods on top of size and get. Each
 * structural mutator bumps modCount, so iterators from AbstractList fail fast after a change. A
 * handle that owns its native list frees it at most once, through delete or finalize, and the
 * pointer is zero afterwards.
 */
package com.lanvilio.aqua.video.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of VideoChannelStats.
 */
public class ListVideoChannelStats extends AbstractList<VideoChannelStats> implements RandomAccess {
  /**
   * Native address of the list; set to zero once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True when this handle must free the native list; it is cleared before the free, so a later
   * delete skips the free.
   */
  public transient boolean swigCMemOwn;

  public ListVideoChannelStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null list becomes pointer 0, so callers can pass null down to videoJNI without a check.
   */
  public static long getCPtr(ListVideoChannelStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Being synchronized, and clearing the flag before the free and zeroing the pointer after, means
   * repeated or concurrent calls free the native list at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ListVideoChannelStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListVideoChannelStats() {
    this(videoJNI.new_ListVideoChannelStats__SWIG_0(), true);
  }

  public ListVideoChannelStats(ListVideoChannelStats other) {
    // Passes both other's native pointer and other itself to videoJNI; the list it returns is
    // owned by the new handle.
    this(videoJNI.new_ListVideoChannelStats__SWIG_1(ListVideoChannelStats.getCPtr(other), other), true);
  }

  public ListVideoChannelStats(int count, VideoChannelStats value) {
    // Hands count and value's native pointer (zero when value is null) to the native constructor;
    // the resulting list is owned by this handle.
    this(videoJNI.new_ListVideoChannelStats__SWIG_2(count, VideoChannelStats.getCPtr(value), value), true);
  }

  public ListVideoChannelStats(Iterable<VideoChannelStats> values) {
    // Starts from an empty owned list and appends each element through add, so every element goes
    // through doAdd; an empty iterable leaves the list empty.
    this();
    for (VideoChannelStats value : values) {
      add(value);
    }
  }

  public long capacity() {
    return videoJNI.ListVideoChannelStats_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    videoJNI.ListVideoChannelStats_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return videoJNI.ListVideoChannelStats_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    videoJNI.ListVideoChannelStats_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return videoJNI.ListVideoChannelStats_doSize(swigCPtr, this);
  }

  @Override
  public VideoChannelStats get(int index) {
    // Wraps the native element without ownership, so calling delete on the returned handle frees
    // nothing.
    return new VideoChannelStats(videoJNI.ListVideoChannelStats_doGet(swigCPtr, this, index), false);
  }

  @Override
  public VideoChannelStats set(int index, VideoChannelStats value) {
    // The handle built from doSet's result is marked as owning (true), so the caller's handle is
    // the one that frees it.
    return new VideoChannelStats(videoJNI.ListVideoChannelStats_doSet(swigCPtr, this, index, VideoChannelStats.getCPtr(value), value), true);
  }

  @Override
  public boolean add(VideoChannelStats value) {
    // modCount is bumped before the native call, so an AbstractList iterator open on this list
    // fails on its next step.
    modCount++;
    videoJNI.ListVideoChannelStats_doAdd__SWIG_0(swigCPtr, this, VideoChannelStats.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, VideoChannelStats value) {
    modCount++;
    videoJNI.ListVideoChannelStats_doAdd__SWIG_1(swigCPtr, this, index, VideoChannelStats.getCPtr(value), value);
  }

  @Override
  public VideoChannelStats remove(int index) {
    modCount++;
    // The removed element comes back as an owning handle, so the caller's handle frees it.
    return new VideoChannelStats(videoJNI.ListVideoChannelStats_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    videoJNI.ListVideoChannelStats_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
