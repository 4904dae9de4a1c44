/*
 * Java handle for a native motion event structure. The object stores only the native address and
 * an ownership flag, and every getter and setter reads or writes the native field through
 * annotationJNI. An instance made with the no-argument constructor owns its native memory and
 * frees it on delete or finalization. List values returned by its getters are non-owning views
 * into that memory.
 */
package com.lanvilio.aqua.annotation.types;

public class AMotionEvent {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public AMotionEvent(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(AMotionEvent obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Frees the native struct only when this wrapper owns it, then zeroes the pointer either way,
	 * so a second call or the later finalizer does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				annotationJNI.delete_AMotionEvent(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public void finalize() {
		delete();
	}

	public void setAction(int action) {
		// this is passed alongside the pointer, which keeps the wrapper reachable, and so not
		// finalized, for the length of the native call.
		annotationJNI.AMotionEvent_action_set(swigCPtr, this, action);
	}

	public int getAction() {
		return annotationJNI.AMotionEvent_action_get(swigCPtr, this);
	}

	public void setActionIndex(int actionIndex) {
		annotationJNI.AMotionEvent_actionIndex_set(swigCPtr, this, actionIndex);
	}

	public int getActionIndex() {
		return annotationJNI.AMotionEvent_actionIndex_get(swigCPtr, this);
	}

	public void setButtons(int buttons) {
		annotationJNI.AMotionEvent_buttons_set(swigCPtr, this, buttons);
	}

	public int getButtons() {
		return annotationJNI.AMotionEvent_buttons_get(swigCPtr, this);
	}

	public void setHistoryPointers(ListListPointerInfo historyPointers) {
		// A null list is sent as address 0 through getCPtr.
		annotationJNI.AMotionEvent_historyPointers_set(swigCPtr, this,
				ListListPointerInfo.getCPtr(historyPointers), historyPointers);
	}

	public ListListPointerInfo getHistoryPointers() {
		long cPtr = annotationJNI.AMotionEvent_historyPointers_get(swigCPtr,
				this);
		// The wrapper is created with ownership false, so it never frees the list. It points into
		// this event's memory and is no longer valid once this event is deleted.
		return (cPtr == 0) ? null : new ListListPointerInfo(cPtr, false);
	}

	public void setModifiers(int modifiers) {
		annotationJNI.AMotionEvent_modifiers_set(swigCPtr, this, modifiers);
	}

	public int getModifiers() {
		return annotationJNI.AMotionEvent_modifiers_get(swigCPtr, this);
	}

	public void setPointers(ListPointerInfo pointers) {
		annotationJNI.AMotionEvent_pointers_set(swigCPtr, this,
				ListPointerInfo.getCPtr(pointers), pointers);
	}

	public ListPointerInfo getPointers() {
		long cPtr = annotationJNI.AMotionEvent_pointers_get(swigCPtr, this);
		return (cPtr == 0) ? null : new ListPointerInfo(cPtr, false);
	}

	public void setTimestamp(long timestamp) {
		annotationJNI.AMotionEvent_timestamp_set(swigCPtr, this, timestamp);
	}

	public long getTimestamp() {
		return annotationJNI.AMotionEvent_timestamp_get(swigCPtr, this);
	}

	public AMotionEvent() {
		this(annotationJNI.new_AMotionEvent(), true);
	}
}
