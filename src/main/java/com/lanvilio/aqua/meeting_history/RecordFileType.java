/*
 * Declares int constants Invalid 0, RecordFile 1 and PlayableFile 2 on a source-only annotation,
 * plus Data, which wraps one such int in a final field.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep public @interface RecordFileType {

  int Invalid = 0;
  int RecordFile = 1;
  int PlayableFile = 2;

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
