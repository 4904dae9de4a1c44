/*
 * Presents a native list of TranslationLanguage elements as a java.util.List through a native
 * handle, and every operation goes through meetingusersJNI. Public List methods call private do*
 * helpers, and add, remove and removeRange increment modCount so iterators from AbstractList fail
 * fast. The swigCMemOwn flag says whether this wrapper frees the native list in delete(), which
 * finalize() also calls. Elements read with get are non-owning views, while those returned by
 * remove and set own their native memory.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListTranslationLanguage extends AbstractList<TranslationLanguage> implements RandomAccess {
  /**
   * Ownership flag checked by delete(); it is reset first so a second delete cannot free the list
   * again.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  /**
   * Adopts a raw handle; with cMemoryOwn false the native list outlives this wrapper's delete().
   */
  public ListTranslationLanguage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  private void doAdd(TranslationLanguage obj) {
    // Hands over the element handle and the element itself so the element wrapper cannot be
    // collected during the native append.
    meetingusersJNI.ListTranslationLanguage_doAdd__SWIG_0(swigCPtr, this, TranslationLanguage.getCPtr(obj), obj);
  }
  
  private TranslationLanguage doGet(int index) {
    // Marked non-owning, so the returned wrapper never frees the element.
    return new TranslationLanguage(meetingusersJNI.ListTranslationLanguage_doGet(swigCPtr, this, index), false);
  }
  
  private TranslationLanguage doRemove(int index) {
    // The caller receives an owning wrapper for the removed element.
    return new TranslationLanguage(meetingusersJNI.ListTranslationLanguage_doRemove(swigCPtr, this, index), true);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListTranslationLanguage_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
  private TranslationLanguage doSet(int index, TranslationLanguage obj) {
    // The previous element at index is returned as an owning wrapper.
    return new TranslationLanguage(meetingusersJNI.ListTranslationLanguage_doSet(swigCPtr, this, index, TranslationLanguage.getCPtr(obj), obj), true);
  }
  
  private int doSize() {
    return meetingusersJNI.ListTranslationLanguage_doSize(swigCPtr, this);
  }
  
  public static long getCPtr(ListTranslationLanguage obj) {
    // Null yields handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public long capacity() {
    return meetingusersJNI.ListTranslationLanguage_capacity(swigCPtr, this);
  }
  
  public void clear() {
    meetingusersJNI.ListTranslationLanguage_clear(swigCPtr, this);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A handle of 0 means already deleted, which makes the method idempotent; synchronized stops
    // an explicit call and finalize() from running it together.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListTranslationLanguage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListTranslationLanguage_isEmpty(swigCPtr, this);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // Incremented before the native removal so open iterators see the structural change.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    meetingusersJNI.ListTranslationLanguage_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public void add(int index, TranslationLanguage x) {
    modCount++;
    doAdd(index, x);
  }

  public TranslationLanguage get(int index) {
    return doGet(index);
  }

  public TranslationLanguage remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public TranslationLanguage set(int index, TranslationLanguage val) {
    // modCount is unchanged because set does not alter the size.
    return doSet(index, val);
  }

  public boolean add(TranslationLanguage obj) {
    modCount++;
    doAdd(obj);
    // Collection.add contract: the element was appended, so the result is always true.
    return true;
  }
  
  public ListTranslationLanguage(TranslationLanguage[] initialElements) {
    this();
    // Reserves the full array length up front, so 3 elements means reserve(3) followed by three
    // appends.
    reserve(initialElements.length);

    for (TranslationLanguage element : initialElements) {
      add(element);
    }
  }

  public ListTranslationLanguage(Iterable<TranslationLanguage> initialElements) {
    // No reserve here, since an Iterable gives no count in advance.
    this();
  
    for (TranslationLanguage element : initialElements) {
      add(element);
    }
  }
 
  private void doAdd(int index, TranslationLanguage element) {
    meetingusersJNI.ListTranslationLanguage_doAdd__SWIG_1(swigCPtr, this, index, TranslationLanguage.getCPtr(element), element);
  }

  public ListTranslationLanguage() {
    // A fresh native list that this wrapper owns and must free.
    this(meetingusersJNI.new_ListTranslationLanguage__SWIG_0(), true);
  }

  public ListTranslationLanguage(ListTranslationLanguage other) {
    // The new native list is a copy made from other's handle and is owned by this wrapper.
    this(meetingusersJNI.new_ListTranslationLanguage__SWIG_1(ListTranslationLanguage.getCPtr(other), other), true);
  }

  public ListTranslationLanguage(int capacity, TranslationLanguage elements) {
    this(meetingusersJNI.new_ListTranslationLanguage__SWIG_2(capacity, TranslationLanguage.getCPtr(elements), elements), true);
  }

}
