/*
 * Names two int codes for how a sender is identified, 0 for a subjectId and 1 for a user_id. Only
 * lint checks them, through source-retained IntDef.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 发送者类型。
 */
@IntDef({
  SenderType.SubjectId,
  SenderType.UserId,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SenderType {
  /**
   * subjectId。
   */
  int SubjectId = 0;

  /**
   * user_id。
   */
  int UserId = 1;

  // Boxes one sender code; any int is accepted at runtime.
  @Keep
  final class Data {
    @Keep
    public final int mData;

    @Keep
    public Data(@SenderType int data) {
      mData = data;
    }

    @Keep
    public @SenderType int getData() {
      return mData;
    }
  }
}
