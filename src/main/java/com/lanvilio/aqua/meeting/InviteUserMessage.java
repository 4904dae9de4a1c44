/*
 * Holds the data of one meeting invitation: meeting number, credential and credential query,
 * location, title, several inviter identity strings, an InviteParams object, an int level and a
 * peer-to-peer flag. An instance is built with the no-arg constructor, which gives every field a
 * non-null default, or with the all-fields constructor. Setters then adjust it, and each returns
 * this so calls can be chained. The class and its fields carry @Keep so code shrinking leaves
 * their names in place. No method checks its input, so whatever a setter receives is exactly what
 * the getters and toString give back.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting.types.InviteParams;
@Keep
public final class InviteUserMessage {
   @Keep
   private String mMeetingNumber;
   @Keep
   private String mCredential;
   @Keep
   private String mLocation;
   @Keep
   private String mTitle;
   @Keep
   private String mInviterName;
   @Keep
   private String mInviteTransId;
   @Keep
   private String mCredentialQuery;
   @Keep
   private String mInviterSubjectId;
   /**
    * Stores a reference, not a copy, so changes made through the object returned by getParams are
    * seen by this message as well.
    */
   @Keep
   private InviteParams mParams;
   @Keep
   private String mInviterEid;
   /**
    * The no-arg constructor sets this to -1 rather than 0; nothing in this class gives the value
    * any other meaning or range.
    */
   @Keep
   private int mSmLevel;
   @Keep
   private boolean mP2pMeeting;

   /**
    * Every String starts as the empty string and params as a fresh InviteParams, so getters on a
    * default-built message never return null.
    */
   public InviteUserMessage() {
      mMeetingNumber = "";
      mCredential = "";
      mLocation = "";
      mTitle = "";
      mInviterName = "";
      mInviteTransId = "";
      mCredentialQuery = "";
      mInviterSubjectId = "";
      mParams = new InviteParams();
      mInviterEid = "";
      mSmLevel = -1;
      mP2pMeeting = false;
   }

   /**
    * Assigns all twelve arguments unchecked, in parameter order; a null passed here is stored and
    * toString later prints it as "null", unlike the no-arg defaults.
    */
   @Keep
   public InviteUserMessage(String meetingNumber, String credential, String location, String title, String inviterName, String inviteTransId, String credentialQuery, String inviterSubjectId, InviteParams params, String inviterEid, int smLevel, boolean p2pMeeting) {
      this.mMeetingNumber = meetingNumber;
      this.mCredential = credential;
      this.mLocation = location;
      this.mTitle = title;
      this.mInviterName = inviterName;
      this.mInviteTransId = inviteTransId;
      this.mCredentialQuery = credentialQuery;
      this.mInviterSubjectId = inviterSubjectId;
      this.mParams = params;
      this.mInviterEid = inviterEid;
      this.mSmLevel = smLevel;
      this.mP2pMeeting = p2pMeeting;
   }

   public String getCredential() {
      return this.mCredential;
   }

   public String getCredentialQuery() {
      return this.mCredentialQuery;
   }

   public String getInviteTransId() {
      return this.mInviteTransId;
   }

   public String getInviterEid() {
      return this.mInviterEid;
   }

   public String getInviterName() {
      return this.mInviterName;
   }

   public String getInviterSubjectId() {
      return this.mInviterSubjectId;
   }

   public String getLocation() {
      return this.mLocation;
   }

   public String getMeetingNumber() {
      return this.mMeetingNumber;
   }

   public boolean getP2pMeeting() {
      return this.mP2pMeeting;
   }

   public InviteParams getParams() {
      return this.mParams;
   }

   public int getSmLevel() {
      return this.mSmLevel;
   }

   public String getTitle() {
      return this.mTitle;
   }

   /**
    * Example of chaining: new InviteUserMessage().setMeetingNumber(n).setCredential(c) changes
    * only those two fields and leaves the rest at their defaults.
    */
   public InviteUserMessage setCredential(String credential) {
      this.mCredential = credential;
      return this;
   }

   public InviteUserMessage setCredentialQuery(String credentialQuery) {
      this.mCredentialQuery = credentialQuery;
      return this;
   }

   public InviteUserMessage setInviteTransId(String inviteTransId) {
      this.mInviteTransId = inviteTransId;
      return this;
   }

   public InviteUserMessage setInviterEid(String inviterEid) {
      this.mInviterEid = inviterEid;
      return this;
   }

   public InviteUserMessage setInviterName(String inviterName) {
      this.mInviterName = inviterName;
      return this;
   }

   public InviteUserMessage setInviterSubjectId(String inviterSubjectId) {
      this.mInviterSubjectId = inviterSubjectId;
      return this;
   }

   public InviteUserMessage setLocation(String location) {
      this.mLocation = location;
      return this;
   }

   public InviteUserMessage setMeetingNumber(String meetingNumber) {
      this.mMeetingNumber = meetingNumber;
      return this;
   }

   public InviteUserMessage setP2pMeeting(boolean p2pMeeting) {
      this.mP2pMeeting = p2pMeeting;
      return this;
   }

   public InviteUserMessage setParams(InviteParams params) {
      this.mParams = params;
      return this;
   }

   public InviteUserMessage setSmLevel(int smLevel) {
      this.mSmLevel = smLevel;
      return this;
   }

   public InviteUserMessage setTitle(String title) {
      this.mTitle = title;
      return this;
   }

   @Override
   public String toString() {
      // Joins every field in declaration order as name=value pairs; params is rendered by its own
      // toString, and the text ends with a comma before the brace, e.g.
      // "...,smLevel=-1,p2pMeeting=false,}".
      return "InviteUserMessage{meetingNumber=" + this.mMeetingNumber + ",credential=" + this.mCredential + ",location=" + this.mLocation + ",title=" + this.mTitle + ",inviterName=" + this.mInviterName + ",inviteTransId=" + this.mInviteTransId + ",credentialQuery=" + this.mCredentialQuery + ",inviterSubjectId=" + this.mInviterSubjectId + ",params=" + this.mParams + ",inviterEid=" + this.mInviterEid + ",smLevel=" + this.mSmLevel + ",p2pMeeting=" + this.mP2pMeeting + ",}";
   }
}
