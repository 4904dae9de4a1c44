/*
 * Handle for a native tool-draft event, the kind passed to OnToolDraftEvent. It holds the native
 * address plus an ownership flag, and its accessors read or write native fields through
 * annotationJNI. Enum fields cross the boundary as int codes, converted with swigValue on the way
 * in and swigToEnum on the way out.
 */
package com.lanvilio.aqua.annotation.types;

public class CToolDraftEvent {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public CToolDraftEvent(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(CToolDraftEvent obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				annotationJNI.delete_CToolDraftEvent(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public void finalize() {
		delete();
	}

	public void setEventType(CEventType eventType) {
		// A null eventType throws NullPointerException before any native call is made.
		annotationJNI.CToolDraftEvent_eventType_set(swigCPtr, this, eventType.swigValue());
	}

	public CEventType getEventType() {
		// If the native field holds a code with no CEventType constant, swigToEnum throws
		// IllegalArgumentException, and the same holds for getTouchAction with CTouchAction.
		return CEventType.swigToEnum(annotationJNI.CToolDraftEvent_eventType_get(swigCPtr, this));
	}

	public void setPointerId(int pointerId) {
		annotationJNI.CToolDraftEvent_pointerId_set(swigCPtr, this, pointerId);
	}

	public int getPointerId() {
		return annotationJNI.CToolDraftEvent_pointerId_get(swigCPtr, this);
	}

	public void setSize(int size) {
		annotationJNI.CToolDraftEvent_size_set(swigCPtr, this, size);
	}

	public int getSize() {
		return annotationJNI.CToolDraftEvent_size_get(swigCPtr, this);
	}

	public void setTouchAction(CTouchAction touchAction) {
		annotationJNI.CToolDraftEvent_touchAction_set(swigCPtr, this, touchAction.swigValue());
	}

	public CTouchAction getTouchAction() {
		return CTouchAction.swigToEnum(annotationJNI.CToolDraftEvent_touchAction_get(swigCPtr, this));
	}

	public void setX(float x) {
		annotationJNI.CToolDraftEvent_x_set(swigCPtr, this, x);
	}

	public float getX() {
		return annotationJNI.CToolDraftEvent_x_get(swigCPtr, this);
	}

	public void setY(float y) {
		annotationJNI.CToolDraftEvent_y_set(swigCPtr, this, y);
	}

	public float getY() {
		return annotationJNI.CToolDraftEvent_y_get(swigCPtr, this);
	}

	/**
	 * Allocates a new native event that this wrapper owns and frees on delete or finalization.
	 */
	public CToolDraftEvent() {
		this(annotationJNI.new_CToolDraftEvent(), true);
	}
}
