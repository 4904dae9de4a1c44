/*
 * Adapts a native list of TextMessageList records to java.util.List, so standard collection code
 * can read and change it. size, get, set, add, remove and removeRange each map to one ytmsJNI call
 * with swigCPtr and this. Elements from get are borrowed views, while set and remove return owning
 * wrappers. Structural changes raise modCount first, so the iterators inherited from AbstractList
 * detect changes made behind their back.
 */
package com.lanvilio.aqua.ytms.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of TextMessageList.
 */
public class ListTextMessageList extends AbstractList<TextMessageList> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native list. cMemoryOwn decides whether delete frees it; StaticMessageList
   * passes false.
   */
  public ListTextMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListTextMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_ListTextMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListTextMessageList() {
    this(ytmsJNI.new_ListTextMessageList__SWIG_0(), true);
  }

  public ListTextMessageList(ListTextMessageList other) {
    this(ytmsJNI.new_ListTextMessageList__SWIG_1(ListTextMessageList.getCPtr(other), other), true);
  }

  public ListTextMessageList(int count, TextMessageList value) {
    this(ytmsJNI.new_ListTextMessageList__SWIG_2(count, TextMessageList.getCPtr(value), value), true);
  }

  public ListTextMessageList(Iterable<TextMessageList> values) {
    this();
    for (TextMessageList value : values) {
      add(value);
    }
  }

  public long capacity() {
    return ytmsJNI.ListTextMessageList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ytmsJNI.ListTextMessageList_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return ytmsJNI.ListTextMessageList_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    ytmsJNI.ListTextMessageList_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return ytmsJNI.ListTextMessageList_doSize(swigCPtr, this);
  }

  @Override
  public TextMessageList get(int index) {
    // Borrowed view: the wrapper does not own the element, so dropping it frees nothing.
    return new TextMessageList(ytmsJNI.ListTextMessageList_doGet(swigCPtr, this, index), false);
  }

  @Override
  public TextMessageList set(int index, TextMessageList value) {
    // Returns the element previously at index as an owning wrapper (true), which frees it on
    // delete or finalize.
    return new TextMessageList(ytmsJNI.ListTextMessageList_doSet(swigCPtr, this, index, TextMessageList.getCPtr(value), value), true);
  }

  @Override
  public boolean add(TextMessageList value) {
    modCount++;
    ytmsJNI.ListTextMessageList_doAdd__SWIG_0(swigCPtr, this, TextMessageList.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, TextMessageList value) {
    modCount++;
    ytmsJNI.ListTextMessageList_doAdd__SWIG_1(swigCPtr, this, index, TextMessageList.getCPtr(value), value);
  }

  @Override
  public TextMessageList remove(int index) {
    modCount++;
    return new TextMessageList(ytmsJNI.ListTextMessageList_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // Reached through AbstractList: for example, subList(1, 3).clear() removes indexes 1 and 2
    // with a single native call. modCount is bumped first, as for the other structural changes.
    modCount++;
    ytmsJNI.ListTextMessageList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
