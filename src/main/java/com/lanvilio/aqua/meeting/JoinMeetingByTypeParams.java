/*
 * Wraps a JoinMeetingParams together with two int settings and a skip flag. The no-arg constructor
 * builds a fresh JoinMeetingParams, so a default object never holds a null nested value. The
 * four-argument constructor and setJoinMeetingParams store the caller's reference directly.
 * Setters return this for chaining, and toString embeds the nested object's own toString output.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class JoinMeetingByTypeParams {
   @Keep
   private JoinMeetingParams mJoinMeetingParams;
   @Keep
   private int mMeetingNowCreateType;
   @Keep
   private int mSessionType;
   @Keep
   private boolean mIsSkipJudgeAutoJoinMeeting;

   public JoinMeetingByTypeParams() {
      mJoinMeetingParams = new JoinMeetingParams();
      mMeetingNowCreateType = 0;
      // sessionType defaults to 1 while meetingNowCreateType defaults to 0, so a default-built
      // object does not have zero in every int field.
      mSessionType = 1;
      mIsSkipJudgeAutoJoinMeeting = false;
   }

   @Keep
   public JoinMeetingByTypeParams(JoinMeetingParams joinMeetingParams, int meetingNowCreateType, int sessionType, boolean isSkipJudgeAutoJoinMeeting) {
      this.mJoinMeetingParams = joinMeetingParams;
      this.mMeetingNowCreateType = meetingNowCreateType;
      this.mSessionType = sessionType;
      this.mIsSkipJudgeAutoJoinMeeting = isSkipJudgeAutoJoinMeeting;
   }

   public boolean getIsSkipJudgeAutoJoinMeeting() {
      return this.mIsSkipJudgeAutoJoinMeeting;
   }

   public JoinMeetingParams getJoinMeetingParams() {
      return this.mJoinMeetingParams;
   }

   public int getMeetingNowCreateType() {
      return this.mMeetingNowCreateType;
   }

   public int getSessionType() {
      return this.mSessionType;
   }

   public JoinMeetingByTypeParams setIsSkipJudgeAutoJoinMeeting(boolean isSkipJudgeAutoJoinMeeting) {
      this.mIsSkipJudgeAutoJoinMeeting = isSkipJudgeAutoJoinMeeting;
      return this;
   }

   /**
    * Shares the given instance rather than copying it; later setter calls on that
    * JoinMeetingParams show through getJoinMeetingParams here.
    */
   public JoinMeetingByTypeParams setJoinMeetingParams(JoinMeetingParams joinMeetingParams) {
      this.mJoinMeetingParams = joinMeetingParams;
      return this;
   }

   public JoinMeetingByTypeParams setMeetingNowCreateType(int meetingNowCreateType) {
      this.mMeetingNowCreateType = meetingNowCreateType;
      return this;
   }

   public JoinMeetingByTypeParams setSessionType(int sessionType) {
      this.mSessionType = sessionType;
      return this;
   }

   @Override
   public String toString() {
      // The nested params are printed inline, so the result holds a full JoinMeetingParams{...}
      // block inside this object's braces.
      return "JoinMeetingByTypeParams{joinMeetingParams=" + this.mJoinMeetingParams + ",meetingNowCreateType=" + this.mMeetingNowCreateType + ",sessionType=" + this.mSessionType + ",isSkipJudgeAutoJoinMeeting=" + this.mIsSkipJudgeAutoJoinMeeting + ",}";
   }
}
