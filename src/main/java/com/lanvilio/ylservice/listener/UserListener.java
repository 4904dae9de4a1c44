package com.lanvilio.ylservice.listener;

/** Hears changes of chat users; each method is optional. Registered with NotifyManager. */
public class UserListener {
    public void onUserAvatarChange(String userId, String avatarId) {
    }
}
