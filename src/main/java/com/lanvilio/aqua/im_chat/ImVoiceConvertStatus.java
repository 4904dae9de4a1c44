/*
 * Defines the int codes 0 to 3 for the state of a voice-to-text conversion. IntDef with SOURCE
 * retention lets only lint check them; the compiled code keeps plain ints.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语音转写状态。
 */
@IntDef({
  ImVoiceConvertStatus.Initial,
  ImVoiceConvertStatus.Converting,
  ImVoiceConvertStatus.Failed,
  ImVoiceConvertStatus.Success,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImVoiceConvertStatus {
  /**
   * 初始，未转写。
   */
  int Initial = 0;

  /**
   * 转写中。
   */
  int Converting = 1;

  /**
   * 转写失败。
   */
  int Failed = 2;

  /**
   * 转写成功。
   */
  int Success = 3;

  // Wraps one status code in an object; the annotation on its constructor is not enforced at
  // runtime, so any int is kept.
  @Keep
  final class Data {
    @Keep
    public final int mData;

    @Keep
    public Data(@ImVoiceConvertStatus int data) {
      mData = data;
    }

    @Keep
    public @ImVoiceConvertStatus int getData() {
      return mData;
    }
  }
}
