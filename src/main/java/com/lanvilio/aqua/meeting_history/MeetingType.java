/*
 * Declares int constants Invalid 0, Meeting 1, Webinar 2 and Audio 3 on a source-only annotation,
 * plus Data, which wraps one such int in a final field.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep public @interface MeetingType {

  int Invalid = 0;
  int Meeting = 1;
  int Webinar = 2;
  int Audio = 3;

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
