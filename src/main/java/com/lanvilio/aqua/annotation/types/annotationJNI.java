/*
 * Declares the JNI bridge between Java proxy classes and a native annotation library, in both
 * directions. Outbound, each native method takes a native object as a long address together with
 * its Java proxy. Struct fields are read and written through paired _get/_set methods, and native
 * objects are created and freed through matching new_/delete_ methods. Inbound, native code calls
 * the static SwigDirector_ methods, which wrap raw addresses in proxy objects and forward to the
 * overridable methods of AnnotationObserver and the two callback classes. The static initializer
 * runs swig_module_init when the class loads, and nothing here loads the native library, so it
 * must already be loaded.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Every native method that acts on an existing object follows SWIG's convention of a long address
 * plus the proxy object (the parameter ending in an underscore), which keeps the proxy, and
 * through it the native memory, reachable for the length of the call.
 */
public class annotationJNI {
  /**
   * Two add overloads: _SWIG_0 appends an element, and _SWIG_1 takes an int index before the
   * element; in both the PointerInfo travels as an address plus its proxy.
   */
  public final static native void ListPointerInfo_doAdd__SWIG_0(long jarg1, ListPointerInfo jarg1_, long jarg2, PointerInfo jarg2_);
  public final static native void ListPointerInfo_doAdd__SWIG_1(long jarg1, ListPointerInfo jarg1_, int jarg2, long jarg3, PointerInfo jarg3_);
  /**
   * doGet, doRemove and doSet hand back a long address rather than a PointerInfo, so the Java list
   * class has to wrap the result itself; indices here are ints.
   */
  public final static native long ListPointerInfo_doGet(long jarg1, ListPointerInfo jarg1_, int jarg2);
  public final static native long ListPointerInfo_doRemove(long jarg1, ListPointerInfo jarg1_, int jarg2);
  public final static native void ListPointerInfo_doRemoveRange(long jarg1, ListPointerInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListPointerInfo_doSet(long jarg1, ListPointerInfo jarg1_, int jarg2, long jarg3, PointerInfo jarg3_);
  public final static native int ListPointerInfo_doSize(long jarg1, ListPointerInfo jarg1_);
  /**
   * Capacity and reserve use long while size and every index use int, so a list can in principle
   * report more capacity than it can index through these calls.
   */
  public final static native long ListPointerInfo_capacity(long jarg1, ListPointerInfo jarg1_);
  public final static native void ListPointerInfo_reserve(long jarg1, ListPointerInfo jarg1_, long jarg2);
  public final static native boolean ListPointerInfo_isEmpty(long jarg1, ListPointerInfo jarg1_);
  public final static native void ListPointerInfo_clear(long jarg1, ListPointerInfo jarg1_);
  /**
   * Three constructors: _SWIG_0 takes nothing, _SWIG_1 takes an existing ListPointerInfo, and
   * _SWIG_2 takes an int and a PointerInfo. Each returns the new native address, which has to be
   * released through delete_ListPointerInfo.
   */
  public final static native long new_ListPointerInfo__SWIG_0();
  public final static native long new_ListPointerInfo__SWIG_1(long jarg1, ListPointerInfo jarg1_);
  public final static native long new_ListPointerInfo__SWIG_2(int jarg1, long jarg2, PointerInfo jarg2_);
  /**
   * After this returns, the address refers to freed native memory, so it must not be passed to any
   * method here again, including a second delete.
   */
  public final static native void delete_ListPointerInfo(long jarg1);
  /**
   * Same list surface as ListPointerInfo one level up: each element is itself a ListPointerInfo.
   * This is the type AMotionEvent_historyPointers_set accepts.
   */
  public final static native void ListListPointerInfo_doAdd__SWIG_0(long jarg1, ListListPointerInfo jarg1_, long jarg2, ListPointerInfo jarg2_);
  public final static native void ListListPointerInfo_doAdd__SWIG_1(long jarg1, ListListPointerInfo jarg1_, int jarg2, long jarg3, ListPointerInfo jarg3_);
  public final static native long ListListPointerInfo_doGet(long jarg1, ListListPointerInfo jarg1_, int jarg2);
  public final static native long ListListPointerInfo_doRemove(long jarg1, ListListPointerInfo jarg1_, int jarg2);
  public final static native void ListListPointerInfo_doRemoveRange(long jarg1, ListListPointerInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListListPointerInfo_doSet(long jarg1, ListListPointerInfo jarg1_, int jarg2, long jarg3, ListPointerInfo jarg3_);
  public final static native int ListListPointerInfo_doSize(long jarg1, ListListPointerInfo jarg1_);
  public final static native long ListListPointerInfo_capacity(long jarg1, ListListPointerInfo jarg1_);
  public final static native void ListListPointerInfo_reserve(long jarg1, ListListPointerInfo jarg1_, long jarg2);
  public final static native boolean ListListPointerInfo_isEmpty(long jarg1, ListListPointerInfo jarg1_);
  public final static native void ListListPointerInfo_clear(long jarg1, ListListPointerInfo jarg1_);
  public final static native long new_ListListPointerInfo__SWIG_0();
  public final static native long new_ListListPointerInfo__SWIG_1(long jarg1, ListListPointerInfo jarg1_);
  public final static native long new_ListListPointerInfo__SWIG_2(int jarg1, long jarg2, ListPointerInfo jarg2_);
  public final static native void delete_ListListPointerInfo(long jarg1);
  /**
   * The setters write straight into the native struct, and nothing on the Java side checks values,
   * so any float or int is stored exactly as given.
   */
  public final static native void CToolDraftEvent_x_set(long jarg1, CToolDraftEvent jarg1_, float jarg2);
  public final static native float CToolDraftEvent_x_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_y_set(long jarg1, CToolDraftEvent jarg1_, float jarg2);
  public final static native float CToolDraftEvent_y_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_pointerId_set(long jarg1, CToolDraftEvent jarg1_, int jarg2);
  public final static native int CToolDraftEvent_pointerId_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_touchAction_set(long jarg1, CToolDraftEvent jarg1_, int jarg2);
  public final static native int CToolDraftEvent_touchAction_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_size_set(long jarg1, CToolDraftEvent jarg1_, int jarg2);
  public final static native int CToolDraftEvent_size_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_eventType_set(long jarg1, CToolDraftEvent jarg1_, int jarg2);
  public final static native int CToolDraftEvent_eventType_get(long jarg1, CToolDraftEvent jarg1_);
  /**
   * The proxy built in SwigDirector_AnnotationObserver_OnToolDraftEvent comes from an address the
   * native side supplies, so it does not go through this constructor.
   */
  public final static native long new_CToolDraftEvent();
  public final static native void delete_CToolDraftEvent(long jarg1);
  /**
   * PointerInfo is the element type of ListPointerInfo. It combines float position, pressure and
   * touch sizes with int ids and a 64-bit timestamp.
   */
  public final static native void PointerInfo_x_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_x_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_y_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_y_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_pointerId_set(long jarg1, PointerInfo jarg1_, int jarg2);
  public final static native int PointerInfo_pointerId_get(long jarg1, PointerInfo jarg1_);
  /**
   * The timestamp crosses as a Java long, so all 64 bits survive; narrowing it to int on the Java
   * side would wrap large values.
   */
  public final static native void PointerInfo_timestamp_set(long jarg1, PointerInfo jarg1_, long jarg2);
  public final static native long PointerInfo_timestamp_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_pressure_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_pressure_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_touchMajor_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_touchMajor_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_touchMinor_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_touchMinor_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_toolType_set(long jarg1, PointerInfo jarg1_, int jarg2);
  public final static native int PointerInfo_toolType_get(long jarg1, PointerInfo jarg1_);
  public final static native long new_PointerInfo();
  public final static native void delete_PointerInfo(long jarg1);
  /**
   * AKeyEvent keeps int codes and states, a boolean repeat flag, a long timestamp and a String
   * text field.
   */
  public final static native void AKeyEvent_keycode_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native int AKeyEvent_keycode_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_keystate_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native int AKeyEvent_keystate_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_wparam_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native int AKeyEvent_wparam_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_lparam_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native int AKeyEvent_lparam_get(long jarg1, AKeyEvent jarg1_);
  /**
   * Text crosses as a Java String, converted by JNI on each call, so each get yields a String
   * produced at that call rather than a shared object.
   */
  public final static native void AKeyEvent_text_set(long jarg1, AKeyEvent jarg1_, String jarg2);
  public final static native String AKeyEvent_text_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_repeated_set(long jarg1, AKeyEvent jarg1_, boolean jarg2);
  public final static native boolean AKeyEvent_repeated_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_timestamp_set(long jarg1, AKeyEvent jarg1_, long jarg2);
  public final static native long AKeyEvent_timestamp_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_modifiers_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native int AKeyEvent_modifiers_get(long jarg1, AKeyEvent jarg1_);
  public final static native long new_AKeyEvent();
  public final static native void delete_AKeyEvent(long jarg1);
  /**
   * AMotionEvent carries the pointer list, its per-step history list, and int action, index,
   * modifier and button fields.
   */
  public final static native void AMotionEvent_action_set(long jarg1, AMotionEvent jarg1_, int jarg2);
  public final static native int AMotionEvent_action_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_actionIndex_set(long jarg1, AMotionEvent jarg1_, int jarg2);
  public final static native int AMotionEvent_actionIndex_get(long jarg1, AMotionEvent jarg1_);
  /**
   * pointers_set takes the list by address and proxy, but pointers_get returns only an address, so
   * the Java wrapper must rebuild a ListPointerInfo proxy around it. The same applies to
   * historyPointers.
   */
  public final static native void AMotionEvent_pointers_set(long jarg1, AMotionEvent jarg1_, long jarg2, ListPointerInfo jarg2_);
  public final static native long AMotionEvent_pointers_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_historyPointers_set(long jarg1, AMotionEvent jarg1_, long jarg2, ListListPointerInfo jarg2_);
  public final static native long AMotionEvent_historyPointers_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_timestamp_set(long jarg1, AMotionEvent jarg1_, long jarg2);
  public final static native long AMotionEvent_timestamp_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_modifiers_set(long jarg1, AMotionEvent jarg1_, int jarg2);
  public final static native int AMotionEvent_modifiers_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_buttons_set(long jarg1, AMotionEvent jarg1_, int jarg2);
  public final static native int AMotionEvent_buttons_get(long jarg1, AMotionEvent jarg1_);
  public final static native long new_AMotionEvent();
  public final static native void delete_AMotionEvent(long jarg1);
  /**
   * AnnotationInfo is the payload of the observer's start, update and stop callbacks: four ints
   * plus three boolean flags.
   */
  public final static native void AnnotationInfo_talkId_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_talkId_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_userId_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_userId_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_annotationId_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_annotationId_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_type_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_type_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_scenes_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_scenes_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_isCreateFromLocal_set(long jarg1, AnnotationInfo jarg1_, boolean jarg2);
  public final static native boolean AnnotationInfo_isCreateFromLocal_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_isCapabilityRestricted_set(long jarg1, AnnotationInfo jarg1_, boolean jarg2);
  public final static native boolean AnnotationInfo_isCapabilityRestricted_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_isSender_set(long jarg1, AnnotationInfo jarg1_, boolean jarg2);
  public final static native boolean AnnotationInfo_isSender_get(long jarg1, AnnotationInfo jarg1_);
  public final static native long new_AnnotationInfo();
  public final static native void delete_AnnotationInfo(long jarg1);
  /**
   * RenderBackendResponse, AnnotationBoolResponse, AnnotationIdResponse and RGBAColorResponse
   * share an int bizCode and a String message. They differ only in data, which is an int, a
   * boolean, an int and an RGBAColor respectively.
   */
  public final static native void RenderBackendResponse_bizCode_set(long jarg1, RenderBackendResponse jarg1_, int jarg2);
  public final static native int RenderBackendResponse_bizCode_get(long jarg1, RenderBackendResponse jarg1_);
  public final static native void RenderBackendResponse_message_set(long jarg1, RenderBackendResponse jarg1_, String jarg2);
  public final static native String RenderBackendResponse_message_get(long jarg1, RenderBackendResponse jarg1_);
  public final static native void RenderBackendResponse_data_set(long jarg1, RenderBackendResponse jarg1_, int jarg2);
  public final static native int RenderBackendResponse_data_get(long jarg1, RenderBackendResponse jarg1_);
  public final static native long new_RenderBackendResponse();
  public final static native void delete_RenderBackendResponse(long jarg1);
  public final static native void AnnotationBoolResponse_bizCode_set(long jarg1, AnnotationBoolResponse jarg1_, int jarg2);
  public final static native int AnnotationBoolResponse_bizCode_get(long jarg1, AnnotationBoolResponse jarg1_);
  public final static native void AnnotationBoolResponse_message_set(long jarg1, AnnotationBoolResponse jarg1_, String jarg2);
  public final static native String AnnotationBoolResponse_message_get(long jarg1, AnnotationBoolResponse jarg1_);
  public final static native void AnnotationBoolResponse_data_set(long jarg1, AnnotationBoolResponse jarg1_, boolean jarg2);
  public final static native boolean AnnotationBoolResponse_data_get(long jarg1, AnnotationBoolResponse jarg1_);
  public final static native long new_AnnotationBoolResponse();
  public final static native void delete_AnnotationBoolResponse(long jarg1);
  public final static native void AnnotationIdResponse_bizCode_set(long jarg1, AnnotationIdResponse jarg1_, int jarg2);
  public final static native int AnnotationIdResponse_bizCode_get(long jarg1, AnnotationIdResponse jarg1_);
  public final static native void AnnotationIdResponse_message_set(long jarg1, AnnotationIdResponse jarg1_, String jarg2);
  public final static native String AnnotationIdResponse_message_get(long jarg1, AnnotationIdResponse jarg1_);
  public final static native void AnnotationIdResponse_data_set(long jarg1, AnnotationIdResponse jarg1_, int jarg2);
  public final static native int AnnotationIdResponse_data_get(long jarg1, AnnotationIdResponse jarg1_);
  public final static native long new_AnnotationIdResponse();
  public final static native void delete_AnnotationIdResponse(long jarg1);
  /**
   * Each channel is a plain int with no range check here, so values outside whatever the native
   * side expects pass through unchanged.
   */
  public final static native void RGBAColor_red_set(long jarg1, RGBAColor jarg1_, int jarg2);
  public final static native int RGBAColor_red_get(long jarg1, RGBAColor jarg1_);
  public final static native void RGBAColor_green_set(long jarg1, RGBAColor jarg1_, int jarg2);
  public final static native int RGBAColor_green_get(long jarg1, RGBAColor jarg1_);
  public final static native void RGBAColor_blue_set(long jarg1, RGBAColor jarg1_, int jarg2);
  public final static native int RGBAColor_blue_get(long jarg1, RGBAColor jarg1_);
  public final static native void RGBAColor_alpha_set(long jarg1, RGBAColor jarg1_, int jarg2);
  public final static native int RGBAColor_alpha_get(long jarg1, RGBAColor jarg1_);
  public final static native long new_RGBAColor();
  public final static native void delete_RGBAColor(long jarg1);
  public final static native void RGBAColorResponse_bizCode_set(long jarg1, RGBAColorResponse jarg1_, int jarg2);
  public final static native int RGBAColorResponse_bizCode_get(long jarg1, RGBAColorResponse jarg1_);
  public final static native void RGBAColorResponse_message_set(long jarg1, RGBAColorResponse jarg1_, String jarg2);
  public final static native String RGBAColorResponse_message_get(long jarg1, RGBAColorResponse jarg1_);
  /**
   * The RGBAColor data field is set by address and proxy and read back as a bare address, unlike
   * the other responses, whose data is a primitive.
   */
  public final static native void RGBAColorResponse_data_set(long jarg1, RGBAColorResponse jarg1_, long jarg2, RGBAColor jarg2_);
  public final static native long RGBAColorResponse_data_get(long jarg1, RGBAColorResponse jarg1_);
  /**
   * Module-level calls: all except loadFromFile and saveToFile return a long, even those named
   * like boolean getters, so the Java wrapper has to convert each result rather than use it
   * directly.
   */
  public final static native long annotation_getUseSunia();
  public final static native long annotation_setUseSunia(boolean jarg1);
  /**
   * Unlike UseSunia and the enable flags below, setUseLibCoopshare has no matching getter in this
   * class.
   */
  public final static native long annotation_setUseLibCoopshare(boolean jarg1);
  public final static native long annotation_getAnnotationEnable();
  public final static native long annotation_setAnnotationEnable(boolean jarg1);
  public final static native long annotation_getWhiteboardEnable();
  public final static native long annotation_setWhiteboardEnable(boolean jarg1);
  public final static native long annotation_getWhiteboardOptimizationEnable();
  public final static native long annotation_setWhiteboardOptimizationEnable(boolean jarg1);
  /**
   * Takes an int followed by a long, the only annotation_ call whose second argument is a long.
   */
  public final static native long annotation_setWindow(int jarg1, long jarg2);
  public final static native long annotation_setWindowSize(int jarg1, int jarg2, int jarg3);
  public final static native long annotation_setPenType(int jarg1, int jarg2);
  public final static native long annotation_setPenSize(int jarg1, int jarg2, int jarg3);
  /**
   * Takes five ints, a leading int plus four more, the same count as RGBAColor's red, green, blue
   * and alpha fields.
   */
  public final static native long annotation_setPenColor(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * Only getBackgroundColor reads a colour back, and RGBAColorResponse is the only response type
   * whose data is an RGBAColor.
   */
  public final static native long annotation_getBackgroundColor(int jarg1);
  public final static native long annotation_setBackgroundColor(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * Same five-int shape as setBackgroundColor and setPenColor.
   */
  public final static native long annotation_setDefaultBackgroundColor(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long annotation_clearAll(int jarg1);
  /**
   * Load and save return void, so their outcome can reach Java only through the callback object
   * passed in. Its OnAnnotationBizCodeCallback receives an int code and a message.
   */
  public final static native void annotation_loadFromFile(int jarg1, String jarg2, long jarg3, AnnotationBizCodeCallbackClass jarg3_);
  public final static native void annotation_saveToFile(int jarg1, String jarg2, long jarg3, AnnotationBizCodeCallbackClass jarg3_);
  public final static native long annotation_clearSelf(int jarg1);
  /**
   * isSmartDraw/setSmartDraw, getGridCanvas/setGridCanvas and
   * isMultiUserMotionEnabled/setMultiUserMotionEnabled form getter/setter pairs. The multi-user
   * setter alone takes an extra trailing int.
   */
  public final static native long annotation_isSmartDraw(int jarg1);
  public final static native long annotation_setSmartDraw(int jarg1, boolean jarg2);
  /**
   * Undo, redo, their can- queries and hasUnsavedChanges each take only the leading int.
   */
  public final static native long annotation_undo(int jarg1);
  public final static native long annotation_redo(int jarg1);
  public final static native long annotation_hasUnsavedChanges(int jarg1);
  public final static native long annotation_canUndo(int jarg1);
  public final static native long annotation_canRedo(int jarg1);
  public final static native long annotation_isMultiUserMotionEnabled(int jarg1);
  public final static native long annotation_setMultiUserMotionEnabled(int jarg1, boolean jarg2, int jarg3);
  public final static native long annotation_getGridCanvas(int jarg1);
  public final static native long annotation_setGridCanvas(int jarg1, boolean jarg2);
  public final static native long annotation_setInputMode(int jarg1, int jarg2);
  /**
   * Input events cross by address and proxy. The Java event object has to stay alive for the whole
   * call, which the extra proxy argument ensures.
   */
  public final static native long annotation_onKeyEvent(int jarg1, long jarg2, AKeyEvent jarg2_);
  public final static native long annotation_onMotionEvent(int jarg1, long jarg2, AMotionEvent jarg2_);
  /**
   * Outgoing bytes use ListUnsignedChar from the common types package. OnRecvData delivers
   * incoming bytes in the same type.
   */
  public final static native long annotation_sendData(int jarg1, long jarg2, ListUnsignedChar jarg2_);
  /**
   * Selection calls: cancel, copy, cut, delete and transformEnd take one int, move and paste take
   * three ints, and zoom and rotate take an int, a float and two ints.
   */
  public final static native long annotation_selectionCancel(int jarg1);
  public final static native long annotation_selectionCopy(int jarg1);
  public final static native long annotation_selectionCut(int jarg1);
  public final static native long annotation_selectionDelete(int jarg1);
  public final static native long annotation_selectionMove(int jarg1, int jarg2, int jarg3);
  public final static native long annotation_selectionZoom(int jarg1, float jarg2, int jarg3, int jarg4);
  public final static native long annotation_selectionRotate(int jarg1, float jarg2, int jarg3, int jarg4);
  public final static native long annotation_selectionPaste(int jarg1, int jarg2, int jarg3);
  public final static native long annotation_selectionTransformEnd(int jarg1);
  /**
   * addObserver and removeObserver take only the observer, unlike nearly every other annotation_
   * call, which leads with an int.
   */
  public final static native long annotation_addObserver(long jarg1, AnnotationObserver jarg1_);
  public final static native long annotation_removeObserver(long jarg1, AnnotationObserver jarg1_);
  /**
   * Each observer callback comes as a pair. The plain form dispatches virtually on the native
   * side, which for a director object can route back into Java. The SwigExplicit form calls the
   * native base implementation directly; in SWIG's director scheme the proxy chooses it when the
   * Java class does not override the method, which avoids a Java-native-Java loop.
   */
  public final static native void AnnotationObserver_OnAnnotationStart(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationStartSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationUpdate(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationUpdateSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationStop(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationStopSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  /**
   * Passes an int first and the CToolDraftEvent by address and proxy. The director path wraps the
   * same event without ownership.
   */
  public final static native void AnnotationObserver_OnToolDraftEvent(long jarg1, AnnotationObserver jarg1_, int jarg2, long jarg3, CToolDraftEvent jarg3_);
  public final static native void AnnotationObserver_OnToolDraftEventSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, long jarg3, CToolDraftEvent jarg3_);
  /**
   * All four arguments are primitives: three ints and a float.
   */
  public final static native void AnnotationObserver_OnViewChanged(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, int jarg4, float jarg5);
  public final static native void AnnotationObserver_OnViewChangedSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, int jarg4, float jarg5);
  public final static native void AnnotationObserver_OnDataSend(long jarg1, AnnotationObserver jarg1_);
  public final static native void AnnotationObserver_OnDataSendSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_);
  /**
   * Two ints plus the byte list; the list crosses as address and proxy.
   */
  public final static native void AnnotationObserver_OnRecvData(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, long jarg4, ListUnsignedChar jarg4_);
  public final static native void AnnotationObserver_OnRecvDataSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, long jarg4, ListUnsignedChar jarg4_);
  public final static native void AnnotationObserver_OnDataStop(long jarg1, AnnotationObserver jarg1_);
  public final static native void AnnotationObserver_OnDataStopSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_);
  /**
   * Five ints in annotationId, left, top, right, bottom order, as the director forwarder below
   * passes them.
   */
  public final static native void AnnotationObserver_OnSelectionStarted(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void AnnotationObserver_OnSelectionStartedSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void AnnotationObserver_OnSelectionEnd(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnSelectionEndSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnChannelCreate(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnChannelCreateSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnChannelRelease(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnChannelReleaseSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2);
  /**
   * Creates the native observer. A Java subclass must be connected through director_connect before
   * native code can call its overrides.
   */
  public final static native long new_AnnotationObserver();
  public final static native void delete_AnnotationObserver(long jarg1);
  /**
   * Links a Java object to the native director at cptr. mem_own says whether Java owns the native
   * memory. weak_global says whether native code holds the Java object only weakly, in which case
   * the Java object can be collected while the director still exists, and callbacks can then no
   * longer reach it.
   */
  public final static native void AnnotationObserver_director_connect(AnnotationObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native object between the two sides, with take_or_release choosing the
   * direction.
   */
  public final static native void AnnotationObserver_change_ownership(AnnotationObserver obj, long cptr, boolean take_or_release);
  /**
   * Plain callback class: an int code and a message. It is the type loadFromFile and saveToFile
   * accept.
   */
  public final static native void AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallback(long jarg1, AnnotationBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallbackSwigExplicitAnnotationBizCodeCallbackClass(long jarg1, AnnotationBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native long new_AnnotationBizCodeCallbackClass();
  public final static native void delete_AnnotationBizCodeCallbackClass(long jarg1);
  public final static native void AnnotationBizCodeCallbackClass_director_connect(AnnotationBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationBizCodeCallbackClass_change_ownership(AnnotationBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Ex variant: same code and message plus a third String. In the director forwarder below that
   * parameter is named dataJson.
   */
  public final static native void AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackEx(long jarg1, AnnotationBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackExSwigExplicitAnnotationBizCodeCallbackExClass(long jarg1, AnnotationBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native long new_AnnotationBizCodeCallbackExClass();
  public final static native void delete_AnnotationBizCodeCallbackExClass(long jarg1);
  public final static native void AnnotationBizCodeCallbackExClass_director_connect(AnnotationBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationBizCodeCallbackExClass_change_ownership(AnnotationBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * Private and called only from the static initializer, so it runs exactly once per class
   * loading.
   */
  private final static native void swig_module_init();

  static {
      // Runs during class initialization, before any other member here can be used. If the native
      // library is not loaded, the UnsatisfiedLinkError propagates from initialization, and later
      // uses of the class fail with NoClassDefFoundError.
      swig_module_init();
  }

  /**
   * Invoked by native code, not by Java callers: it forwards the code and message to the Java
   * override. In SWIG's director scheme native code finds this method by name and signature, so
   * renaming it or changing its parameters breaks the callback.
   */
  public static void SwigDirector_AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallback(AnnotationBizCodeCallbackClass self, int bizCode, String msg) {
    self.OnAnnotationBizCodeCallback(bizCode, msg);
  }

  /**
   * Same forwarding as the plain callback, with the extra dataJson String passed through
   * unchanged.
   */
  public static void SwigDirector_AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackEx(AnnotationBizCodeCallbackExClass self, int bizCode, String msg, String dataJson) {
    self.OnAnnotationBizCodeCallbackEx(bizCode, msg, dataJson);
  }

  public static void SwigDirector_AnnotationObserver_OnAnnotationStart(AnnotationObserver self, long info) {
    // The AnnotationInfo is wrapped with false, which under SWIG's proxy convention means Java
    // neither owns nor frees it. An observer should copy any fields it needs later instead of
    // keeping this proxy past the callback.
    self.OnAnnotationStart(new AnnotationInfo(info, false));
  }

  public static void SwigDirector_AnnotationObserver_OnAnnotationUpdate(AnnotationObserver self, long info) {
    // Same non-owning wrapping as OnAnnotationStart, for the update notification.
    self.OnAnnotationUpdate(new AnnotationInfo(info, false));
  }

  public static void SwigDirector_AnnotationObserver_OnAnnotationStop(AnnotationObserver self, long info) {
    // Same non-owning wrapping, for the stop notification. A kept reference here carries the same
    // lifetime risk.
    self.OnAnnotationStop(new AnnotationInfo(info, false));
  }

  public static void SwigDirector_AnnotationObserver_OnToolDraftEvent(AnnotationObserver self, int uid, long evt) {
    // uid passes through unchanged, while the event address is wrapped in a non-owning
    // CToolDraftEvent proxy.
    self.OnToolDraftEvent(uid, new CToolDraftEvent(evt, false));
  }

  public static void SwigDirector_AnnotationObserver_OnViewChanged(AnnotationObserver self, int viewId, int viewWidth, int viewHeight, float ratio) {
    // Only primitives, so nothing is wrapped and values reach the override exactly as native code
    // sent them.
    self.OnViewChanged(viewId, viewWidth, viewHeight, ratio);
  }

  public static void SwigDirector_AnnotationObserver_OnDataSend(AnnotationObserver self) {
    // Takes no arguments, so the override learns only that the notification happened.
    self.OnDataSend();
  }

  public static void SwigDirector_AnnotationObserver_OnRecvData(AnnotationObserver self, int userId, int annotationId, long data) {
    // Incoming bytes are wrapped in a non-owning ListUnsignedChar. Copying the bytes out before
    // returning is the cautious course if they are needed later.
    self.OnRecvData(userId, annotationId, new ListUnsignedChar(data, false));
  }

  public static void SwigDirector_AnnotationObserver_OnDataStop(AnnotationObserver self) {
    // Takes no arguments; it reaches the override the same way as OnDataSend.
    self.OnDataStop();
  }

  public static void SwigDirector_AnnotationObserver_OnSelectionStarted(AnnotationObserver self, int annotationId, int left, int top, int right, int bottom) {
    // All five are ints, so swapping any two here would compile silently. The order must stay
    // annotationId, left, top, right, bottom to match OnSelectionStarted.
    self.OnSelectionStarted(annotationId, left, top, right, bottom);
  }

  public static void SwigDirector_AnnotationObserver_OnSelectionEnd(AnnotationObserver self, int annotationId) {
    // A single int passes straight through to the override.
    self.OnSelectionEnd(annotationId);
  }

  public static void SwigDirector_AnnotationObserver_OnChannelCreate(AnnotationObserver self, int channelId) {
    // Channel create and release each forward just the channelId int.
    self.OnChannelCreate(channelId);
  }

  public static void SwigDirector_AnnotationObserver_OnChannelRelease(AnnotationObserver self, int channelId) {
    self.OnChannelRelease(channelId);
  }
  /**
   * The constructor and destructor for RGBAColorResponse sit apart from its field accessors but
   * pair with them like the other new_/delete_ methods; member order has no effect in Java.
   */
  public final static native void delete_RGBAColorResponse(long jarg1);
  public final static native long new_RGBAColorResponse();
}
