/*
 * Keeps two static listener lists that screens add to and remove from. Only group changes are sent
 * out here, and only by code in this package, as notifyGroupInfoChange is package-private.
 */
package com.lanvilio.ylservice.manager;

import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.listener.GroupListener;
import com.lanvilio.ylservice.listener.UserListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat screens' listeners for user and group changes. */
public final class NotifyManager {
    /**
     * Copy-on-write lists: a loop in notify runs over a snapshot, so a listener that unregisters
     * during its callback causes no ConcurrentModificationException.
     */
    private static final List<UserListener> userListeners = new CopyOnWriteArrayList<>();
    private static final List<GroupListener> groupListeners = new CopyOnWriteArrayList<>();

    private NotifyManager() {
    }

    public static void registerUserLsnr(UserListener listener) {
        // A null listener is ignored, and one already present (by equals) is not added twice, so
        // each gets one call per change.
        if (listener != null && !userListeners.contains(listener)) {
            userListeners.add(listener);
        }
    }

    public static void unRegisterUserLsnr(UserListener listener) {
        userListeners.remove(listener);
    }

    public static void registerGroupLsnr(GroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public static void unRegisterGroupLsnr(GroupListener listener) {
        groupListeners.remove(listener);
    }

    static void notifyGroupInfoChange(GroupData groupData) {
        // Runs on the caller's thread, calling listeners in the order they registered.
        for (GroupListener listener : groupListeners) {
            listener.onGroupInfoChange(groupData);
        }
    }
}
