/*
 * Source-retained annotation listing leave-reason codes, with each value from 0 (Invalid) through
 * 10 used exactly once, plus a nested Data class that holds one int in a final public field.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LeaveMeetingReason {
   int EndByHost = 8;
   int InviteLeave = 10;
   int Invalid = 0;
   int Leave = 1;
   int NetworkDisconnect = 5;
   int Offline = 4;
   int Other = 9;
   int PassiveOffline = 3;
   int ProgramExit = 7;
   int RemoveByHost = 2;
   int UsbKeyDisconnect = 6;

   /**
    * The constructor stores any int unchecked, so a Data may hold a code outside 0 to 10.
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
