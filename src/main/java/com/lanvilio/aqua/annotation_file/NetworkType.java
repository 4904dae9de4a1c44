/*
 * Source-retained annotation of int network-type codes 0 to 2. Data boxes one code as an object
 * for places that need a reference type.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface NetworkType {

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
   * 所有
   */
  int All = 0;

  /**
   * 内网
   */
  int Intranet = 1;

  /**
   * 外网
   */
  int Extranet = 2;
}
