/*
 * SWIG director base for annotation callbacks. The constructor creates a native observer and
 * connects it to this Java object, so the native engine can call back into the On* methods. Each
 * On* method picks its native target by runtime class. An exact AnnotationObserver calls the
 * ordinary native method, while a subclass calls the SwigExplicit variant, which runs the native
 * base behaviour directly instead of dispatching back into Java and looping. Whether delete and
 * finalize free the native object depends on swigCMemOwn, which the swig* ownership methods
 * change.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

public class AnnotationObserver {
	/**
	 * Native address of the observer. delete sets it to 0, and calls made after that pass 0.
	 */
	private transient long swigCPtr;
	/**
	 * True when this wrapper must free the native object on delete.
	 */
	private transient boolean swigCMemOwn;

	public AnnotationObserver(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(AnnotationObserver obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Only an owning wrapper frees native memory, but the pointer is cleared in every case, so
	 * repeat calls are no-ops.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				annotationJNI.delete_AnnotationObserver(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	// 上层不能调用
	public void OnAnnotationStart(AnnotationInfo info) {
		// A subclass override that calls super takes the explicit branch, which runs the native
		// base implementation without re-entering the Java override.
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnAnnotationStart(swigCPtr, this,
					AnnotationInfo.getCPtr(info), info);
		else
			annotationJNI.AnnotationObserver_OnAnnotationStartSwigExplicitAnnotationObserver(
					swigCPtr, this, AnnotationInfo.getCPtr(info), info);
	}

	public void OnAnnotationStop(AnnotationInfo info) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnAnnotationStop(swigCPtr, this,
					AnnotationInfo.getCPtr(info), info);
		else
			annotationJNI.AnnotationObserver_OnAnnotationStopSwigExplicitAnnotationObserver(
					swigCPtr, this, AnnotationInfo.getCPtr(info), info);
	}

	public void OnAnnotationUpdate(AnnotationInfo info) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnAnnotationUpdate(swigCPtr, this,
					AnnotationInfo.getCPtr(info), info);
		else
			annotationJNI.AnnotationObserver_OnAnnotationUpdateSwigExplicitAnnotationObserver(
					swigCPtr, this, AnnotationInfo.getCPtr(info), info);
	}

	/**
	 * unnamedParam carries the channel id, which the delegates subclass forwards as channelId.
	 */
	public void OnChannelCreate(int unnamedParam) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnChannelCreate(swigCPtr, this,
					unnamedParam);
		else
			annotationJNI
					.AnnotationObserver_OnChannelCreateSwigExplicitAnnotationObserver(
							swigCPtr, this, unnamedParam);
	}

	public void OnChannelRelease(int unnamedParam) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnChannelRelease(swigCPtr, this,
					unnamedParam);
		else
			annotationJNI
					.AnnotationObserver_OnChannelReleaseSwigExplicitAnnotationObserver(
							swigCPtr, this, unnamedParam);
	}

	public void OnDataSend() {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnDataSend(swigCPtr, this);
		else
			annotationJNI
					.AnnotationObserver_OnDataSendSwigExplicitAnnotationObserver(
							swigCPtr, this);
	}

	public void OnDataStop() {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnDataStop(swigCPtr, this);
		else
			annotationJNI
					.AnnotationObserver_OnDataStopSwigExplicitAnnotationObserver(
							swigCPtr, this);
	}

	/**
	 * Both the list's address and the list object are passed, so the list stays reachable during
	 * the native call.
	 */
	public void OnRecvData(int id, int dataLen, ListUnsignedChar data) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnRecvData(swigCPtr, this, id,
					dataLen, ListUnsignedChar.getCPtr(data), data);
		else
			annotationJNI
					.AnnotationObserver_OnRecvDataSwigExplicitAnnotationObserver(
							swigCPtr, this, id, dataLen,
							ListUnsignedChar.getCPtr(data), data);
	}

	public void OnSelectionEnd(int channelId) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnSelectionEnd(swigCPtr, this,
					channelId);
		else
			annotationJNI
					.AnnotationObserver_OnSelectionEndSwigExplicitAnnotationObserver(
							swigCPtr, this, channelId);
	}

	/**
	 * The rectangle sides arrive in left, right, top, bottom order.
	 */
	public void OnSelectionStarted(int channelId, int left, int right, int top,
			int bottom) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnSelectionStarted(swigCPtr, this,
					channelId, left, right, top, bottom);
		else
			annotationJNI
					.AnnotationObserver_OnSelectionStartedSwigExplicitAnnotationObserver(
							swigCPtr, this, channelId, left, right, top, bottom);
	}

	public void OnToolDraftEvent(int channelId, CToolDraftEvent evt) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnToolDraftEvent(swigCPtr, this,
					channelId, CToolDraftEvent.getCPtr(evt), evt);
		else
			annotationJNI
					.AnnotationObserver_OnToolDraftEventSwigExplicitAnnotationObserver(
							swigCPtr, this, channelId,
							CToolDraftEvent.getCPtr(evt), evt);
	}

	public void OnViewChanged(int channelId, int x, int y, float scale) {
		if (getClass() == AnnotationObserver.class)
			annotationJNI.AnnotationObserver_OnViewChanged(swigCPtr, this,
					channelId, x, y, scale);
		else
			annotationJNI
					.AnnotationObserver_OnViewChangedSwigExplicitAnnotationObserver(
							swigCPtr, this, channelId, x, y, scale);
	}

	@Override
	public void finalize() {
		delete();
	}

	/**
	 * director_connect needs the native address that the delegated constructor has just stored in
	 * swigCPtr, which is why it must come second. The two true flags go straight to the connect
	 * call.
	 */
	public AnnotationObserver() {
		this(annotationJNI.new_AnnotationObserver(), true);
		annotationJNI.AnnotationObserver_director_connect(this, swigCPtr, true,
				true);
	}

	/**
	 * Drops ownership before calling delete, so delete only clears the pointer and leaves the
	 * native object alive.
	 */
	public void swigDirectorDisconnect() {
		swigSetCMemOwn(false);
		delete();
	}

	/**
	 * Clears the Java ownership flag and tells the native side through change_ownership with
	 * false. After this, delete and finalize no longer free the native object.
	 */
	public void swigReleaseOwnership() {
		swigSetCMemOwn(false);
		annotationJNI.AnnotationObserver_change_ownership(this, swigCPtr,
				false);
	}

	/**
	 * Reverse of swigReleaseOwnership: this wrapper frees the native object on delete again.
	 */
	public void swigTakeOwnership() {
		swigSetCMemOwn(true);
		annotationJNI.AnnotationObserver_change_ownership(this, swigCPtr, true);
	}

	/**
	 * Changes only the Java flag and, unlike the two methods above, does not notify the native
	 * side.
	 */
	public void swigSetCMemOwn(boolean own) {
		swigCMemOwn = own;
	}

}
