/*
 * Source-retained annotation for how a meeting was created: 0 Vmr, 1 Scheduled, 2 MeetingNow. It
 * has no Invalid entry, so a zero-initialised int reads as Vmr.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingCreateType {
   int MeetingNow = 2;
   int Scheduled = 1;
   int Vmr = 0;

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
