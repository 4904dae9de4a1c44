/*
 * Mutable holder of four strings, a meeting number, a credential, a location and a credential
 * query, which all default to the empty string. Its setters return this so calls can be chained.
 * Its field names match four of the fields in InviteUserMessage, but the two classes share no
 * code.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class JoinMeetingMessage {
   @Keep
   private String mMeetingNumber;
   @Keep
   private String mCredential;
   @Keep
   private String mLocation;
   @Keep
   private String mCredentialQuery;

   public JoinMeetingMessage() {
      mMeetingNumber = "";
      mCredential = "";
      mLocation = "";
      mCredentialQuery = "";
   }

   /**
    * Stores the arguments in the order meetingNumber, credential, location, credentialQuery; all
    * four are String, so swapping two of them still compiles and silently fills the wrong fields.
    */
   @Keep
   public JoinMeetingMessage(String meetingNumber, String credential, String location, String credentialQuery) {
      this.mMeetingNumber = meetingNumber;
      this.mCredential = credential;
      this.mLocation = location;
      this.mCredentialQuery = credentialQuery;
   }

   public String getCredential() {
      return this.mCredential;
   }

   public String getCredentialQuery() {
      return this.mCredentialQuery;
   }

   public String getLocation() {
      return this.mLocation;
   }

   public String getMeetingNumber() {
      return this.mMeetingNumber;
   }

   public JoinMeetingMessage setCredential(String credential) {
      this.mCredential = credential;
      return this;
   }

   public JoinMeetingMessage setCredentialQuery(String credentialQuery) {
      this.mCredentialQuery = credentialQuery;
      return this;
   }

   public JoinMeetingMessage setLocation(String location) {
      this.mLocation = location;
      return this;
   }

   public JoinMeetingMessage setMeetingNumber(String meetingNumber) {
      this.mMeetingNumber = meetingNumber;
      return this;
   }

   @Override
   public String toString() {
      // Lists the four fields in declaration order, with a comma before the closing brace, e.g.
      // "JoinMeetingMessage{meetingNumber=,credential=,location=,credentialQuery=,}" for a default
      // object.
      return "JoinMeetingMessage{meetingNumber=" + this.mMeetingNumber + ",credential=" + this.mCredential + ",location=" + this.mLocation + ",credentialQuery=" + this.mCredentialQuery + ",}";
   }
}
