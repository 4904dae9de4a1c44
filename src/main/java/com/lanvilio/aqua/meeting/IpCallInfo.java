/*
 * Mutable pair of a location string and an ip string, both empty by default, with setters that
 * return this and a toString of the form IpCallInfo{location=...,ip=...,}.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class IpCallInfo {
   @Keep
   private String mLocation;
   @Keep
   private String mIp;

   public IpCallInfo() {
      mLocation = "";
      mIp = "";
   }

   /**
    * Stores both arguments as given; neither is checked for null or for format.
    */
   @Keep
   public IpCallInfo(String location, String ip) {
      this.mLocation = location;
      this.mIp = ip;
   }

   public String getIp() {
      return this.mIp;
   }

   public String getLocation() {
      return this.mLocation;
   }

   public IpCallInfo setIp(String ip) {
      this.mIp = ip;
      return this;
   }

   public IpCallInfo setLocation(String location) {
      this.mLocation = location;
      return this;
   }

   @Override
   public String toString() {
      return "IpCallInfo{location=" + this.mLocation + ",ip=" + this.mIp + ",}";
   }
}
