/*
 * Lists the meeting types as int constants, with Invalid at 0, which is where PlanInfo starts its
 * profile. Data wraps one value immutably.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会议类型。
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Profile {
  /** 0:无效 */
  int Invalid = 0;
  /** 1:普通会议类型 */
  public static final int Normal = 1;
  /** 2:教育会议类型 */
  public static final int Education = 2;
  /** 3:研讨会会议类型 */
  public static final int Seminar = 3;

  @Keep
  public static final class Data {
    @Keep
    public final @Profile int mData;

    @Keep
    public Data(@Profile int data) {
      // Any int is stored; the source-only annotation is gone at run time and checks nothing.
      mData = data;
    }

    @Keep
    public @Profile int getData() {
      return mData;
    }
  }
}
