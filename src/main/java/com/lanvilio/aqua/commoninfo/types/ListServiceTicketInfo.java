/*
 * Presents a native list of service ticket records as a java.util.List. Every index operation is
 * sent to commoninfoJNI with the list's address. Elements passed in go by address plus wrapper,
 * and elements coming out are wrapped anew. get yields views the list keeps owning, while set and
 * remove yield records the caller's wrapper owns.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of ServiceTicketInfo.
 */
public class ListServiceTicketInfo extends AbstractList<ServiceTicketInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListServiceTicketInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListServiceTicketInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ListServiceTicketInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListServiceTicketInfo() {
    this(commoninfoJNI.new_ListServiceTicketInfo__SWIG_0(), true);
  }

  /**
   * Builds a new native list from other's address. other itself is passed too, so it stays
   * reachable during the call, and a null other sends address 0.
   */
  public ListServiceTicketInfo(ListServiceTicketInfo other) {
    this(commoninfoJNI.new_ListServiceTicketInfo__SWIG_1(ListServiceTicketInfo.getCPtr(other), other), true);
  }

  public ListServiceTicketInfo(int count, ServiceTicketInfo value) {
    this(commoninfoJNI.new_ListServiceTicketInfo__SWIG_2(count, ServiceTicketInfo.getCPtr(value), value), true);
  }

  public ListServiceTicketInfo(Iterable<ServiceTicketInfo> values) {
    this();
    for (ServiceTicketInfo value : values) {
      add(value);
    }
  }

  public long capacity() {
    return commoninfoJNI.ListServiceTicketInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListServiceTicketInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return commoninfoJNI.ListServiceTicketInfo_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    commoninfoJNI.ListServiceTicketInfo_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return commoninfoJNI.ListServiceTicketInfo_doSize(swigCPtr, this);
  }

  @Override
  public ServiceTicketInfo get(int index) {
    // Returns a non-owning wrapper: deleting it leaves the element in the list, and a fresh
    // wrapper is made on every call.
    return new ServiceTicketInfo(commoninfoJNI.ListServiceTicketInfo_doGet(swigCPtr, this, index), false);
  }

  @Override
  public ServiceTicketInfo set(int index, ServiceTicketInfo value) {
    // The replaced element comes back owned by the new wrapper, unlike get, so that wrapper's
    // delete or finalizer frees it.
    return new ServiceTicketInfo(commoninfoJNI.ListServiceTicketInfo_doSet(swigCPtr, this, index, ServiceTicketInfo.getCPtr(value), value), true);
  }

  @Override
  public boolean add(ServiceTicketInfo value) {
    modCount++;
    commoninfoJNI.ListServiceTicketInfo_doAdd__SWIG_0(swigCPtr, this, ServiceTicketInfo.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, ServiceTicketInfo value) {
    modCount++;
    commoninfoJNI.ListServiceTicketInfo_doAdd__SWIG_1(swigCPtr, this, index, ServiceTicketInfo.getCPtr(value), value);
  }

  @Override
  public ServiceTicketInfo remove(int index) {
    modCount++;
    // modCount rises before the native removal, and the returned wrapper owns the element that was
    // taken out.
    return new ServiceTicketInfo(commoninfoJNI.ListServiceTicketInfo_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // With from inclusive and to exclusive, removeRange(0, 2) on a list of 3 leaves only the
    // former third element.
    modCount++;
    commoninfoJNI.ListServiceTicketInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
