/*
 * Exposes a native list of Message records through the java.util.List interface: every structural
 * call goes to meetingchatJNI with the list pointer, and AbstractList supplies iteration and
 * searching from size and get. Element handles from get do not own their records, while those
 * returned by set and remove do. add, remove and removeRange bump modCount, so iterators opened
 * before those changes fail fast.
 */
package com.lanvilio.aqua.meetingchat.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native list of Message.
 */
public class ListMessage extends AbstractList<Message> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_ListMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListMessage() {
    this(meetingchatJNI.new_ListMessage__SWIG_0(), true);
  }

  public ListMessage(ListMessage other) {
    // Copies nothing on the Java side; the native constructor receives the other list's pointer, 0
    // for null.
    this(meetingchatJNI.new_ListMessage__SWIG_1(ListMessage.getCPtr(other), other), true);
  }

  public ListMessage(int count, Message value) {
    this(meetingchatJNI.new_ListMessage__SWIG_2(count, Message.getCPtr(value), value), true);
  }

  public ListMessage(Iterable<Message> values) {
    // Builds an empty native list first, then appends each value in order through add.
    this();
    for (Message value : values) {
      add(value);
    }
  }

  public long capacity() {
    // capacity and reserve are additions beyond List; reserve takes a long n and passes it on
    // unchanged.
    return meetingchatJNI.ListMessage_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingchatJNI.ListMessage_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return meetingchatJNI.ListMessage_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    meetingchatJNI.ListMessage_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return meetingchatJNI.ListMessage_doSize(swigCPtr, this);
  }

  @Override
  public Message get(int index) {
    // The Message handle does not own its record, so its delete never reaches delete_Message.
    return new Message(meetingchatJNI.ListMessage_doGet(swigCPtr, this, index), false);
  }

  @Override
  public Message set(int index, Message value) {
    // Returns an owning handle for the message that was replaced.
    return new Message(meetingchatJNI.ListMessage_doSet(swigCPtr, this, index, Message.getCPtr(value), value), true);
  }

  @Override
  public boolean add(Message value) {
    modCount++;
    // Only the value's pointer, 0 for null, and the object go to the native side.
    meetingchatJNI.ListMessage_doAdd__SWIG_0(swigCPtr, this, Message.getCPtr(value), value);
    return true;
  }

  @Override
  public void add(int index, Message value) {
    modCount++;
    meetingchatJNI.ListMessage_doAdd__SWIG_1(swigCPtr, this, index, Message.getCPtr(value), value);
  }

  @Override
  public Message remove(int index) {
    modCount++;
    // The removed message comes back owned and is released when that handle is deleted or
    // finalized.
    return new Message(meetingchatJNI.ListMessage_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList's sublists route their clear here, shifted by the sublist's start index.
    modCount++;
    meetingchatJNI.ListMessage_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}
