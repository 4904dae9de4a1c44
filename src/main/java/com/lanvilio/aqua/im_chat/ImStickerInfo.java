/*
 * Pairs a sticker's ImFileInfo with its ImStickerAttribute size record, both held by reference.
 * They are set through the constructor or chainable setters, and toString prints them with each
 * part's own toString nested inside.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 动态表情信息。
 */
@Keep
public final class ImStickerInfo {
  /**
   * 文件信息。
   */
  @Keep
  private ImFileInfo mFile;

  /**
   * 动态表情属性。
   */
  @Keep
  private ImStickerAttribute mAttribute;

  /**
   * Builds fresh default parts, so neither getter returns null unless a setter or the other
   * constructor stores null.
   */
  public ImStickerInfo() {
    this.mFile = new ImFileInfo();
    this.mAttribute = new ImStickerAttribute();
  }

  @Keep
  public ImStickerInfo(ImFileInfo file, ImStickerAttribute attribute) {
    this.mFile = file;
    this.mAttribute = attribute;
  }

  public ImStickerAttribute getAttribute() {
    return this.mAttribute;
  }

  public ImFileInfo getFile() {
    return this.mFile;
  }

  public ImStickerInfo setAttribute(ImStickerAttribute attribute) {
    this.mAttribute = attribute;
    return this;
  }

  public ImStickerInfo setFile(ImFileInfo file) {
    this.mFile = file;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "ImStickerInfo" + "{"
        + "file=" + mFile + ","
        + "attribute=" + mAttribute + ","
        + "}";
  }
}
