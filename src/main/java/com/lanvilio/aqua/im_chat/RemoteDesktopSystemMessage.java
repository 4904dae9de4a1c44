/*
 * Carries a remote desktop system notice: subject IDs and display names for the source and target
 * sides, the direction as a RemoteDirection code, the step as a RemoteDesktopAction code, and a
 * finish type. All fields can be changed through chainable setters, and toString prints them in
 * declaration order.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 远程桌面系统通知消息。
 */
@Keep
public final class RemoteDesktopSystemMessage {
  /**
   * 远程桌面来源的 subjectId。
   */
  @Keep
  private String mSourceSubjectId;

  /**
   * 远程桌面目标的 subjectId。
   */
  @Keep
  private String mTargetSubjectId;

  /**
   * 远程桌面来源展示名称。
   */
  @Keep
  private String mSourceName;

  /**
   * 远程桌面目标展示名称。
   */
  @Keep
  private String mTargetName;

  /**
   * 远程桌面方向，参考 {@link RemoteDirection}。
   */
  @Keep
  private int mRemoteDirection;

  /**
   * 远程桌面操作，参考 {@link RemoteDesktopAction}。
   */
  @Keep
  private int mAction;

  /**
   * 远程桌面结束类型。
   */
  @Keep
  private int mFinishType;

  /**
   * All four strings start empty, action starts at RemoteDesktopAction.Unknow (-1) and finish type
   * at -1. Direction starts at RemoteDirection.Outward (0), not RemoteDirection.Unknow, so a
   * default message reads as outward.
   */
  public RemoteDesktopSystemMessage() {
    this.mSourceSubjectId = "";
    this.mTargetSubjectId = "";
    this.mSourceName = "";
    this.mTargetName = "";
    this.mRemoteDirection = RemoteDirection.Outward;
    this.mAction = RemoteDesktopAction.Unknow;
    this.mFinishType = -1;
  }

  /**
   * remoteDirection and action are both bare ints with no IntDef, so swapping the two arguments
   * still compiles; every value is stored unchecked.
   */
  @Keep
  public RemoteDesktopSystemMessage(String sourceSubjectId, String targetSubjectId,
      String sourceName, String targetName, int remoteDirection, int action, int finishType) {
    this.mSourceSubjectId = sourceSubjectId;
    this.mTargetSubjectId = targetSubjectId;
    this.mSourceName = sourceName;
    this.mTargetName = targetName;
    this.mRemoteDirection = remoteDirection;
    this.mAction = action;
    this.mFinishType = finishType;
  }

  public int getAction() {
    return this.mAction;
  }

  /**
   * Finish type has no named constants here; -1 is its default.
   */
  public int getFinishType() {
    return this.mFinishType;
  }

  public int getRemoteDirection() {
    return this.mRemoteDirection;
  }

  public String getSourceName() {
    return this.mSourceName;
  }

  public String getSourceSubjectId() {
    return this.mSourceSubjectId;
  }

  public String getTargetName() {
    return this.mTargetName;
  }

  public String getTargetSubjectId() {
    return this.mTargetSubjectId;
  }

  /**
   * Stores any int; the field comment points to RemoteDesktopAction, whose codes are -1 and 0 to
   * 4.
   */
  public RemoteDesktopSystemMessage setAction(int action) {
    this.mAction = action;
    return this;
  }

  public RemoteDesktopSystemMessage setFinishType(int finishType) {
    this.mFinishType = finishType;
    return this;
  }

  /**
   * Stores any int; RemoteDirection defines -1, 0 and 1.
   */
  public RemoteDesktopSystemMessage setRemoteDirection(int remoteDirection) {
    this.mRemoteDirection = remoteDirection;
    return this;
  }

  public RemoteDesktopSystemMessage setSourceName(String sourceName) {
    this.mSourceName = sourceName;
    return this;
  }

  public RemoteDesktopSystemMessage setSourceSubjectId(String sourceSubjectId) {
    this.mSourceSubjectId = sourceSubjectId;
    return this;
  }

  public RemoteDesktopSystemMessage setTargetName(String targetName) {
    this.mTargetName = targetName;
    return this;
  }

  public RemoteDesktopSystemMessage setTargetSubjectId(String targetSubjectId) {
    this.mTargetSubjectId = targetSubjectId;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    // Null strings print as null, since string concatenation turns a null reference into that
    // word.
    return "RemoteDesktopSystemMessage" + "{"
        + "sourceSubjectId=" + mSourceSubjectId + ","
        + "targetSubjectId=" + mTargetSubjectId + ","
        + "sourceName=" + mSourceName + ","
        + "targetName=" + mTargetName + ","
        + "remoteDirection=" + mRemoteDirection + ","
        + "action=" + mAction + ","
        + "finishType=" + mFinishType + ","
        + "}";
  }
}
