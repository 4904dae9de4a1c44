/*
 * Wraps a native list of LiveStreamInfo as a java.util.List whose every operation calls
 * meetingcontrolJNI with the list pointer; AbstractList derives iteration, equality and sublists
 * from size and get. Handles from get leave their element unowned, while set and remove return
 * owned handles for the displaced element. Lists built by these constructors are owned and are
 * released once through delete_ListLiveStreamInfo. MeetingControlObserver receives such lists in
 * its third-party stream callback.
 */
package com.lanvilio.aqua.meetingcontrol.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of LiveStreamInfo.
 */
public class ListLiveStreamInfo extends AbstractList<LiveStreamInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListLiveStreamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListLiveStreamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_ListLiveStreamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListLiveStreamInfo() {
    this(meetingcontrolJNI.new_ListLiveStreamInfo__SWIG_0(), true);
  }

  public ListLiveStreamInfo(ListLiveStreamInfo other) {
    // The native constructor receives the source list's pointer, 0 for null, and the new list is
    // owned here.
    this(meetingcontrolJNI.new_ListLiveStreamInfo__SWIG_1(ListLiveStreamInfo.getCPtr(other), other), true);
  }

  public ListLiveStreamInfo(int count, LiveStreamInfo value) {
    // count and the value's pointer reach the native constructor as given, with no check on the
    // Java side.
    this(meetingcontrolJNI.new_ListLiveStreamInfo__SWIG_2(count, LiveStreamInfo.getCPtr(value), value), true);
  }

  public ListLiveStreamInfo(Iterable<LiveStreamInfo> values) {
    // Starts empty, then calls add for each value in iteration order, so modCount ends at the
    // number of values.
    this();
    for (LiveStreamInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingcontrolJNI.ListLiveStreamInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingcontrolJNI.ListLiveStreamInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    // Answered natively rather than by size() == 0.
    return meetingcontrolJNI.ListLiveStreamInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    // Goes straight to the native clear rather than through removeRange.
    meetingcontrolJNI.ListLiveStreamInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingcontrolJNI.ListLiveStreamInfo_doSize(swigCPtr, this);
  }

  @Override
  public LiveStreamInfo get(int index) {
    // A non-owning handle: its delete never calls delete_LiveStreamInfo.
    return new LiveStreamInfo(meetingcontrolJNI.ListLiveStreamInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public LiveStreamInfo set(int index, LiveStreamInfo value) {
    // The handle returned for the replaced element owns it.
    return new LiveStreamInfo(meetingcontrolJNI.ListLiveStreamInfo_doSet(swigCPtr, this, index, LiveStreamInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(LiveStreamInfo value) {
    // The counter rises before the native call, so even a failing add invalidates iterators opened
    // earlier.
    modCount++;
    meetingcontrolJNI.ListLiveStreamInfo_doAdd__SWIG_0(swigCPtr, this, LiveStreamInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, LiveStreamInfo value) {
    modCount++;
    meetingcontrolJNI.ListLiveStreamInfo_doAdd__SWIG_1(swigCPtr, this, index, LiveStreamInfo.getCPtr(value), value);
  }

  @Override
  public LiveStreamInfo remove(int index) {
    modCount++;
    // The removed element is owned by the returned handle and is released when that handle is
    // deleted or finalized.
    return new LiveStreamInfo(meetingcontrolJNI.ListLiveStreamInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // subList(2, 4).clear() arrives here as removeRange(2, 4) after AbstractList adds the
    // sublist's offset.
    modCount++;
    meetingcontrolJNI.ListLiveStreamInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
