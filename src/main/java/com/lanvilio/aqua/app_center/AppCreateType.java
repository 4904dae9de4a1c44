/*
 * Source-retained int codes for how an app was created: -1 Invalid, 0 BuildIn and 1
 * CreateByEnterprise. Data boxes one code as an object.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AppCreateType {

  /**
   * mData is public and final, so the code is fixed at construction and can be read directly or
   * through getData.
   */
  @Keep
  final class Data {
      @Keep
      public Data(final int data) {
          mData = data;
      }

      @Keep
      public int getData() {
          return mData;
      }

      @Keep
      public final int mData;
  }

  /**
   * 无效
   */
  int Invalid = -1;

  /**
   * 自带
   */
  int BuildIn = 0;

  /**
   * 企业创建
   */
  int CreateByEnterprise = 1;
}
