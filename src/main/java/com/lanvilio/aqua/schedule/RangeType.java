/*
 * Gives int codes for how a recurring meeting's range ends: never, after a count, or at a date,
 * with 0 invalid. Data holds one code immutably.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义循环会议的结束日期范围类型。
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RangeType {
  /** 0:无效 */
  public static final int Invalid = 0;
  /** 1:无限循环 */
  public static final int Forever = 1;
  /** 2:指定循环次数 */
  public static final int Times = 2;
  /** 3:指定循环截至日期 */
  public static final int Until = 3;

  @Keep
  public static final class Data {
    @Keep
    public final @RangeType int mData;

    @Keep
    public Data(@RangeType int data) {
      // Stored without a range check.
      mData = data;
    }

    @Keep
    public @RangeType int getData() {
      return mData;
    }
  }
}
