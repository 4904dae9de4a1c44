/*
 * Describes a voice clip: its duration, the state of converting it to text, the text produced and
 * whether that text is shown folded. Fields are read and written through getters and chainable
 * setters, and toString prints them all.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 语音属性。
 */
@Keep
public final class ImVoiceAttribute {
  /**
   * 时长。
   */
  @Keep
  private int mDuration;

  /**
   * 转写状态。参考 {@link ImVoiceConvertStatus}。
   */
  @Keep
  private int mConvertStatus;

  /**
   * 转写内容。
   */
  @Keep
  private String mContent;

  /**
   * 转写内容是否折叠，默认为 true。
   */
  @Keep
  private boolean mIsContentFolded;

  /**
   * The defaults are duration -1, status ImVoiceConvertStatus.Initial (0), empty text and folded
   * set to true.
   */
  public ImVoiceAttribute() {
    this.mDuration = -1;
    this.mConvertStatus = ImVoiceConvertStatus.Initial;
    this.mContent = "";
    this.mIsContentFolded = true;
  }

  /**
   * convertStatus is a bare int with no IntDef annotation, so lint does not check it and a value
   * such as 7 is stored as given.
   */
  @Keep
  public ImVoiceAttribute(int duration, int convertStatus, String content,
      boolean isContentFolded) {
    this.mDuration = duration;
    this.mConvertStatus = convertStatus;
    this.mContent = content;
    this.mIsContentFolded = isContentFolded;
  }

  public String getContent() {
    return this.mContent;
  }

  public int getConvertStatus() {
    return this.mConvertStatus;
  }

  public int getDuration() {
    return this.mDuration;
  }

  public boolean getIsContentFolded() {
    return this.mIsContentFolded;
  }

  public ImVoiceAttribute setContent(String content) {
    this.mContent = content;
    return this;
  }

  /**
   * The field comment points to ImVoiceConvertStatus, whose constants run from 0 to 3; values
   * outside that set are stored as well.
   */
  public ImVoiceAttribute setConvertStatus(int convertStatus) {
    this.mConvertStatus = convertStatus;
    return this;
  }

  public ImVoiceAttribute setDuration(int duration) {
    this.mDuration = duration;
    return this;
  }

  public ImVoiceAttribute setIsContentFolded(boolean isContentFolded) {
    this.mIsContentFolded = isContentFolded;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "ImVoiceAttribute" + "{"
        + "duration=" + mDuration + ","
        + "convertStatus=" + mConvertStatus + ","
        + "content=" + mContent + ","
        + "isContentFolded=" + mIsContentFolded + ","
        + "}";
  }
}
