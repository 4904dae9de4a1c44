/*
 * Names the ways users can be placed into breakout rooms, as int constants 0 to 2 checked only at
 * compile time.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface UserAssignType
{
     /* AutoAssign */ public static final int AutoAssign = 0;
     /* ManualAssign */ public static final int ManualAssign = 1;
     /* PreAssign */ public static final int PreAssign = 2;

     /**
      * Wraps one assignment type in an object for places where a bare int cannot be stored, such
      * as generic collections.
      */
     @Keep public final static class Data
     {
         @Keep public final int mData;

         @Keep
         public Data(@UserAssignType int data) {
            this.mData = data;
         }

         @Keep
         public @UserAssignType int getData() {
            return this.mData;
         }


     }

}
