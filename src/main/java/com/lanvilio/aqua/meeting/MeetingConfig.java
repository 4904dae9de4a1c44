/*
 * Pairs a UserConfig with a MediaConfig. The no-arg constructor creates a fresh instance of each,
 * so a default object has no null member. The two-argument constructor and the setters keep the
 * caller's references, not copies.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting_common.MediaConfig;

@Keep
public final class MeetingConfig {
   @Keep
   private UserConfig mUser;
   @Keep
   private MediaConfig mMedia;

   public MeetingConfig() {
      mUser = new UserConfig();
      mMedia = new MediaConfig();
   }

   /**
    * Stores both references unchecked, so passing null here makes getUser or getMedia return null.
    */
   @Keep
   public MeetingConfig(UserConfig user, MediaConfig media) {
      this.mUser = user;
      this.mMedia = media;
   }

   public MediaConfig getMedia() {
      return this.mMedia;
   }

   public UserConfig getUser() {
      return this.mUser;
   }

   public MeetingConfig setMedia(MediaConfig media) {
      this.mMedia = media;
      return this;
   }

   public MeetingConfig setUser(UserConfig user) {
      this.mUser = user;
      return this;
   }

   @Override
   public String toString() {
      return "MeetingConfig{user=" + this.mUser + ",media=" + this.mMedia + ",}";
   }
}
