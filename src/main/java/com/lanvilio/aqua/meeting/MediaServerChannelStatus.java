/*
 * Source-retained annotation for reconnect-state codes: 0 is Invalid, then 1 trying, 2 succeeded
 * and 3 failed. A nested Data class wraps one int without checking it.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaServerChannelStatus {
   int Invalid = 0;
   int ReconnectTrying = 1;
   int ReconnectSucceed = 2;
   int ReconnectFailed = 3;

   @Keep
   public static final class Data {
      @Keep
      public final int mData;

      @Keep
      public Data(int data) {
         this.mData = data;
      }

      @Keep
      public int getData() {
         return this.mData;
      }
   }
}
