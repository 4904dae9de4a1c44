/*
 * Collects the inputs for joining a meeting: meeting number, password, tk, region, a
 * CredentialInfo object, an int gender, four boolean options and five more strings. The no-arg
 * constructor sets every String to empty, every boolean to false, gender to 0 and credentialInfo
 * to a new CredentialInfo, so a default object returns no nulls. The fifteen-argument constructor
 * and the setters store values unchecked. Setters return this so fields can be set one call after
 * another. toString writes out every field, including the nested CredentialInfo through its own
 * toString.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting.types.CredentialInfo;
@Keep
public final class JoinMeetingParams {
   @Keep
   private String mMeetingNumber;
   @Keep
   private String mPassword;
   @Keep
   private String mTk;
   @Keep
   private String mRegion;
   /**
    * Holds a reference: the no-arg constructor creates its own CredentialInfo, while the
    * constructor and setCredentialInfo keep the caller's object, so later changes to it show
    * through here.
    */
   @Keep
   private CredentialInfo mCredentialInfo;
   /**
    * Defaults to 0; no range is enforced, so any int passed to setGender or the constructor is
    * kept.
    */
   @Keep
   private int mGender;
   /**
    * This flag and mP2pUpgradeEnableAudio are independent fields; nothing here requires one to be
    * set before the other or keeps them consistent.
    */
   @Keep
   private boolean mP2pUpgradeToMeeting;
   @Keep
   private boolean mP2pUpgradeEnableAudio;
   @Keep
   private boolean mJoinByShareScreen;
   @Keep
   private boolean mEnableFecc;
   @Keep
   private String mHostKey;
   @Keep
   private String mReplaceClientId;
   @Keep
   private String mMeta;
   @Keep
   private String mAvatarUrl;
   @Keep
   private String mMeetingSecret;

   /**
    * Defaults leave every field usable without null checks: strings are empty, flags false, gender
    * 0, and credentialInfo is a new object rather than null.
    */
   public JoinMeetingParams() {
      mMeetingNumber = "";
      mPassword = "";
      mTk = "";
      mRegion = "";
      mCredentialInfo = new CredentialInfo();
      mGender = 0;
      mP2pUpgradeToMeeting = false;
      mP2pUpgradeEnableAudio = false;
      mJoinByShareScreen = false;
      mEnableFecc = false;
      mHostKey = "";
      mReplaceClientId = "";
      mMeta = "";
      mAvatarUrl = "";
      mMeetingSecret = "";
   }

   /**
    * Takes fifteen values in declaration order; ten are String and four are boolean, so two
    * same-typed arguments can be swapped without a compile error. Null strings or a null
    * credentialInfo are stored as given.
    */
   @Keep
   public JoinMeetingParams(String meetingNumber, String password, String tk, String region, CredentialInfo credentialInfo, int gender, boolean p2pUpgradeToMeeting, boolean p2pUpgradeEnableAudio, boolean joinByShareScreen, boolean enableFecc, String hostKey, String replaceClientId, String meta, String avatarUrl, String meetingSecret) {
      this.mMeetingNumber = meetingNumber;
      this.mPassword = password;
      this.mTk = tk;
      this.mRegion = region;
      this.mCredentialInfo = credentialInfo;
      this.mGender = gender;
      this.mP2pUpgradeToMeeting = p2pUpgradeToMeeting;
      this.mP2pUpgradeEnableAudio = p2pUpgradeEnableAudio;
      this.mJoinByShareScreen = joinByShareScreen;
      this.mEnableFecc = enableFecc;
      this.mHostKey = hostKey;
      this.mReplaceClientId = replaceClientId;
      this.mMeta = meta;
      this.mAvatarUrl = avatarUrl;
      this.mMeetingSecret = meetingSecret;
   }

   public String getAvatarUrl() {
      return this.mAvatarUrl;
   }

   public CredentialInfo getCredentialInfo() {
      return this.mCredentialInfo;
   }

   public boolean getEnableFecc() {
      return this.mEnableFecc;
   }

   public int getGender() {
      return this.mGender;
   }

   public String getHostKey() {
      return this.mHostKey;
   }

   public boolean getJoinByShareScreen() {
      return this.mJoinByShareScreen;
   }

   public String getMeetingNumber() {
      return this.mMeetingNumber;
   }

   public String getMeetingSecret() {
      return this.mMeetingSecret;
   }

   public String getMeta() {
      return this.mMeta;
   }

   public boolean getP2pUpgradeEnableAudio() {
      return this.mP2pUpgradeEnableAudio;
   }

   public boolean getP2pUpgradeToMeeting() {
      return this.mP2pUpgradeToMeeting;
   }

   public String getPassword() {
      return this.mPassword;
   }

   public String getRegion() {
      return this.mRegion;
   }

   public String getReplaceClientId() {
      return this.mReplaceClientId;
   }

   public String getTk() {
      return this.mTk;
   }

   /**
    * Each setter assigns its argument and returns this, e.g. new
    * JoinMeetingParams().setMeetingNumber(n).setPassword(p) leaves the other thirteen fields at
    * their defaults.
    */
   public JoinMeetingParams setAvatarUrl(String avatarUrl) {
      this.mAvatarUrl = avatarUrl;
      return this;
   }

   public JoinMeetingParams setCredentialInfo(CredentialInfo credentialInfo) {
      this.mCredentialInfo = credentialInfo;
      return this;
   }

   public JoinMeetingParams setEnableFecc(boolean enableFecc) {
      this.mEnableFecc = enableFecc;
      return this;
   }

   public JoinMeetingParams setGender(int gender) {
      this.mGender = gender;
      return this;
   }

   public JoinMeetingParams setHostKey(String hostKey) {
      this.mHostKey = hostKey;
      return this;
   }

   public JoinMeetingParams setJoinByShareScreen(boolean joinByShareScreen) {
      this.mJoinByShareScreen = joinByShareScreen;
      return this;
   }

   public JoinMeetingParams setMeetingNumber(String meetingNumber) {
      this.mMeetingNumber = meetingNumber;
      return this;
   }

   public JoinMeetingParams setMeetingSecret(String meetingSecret) {
      this.mMeetingSecret = meetingSecret;
      return this;
   }

   public JoinMeetingParams setMeta(String meta) {
      this.mMeta = meta;
      return this;
   }

   public JoinMeetingParams setP2pUpgradeEnableAudio(boolean p2pUpgradeEnableAudio) {
      this.mP2pUpgradeEnableAudio = p2pUpgradeEnableAudio;
      return this;
   }

   public JoinMeetingParams setP2pUpgradeToMeeting(boolean p2pUpgradeToMeeting) {
      this.mP2pUpgradeToMeeting = p2pUpgradeToMeeting;
      return this;
   }

   public JoinMeetingParams setPassword(String password) {
      this.mPassword = password;
      return this;
   }

   public JoinMeetingParams setRegion(String region) {
      this.mRegion = region;
      return this;
   }

   public JoinMeetingParams setReplaceClientId(String replaceClientId) {
      this.mReplaceClientId = replaceClientId;
      return this;
   }

   public JoinMeetingParams setTk(String tk) {
      this.mTk = tk;
      return this;
   }

   @Override
   public String toString() {
      // Writes all fifteen fields in declaration order as name=value pairs, with a comma before
      // the closing brace; a null field prints as "null".
      return "JoinMeetingParams{meetingNumber=" + this.mMeetingNumber + ",password=" + this.mPassword + ",tk=" + this.mTk + ",region=" + this.mRegion + ",credentialInfo=" + this.mCredentialInfo + ",gender=" + this.mGender + ",p2pUpgradeToMeeting=" + this.mP2pUpgradeToMeeting + ",p2pUpgradeEnableAudio=" + this.mP2pUpgradeEnableAudio + ",joinByShareScreen=" + this.mJoinByShareScreen + ",enableFecc=" + this.mEnableFecc + ",hostKey=" + this.mHostKey + ",replaceClientId=" + this.mReplaceClientId + ",meta=" + this.mMeta + ",avatarUrl=" + this.mAvatarUrl + ",meetingSecret=" + this.mMeetingSecret + ",}";
   }
}
