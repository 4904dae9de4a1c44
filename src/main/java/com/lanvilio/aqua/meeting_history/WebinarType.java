/*
 * Declares int constants LargeScaleWebinar 0, WebinarRoom 1 and Invalid -1 on a source-only
 * annotation, plus Data, which wraps one such int in a final field.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep public @interface WebinarType {

  int LargeScaleWebinar = 0;
  int WebinarRoom = 1;
  int Invalid = -1;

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
