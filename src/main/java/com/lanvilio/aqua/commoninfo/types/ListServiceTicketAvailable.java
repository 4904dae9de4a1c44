/*
 * Presents a native list of ticket-availability records as a java.util.List of wrappers. Each
 * element is sent to commoninfoJNI as its address together with its wrapper. Elements come back as
 * new wrappers, owning or not depending on the call. Adds and removes raise modCount so that
 * AbstractList's iterators fail fast.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of ServiceTicketAvailable.
 */
public class ListServiceTicketAvailable extends AbstractList<ServiceTicketAvailable> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListServiceTicketAvailable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListServiceTicketAvailable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ListServiceTicketAvailable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListServiceTicketAvailable() {
    this(commoninfoJNI.new_ListServiceTicketAvailable__SWIG_0(), true);
  }

  public ListServiceTicketAvailable(ListServiceTicketAvailable other) {
    this(commoninfoJNI.new_ListServiceTicketAvailable__SWIG_1(ListServiceTicketAvailable.getCPtr(other), other), true);
  }

  public ListServiceTicketAvailable(int count, ServiceTicketAvailable value) {
    // Fills count slots from one value given by address; passing the wrapper as well keeps it
    // reachable until the native call returns.
    this(commoninfoJNI.new_ListServiceTicketAvailable__SWIG_2(count, ServiceTicketAvailable.getCPtr(value), value), true);
  }

  public ListServiceTicketAvailable(Iterable<ServiceTicketAvailable> values) {
    this();
    for (ServiceTicketAvailable value : values) {
      add(value);
    }
  }

  public long capacity() {
    return commoninfoJNI.ListServiceTicketAvailable_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListServiceTicketAvailable_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return commoninfoJNI.ListServiceTicketAvailable_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    commoninfoJNI.ListServiceTicketAvailable_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return commoninfoJNI.ListServiceTicketAvailable_doSize(swigCPtr, this);
  }

  @Override
  public ServiceTicketAvailable get(int index) {
    // The wrapper is made without ownership, so deleting or collecting it never frees the element,
    // which stays with the native list. Each call builds a new wrapper, so two get(0) results are
    // distinct Java objects.
    return new ServiceTicketAvailable(commoninfoJNI.ListServiceTicketAvailable_doGet(swigCPtr, this, index), false);
  }

  @Override
  public ServiceTicketAvailable set(int index, ServiceTicketAvailable value) {
    // Returns the element that was at index, handed back as a record the new wrapper owns and
    // frees through delete or its finalizer.
    return new ServiceTicketAvailable(commoninfoJNI.ListServiceTicketAvailable_doSet(swigCPtr, this, index, ServiceTicketAvailable.getCPtr(value), value), true);
  }

  @Override
  public boolean add(ServiceTicketAvailable value) {
    modCount++;
    // A null value is sent as address 0, since getCPtr maps null to 0.
    commoninfoJNI.ListServiceTicketAvailable_doAdd__SWIG_0(swigCPtr, this, ServiceTicketAvailable.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, ServiceTicketAvailable value) {
    modCount++;
    commoninfoJNI.ListServiceTicketAvailable_doAdd__SWIG_1(swigCPtr, this, index, ServiceTicketAvailable.getCPtr(value), value);
  }

  @Override
  public ServiceTicketAvailable remove(int index) {
    modCount++;
    // The removed element comes back owned by the returned wrapper, so dropping that wrapper lets
    // its finalizer free the element.
    return new ServiceTicketAvailable(commoninfoJNI.ListServiceTicketAvailable_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    commoninfoJNI.ListServiceTicketAvailable_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
