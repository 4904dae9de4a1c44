/*
 * Source-retained annotation whose int constants name join kinds, Invalid as 0 and four kinds as 1
 * to 4, plus an immutable Data class that wraps one int.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface JoinMeetingType {
   int ActiveJoin = 1;
   int P2pUpgrade = 2;
   int InviteJoin = 3;
   int InviteJoinByAutoAnswer = 4;
   int Invalid = 0;

   /**
    * Data accepts any int; it does not check that the value is one of the constants above.
    */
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
