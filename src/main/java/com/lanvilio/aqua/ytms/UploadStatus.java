/*
 * Defines the int codes Ok (0), RetryAfter (1) and InternalError (2) as a source-only annotation,
 * plus Data, an immutable holder for one such code.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Upload status. */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface UploadStatus {
  public static final int Ok = 0;
  public static final int RetryAfter = 1;
  public static final int InternalError = 2;

  @Keep
  public static final class Data {
    /**
     * SOURCE retention drops the annotation after compiling, so any int passed in is stored as is.
     */
    @Keep
    public Data(int data) {
      this.mData = data;
    }

    @Keep
    @UploadStatus
    public int getData() {
      return mData;
    }

    @Keep
    @UploadStatus
    public final int mData;
  }
}
