/*
 * Holds one subtitle entry in native memory: an int message id, a long timestamp, sentence id and
 * content strings, an int status and a sender record. Every accessor passes the stored address to
 * meetingsubtitleJNI with this wrapper alongside it. The sender can only be read, as a
 * UserSimpleInfo wrapper from the meetingusers package.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

/**
 * Java handle over a native SubtitleInfo; its fields are those of com.lanvilio.aqua.meeting_subtitle.SubtitleInfo.
 */
public class SubtitleInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubtitleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubtitleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An element wrapper taken from ListSubtitleInfo.get has ownership false, so this only zeroes
   * its pointer; ones from set or remove are owning and reach delete_SubtitleInfo.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsubtitleJNI.delete_SubtitleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public void setSentenceMsgId(int value) {
    meetingsubtitleJNI.SubtitleInfo_sentenceMsgId_set(swigCPtr, this, value);
  }

  public int getSentenceMsgId() {
    return meetingsubtitleJNI.SubtitleInfo_sentenceMsgId_get(swigCPtr, this);
  }

  /**
   * The value crosses as a full 64-bit Java long.
   */
  public void setTimestamp(long value) {
    meetingsubtitleJNI.SubtitleInfo_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return meetingsubtitleJNI.SubtitleInfo_timestamp_get(swigCPtr, this);
  }

  public void setSentenceId(String value) {
    meetingsubtitleJNI.SubtitleInfo_sentenceId_set(swigCPtr, this, value);
  }

  public String getSentenceId() {
    return meetingsubtitleJNI.SubtitleInfo_sentenceId_get(swigCPtr, this);
  }

  public void setContent(String value) {
    meetingsubtitleJNI.SubtitleInfo_content_set(swigCPtr, this, value);
  }

  public String getContent() {
    return meetingsubtitleJNI.SubtitleInfo_content_get(swigCPtr, this);
  }

  /**
   * Status is stored as a plain int; no enum check is made on either side of this call.
   */
  public void setStatus(int value) {
    meetingsubtitleJNI.SubtitleInfo_status_set(swigCPtr, this, value);
  }

  public int getStatus() {
    return meetingsubtitleJNI.SubtitleInfo_status_get(swigCPtr, this);
  }

  public SubtitleInfo() {
    this(meetingsubtitleJNI.new_SubtitleInfo(), true);
  }

  /**
   * Gives null when the native address is 0; otherwise a new UserSimpleInfo built with ownership
   * false.
   */
  public com.lanvilio.aqua.meetingusers.types.UserSimpleInfo getSender() {
    long cPtr = meetingsubtitleJNI.SubtitleInfo_sender_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.meetingusers.types.UserSimpleInfo(cPtr, false);
  }
}
