/*
 * Presents a native list of AnswerInfo as a java.util.List by overriding the AbstractList
 * primitives, so inherited methods such as iteration, indexOf and contains are built on size and
 * get. Structural changes bump modCount before the native call, which lets AbstractList iterators
 * fail fast when the list is modified during iteration. Elements cross the boundary as pointers:
 * get returns handles that do not own memory, while set and remove return owned ones.
 */
package com.lanvilio.aqua.meetingqa.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of AnswerInfo.
 */
public class ListAnswerInfo extends AbstractList<AnswerInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListAnswerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListAnswerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_ListAnswerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListAnswerInfo() {
    this(meetingqaJNI.new_ListAnswerInfo__SWIG_0(), true);
  }

  public ListAnswerInfo(ListAnswerInfo other) {
    this(meetingqaJNI.new_ListAnswerInfo__SWIG_1(ListAnswerInfo.getCPtr(other), other), true);
  }

  public ListAnswerInfo(int count, AnswerInfo value) {
    this(meetingqaJNI.new_ListAnswerInfo__SWIG_2(count, AnswerInfo.getCPtr(value), value), true);
  }

  /**
   * Starts from an empty native list and appends each element in iteration order; an empty
   * iterable leaves the list empty, and a null iterable throws NullPointerException.
   */
  public ListAnswerInfo(Iterable<AnswerInfo> values) {
    this();
    for (AnswerInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingqaJNI.ListAnswerInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingqaJNI.ListAnswerInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingqaJNI.ListAnswerInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingqaJNI.ListAnswerInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingqaJNI.ListAnswerInfo_doSize(swigCPtr, this);
  }

  @Override
  public AnswerInfo get(int index) {
    // The handle is not owned and refers into this list's storage, so it must not be used after
    // the list is deleted.
    return new AnswerInfo(meetingqaJNI.ListAnswerInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public AnswerInfo set(int index, AnswerInfo value) {
    // Returns the replaced element as an owned handle; modCount stays unchanged because replacing
    // is not a structural change under the AbstractList contract.
    return new AnswerInfo(meetingqaJNI.ListAnswerInfo_doSet(swigCPtr, this, index, AnswerInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(AnswerInfo value) {
    modCount++;
    meetingqaJNI.ListAnswerInfo_doAdd__SWIG_0(swigCPtr, this, AnswerInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, AnswerInfo value) {
    modCount++;
    meetingqaJNI.ListAnswerInfo_doAdd__SWIG_1(swigCPtr, this, index, AnswerInfo.getCPtr(value), value);
  }

  @Override
  public AnswerInfo remove(int index) {
    modCount++;
    return new AnswerInfo(meetingqaJNI.ListAnswerInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingqaJNI.ListAnswerInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
