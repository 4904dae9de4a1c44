/*
 * Carries a notice that a voice message's details changed: an int business code, a text message
 * and the updated ImVoiceInfo. All three can be changed through chainable setters, and toString
 * prints them with the voice info nested.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 语音信息改变的通知。
 */
@Keep
public final class ImVoiceInfoChangedNotifyData {
  /**
   * 业务码。
   */
  @Keep
  private int mBizCode;

  /**
   * 文案。
   */
  @Keep
  private String mMessage;

  /**
   * 改变后的语音信息。
   */
  @Keep
  private ImVoiceInfo mVoiceInfo;

  /**
   * The default business code is 900599 rather than 0; the message starts empty and the voice info
   * is a fresh default ImVoiceInfo.
   */
  public ImVoiceInfoChangedNotifyData() {
    this.mBizCode = 900599;
    this.mMessage = "";
    this.mVoiceInfo = new ImVoiceInfo();
  }

  @Keep
  public ImVoiceInfoChangedNotifyData(int bizCode, String message, ImVoiceInfo voiceInfo) {
    this.mBizCode = bizCode;
    this.mMessage = message;
    this.mVoiceInfo = voiceInfo;
  }

  public int getBizCode() {
    return this.mBizCode;
  }

  public String getMessage() {
    return this.mMessage;
  }

  public ImVoiceInfo getVoiceInfo() {
    return this.mVoiceInfo;
  }

  public ImVoiceInfoChangedNotifyData setBizCode(int bizCode) {
    this.mBizCode = bizCode;
    return this;
  }

  public ImVoiceInfoChangedNotifyData setMessage(String message) {
    this.mMessage = message;
    return this;
  }

  /**
   * Stores the reference as given, so later changes to that ImVoiceInfo show through this notice.
   */
  public ImVoiceInfoChangedNotifyData setVoiceInfo(ImVoiceInfo voiceInfo) {
    this.mVoiceInfo = voiceInfo;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "ImVoiceInfoChangedNotifyData" + "{"
        + "bizCode=" + mBizCode + ","
        + "message=" + mMessage + ","
        + "voiceInfo=" + mVoiceInfo + ","
        + "}";
  }
}
