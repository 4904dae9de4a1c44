/*
 * Static facade over the native annotation engine. The class loads the aqua native library once
 * when it is first used. Each method then hands its arguments unchanged to the matching
 * annotation_ function of the annotation class and returns that function's Result or response
 * object. Most per-canvas calls take an id that picks the stream being drawn on, so pen, selection
 * and undo calls for one canvas must use the same id. No Result is checked here, so callers must
 * inspect what is returned.
 */
package com.lanvilio.aqua.annotation;

import com.lanvilio.aqua.annotation.callbacks.AnnotationBizCodeCallback;
import com.lanvilio.aqua.annotation.delegates.AnnotationObserver;
import com.lanvilio.aqua.annotation.types.AKeyEvent;
import com.lanvilio.aqua.annotation.types.AMotionEvent;
import com.lanvilio.aqua.annotation.types.AnnotationBoolResponse;
import com.lanvilio.aqua.annotation.types.InputMode;
import com.lanvilio.aqua.annotation.types.PenSize;
import com.lanvilio.aqua.annotation.types.PenType;
import com.lanvilio.aqua.annotation.types.RGBAColorResponse;
import com.lanvilio.aqua.annotation.types.annotation;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

public class Annotation {
	static {
		// Runs once during class initialization, before any static method can reach a native
		// function. If the library cannot be loaded, the UnsatisfiedLinkError propagates out of
		// initialization, and later uses of the class fail with NoClassDefFoundError.
		System.loadLibrary("aqua");
	}

	/**
	 * Registers the Java observer with the native engine, which calls back into its On* methods
	 * through the director binding. The delegates subclass supplies the hooks that can be
	 * overridden.
	 */
	public static Result addObserver(AnnotationObserver observer) {
		return annotation.annotation_addObserver(observer);
	}

	public static Result removeObserver(AnnotationObserver observer) {
		return annotation.annotation_removeObserver(observer);
	}

	/**
	 * These are global switches with no id. Each getter returns an AnnotationBoolResponse rather
	 * than a plain boolean, so the value has to be read from the response object.
	 */
	public static Result setAnnotationEnable(boolean enable) {
		return annotation.annotation_setAnnotationEnable(enable);
	}

	public static AnnotationBoolResponse getAnnotationEnable() {
		return annotation.annotation_getAnnotationEnable();
	}

	public static Result setWhiteboardEnable(boolean enable) {
		return annotation
				.annotation_setWhiteboardEnable(enable);
	}

	public static AnnotationBoolResponse getWhiteboardEnable() {
		return annotation.annotation_getWhiteboardEnable();
	}

	public static Result setUseSunia(boolean enable) {
		return annotation.annotation_setUseSunia(enable);
	}

	public static AnnotationBoolResponse getUseSunia() {
		return annotation.annotation_getUseSunia();
	}

	public static Result setWhiteboardOptimizationEnable(boolean enable) {
		return annotation
				.annotation_setWhiteboardOptimizationEnable(enable);
	}

	public static AnnotationBoolResponse getWhiteboardOptimizationEnable() {
		return annotation.annotation_getWhiteboardOptimizationEnable();
	}

	/**
	 * Unlike the switches above, this one has no matching getter in this class.
	 */
	public static Result setUseLibCoopshare(boolean useLibCoopshare) {
		return annotation
				.annotation_setUseLibCoopshare(useLibCoopshare);
	}

	/**
	 * data is a native-backed byte list, not a Java array, and it is passed on without any length
	 * or content check.
	 */
	public static Result sendData(int id, ListUnsignedChar data) {
		return annotation.annotation_sendData(id, data);
	}

	/**
	 * The callback gives up ownership of its native object before the call, so deleting or
	 * finalizing the Java wrapper will not free it while the native side may still use it. The
	 * method returns nothing, so the outcome can only arrive through the callback. A null callback
	 * throws NullPointerException before any native call.
	 */
	public static void saveToFile(int id, String path, AnnotationBizCodeCallback callback) {
		callback.swigReleaseOwnership();

		annotation.annotation_saveToFile(id, path, callback);
	}

	/**
	 * Uses the same ownership hand-over as saveToFile, and a null callback fails the same way
	 * before the native call.
	 */
	public static void loadFromFile(int id, String path, AnnotationBizCodeCallback callback) {
		callback.swigReleaseOwnership();

		annotation.annotation_loadFromFile(id, path, callback);
	}

	public static Result setInputMode(int id, InputMode mode) {
		return annotation.annotation_setInputMode(id, mode);
	}

	public static Result setSmartDraw(int id, boolean enable) {
		return annotation.annotation_setSmartDraw(id, enable);
	}

	public static AnnotationBoolResponse isSmartDraw(int id) {
		return annotation.annotation_isSmartDraw(id);
	}

	/**
	 * geometryType is a raw int passed through untouched, while size and type (in setPenType)
	 * travel as wrapper types.
	 */
	public static Result setPenSize(int id, PenSize penSize, int geometryType) {
		return annotation.annotation_setPenSize(id, penSize, geometryType);
	}

	public static Result setPenType(int id, PenType type) {
		return annotation.annotation_setPenType(id, type);
	}

	/**
	 * 设置画笔颜色
	 *
	 * @param id 多流ID
	 * @param r  红色分量
	 * @param g  绿色分量
	 * @param b  蓝色分量
	 * @param a  透明度
	 */
	public static Result setPenColor(int id, int r, int g, int b, int a) {
		return annotation.annotation_setPenColor(id, r, g, b, a);
	}

	/**
	 * Colour channels are plain ints, and nothing in Java checks their range before they reach the
	 * native call.
	 */
	public static Result setBackgroundColor(int id, int r, int g, int b, int a) {
		return annotation.annotation_setBackgroundColor(id, r, g, b, a);
	}

	public static RGBAColorResponse getBackgroundColor(int id) {
		return annotation.annotation_getBackgroundColor(id);
	}

	public static Result setDefaultBackgroundColor(int id, int r, int g, int b, int a) {
		return annotation.annotation_setDefaultBackgroundColor(id, r, g, b, a);
	}

	public static Result setGridCanvas(int id, boolean enable) {
		return annotation.annotation_setGridCanvas(id, enable);
	}

	public static AnnotationBoolResponse getGridCanvas(int id) {
		return annotation.annotation_getGridCanvas(id);
	}

	/**
	 * window is an opaque 64-bit value that is passed through unchanged.
	 */
	public static Result setWindow(int id, long window) {
		return annotation.annotation_setWindow(id, window);
	}

	public static Result setWindowSize(int id, int width, int height) {
		return annotation.annotation_setWindowSize(id, width, height);
	}

	/**
	 * canUndo and canRedo return boolean responses for querying state, while undo and redo report
	 * through a Result.
	 */
	public static AnnotationBoolResponse canUndo(int id) {
		return annotation.annotation_canUndo(id);
	}

	public static Result undo(int id) {
		return annotation.annotation_undo(id);
	}

	public static AnnotationBoolResponse canRedo(int id) {
		return annotation.annotation_canRedo(id);
	}

	public static Result redo(int id) {
		return annotation.annotation_redo(id);
	}

	public static Result clearAll(int id) {
		return annotation.annotation_clearAll(id);
	}

	public static Result clearSelf(int id) {
		return annotation.annotation_clearSelf(id);
	}

	public static AnnotationBoolResponse hasUnsavedChanges(int id) {
		return annotation.annotation_hasUnsavedChanges(id);
	}

	/**
	 * Returns a boolean response, unlike onKeyEvent, which returns a Result. The event wrapper is
	 * passed with its native pointer.
	 */
	public static AnnotationBoolResponse onMotionEvent(int id, AMotionEvent event) {
		return annotation.annotation_onMotionEvent(id, event);
	}

	public static Result onKeyEvent(int id, AKeyEvent event) {
		return annotation.annotation_onKeyEvent(id, event);
	}

	/**
	 * 是否触屏开启多设备标注
	 *
	 * @param enable 是否打开
	 */
	public static AnnotationBoolResponse setMultiUserMotionEnabled(int userId, boolean enable, int mutiplexingId) {
		// Unlike most methods here, it takes a user id first and a multiplexing id last rather
		// than a single stream id, and it returns a boolean response instead of a Result.
		return annotation.annotation_setMultiUserMotionEnabled(userId, enable, mutiplexingId);
	}

	public static AnnotationBoolResponse isMultiUserMotionEnabled(int id) {
		return annotation.annotation_isMultiUserMotionEnabled(id);
	}

	public static Result selectionDelete(int id) {
		return annotation.annotation_selectionDelete(id);
	}

	/**
	 * 结束当前选中
	 *
	 * @param id 多流ID
	 */
	public static Result selectionCancel(int id) {
		return annotation.annotation_selectionCancel(id);
	}

	public static Result selectionCopy(int id) {
		return annotation.annotation_selectionCopy(id);
	}

	public static Result selectionCut(int id) {
		return annotation.annotation_selectionCut(id);
	}

	public static AnnotationBoolResponse selectionTransformEnd(int id) {
		return annotation.annotation_selectionTransformEnd(id);
	}

	public static Result selectionPaste(int id, int x, int y) {
		return annotation.annotation_selectionPaste(id, x, y);
	}

	public static Result selectionMove(int id, int x, int y) {
		return annotation.annotation_selectionMove(id, x, y);
	}

	/**
	 * angle in selectionRotate and scale in selectionZoom are floats, while the accompanying point
	 * stays in integer coordinates, as in selectionMove and selectionPaste.
	 */
	public static Result selectionRotate(int id, float angle, int x, int y) {
		return annotation.annotation_selectionRotate(id, angle, x, y);
	}

	public static Result selectionZoom(int id, float scale, int x, int y) {
		return annotation.annotation_selectionZoom(id, scale, x, y);
	}
}
