/*
 * Wraps a native text message record: messageId and displayType strings, a TextInfo for each of
 * enUs and zhCn, and a duration list of strings that has a getter only. Object setters pass the
 * TextInfo's address and the object itself to ytmsJNI. Object getters return non-owning wrappers,
 * or null for address 0. Ownership decides whether delete frees the record.
 */
package com.lanvilio.aqua.ytms.types;

/**
 * Java handle over a native TextMessageList; its fields are those of com.lanvilio.aqua.ytms.TextMessageList.
 */
public class TextMessageList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TextMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_TextMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMessageId(String value) {
    ytmsJNI.TextMessageList_messageId_set(swigCPtr, this, value);
  }

  public String getMessageId() {
    return ytmsJNI.TextMessageList_messageId_get(swigCPtr, this);
  }

  public void setDisplayType(String value) {
    ytmsJNI.TextMessageList_displayType_set(swigCPtr, this, value);
  }

  public String getDisplayType() {
    return ytmsJNI.TextMessageList_displayType_get(swigCPtr, this);
  }

  public void setEnUs(TextInfo value) {
    ytmsJNI.TextMessageList_enUs_set(swigCPtr, this, TextInfo.getCPtr(value), value);
  }

  /**
   * Pairs with setEnUs: both reach the native enUs field despite the different spelling.
   */
  public TextInfo getEn_US() {
    long cPtr = ytmsJNI.TextMessageList_enUs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TextInfo(cPtr, false);
  }

  public void setZhCn(TextInfo value) {
    ytmsJNI.TextMessageList_zhCn_set(swigCPtr, this, TextInfo.getCPtr(value), value);
  }

  /**
   * Likewise reads the zhCn field written by setZhCn; returns null when its address is 0.
   */
  public TextInfo getZh_CN() {
    long cPtr = ytmsJNI.TextMessageList_zhCn_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TextInfo(cPtr, false);
  }

  public TextMessageList() {
    this(ytmsJNI.new_TextMessageList(), true);
  }

  public com.lanvilio.aqua.common.types.ListString getDuration() {
    // Returns a non-owning list view, or null for address 0.
    long cPtr = ytmsJNI.TextMessageList_duration_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }
}
