/*
 * Source-retained annotation listing int net-disk file type codes 0 to 3. Because the annotation
 * is gone after compilation, Data wraps one code as an object so it can sit in the list passed to
 * AnnotationFile.getShareUrl.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface NetDiskFileType {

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
   * 原文件
   */
  int Ywb = 0;

  /**
   * PDF
   */
  int Pdf = 1;

  /**
   * PNG
   */
  int Png = 2;

  /**
   * JPG
   */
  int Jpg = 3;
}
