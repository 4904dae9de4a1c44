/*
 * Pairs a voice message's ImFileInfo with its ImVoiceAttribute. Both are held by reference and
 * replaced through chainable setters, and toString prints them nested.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 语音信息。
 */
@Keep
public final class ImVoiceInfo {
  /**
   * 文件信息。
   */
  @Keep
  private ImFileInfo mFile;

  /**
   * 语音属性。
   */
  @Keep
  private ImVoiceAttribute mAttribute;

  /**
   * Starts with new default parts, so a fresh object's attribute reports duration -1 and status
   * Initial.
   */
  public ImVoiceInfo() {
    this.mFile = new ImFileInfo();
    this.mAttribute = new ImVoiceAttribute();
  }

  /**
   * Stores both arguments as given, null included.
   */
  @Keep
  public ImVoiceInfo(ImFileInfo file, ImVoiceAttribute attribute) {
    this.mFile = file;
    this.mAttribute = attribute;
  }

  public ImVoiceAttribute getAttribute() {
    return this.mAttribute;
  }

  public ImFileInfo getFile() {
    return this.mFile;
  }

  public ImVoiceInfo setAttribute(ImVoiceAttribute attribute) {
    this.mAttribute = attribute;
    return this;
  }

  public ImVoiceInfo setFile(ImFileInfo file) {
    this.mFile = file;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "ImVoiceInfo" + "{"
        + "file=" + mFile + ","
        + "attribute=" + mAttribute + ","
        + "}";
  }
}
