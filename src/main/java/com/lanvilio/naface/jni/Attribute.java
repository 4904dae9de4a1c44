package com.lanvilio.naface.jni;

/**
 * <p>OpenGL renderer attribute(s). */
public final class Attribute {
  /** <p>Bool attribute False. */
  public final static int AttributeFalse = 0;
  /** <p>Bool attribute True. */
  public final static int AttributeTrue = 1;
  /** <p>Whether or not the buffer is able to read back via an OpenGL calls. */
  public final static int AttributeCpuRead = 2;
  /** <p>Whether or not the buffer is able to be updated via an OpenGL calls. */
  public final static int AttributeCpuWrite = 3;
  /** <p>Indicate whether buffer object contents are updated when the screen is
   *  refreshed. */
  public final static int AttributeAutoUpdate = 4;
  /** <p>Fixed viewport dimensions. */
  public final static int AttributeFixedViewport = 5;
  /** <p>The width in pixels. */
  public final static int AttributeWidth = 6;
  /** <p>The height in pixels. */
  public final static int AttributeHeight = 7;
  /** <p>Screenshot Image. */
  public final static int AttributeScreenshot = 8;
  /** <p>Offscreen FrameBufferObject. */
  public final static int AttributeOffscreenFramebuffer = 256;
  /** <p>Window Handle. */
  public final static int AttributeNativeWindow = 512;
  /** <p>Window backend type. */
  public final static int AttributeWindowType = 513;
  /** <p>Backing store buffer width. */
  public final static int AttributeBufferWidth = 257;
  /** <p>Backing store buffer height. */
  public final static int AttributeBufferHeight = 258;
  /** <p>Backing store memory address */
  public final static int AttributeBufferDataPtr = 259;
  /** <p>Backing store data is damaged. */
  public final static int AttributeBufferPixelPackDamaged = 260;
  /** <p>Backing store data y-inverted. */
  public final static int AttributeBufferYInvert = 261;
  /** <p>Backing store pixel format. */
  public final static int AttributeBufferPixelFormat = 262;
  /** <p>Backing store depth buffer. */
  public final static int AttributeDepthBuffer = 263;
}
