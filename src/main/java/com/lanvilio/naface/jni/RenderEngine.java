/*
 * Drives a native render engine from Java through a single handle. The no-argument constructor
 * creates and owns a native engine, and every instance method passes that handle, this wrapper and
 * its arguments to nafaceJNI, then returns the native result. Render windows are plain int ids
 * from CreateRenderWindow that are passed back into the per-window methods, and stream inputs are
 * keyed by StreamId. Wrapper arguments travel both as their native address, which is 0 for null,
 * and as the Java object.
 */
package com.lanvilio.naface.jni;

import android.view.Surface;

import java.math.BigInteger;

public class RenderEngine {
  /**
   * Native engine address, set to 0 by delete; every forwarded call passes it unchanged, so a call
   * made after delete sends 0.
   */
  private transient long swigCPtr;
  /**
   * Public and mutable, so code outside this class can change whether delete frees the native
   * engine.
   */
  public transient boolean swigCMemOwn;

  public RenderEngine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RenderEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the wrapper is collected, so an owned engine is freed even if delete is never
   * called explicitly.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native delete and zeroing the handle afterwards turn a second
   * call, such as the one from finalize, into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_RenderEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean AddCoopshareRendering(int window, int sid) {
    // Passing this alongside the handle keeps the wrapper reachable for the whole native call, so
    // finalize cannot free the engine partway through; every method here does the same.
    return nafaceJNI.RenderEngine_AddCoopshareRendering__SWIG_0(swigCPtr, this, window, sid);
  }

  public boolean AddCoopshareRendering(int window, CCoopshareSystem system) {
    return nafaceJNI.RenderEngine_AddCoopshareRendering__SWIG_1(swigCPtr, this, window, CCoopshareSystem.getCPtr(system), system);
  }

  public boolean AddWindowObserver(int window, WindowObserver observer) {
    return nafaceJNI.RenderEngine_AddWindowObserver(swigCPtr, this, window, WindowObserver.getCPtr(observer), observer);
  }

  public void BenchSync() {
    nafaceJNI.RenderEngine_BenchSync(swigCPtr, this);
  }

  public boolean CommitStreamLayout(LayoutRequest request) {
    return nafaceJNI.RenderEngine_CommitStreamLayout(swigCPtr, this, LayoutRequest.getCPtr(request), request);
  }

  /**
   * The window id is a plain int with no wrapper, so garbage collection releases nothing tied to
   * it.
   */
  public int CreateRenderWindow() {
    return nafaceJNI.RenderEngine_CreateRenderWindow(swigCPtr, this);
  }

  /**
   * A native result of 0 becomes null; otherwise the BufferInput is built with its ownership flag
   * set.
   */
  public BufferInput CreateStreamInput(StreamId streamId) {
    long cPtr = nafaceJNI.RenderEngine_CreateStreamInput(swigCPtr, this, StreamId.getCPtr(streamId), streamId);
    return (cPtr == 0) ? null : new BufferInput(cPtr, true);
  }

  public void Deinitialize() {
    nafaceJNI.RenderEngine_Deinitialize(swigCPtr, this);
  }

  public boolean DestroyRenderWindow(int window) {
    return nafaceJNI.RenderEngine_DestroyRenderWindow(swigCPtr, this, window);
  }

  public void DestroyStreamInput(BufferInput input) {
    nafaceJNI.RenderEngine_DestroyStreamInput(swigCPtr, this, BufferInput.getCPtr(input), input);
  }

  public boolean DrawLayout(GraphicBuffer backbuffer, WindowLayout layout) {
    return nafaceJNI.RenderEngine_DrawLayout(swigCPtr, this, GraphicBuffer.getCPtr(backbuffer), backbuffer, WindowLayout.getCPtr(layout), layout);
  }

  /**
   * Each call wraps the returned native vector with ownership set, giving the caller a new
   * IntVector.
   */
  public IntVector GetAllRenderWindow() {
    return new IntVector(nafaceJNI.RenderEngine_GetAllRenderWindow(swigCPtr, this), true);
  }

  public String GetPerformanceReport(int window, BigInteger duration) {
    return nafaceJNI.RenderEngine_GetPerformanceReport(swigCPtr, this, window, duration);
  }

  public int GetRenderBackendType() {
    return nafaceJNI.RenderEngine_GetRenderBackendType(swigCPtr, this);
  }

  public IntSize GetStreamFrameSize(StreamId streamId) {
    // Unlike CreateStreamInput there is no zero check here, so an IntSize wrapper with ownership
    // set is always returned.
    return new IntSize(nafaceJNI.RenderEngine_GetStreamFrameSize(swigCPtr, this, StreamId.getCPtr(streamId), streamId), true);
  }

  public boolean Initialize() {
    return nafaceJNI.RenderEngine_Initialize(swigCPtr, this);
  }

  /**
   * A null config is sent as address 0; both initialize methods return the native success flag.
   */
  public boolean InitializeWithConfig(RenderEngineConfig config) {
    return nafaceJNI.RenderEngine_InitializeWithConfig(swigCPtr, this, RenderEngineConfig.getCPtr(config), config);
  }

  public boolean IsHardwareBufferAvailable() {
    return nafaceJNI.RenderEngine_IsHardwareBufferAvailable(swigCPtr, this);
  }

  public boolean Pause() {
    return nafaceJNI.RenderEngine_Pause(swigCPtr, this);
  }

  public boolean PauseWindowRendering(int window) {
    return nafaceJNI.RenderEngine_PauseWindowRendering(swigCPtr, this, window);
  }

  public boolean RedrawWindow(int window) {
    return nafaceJNI.RenderEngine_RedrawWindow__SWIG_0(swigCPtr, this, window);
  }

  /**
   * This overload also passes sid as a plain int, unlike the StreamId objects that the stream
   * methods take.
   */
  public boolean RedrawWindow(int window, int sid) {
    return nafaceJNI.RenderEngine_RedrawWindow__SWIG_1(swigCPtr, this, window, sid);
  }

  public boolean RedrawWindowSynced(int window) {
    return nafaceJNI.RenderEngine_RedrawWindowSynced(swigCPtr, this, window);
  }

  /**
   * sharehandle is a raw long address handed straight to native code without any wrapper.
   */
  public boolean RegisteCoopshare(int window, long sharehandle) {
    return nafaceJNI.RenderEngine_RegisteCoopshare(swigCPtr, this, window, sharehandle);
  }

  public boolean RemoveCoopshareRendering(int window) {
    return nafaceJNI.RenderEngine_RemoveCoopshareRendering__SWIG_0(swigCPtr, this, window);
  }

  /**
   * The native entry-point suffixes do not follow declaration order: _SWIG_2 is the system-only
   * variant and _SWIG_1 takes window and sid.
   */
  public boolean RemoveCoopshareRendering(CCoopshareSystem system) {
    return nafaceJNI.RenderEngine_RemoveCoopshareRendering__SWIG_2(swigCPtr, this, CCoopshareSystem.getCPtr(system), system);
  }

  public boolean RemoveCoopshareRendering(int window, int sid) {
    return nafaceJNI.RenderEngine_RemoveCoopshareRendering__SWIG_1(swigCPtr, this, window, sid);
  }

  public boolean RemoveCoopshareRendering(int window, CCoopshareSystem system) {
    return nafaceJNI.RenderEngine_RemoveCoopshareRendering__SWIG_3(swigCPtr, this, window, CCoopshareSystem.getCPtr(system), system);
  }

  public boolean RemoveWindowObserver(int window, WindowObserver observer) {
    return nafaceJNI.RenderEngine_RemoveWindowObserver(swigCPtr, this, window, WindowObserver.getCPtr(observer), observer);
  }

  public boolean ResetRenderBackend(int backend) {
    return nafaceJNI.RenderEngine_ResetRenderBackend(swigCPtr, this, backend);
  }

  public boolean Resume() {
    return nafaceJNI.RenderEngine_Resume(swigCPtr, this);
  }

  public boolean ResumeWindowRendering(int window) {
    return nafaceJNI.RenderEngine_ResumeWindowRendering(swigCPtr, this, window);
  }

  public void SetDumpFrame(String file_path) {
    nafaceJNI.RenderEngine_SetDumpFrame(swigCPtr, this, file_path);
  }

  public boolean SetCoopshareMainWindow(int window, int sid) {
    return nafaceJNI.RenderEngine_SetCoopshareMainWindow__SWIG_0(swigCPtr, this, window, sid);
  }

  public boolean SetCoopshareMainWindow(int window, CCoopshareSystem system) {
    return nafaceJNI.RenderEngine_SetCoopshareMainWindow__SWIG_1(swigCPtr, this, window, CCoopshareSystem.getCPtr(system), system);
  }

  /**
   * The callback's own constructor links it to its native object, so overrides in a
   * StreamStateCallback subclass can be reached from the native side.
   */
  public void SetStreamStateCallback(StreamStateCallback callback) {
    nafaceJNI.RenderEngine_SetStreamStateCallback(swigCPtr, this, StreamStateCallback.getCPtr(callback), callback);
  }

  public boolean SetWindowTargetFrameRate(int window, int frame_rate) {
    return nafaceJNI.RenderEngine_SetWindowTargetFrameRate(swigCPtr, this, window, frame_rate);
  }

  public boolean UnregisteCoopshare(int window) {
    return nafaceJNI.RenderEngine_UnregisteCoopshare(swigCPtr, this, window);
  }

  /**
   * The Surface is passed as a Java object rather than as an address, so the JNI layer gets the
   * Surface reference itself.
   */
  public boolean UpdateRenderWindow(int window, Surface surface) {
    return nafaceJNI.RenderEngine_UpdateRenderWindow(swigCPtr, this, window, surface);
  }

  public boolean UpdateRenderWindowLowLatancy(int window, Surface surface) {
    return nafaceJNI.RenderEngine_UpdateRenderWindowLowLatancy(swigCPtr, this, window, surface);
  }

  public boolean UpdateRenderWindowWithType(int window, Surface surface, int mode) {
    return nafaceJNI.RenderEngine_UpdateRenderWindowWithType(swigCPtr, this, window, surface, mode);
  }

  /**
   * Creates a new native engine with ownership set, so delete or finalize frees it.
   */
  public RenderEngine() {
    this(nafaceJNI.new_RenderEngine(), true);
  }

  /**
   * Static calls that take no engine handle, so they can run before any RenderEngine exists.
   */
  public static void Bootrap() {
    nafaceJNI.RenderEngine_Bootrap();
  }

  public static void BootrapForCoopshareSystem() {
    nafaceJNI.RenderEngine_BootrapForCoopshareSystem();
  }

}
