/*
 * Exposes a native sequence of Node as a java.util.List. The AbstractList overrides route through
 * private do* helpers, each a single JNI call on the native address. Adds and removes bump
 * modCount so that AbstractList iterators fail fast on structural change; set does not, since it
 * does not change the size. Nodes returned by get are non-owning views, while nodes returned by
 * remove and set own their memory.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListNode extends AbstractList<Node> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native sequence once, and only if this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListNode() {
    this(grandaccountJNI.new_ListNode__SWIG_0(), true);
  }

  public ListNode(ListNode other) {
    // Builds a new owned sequence from the other list's native address; a null other passes
    // address 0.
    this(grandaccountJNI.new_ListNode__SWIG_1(ListNode.getCPtr(other), other), true);
  }

  /**
   * The native capacity is returned as a long; it can exceed size after reserve.
   */
  public long capacity() {
    return grandaccountJNI.ListNode_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListNode_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return grandaccountJNI.ListNode_isEmpty(swigCPtr, this);
  }

  public void clear() {
    grandaccountJNI.ListNode_clear(swigCPtr, this);
  }

  /**
   * Creates an owned sequence holding count elements, each taken from value.
   */
  public ListNode(int count, Node value) {
    this(grandaccountJNI.new_ListNode__SWIG_2(count, Node.getCPtr(value), value), true);
  }

  private int doSize() {
    return grandaccountJNI.ListNode_doSize(swigCPtr, this);
  }

  private void doAdd(Node x) {
    grandaccountJNI.ListNode_doAdd__SWIG_0(swigCPtr, this, Node.getCPtr(x), x);
  }

  private void doAdd(int index, Node x) {
    grandaccountJNI.ListNode_doAdd__SWIG_1(swigCPtr, this, index, Node.getCPtr(x), x);
  }

  private Node doRemove(int index) {
    // The removed element is wrapped with ownership, so its native memory is freed when the
    // returned Node is deleted or finalized.
    return new Node(grandaccountJNI.ListNode_doRemove(swigCPtr, this, index), true);
  }

  private Node doGet(int index) {
    // Ownership false: the returned Node never frees the element it points to.
    return new Node(grandaccountJNI.ListNode_doGet(swigCPtr, this, index), false);
  }

  private Node doSet(int index, Node val) {
    // Returns the replaced element as an owning Node.
    return new Node(grandaccountJNI.ListNode_doSet(swigCPtr, this, index, Node.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    grandaccountJNI.ListNode_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public boolean add(Node e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, Node e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public Node remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public Node get(int index) {
    return doGet(index);
  }

  @Override
  public Node set(int index, Node e) {
    return doSet(index, e);
  }

  /**
   * Bumps modCount once for the whole range, then the native side removes the range from fromIndex
   * up to but not including toIndex.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Starts from an empty owned sequence and appends each element in iteration order through add.
   */
  public ListNode(Iterable<Node> collection) { this(); for (Node e : collection) add(e); }

  /**
   * Reserves array.length up front so the appends need not grow storage repeatedly; a null array
   * throws NullPointerException.
   */
  public ListNode(Node[] array) { this(); reserve(array.length); for (Node e : array) add(e); }

}
