/*
 * Holds rendering options in a native config object that RenderEngine.InitializeWithConfig
 * accepts. Each setter and getter passes this wrapper's handle to a matching nafaceJNI call, so
 * the values live on the native side and nothing is cached in Java. The no-argument constructor
 * makes a new owned config, and the copy constructor makes an owned native copy of another config.
 */
package com.lanvilio.naface.jni;

public class RenderEngineConfig {
  /**
   * Native config address, set to 0 by delete; getCPtr hands it to RenderEngine.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RenderEngineConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RenderEngineConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Releases the config the same way as the other wrappers: ownership is dropped before the native
   * free, and the handle is zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_RenderEngineConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void ClearRenderBackend() {
    nafaceJNI.RenderEngineConfig_ClearRenderBackend(swigCPtr, this);
  }

  public void DisableProloading(boolean disable) {
    nafaceJNI.RenderEngineConfig_DisableProloading(swigCPtr, this, disable);
  }

  public void EnablePboBufferInput(boolean enable) {
    nafaceJNI.RenderEngineConfig_EnablePboBufferInput(swigCPtr, this, enable);
  }

  public void EnableRenderBackend(int backend) {
    nafaceJNI.RenderEngineConfig_EnableRenderBackend(swigCPtr, this, backend);
  }

  public int GetCoopPictureLoadThreads() {
    return nafaceJNI.RenderEngineConfig_GetCoopPictureLoadThreads(swigCPtr, this);
  }

  public boolean GetDisablePreloading() {
    return nafaceJNI.RenderEngineConfig_GetDisablePreloading(swigCPtr, this);
  }

  public int GetLayoutEdgeMagnetic() {
    return nafaceJNI.RenderEngineConfig_GetLayoutEdgeMagnetic(swigCPtr, this);
  }

  public boolean GetPboBufferInputEnabled() {
    return nafaceJNI.RenderEngineConfig_GetPboBufferInputEnabled(swigCPtr, this);
  }

  /**
   * Returns a Color wrapper built with its ownership flag false, unlike the owned results that
   * RenderEngine returns.
   */
  public Color GetPreloadingColor() {
    return new Color(nafaceJNI.RenderEngineConfig_GetPreloadingColor(swigCPtr, this), false);
  }

  public int GetScalePolicyEplison() {
    return nafaceJNI.RenderEngineConfig_GetScalePolicyEplison(swigCPtr, this);
  }

  public int GetUnusedVideoFrameInterval() {
    return nafaceJNI.RenderEngineConfig_GetUnusedVideoFrameInterval(swigCPtr, this);
  }

  /**
   * Results come back through two float pointer wrappers; a default-constructed SWIGTYPE_p_float
   * carries address 0, and so does null.
   */
  public boolean GetVideoFrameAspectRatio(SWIGTYPE_p_float width, SWIGTYPE_p_float height) {
    return nafaceJNI.RenderEngineConfig_GetVideoFrameAspectRatio(swigCPtr, this, SWIGTYPE_p_float.getCPtr(width), SWIGTYPE_p_float.getCPtr(height));
  }

  public boolean GetVideoImportAsync() {
    return nafaceJNI.RenderEngineConfig_GetVideoImportAsync(swigCPtr, this);
  }

  public int GetVideoImportThreads() {
    return nafaceJNI.RenderEngineConfig_GetVideoImportThreads(swigCPtr, this);
  }

  public void SetLayoutEdgeMagnetic(int delta) {
    nafaceJNI.RenderEngineConfig_SetLayoutEdgeMagnetic(swigCPtr, this, delta);
  }

  public void SetPreloadingColor(int r, int g, int b, int a) {
    nafaceJNI.RenderEngineConfig_SetPreloadingColor__SWIG_0(swigCPtr, this, r, g, b, a);
  }

  /**
   * The three-argument overload calls a separate native entry point that takes no alpha, so the
   * alpha used there is chosen on the native side.
   */
  public void SetPreloadingColor(int r, int g, int b) {
    nafaceJNI.RenderEngineConfig_SetPreloadingColor__SWIG_1(swigCPtr, this, r, g, b);
  }

  public void SetScalePocilyEplison(int size) {
    nafaceJNI.RenderEngineConfig_SetScalePocilyEplison(swigCPtr, this, size);
  }

  public void SetUnusedVideoFrameInterval(int interval_in_seconds) {
    nafaceJNI.RenderEngineConfig_SetUnusedVideoFrameInterval(swigCPtr, this, interval_in_seconds);
  }

  public void SetVideoFrameAspectRatio(float width, float height) {
    nafaceJNI.RenderEngineConfig_SetVideoFrameAspectRatio(swigCPtr, this, width, height);
  }

  public void SetVideoImportAsync(boolean vifa) {
    nafaceJNI.RenderEngineConfig_SetVideoImportAsync(swigCPtr, this, vifa);
  }

  public void SetVideoImportThreads(int threads) {
    nafaceJNI.RenderEngineConfig_SetVideoImportThreads(swigCPtr, this, threads);
  }

  public RenderEngineConfig() {
    this(nafaceJNI.new_RenderEngineConfig__SWIG_0(), true);
  }

  /**
   * A null config sends address 0 to the native copy; the new wrapper always owns the result.
   */
  public RenderEngineConfig(RenderEngineConfig config) {
    this(nafaceJNI.new_RenderEngineConfig__SWIG_1(RenderEngineConfig.getCPtr(config), config), true);
  }

}
