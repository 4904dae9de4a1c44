/*
 * Describes one user in a message's receipt list: user ID, nickname, role type, message type and
 * an accepted flag. MessageReceiptInfo keeps these items in its read and unread lists. Each field
 * has a getter and a chainable setter, and toString prints all five.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 消息回执用户。
 */
@Keep
public final class ReceiptUserItem {
  /**
   * 用户 ID。
   */
  @Keep
  private String mUserId;

  /**
   * 昵称。
   */
  @Keep
  private String mNickName;

  /**
   * 角色类型。
   */
  @Keep
  private int mRoleType;

  /**
   * 消息类型。
   */
  @Keep
  private int mMsgType;

  /**
   * 是否同意。
   */
  @Keep
  private boolean mIsAccepted;

  /**
   * Strings default to empty, the two type codes to -1 and the flag to false, so a default item
   * prints as ReceiptUserItem{userId=,nickName=,roleType=-1,msgType=-1,isAccepted=false,}.
   */
  public ReceiptUserItem() {
    this.mUserId = "";
    this.mNickName = "";
    this.mRoleType = -1;
    this.mMsgType = -1;
    this.mIsAccepted = false;
  }

  /**
   * roleType and msgType are bare ints with no IntDef, so no set of allowed values is enforced;
   * every argument is stored as given.
   */
  @Keep
  public ReceiptUserItem(String userId, String nickName, int roleType, int msgType,
      boolean isAccepted) {
    this.mUserId = userId;
    this.mNickName = nickName;
    this.mRoleType = roleType;
    this.mMsgType = msgType;
    this.mIsAccepted = isAccepted;
  }

  public boolean getIsAccepted() {
    return this.mIsAccepted;
  }

  public int getMsgType() {
    return this.mMsgType;
  }

  public String getNickName() {
    return this.mNickName;
  }

  public int getRoleType() {
    return this.mRoleType;
  }

  public String getUserId() {
    return this.mUserId;
  }

  public ReceiptUserItem setIsAccepted(boolean isAccepted) {
    this.mIsAccepted = isAccepted;
    return this;
  }

  public ReceiptUserItem setMsgType(int msgType) {
    this.mMsgType = msgType;
    return this;
  }

  public ReceiptUserItem setNickName(String nickName) {
    this.mNickName = nickName;
    return this;
  }

  public ReceiptUserItem setRoleType(int roleType) {
    this.mRoleType = roleType;
    return this;
  }

  public ReceiptUserItem setUserId(String userId) {
    this.mUserId = userId;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "ReceiptUserItem" + "{"
        + "userId=" + mUserId + ","
        + "nickName=" + mNickName + ","
        + "roleType=" + mRoleType + ","
        + "msgType=" + mMsgType + ","
        + "isAccepted=" + mIsAccepted + ","
        + "}";
  }
}
