package com.lanvilio.ylservice.listener;

import com.lanvilio.ylservice.chat.data.GroupData;

/** Hears changes of chat groups; each method is optional. Registered with NotifyManager. */
public class GroupListener {
    public void onGroupInfoChange(GroupData groupData) {
    }
}
