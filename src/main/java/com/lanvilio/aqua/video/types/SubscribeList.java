/*
 * Handle onto a native record whose single field is a list of subscribe items, exposed as a
 * ListSubscribeItem handle.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native SubscribeList.
 */
public class SubscribeList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubscribeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubscribeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_SubscribeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setSubscribes(ListSubscribeItem value) {
    // Sends value's native pointer, zero for null, together with value itself.
    videoJNI.SubscribeList_subscribes_set(swigCPtr, this, ListSubscribeItem.getCPtr(value), value);
  }

  public ListSubscribeItem getSubscribes() {
    long cPtr = videoJNI.SubscribeList_subscribes_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the list handle is non-owning, so calling delete on
    // it does not free the list held by this record.
    return (cPtr == 0) ? null : new ListSubscribeItem(cPtr, false);
  }

  public SubscribeList() {
    this(videoJNI.new_SubscribeList(), true);
  }
}
