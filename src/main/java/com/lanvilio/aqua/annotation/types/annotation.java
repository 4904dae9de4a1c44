/*
 * Static entry points for annotation operations. Each method forwards its arguments to the
 * matching annotationJNI function and wraps the returned handle in a new AnnotationBoolResponse,
 * Result or RGBAColorResponse built with ownership true. Most calls take an int handle that
 * selects the target instance, while the global enable switches and observer registration take
 * none. Enum arguments go across as swigValue(), and object arguments as their getCPtr handle
 * together with the object. loadFromFile and saveToFile have no return value.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

public class annotation {
  public static AnnotationBoolResponse annotation_canRedo(int handle) {
    return new AnnotationBoolResponse(annotationJNI.annotation_canRedo(handle), true);
  }

  public static AnnotationBoolResponse annotation_canUndo(int handle) {
    return new AnnotationBoolResponse(annotationJNI.annotation_canUndo(handle), true);
  }

  public static Result annotation_clearAll(int handle) {
    return new Result(annotationJNI.annotation_clearAll(handle), true);
  }

  public static Result annotation_clearSelf(int handle) {
    return new Result(annotationJNI.annotation_clearSelf(handle), true);
  }

  /**
   * Takes no handle: like the other global enable getters and setters below, it reads or changes a
   * setting that is not tied to one instance handle.
   */
  public static AnnotationBoolResponse annotation_getAnnotationEnable() {
    return new AnnotationBoolResponse(annotationJNI.annotation_getAnnotationEnable(), true);
  }

  /**
   * The background color sits in the response's data, which getData returns as null when
   * annotationJNI reports a 0 color handle.
   */
  public static RGBAColorResponse annotation_getBackgroundColor(int handle) {
    return new RGBAColorResponse(annotationJNI.annotation_getBackgroundColor(handle), true);
  }

  public static AnnotationBoolResponse annotation_getGridCanvas(int handle) {
    return new AnnotationBoolResponse(annotationJNI.annotation_getGridCanvas(handle), true);
  }

  public static AnnotationBoolResponse annotation_getUseSunia() {
    return new AnnotationBoolResponse(annotationJNI.annotation_getUseSunia(), true);
  }

  public static AnnotationBoolResponse annotation_getWhiteboardEnable() {
    return new AnnotationBoolResponse(annotationJNI.annotation_getWhiteboardEnable(), true);
  }

  public static AnnotationBoolResponse annotation_getWhiteboardOptimizationEnable() {
    return new AnnotationBoolResponse(annotationJNI.annotation_getWhiteboardOptimizationEnable(), true);
  }

  public static AnnotationBoolResponse annotation_hasUnsavedChanges(int handle) {
    return new AnnotationBoolResponse(annotationJNI.annotation_hasUnsavedChanges(handle), true);
  }

  public static AnnotationBoolResponse annotation_isMultiUserMotionEnabled(int handle) {
    return new AnnotationBoolResponse(annotationJNI.annotation_isMultiUserMotionEnabled(handle), true);
  }

  public static AnnotationBoolResponse annotation_isSmartDraw(int handle) {
    return new AnnotationBoolResponse(annotationJNI.annotation_isSmartDraw(handle), true);
  }

  /**
   * Has no return value, so any outcome reaches the caller only through cb, which is passed as its
   * handle together with the object.
   */
  public static void annotation_loadFromFile(int handle, String filePath, AnnotationBizCodeCallbackClass cb) {
    annotationJNI.annotation_loadFromFile(handle, filePath, AnnotationBizCodeCallbackClass.getCPtr(cb), cb);
  }

  public static Result annotation_onKeyEvent(int handle, AKeyEvent event) {
    // The key event is passed as its handle plus the object, and the outcome comes back as a
    // Result.
    return new Result(annotationJNI.annotation_onKeyEvent(handle, AKeyEvent.getCPtr(event), event), true);
  }

  public static AnnotationBoolResponse annotation_onMotionEvent(int handle, AMotionEvent event) {
    // Unlike onKeyEvent, this call answers with an AnnotationBoolResponse instead of a Result.
    return new AnnotationBoolResponse(annotationJNI.annotation_onMotionEvent(handle, AMotionEvent.getCPtr(event), event), true);
  }

  public static Result annotation_redo(int handle) {
    return new Result(annotationJNI.annotation_redo(handle), true);
  }

  public static void annotation_saveToFile(int handle, String filePath, AnnotationBizCodeCallbackClass cb) {
    annotationJNI.annotation_saveToFile(handle, filePath, AnnotationBizCodeCallbackClass.getCPtr(cb), cb);
  }

  public static Result annotation_selectionCancel(int handle) {
    return new Result(annotationJNI.annotation_selectionCancel(handle), true);
  }

  public static Result annotation_selectionCopy(int handle) {
    return new Result(annotationJNI.annotation_selectionCopy(handle), true);
  }

  public static Result annotation_selectionCut(int handle) {
    return new Result(annotationJNI.annotation_selectionCut(handle), true);
  }

  public static Result annotation_selectionDelete(int handle) {
    return new Result(annotationJNI.annotation_selectionDelete(handle), true);
  }

  public static Result annotation_selectionMove(int handle, int deltaX, int deltaY) {
    return new Result(annotationJNI.annotation_selectionMove(handle, deltaX, deltaY), true);
  }

  public static Result annotation_selectionPaste(int handle, int deltaX, int deltaY) {
    return new Result(annotationJNI.annotation_selectionPaste(handle, deltaX, deltaY), true);
  }

  /**
   * Rotate and zoom each take a float amount plus an int anchor point. selectionTransformEnd
   * answers with a bool response rather than a Result.
   */
  public static Result annotation_selectionRotate(int handle, float angle, int anchorX, int anchorY) {
    return new Result(annotationJNI.annotation_selectionRotate(handle, angle, anchorX, anchorY), true);
  }

  public static AnnotationBoolResponse annotation_selectionTransformEnd(int handle) {
    return new AnnotationBoolResponse(annotationJNI.annotation_selectionTransformEnd(handle), true);
  }

  public static Result annotation_selectionZoom(int handle, float scale, int anchorX, int anchorY) {
    return new Result(annotationJNI.annotation_selectionZoom(handle, scale, anchorX, anchorY), true);
  }

  /**
   * Keyed by clientId rather than an annotation handle. The bytes go across as their
   * ListUnsignedChar handle together with the list object.
   */
  public static Result annotation_sendData(int clientId, ListUnsignedChar data) {
    return new Result(annotationJNI.annotation_sendData(clientId, ListUnsignedChar.getCPtr(data), data), true);
  }

  public static Result annotation_setAnnotationEnable(boolean value) {
    return new Result(annotationJNI.annotation_setAnnotationEnable(value), true);
  }

  /**
   * The four channels go through as separate ints in red, green, blue, alpha order, the same
   * channels RGBAColor's getters read back from getBackgroundColor's data.
   */
  public static Result annotation_setBackgroundColor(int handle, int red, int green, int blue, int alpha) {
    return new Result(annotationJNI.annotation_setBackgroundColor(handle, red, green, blue, alpha), true);
  }

  public static Result annotation_setDefaultBackgroundColor(int handle, int red, int green, int blue, int alpha) {
    return new Result(annotationJNI.annotation_setDefaultBackgroundColor(handle, red, green, blue, alpha), true);
  }

  public static Result annotation_setGridCanvas(int handle, boolean enable) {
    return new Result(annotationJNI.annotation_setGridCanvas(handle, enable), true);
  }

  public static Result annotation_setInputMode(int handle, InputMode inputMode) {
    // The mode travels as inputMode.swigValue(), so a null inputMode throws NullPointerException
    // before annotationJNI is reached. setPenSize and setPenType behave the same way.
    return new Result(annotationJNI.annotation_setInputMode(handle, inputMode.swigValue()), true);
  }

  public static AnnotationBoolResponse annotation_setMultiUserMotionEnabled(int handle, boolean enabled, int duration_ms) {
    // duration_ms is passed unchanged. The answer is a bool response rather than a Result.
    return new AnnotationBoolResponse(annotationJNI.annotation_setMultiUserMotionEnabled(handle, enabled, duration_ms), true);
  }

  public static Result annotation_setPenColor(int handle, int red, int green, int blue, int alpha) {
    return new Result(annotationJNI.annotation_setPenColor(handle, red, green, blue, alpha), true);
  }

  public static Result annotation_setPenSize(int handle, PenSize penSize, int size) {
    return new Result(annotationJNI.annotation_setPenSize(handle, penSize.swigValue(), size), true);
  }

  public static Result annotation_setPenType(int handle, PenType penType) {
    return new Result(annotationJNI.annotation_setPenType(handle, penType.swigValue()), true);
  }

  public static Result annotation_setSmartDraw(int handle, boolean isSmartDraw) {
    return new Result(annotationJNI.annotation_setSmartDraw(handle, isSmartDraw), true);
  }

  public static Result annotation_setUseLibCoopshare(boolean result) {
    return new Result(annotationJNI.annotation_setUseLibCoopshare(result), true);
  }

  public static Result annotation_setUseSunia(boolean result) {
    return new Result(annotationJNI.annotation_setUseSunia(result), true);
  }

  /**
   * 设置是否开启白板
   */
  public static Result annotation_setWhiteboardEnable(boolean enable) {
    return new Result(annotationJNI.annotation_setWhiteboardEnable(enable), true);
  }

  /**
   * 设置白板是否开启优化
   */
  public static Result annotation_setWhiteboardOptimizationEnable(boolean enable) {
    return new Result(annotationJNI.annotation_setWhiteboardOptimizationEnable(enable), true);
  }

  public static Result annotation_setWindow(int handle, long platformWindow) {
    // platformWindow is forwarded as a raw long without any conversion.
    return new Result(annotationJNI.annotation_setWindow(handle, platformWindow), true);
  }

  public static Result annotation_setWindowSize(int handle, int w, int h) {
    return new Result(annotationJNI.annotation_setWindowSize(handle, w, h), true);
  }

  public static Result annotation_undo(int handle) {
    return new Result(annotationJNI.annotation_undo(handle), true);
  }

  public static Result annotation_addObserver(AnnotationObserver observer) {
    // Registration takes no instance handle. The observer goes across as its handle plus the
    // object, and removeObserver passes the same pair.
    return new Result(annotationJNI.annotation_addObserver(AnnotationObserver.getCPtr(observer), observer), true);
  }

  public static Result annotation_removeObserver(AnnotationObserver observer) {
    return new Result(annotationJNI.annotation_removeObserver(AnnotationObserver.getCPtr(observer), observer), true);
  }

}
