/*
 * Holds two lists of ReceiptUserItem for one message, one for users who read it and one for users
 * who have not. The lists are kept by reference: each getter hands back the stored list, so adding
 * to it changes this object.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 消息已读状态。
 */
@Keep
public final class MessageReceiptInfo {
  /**
   * 已读用户。
   */
  @Keep
  private ArrayList<ReceiptUserItem> mReadUsers;

  /**
   * 未读用户。
   */
  @Keep
  private ArrayList<ReceiptUserItem> mUnReadUsers;

  /**
   * Both lists start empty rather than null, so a default object prints as
   * MessageReceiptInfo{readUsers=[],unReadUsers=[],}.
   */
  public MessageReceiptInfo() {
    this.mReadUsers = new ArrayList<>();
    this.mUnReadUsers = new ArrayList<>();
  }

  /**
   * No copy is made, and nothing checks that a user appears in only one of the two lists.
   */
  @Keep
  public MessageReceiptInfo(ArrayList<ReceiptUserItem> readUsers,
      ArrayList<ReceiptUserItem> unReadUsers) {
    this.mReadUsers = readUsers;
    this.mUnReadUsers = unReadUsers;
  }

  public ArrayList<ReceiptUserItem> getReadUsers() {
    return this.mReadUsers;
  }

  public ArrayList<ReceiptUserItem> getUnReadUsers() {
    return this.mUnReadUsers;
  }

  public MessageReceiptInfo setReadUsers(ArrayList<ReceiptUserItem> readUsers) {
    this.mReadUsers = readUsers;
    return this;
  }

  public MessageReceiptInfo setUnReadUsers(ArrayList<ReceiptUserItem> unReadUsers) {
    this.mUnReadUsers = unReadUsers;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "MessageReceiptInfo" + "{"
        + "readUsers=" + mReadUsers + ","
        + "unReadUsers=" + mUnReadUsers + ","
        + "}";
  }
}
