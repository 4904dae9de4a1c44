/*
 * Mutable result of an accelerate request: a boolean outcome, an int business code and a message
 * string. They default to false, 0 and the empty string. Setters return this so calls chain, and
 * toString prints the three fields in order.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class MeetingAccelerateRes {
   @Keep
   private boolean mMeetingAccelerate;
   @Keep
   private int mBizCode;
   @Keep
   private String mMessage;

   public MeetingAccelerateRes() {
      mMeetingAccelerate = false;
      mBizCode = 0;
      mMessage = "";
   }

   /**
    * Stores the three values as given; a null message is kept and later printed as "null" by
    * toString.
    */
   @Keep
   public MeetingAccelerateRes(boolean meetingAccelerate, int bizCode, String message) {
      this.mMeetingAccelerate = meetingAccelerate;
      this.mBizCode = bizCode;
      this.mMessage = message;
   }

   public int getBizCode() {
      return this.mBizCode;
   }

   public boolean getMeetingAccelerate() {
      return this.mMeetingAccelerate;
   }

   public String getMessage() {
      return this.mMessage;
   }

   public MeetingAccelerateRes setBizCode(int bizCode) {
      this.mBizCode = bizCode;
      return this;
   }

   public MeetingAccelerateRes setMeetingAccelerate(boolean meetingAccelerate) {
      this.mMeetingAccelerate = meetingAccelerate;
      return this;
   }

   public MeetingAccelerateRes setMessage(String message) {
      this.mMessage = message;
      return this;
   }

   @Override
   public String toString() {
      return "MeetingAccelerateRes{meetingAccelerate=" + this.mMeetingAccelerate + ",bizCode=" + this.mBizCode + ",message=" + this.mMessage + ",}";
   }
}
