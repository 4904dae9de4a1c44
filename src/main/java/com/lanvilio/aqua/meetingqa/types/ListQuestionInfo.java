/*
 * Presents a natively held sequence of QuestionInfo as a java.util.List. The size, get, set, add,
 * remove and removeRange methods each forward to one meetingqaJNI call with the list's native
 * address, and AbstractList builds iteration, indexOf and the rest on top of them. The native
 * address and the ownership flag are the only state. Structural changes bump modCount.
 */
package com.lanvilio.aqua.meetingqa.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of QuestionInfo.
 */
public class ListQuestionInfo extends AbstractList<QuestionInfo> implements RandomAccess {
  /**
   * Native address of the list; 0 after delete, and each native call in this class receives it
   * unchanged.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListQuestionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListQuestionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed after, so a second call,
   * or finalize after an explicit delete, finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_ListQuestionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListQuestionInfo() {
    this(meetingqaJNI.new_ListQuestionInfo__SWIG_0(), true);
  }

  public ListQuestionInfo(ListQuestionInfo other) {
    this(meetingqaJNI.new_ListQuestionInfo__SWIG_1(ListQuestionInfo.getCPtr(other), other), true);
  }

  public ListQuestionInfo(int count, QuestionInfo value) {
    this(meetingqaJNI.new_ListQuestionInfo__SWIG_2(count, QuestionInfo.getCPtr(value), value), true);
  }

  /**
   * Starts from a new, empty, owned native list and appends each element with add; a null element
   * crosses as address 0.
   */
  public ListQuestionInfo(Iterable<QuestionInfo> values) {
    this();
    for (QuestionInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return meetingqaJNI.ListQuestionInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingqaJNI.ListQuestionInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingqaJNI.ListQuestionInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingqaJNI.ListQuestionInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingqaJNI.ListQuestionInfo_doSize(swigCPtr, this);
  }

  @Override
  public QuestionInfo get(int index) {
    // Each call builds a new wrapper with ownership false, so deleting it frees nothing.
    return new QuestionInfo(meetingqaJNI.ListQuestionInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public QuestionInfo set(int index, QuestionInfo value) {
    // Unlike get, the returned wrapper owns its native object, so finalizing or deleting it frees
    // that object.
    return new QuestionInfo(meetingqaJNI.ListQuestionInfo_doSet(swigCPtr, this, index, QuestionInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(QuestionInfo value) {
    // Bumping modCount makes AbstractList iterators created earlier throw
    // ConcurrentModificationException on their next step.
    modCount++;
    meetingqaJNI.ListQuestionInfo_doAdd__SWIG_0(swigCPtr, this, QuestionInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, QuestionInfo value) {
    modCount++;
    meetingqaJNI.ListQuestionInfo_doAdd__SWIG_1(swigCPtr, this, index, QuestionInfo.getCPtr(value), value);
  }

  @Override
  public QuestionInfo remove(int index) {
    modCount++;
    return new QuestionInfo(meetingqaJNI.ListQuestionInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    meetingqaJNI.ListQuestionInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
