/*
 * Groups what one video message carries: an ImImageInfo for its key frame image, an ImFileInfo for
 * the video file and an ImVideoAttribute for its size, duration and flags. The three parts are
 * held by reference and replaced through chainable setters. toString nests each part's own
 * toString.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

/**
 * 视频信息。
 */
@Keep
public final class ImVideoInfo {
  /**
   * 关键帧图片信息。
   */
  @Keep
  private ImImageInfo mKeyFrame;

  /**
   * 文件信息。
   */
  @Keep
  private ImFileInfo mVideo;

  /**
   * 视频属性。
   */
  @Keep
  private ImVideoAttribute mAttribute;

  /**
   * Creates three new default parts, so the getters return non-null objects until something stores
   * null.
   */
  public ImVideoInfo() {
    this.mKeyFrame = new ImImageInfo();
    this.mVideo = new ImFileInfo();
    this.mAttribute = new ImVideoAttribute();
  }

  @Keep
  public ImVideoInfo(ImImageInfo keyFrame, ImFileInfo video, ImVideoAttribute attribute) {
    this.mKeyFrame = keyFrame;
    this.mVideo = video;
    this.mAttribute = attribute;
  }

  public ImVideoAttribute getAttribute() {
    return this.mAttribute;
  }

  public ImImageInfo getKeyFrame() {
    return this.mKeyFrame;
  }

  public ImFileInfo getVideo() {
    return this.mVideo;
  }

  public ImVideoInfo setAttribute(ImVideoAttribute attribute) {
    this.mAttribute = attribute;
    return this;
  }

  public ImVideoInfo setKeyFrame(ImImageInfo keyFrame) {
    this.mKeyFrame = keyFrame;
    return this;
  }

  public ImVideoInfo setVideo(ImFileInfo video) {
    this.mVideo = video;
    return this;
  }


  /**
   * 打印对象字段。
   */
  @Override
  public String toString() {
    return "ImVideoInfo" + "{"
        + "keyFrame=" + mKeyFrame + ","
        + "video=" + mVideo + ","
        + "attribute=" + mAttribute + ","
        + "}";
  }
}
