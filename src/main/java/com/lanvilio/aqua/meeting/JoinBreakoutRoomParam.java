/*
 * Mutable pair of an int room index and a bid string, which default to 0 and the empty string,
 * with setters that return this so calls chain.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class JoinBreakoutRoomParam {
   @Keep
   private int mRoomIndex;
   @Keep
   private String mBid;

   public JoinBreakoutRoomParam() {
      mRoomIndex = 0;
      mBid = "";
   }

   /**
    * Takes both values unchecked, so a negative index or a null bid is stored as is.
    */
   @Keep
   public JoinBreakoutRoomParam(int roomIndex, String bid) {
      this.mRoomIndex = roomIndex;
      this.mBid = bid;
   }

   public String getBid() {
      return this.mBid;
   }

   public int getRoomIndex() {
      return this.mRoomIndex;
   }

   public JoinBreakoutRoomParam setBid(String bid) {
      this.mBid = bid;
      return this;
   }

   public JoinBreakoutRoomParam setRoomIndex(int roomIndex) {
      this.mRoomIndex = roomIndex;
      return this;
   }

   @Override
   public String toString() {
      return "JoinBreakoutRoomParam{roomIndex=" + this.mRoomIndex + ",bid=" + this.mBid + ",}";
   }
}
