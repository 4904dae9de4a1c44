/*
 * Carries the metadata of one video: pixel size, duration, an original flag, the absolute path of
 * the source video and a compressed flag. Every field has a getter and a setter, and each setter
 * returns this so changes can be chained. toString lists all six fields in declaration order.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 视频属性。
 */
@Keep
public final class ImVideoAttribute {
  /**
   * 宽度。
   */
  @Keep
  private int mWidth;

  /**
   * 高度。
   */
  @Keep
  private int mHeight;

  /**
   * 时长。
   */
  @Keep
  private int mDuration;

  /**
   * 是否原图。
   */
  @Keep
  private boolean mIsOriginal;

  /**
   * 原视频绝对路径。
   */
  @Keep
  private String mAbsoluteOriginalVideoPath;

  /**
   * 是否为压缩视频。
   */
  @Keep
  private boolean mIsCompressed;

  /**
   * The numbers default to -1, both flags to false and the path to an empty string, so a
   * default-built object starts with a non-null path.
   */
  public ImVideoAttribute() {
    this.mWidth = -1;
    this.mHeight = -1;
    this.mDuration = -1;
    this.mIsOriginal = false;
    this.mAbsoluteOriginalVideoPath = "";
    this.mIsCompressed = false;
  }

  /**
   * Stores every argument as given, with no checks; a null path is kept and shows as
   * absoluteOriginalVideoPath=null in toString.
   */
  @Keep
  public ImVideoAttribute(int width, int height, int duration, boolean isOriginal,
      String absoluteOriginalVideoPath, boolean isCompressed) {
    this.mWidth = width;
    this.mHeight = height;
    this.mDuration = duration;
    this.mIsOriginal = isOriginal;
    this.mAbsoluteOriginalVideoPath = absoluteOriginalVideoPath;
    this.mIsCompressed = isCompressed;
  }

  public String getAbsoluteOriginalVideoPath() {
    return this.mAbsoluteOriginalVideoPath;
  }

  public int getDuration() {
    return this.mDuration;
  }

  public int getHeight() {
    return this.mHeight;
  }

  public boolean getIsCompressed() {
    return this.mIsCompressed;
  }

  public boolean getIsOriginal() {
    return this.mIsOriginal;
  }

  public int getWidth() {
    return this.mWidth;
  }

  /**
   * Replaces the stored path without validation, so an empty or relative string is accepted as is.
   */
  public ImVideoAttribute setAbsoluteOriginalVideoPath(String absoluteOriginalVideoPath) {
    this.mAbsoluteOriginalVideoPath = absoluteOriginalVideoPath;
    return this;
  }

  public ImVideoAttribute setDuration(int duration) {
    this.mDuration = duration;
    return this;
  }

  public ImVideoAttribute setHeight(int height) {
    this.mHeight = height;
    return this;
  }

  /**
   * Only stores the flag; nothing here changes the path or the sizes to match it.
   */
  public ImVideoAttribute setIsCompressed(boolean isCompressed) {
    this.mIsCompressed = isCompressed;
    return this;
  }

  public ImVideoAttribute setIsOriginal(boolean isOriginal) {
    this.mIsOriginal = isOriginal;
    return this;
  }

  public ImVideoAttribute setWidth(int width) {
    this.mWidth = width;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "ImVideoAttribute" + "{"
        + "width=" + mWidth + ","
        + "height=" + mHeight + ","
        + "duration=" + mDuration + ","
        + "isOriginal=" + mIsOriginal + ","
        + "absoluteOriginalVideoPath=" + mAbsoluteOriginalVideoPath + ","
        + "isCompressed=" + mIsCompressed + ","
        + "}";
  }
}
