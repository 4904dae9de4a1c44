/*
 * Exposes a native byte buffer as a mutable java.util.List<Short>, with every operation forwarded
 * to commonJNI along with the buffer's native address. Short is used because Java's byte is signed
 * and only reaches 127, whereas an unsigned byte runs from 0 to 255, which a short holds exactly.
 * The wrapper frees the native buffer once, through delete or finalize, when it owns it.
 */
package com.lanvilio.aqua.common.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native byte buffer; each unsigned byte comes as a short.
 */
public class ListUnsignedChar extends AbstractList<Short> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListUnsignedChar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListUnsignedChar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_ListUnsignedChar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListUnsignedChar() {
    this(commonJNI.new_ListUnsignedChar__SWIG_0(), true);
  }

  public ListUnsignedChar(ListUnsignedChar other) {
    this(commonJNI.new_ListUnsignedChar__SWIG_1(ListUnsignedChar.getCPtr(other), other), true);
  }

  /**
   * Builds an owned buffer from count and value; count is an int, like every index in this class.
   */
  public ListUnsignedChar(int count, Short value) {
    this(commonJNI.new_ListUnsignedChar__SWIG_2(count, value), true);
  }

  /**
   * Starts from an empty owned buffer and appends each Short in iteration order, one native call
   * per element.
   */
  public ListUnsignedChar(Iterable<Short> values) {
    this();
    for (Short value : values) {
      add(value);
    }
  }

  public long capacity() {
    return commonJNI.ListUnsignedChar_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commonJNI.ListUnsignedChar_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return commonJNI.ListUnsignedChar_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    commonJNI.ListUnsignedChar_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return commonJNI.ListUnsignedChar_doSize(swigCPtr, this);
  }

  @Override
  public Short get(int index) {
    return commonJNI.ListUnsignedChar_doGet(swigCPtr, this, index);
  }

  @Override
  public Short set(int index, Short value) {
    // Works by value, returning a Short rather than a wrapper, and leaves modCount alone because
    // the size does not change.
    return commonJNI.ListUnsignedChar_doSet(swigCPtr, this, index, value);
  }

  @Override
  public boolean add(Short value) {
    // Structural changes bump modCount so that iterators from AbstractList fail fast on a change
    // made while they iterate.
    modCount++;
    commonJNI.ListUnsignedChar_doAdd__SWIG_0(swigCPtr, this, value);
    return true;
  }

  @Override
  public void add(int index, Short value) {
    modCount++;
    commonJNI.ListUnsignedChar_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  @Override
  public Short remove(int index) {
    modCount++;
    return commonJNI.ListUnsignedChar_doRemove(swigCPtr, this, index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    commonJNI.ListUnsignedChar_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
