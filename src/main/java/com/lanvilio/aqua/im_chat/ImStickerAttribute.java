/*
 * Holds the width and height of a sticker as two mutable ints; each setter returns the same object
 * so calls can chain, and toString prints both fields.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 动态表情属性。
 */
@Keep
public final class ImStickerAttribute {
  /**
   * 宽度。
   */
  @Keep
  private int mWidth;

  /**
   * 高度。
   */
  @Keep
  private int mHeight;

  /**
   * Both sizes start at -1, so a default-built object prints as
   * ImStickerAttribute{width=-1,height=-1,}.
   */
  public ImStickerAttribute() {
    this.mWidth = -1;
    this.mHeight = -1;
  }

  @Keep
  public ImStickerAttribute(int width, int height) {
    this.mWidth = width;
    this.mHeight = height;
  }

  public int getHeight() {
    return this.mHeight;
  }

  public int getWidth() {
    return this.mWidth;
  }

  public ImStickerAttribute setHeight(int height) {
    this.mHeight = height;
    return this;
  }

  public ImStickerAttribute setWidth(int width) {
    this.mWidth = width;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "ImStickerAttribute" + "{"
        + "width=" + mWidth + ","
        + "height=" + mHeight + ","
        + "}";
  }
}
