/*
 * Lists the breakout-discussion states as int constants. Because the annotation has source
 * retention, these values are checked only at compile time.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BreakoutRoomStatus
{
     /* 已开启 */ public static final int Started = 1;
     /* 正在结束 */ public static final int Finishing = 2;
     /* 已结束 */ public static final int Finished = 3;

     /**
      * Boxes one status value in an object, for places that need a reference type rather than a
      * bare int.
      */
     @Keep public final static class Data
     {
         @Keep public final int mData;

         @Keep
         public Data(@BreakoutRoomStatus int data) {
            this.mData = data;
         }

         @Keep
         public @BreakoutRoomStatus int getData() {
            return this.mData;
         }


     }

}
