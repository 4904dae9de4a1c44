/*
 * Declares int constants Invalid 0, Global 1 and Account 2 on a source-only annotation, plus Data,
 * which wraps one such int in a final field.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep public @interface MeetingStorageType {

  int Invalid = 0;
  int Global = 1;
  int Account = 2;

  @Keep final class Data {

    @Keep public final int mData;

    @Keep public int getData() {
      return this.mData;
    }

    @Keep public Data(int data) {
      this.mData = data;
    }
  }
}
