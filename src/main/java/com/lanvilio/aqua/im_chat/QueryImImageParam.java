/*
 * Holds the arguments for looking up an image: a long message sequence number and an int
 * specification. Both have chainable setters, and toString prints them.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 查询图片参数。
 */
@Keep
public final class QueryImImageParam {
  /**
   * 消息序号。
   */
  @Keep
  private long mMsgSeq;

  /**
   * 规格。
   */
  @Keep
  private int mSpecification;

  /**
   * The defaults are -1L for the sequence and 1 for the specification. The specification is a bare
   * int with no IntDef, so any value is stored.
   */
  public QueryImImageParam() {
    this.mMsgSeq = -1L;
    this.mSpecification = 1;
  }

  @Keep
  public QueryImImageParam(long msgSeq, int specification) {
    this.mMsgSeq = msgSeq;
    this.mSpecification = specification;
  }

  public long getMsgSeq() {
    return this.mMsgSeq;
  }

  public int getSpecification() {
    return this.mSpecification;
  }

  public QueryImImageParam setMsgSeq(long msgSeq) {
    this.mMsgSeq = msgSeq;
    return this;
  }

  public QueryImImageParam setSpecification(int specification) {
    this.mSpecification = specification;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "QueryImImageParam" + "{"
        + "msgSeq=" + mMsgSeq + ","
        + "specification=" + mSpecification + ","
        + "}";
  }
}
