/*
 * Wraps a native text record of two strings, text and link, each read and written through ytmsJNI
 * with swigCPtr. TextMessageList hands out non-owning TextInfo wrappers for its enUs and zhCn
 * fields, while the no-argument constructor creates an owned one.
 */
package com.lanvilio.aqua.ytms.types;

/**
 * Java handle over a native TextInfo; its fields are those of com.lanvilio.aqua.ytms.TextInfo.
 */
public class TextInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TextInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only an owned record and then zeroes the address, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_TextInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setText(String value) {
    ytmsJNI.TextInfo_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return ytmsJNI.TextInfo_text_get(swigCPtr, this);
  }

  public void setLink(String value) {
    ytmsJNI.TextInfo_link_set(swigCPtr, this, value);
  }

  public String getLink() {
    return ytmsJNI.TextInfo_link_get(swigCPtr, this);
  }

  public TextInfo() {
    this(ytmsJNI.new_TextInfo(), true);
  }
}
