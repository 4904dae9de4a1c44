/*
 * Loads the naface_jni native library when the class initialises, before Bootrap forwards to the
 * JNI base.
 */
package com.lanvilio.naface;

/**
 * @Class RenderEngine
 * @Description 渲染引擎
 */
public class RenderEngine extends com.lanvilio.naface.jni.RenderEngine {
   static {
       System.loadLibrary("naface_jni");
   }


   public static void Bootrap() {
      com.lanvilio.naface.jni.RenderEngine.Bootrap();
   }
}
