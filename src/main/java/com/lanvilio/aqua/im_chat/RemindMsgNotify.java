/*
 * Carries a reminder: a list of target strings, an int time and a display text. The constructor
 * and setTarget both store the target list by reference, so the caller's list and this object
 * share every change.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 提醒消息。
 */
@Keep
public final class RemindMsgNotify {
  /**
   * 提醒目标。
   */
  @Keep
  private ArrayList<String> mTarget;

  /**
   * 提醒时间，默认为 -1。
   */
  @Keep
  private int mTime;

  /**
   * 展示信息。
   */
  @Keep
  private String mDisplayInfo;

  /**
   * Starts with an empty target list, time -1 and empty display text.
   */
  public RemindMsgNotify() {
    this.mTarget = new ArrayList<>();
    this.mTime = -1;
    this.mDisplayInfo = "";
  }

  @Keep
  public RemindMsgNotify(ArrayList<String> target, int time, String displayInfo) {
    this.mTarget = target;
    this.mTime = time;
    this.mDisplayInfo = displayInfo;
  }

  public String getDisplayInfo() {
    return this.mDisplayInfo;
  }

  public ArrayList<String> getTarget() {
    return this.mTarget;
  }

  public int getTime() {
    return this.mTime;
  }

  public RemindMsgNotify setDisplayInfo(String displayInfo) {
    this.mDisplayInfo = displayInfo;
    return this;
  }

  public RemindMsgNotify setTarget(ArrayList<String> target) {
    this.mTarget = target;
    return this;
  }

  /**
   * Any int is stored, negative values included; -1 is also the default.
   */
  public RemindMsgNotify setTime(int time) {
    this.mTime = time;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "RemindMsgNotify" + "{"
        + "target=" + mTarget + ","
        + "time=" + mTime + ","
        + "displayInfo=" + mDisplayInfo + ","
        + "}";
  }
}
