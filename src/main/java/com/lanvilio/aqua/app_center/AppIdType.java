/*
 * Source-retained int codes for the kind of app identifier, from -1 Invalid through 3
 * AppBotIdType. Data boxes one code as an object for places that need a reference type.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AppIdType {

  /**
   * mData is final, so a Data keeps the code it was built with.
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
   * 安装 id
   */
  int AppInstallIdType = 0;

  /**
   * 应用 id
   */
  int AppIdType = 1;

  /**
   * 应用客户端 id
   */
  int AppClientIdType = 2;

  /**
   * 应用机器人id
   */
  int AppBotIdType = 3;
}
