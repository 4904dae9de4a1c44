/*
 * Presents a native list of InterpretationLanguages as a java.util.List: every read and write goes
 * through commoninfoJNI by address, with the overridden AbstractList methods calling the private
 * do helpers. Structural changes bump modCount so iterators from AbstractList detect concurrent
 * modification. Elements from get stay owned by the list, while remove and set return wrappers
 * that own the detached element.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListInterpretationLanguages extends AbstractList<InterpretationLanguages> implements RandomAccess
{
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public ListInterpretationLanguages(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}


	public static long getCPtr(ListInterpretationLanguages obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	private void doAdd(InterpretationLanguages x) {
		commoninfoJNI.ListInterpretationLanguages_doAdd__SWIG_0(swigCPtr, this, InterpretationLanguages.getCPtr(x), x);
	}

	/**
	 * The returned wrapper does not own the element, so deleting it leaves the list's element in
	 * place.
	 */
	private InterpretationLanguages doGet(int index) {
		return new InterpretationLanguages(commoninfoJNI.ListInterpretationLanguages_doGet(swigCPtr, this, index), false);
	}

	/**
	 * The wrapper owns the removed element, so its delete or finalize frees it.
	 */
	private InterpretationLanguages doRemove(int index) {
		return new InterpretationLanguages(commoninfoJNI.ListInterpretationLanguages_doRemove(swigCPtr, this, index), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		commoninfoJNI.ListInterpretationLanguages_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

	/**
	 * Returns the previous element as an owned wrapper; set is not structural, so set leaves
	 * modCount unchanged.
	 */
	private InterpretationLanguages doSet(int index, InterpretationLanguages val) {
		return new InterpretationLanguages(commoninfoJNI.ListInterpretationLanguages_doSet(swigCPtr, this, index, InterpretationLanguages.getCPtr(val), val), true);
	}

	private int doSize() {
		return commoninfoJNI.ListInterpretationLanguages_doSize(swigCPtr, this);
	}

	public long capacity() {
		return commoninfoJNI.ListInterpretationLanguages_capacity(swigCPtr, this);
	}

	public void clear() {
		commoninfoJNI.ListInterpretationLanguages_clear(swigCPtr, this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void finalize() {
		delete();
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				commoninfoJNI.delete_ListInterpretationLanguages(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean isEmpty() {
		return commoninfoJNI.ListInterpretationLanguages_isEmpty(swigCPtr, this);
	}

	/**
	 * Public here although AbstractList declares it protected, with the removal itself done
	 * natively.
	 */
	public void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	public void reserve(long n) {
		commoninfoJNI.ListInterpretationLanguages_reserve(swigCPtr, this, n);
	}

	public int size() {
		return doSize();
	}

	public void add(int index, InterpretationLanguages x) {
		modCount++;
		doAdd(index, x);
	}

	public InterpretationLanguages get(int index) {
		return doGet(index);
	}

	public InterpretationLanguages remove(int index) {
		modCount++;
		return doRemove(index);
	}

	public InterpretationLanguages set(int index, InterpretationLanguages val) {
		return doSet(index, val);
	}

	/**
	 * Always returns true, as List.add requires when the list changed.
	 */
	public boolean add(InterpretationLanguages obj) {
		modCount++;
		doAdd(obj);
		return true;
	}
	/**
	 * Reserves capacity for the whole array before adding, so a three-element array means
	 * reserve(3) followed by three appends; a null array throws NullPointerException at length.
	 */
	public ListInterpretationLanguages(InterpretationLanguages[] initialElements) {
		this();
		reserve(initialElements.length);

		for (InterpretationLanguages element : initialElements) {
			add(element);
		}
	}

	/**
	 * No reserve here because an Iterable's size is not known in advance.
	 */
	public ListInterpretationLanguages(Iterable<InterpretationLanguages> initialElements) {
		this();
		for (InterpretationLanguages element : initialElements) {
			add(element);
		}
	}private void doAdd(int index, InterpretationLanguages x) {
		commoninfoJNI.ListInterpretationLanguages_doAdd__SWIG_1(swigCPtr, this, index, InterpretationLanguages.getCPtr(x), x);
	}



	public ListInterpretationLanguages()
	{
		this(commoninfoJNI.new_ListInterpretationLanguages__SWIG_0(), true);
	}

	/**
	 * Builds a new owned native list from other's address; a null other passes address 0.
	 */
	public ListInterpretationLanguages(ListInterpretationLanguages other)
	{
		this(commoninfoJNI.new_ListInterpretationLanguages__SWIG_1(getCPtr(other), other), true);
	}

	/**
	 * Creates n entries, each from value.
	 */
	public ListInterpretationLanguages(int n, InterpretationLanguages value)
	{
		this(commoninfoJNI.new_ListInterpretationLanguages__SWIG_2(n, InterpretationLanguages.getCPtr(value), value), true);
	}

}
