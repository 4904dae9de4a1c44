/*
 * Lists the two int filter choices for the picture viewer, images (0) and video key frames (1).
 * Source-retained IntDef means only lint checks them.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 看图过滤类型。
 */
@IntDef({
  PictureViewerFilterType.Image,
  PictureViewerFilterType.VideoKeyFrame,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PictureViewerFilterType {
  /**
   * 图片。
   */
  int Image = 0;

  /**
   * 视频关键帧。
   */
  int VideoKeyFrame = 1;

  // Boxes one filter value; any int is accepted at runtime.
  @Keep
  final class Data {
    @Keep
    public final int mData;

    @Keep
    public Data(@PictureViewerFilterType int data) {
      mData = data;
    }

    @Keep
    public @PictureViewerFilterType int getData() {
      return mData;
    }
  }
}
