/*
 * Presents a native list of interpretation-language entries as a java.util List with random
 * access. AbstractList builds iteration, search and equality on top of size and get. Reads and
 * changes here go to private do-methods that call meetinginfoJNI with the list pointer. add,
 * remove and removeRange raise modCount, so AbstractList iterators fail fast, but set and clear
 * leave modCount unchanged. delete frees the native list only when swigCMemOwn is true.
 */
package com.lanvilio.aqua.meetinginfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListEnterpriseInterpretationLanguage extends AbstractList<EnterpriseInterpretationLanguage> implements RandomAccess {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ListEnterpriseInterpretationLanguage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListEnterpriseInterpretationLanguage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_ListEnterpriseInterpretationLanguage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  private void doAdd(EnterpriseInterpretationLanguage e) {
    meetinginfoJNI.ListEnterpriseInterpretationLanguage_doAdd__SWIG_0(swigCPtr, this, EnterpriseInterpretationLanguage.getCPtr(e), e);
  }

  private void doAdd(int index, EnterpriseInterpretationLanguage e) {
    meetinginfoJNI.ListEnterpriseInterpretationLanguage_doAdd__SWIG_1(swigCPtr, this, index, EnterpriseInterpretationLanguage.getCPtr(e), e);
  }

  /**
   * Element wrappers from doGet do not own their entries, so deleting one leaves the stored
   * element alone.
   */
  private EnterpriseInterpretationLanguage doGet(int index) {
    return new EnterpriseInterpretationLanguage(meetinginfoJNI.ListEnterpriseInterpretationLanguage_doGet(swigCPtr, this, index), false);
  }

  /**
   * Removed elements come back owned, and so do replaced ones from doSet, so the returned wrapper
   * frees that native entry when it is deleted or finalized.
   */
  private EnterpriseInterpretationLanguage doRemove(int index) {
    return new EnterpriseInterpretationLanguage(meetinginfoJNI.ListEnterpriseInterpretationLanguage_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetinginfoJNI.ListEnterpriseInterpretationLanguage_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private EnterpriseInterpretationLanguage doSet(int index, EnterpriseInterpretationLanguage e) {
    return new EnterpriseInterpretationLanguage(meetinginfoJNI.ListEnterpriseInterpretationLanguage_doSet(swigCPtr, this, index, EnterpriseInterpretationLanguage.getCPtr(e), e), true);
  }

  private int doSize() {
    return meetinginfoJNI.ListEnterpriseInterpretationLanguage_doSize(swigCPtr, this);
  }

  public long capacity() {
    return meetinginfoJNI.ListEnterpriseInterpretationLanguage_capacity(swigCPtr, this);
  }

  @Override
  public void clear() {
    // Clears natively without raising modCount, unlike add and remove.
    meetinginfoJNI.ListEnterpriseInterpretationLanguage_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    // Answered by the native side rather than by checking size() == 0.
    return meetinginfoJNI.ListEnterpriseInterpretationLanguage_isEmpty(swigCPtr, this);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // Raised as a structural change, so iterators opened earlier throw
    // ConcurrentModificationException on their next step.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    meetinginfoJNI.ListEnterpriseInterpretationLanguage_reserve(swigCPtr, this, n);
  }

  @Override
  public int size() {
    return doSize();
  }

  public ListEnterpriseInterpretationLanguage() {
    this(meetinginfoJNI.new_ListEnterpriseInterpretationLanguage__SWIG_0(), true);
  }

  public ListEnterpriseInterpretationLanguage(ListEnterpriseInterpretationLanguage other) {
    this(meetinginfoJNI.new_ListEnterpriseInterpretationLanguage__SWIG_1(ListEnterpriseInterpretationLanguage.getCPtr(other), other), true);
  }

  public ListEnterpriseInterpretationLanguage(int count, EnterpriseInterpretationLanguage value) {
    this(meetinginfoJNI.new_ListEnterpriseInterpretationLanguage__SWIG_2(count, EnterpriseInterpretationLanguage.getCPtr(value), value), true);
  }

  public ListEnterpriseInterpretationLanguage(EnterpriseInterpretationLanguage[] a) {
    // Reserves a.length slots first, then appends each element in array order. An empty array
    // yields an empty list.
    this();
    reserve(a.length);
    for (EnterpriseInterpretationLanguage e : a) {
      add(e);
    }
  }

  public ListEnterpriseInterpretationLanguage(Iterable<EnterpriseInterpretationLanguage> collection) {
    // Appends in iteration order without reserving, since an Iterable gives no size up front.
    this();
    for (EnterpriseInterpretationLanguage e : collection) {
      add(e);
    }
  }

  @Override
  public EnterpriseInterpretationLanguage get(int index) {
    return doGet(index);
  }

  @Override
  public EnterpriseInterpretationLanguage set(int index, EnterpriseInterpretationLanguage element) {
    return doSet(index, element);
  }

  @Override
  public boolean add(EnterpriseInterpretationLanguage element) {
    modCount++;
    doAdd(element);
    // Always returns true, because the element is appended at the end.
    return true;
  }

  @Override
  public void add(int index, EnterpriseInterpretationLanguage element) {
    modCount++;
    doAdd(index, element);
  }

  @Override
  public EnterpriseInterpretationLanguage remove(int index) {
    modCount++;
    return doRemove(index);
  }

}
