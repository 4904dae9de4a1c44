/*
 * Declares int constants Recording 0 through TranscodeReady 4, in the order Recording, Recorded,
 * Transcoding, Transcoded and TranscodeReady, on a source-only annotation, plus Data, which wraps
 * one such int.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep public @interface Status {

  int Recording = 0;
  int Recorded = 1;
  int Transcoding = 2;
  int Transcoded = 3;
  int TranscodeReady = 4;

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
