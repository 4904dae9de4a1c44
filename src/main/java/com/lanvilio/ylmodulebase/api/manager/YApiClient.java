/*
 * Gives static, lazily cached access to module service providers looked up by path from
 * ModuleManager. They cover users, chat, groups, contacts, local contacts, schedule, search,
 * settings, calls, call logs, conferences and the workbench. Each accessor first makes sure the
 * single instance exists. It looks up its path only while its cached field is null, stores the
 * result cast to the interface, and returns it cast to the caller's type T. A null lookup leaves
 * the field null, so the next call tries again; once set, the same provider object is returned.
 */
package com.lanvilio.ylmodulebase.api.manager;

import androidx.annotation.Nullable;

import com.lanvilio.ylmodulebase.api.manager.contacts.IContactManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.contacts.ILocalContactManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.contacts.IUserManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.im.IChatManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.im.IGroupManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.schedule.IScheduleManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.search.ISearchManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.settings.ISettingManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.talk.ICallLogManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.talk.ICallManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.talk.IConferenceManagerProvider;
import com.lanvilio.ylmodulebase.api.manager.workbench.IWorkbenchManagerProvider;
import com.lanvilio.ylmodulebase.router.ModuleManager;

public class YApiClient {
    /**
     * Each field starts null and is set only by its own accessor; nothing here clears it.
     */
    private IUserManagerProvider mUserManager;
    private IChatManagerProvider mChatManager;
    private IGroupManagerProvider mGroupManager;
    private IContactManagerProvider mContactManager;
    private ILocalContactManagerProvider mLocalContactManager;
    private IScheduleManagerProvider mScheduleManager;
    private ISearchManagerProvider mSearchManager;
    private ISettingManagerProvider mSettingManager;
    private ICallManagerProvider mCallManager;
    private ICallLogManagerProvider mCallLogManager;
    private IConferenceManagerProvider mConferenceManager;
    private IWorkbenchManagerProvider mWorkbenchManager;

    /**
     * volatile, so a thread that sees a non-null reference under double-checked locking also sees
     * the fully constructed object.
     */
    private static volatile YApiClient sServiceManager;

    private YApiClient() {

    }

    /**
     * Accessors call this for its side effect and then read sServiceManager directly.
     */
    private static YApiClient getInstance() {
        if (null == sServiceManager) {
            synchronized (YApiClient.class) {
                if (null == sServiceManager) {
                    sServiceManager = new YApiClient();
                }
            }
        }
        return sServiceManager;
    }

    @Nullable
    public static <T extends IUserManagerProvider> T userManager() {
        getInstance();
        if (sServiceManager.mUserManager == null) {
            // The interface cast throws ClassCastException if the service at this path does not
            // implement IUserManagerProvider.
            sServiceManager.mUserManager = (IUserManagerProvider) ModuleManager.getService("/ylcontacts/api/user");
        }
        return (T) sServiceManager.mUserManager;
    }

    @Nullable
    public static <T extends IChatManagerProvider> T chatManager() {
        getInstance();
        if (sServiceManager.mChatManager == null) {
            sServiceManager.mChatManager = (IChatManagerProvider) ModuleManager.getService("/ylim/api/chat");
        }
        return (T) sServiceManager.mChatManager;
    }

    @Nullable
    public static <T extends IGroupManagerProvider> T groupManager() {
        getInstance();
        if (sServiceManager.mGroupManager == null) {
            sServiceManager.mGroupManager = (IGroupManagerProvider) ModuleManager.getService("/ylim/api/group");
        }
        return (T) sServiceManager.mGroupManager;
    }

    @Nullable
    public static <T extends IContactManagerProvider> T contactManager() {
        getInstance();
        if (sServiceManager.mContactManager == null) {
            sServiceManager.mContactManager = (IContactManagerProvider) ModuleManager.getService("/ylcontacts/api/contact");
        }
        return (T) sServiceManager.mContactManager;
    }


    @Nullable
    public static <T extends ILocalContactManagerProvider> T localContactManager() {
        getInstance();
        if (sServiceManager.mLocalContactManager == null) {
            sServiceManager.mLocalContactManager = (ILocalContactManagerProvider) ModuleManager.getService("/ylcontacts/api/local_contact");
        }
        return (T) sServiceManager.mLocalContactManager;
    }

    @Nullable
    public static <T extends IScheduleManagerProvider> T scheduleManager() {
        getInstance();
        if (sServiceManager.mScheduleManager == null) {
            sServiceManager.mScheduleManager = (IScheduleManagerProvider) ModuleManager.getService("/ylschedule/api/schedule");
        }
        return (T) sServiceManager.mScheduleManager;
    }

    @Nullable
    public static <T extends ISearchManagerProvider> T searchManager() {
        getInstance();
        if (sServiceManager.mSearchManager == null) {
            sServiceManager.mSearchManager = (ISearchManagerProvider) ModuleManager.getService("/ylsearch/api/search");
        }
        return (T) sServiceManager.mSearchManager;
    }

    public static <T extends ISettingManagerProvider> T settingsManager() {
        getInstance();
        if (sServiceManager.mSettingManager == null) {
            sServiceManager.mSettingManager = (ISettingManagerProvider) ModuleManager.getService("/ylsettings/api/setting");
        }

        return (T) sServiceManager.mSettingManager;
    }

    @Nullable
    public static <T extends ICallManagerProvider> T callManager() {
        getInstance();
        if (sServiceManager.mCallManager == null) {
            // The three talk providers share the /yltalk/api prefix and differ only in the last
            // segment.
            sServiceManager.mCallManager = (ICallManagerProvider) ModuleManager.getService("/yltalk/api/call");
        }
        return (T) sServiceManager.mCallManager;
    }

    @Nullable
    public static <T extends ICallLogManagerProvider> T callLogManager() {
        getInstance();
        if (sServiceManager.mCallLogManager == null) {
            sServiceManager.mCallLogManager = (ICallLogManagerProvider) ModuleManager.getService("/yltalk/api/calllog");
        }
        return (T) sServiceManager.mCallLogManager;
    }

    @Nullable
    public static <T extends IConferenceManagerProvider> T conferenceManager() {
        getInstance();
        if (sServiceManager.mConferenceManager == null) {
            sServiceManager.mConferenceManager = (IConferenceManagerProvider) ModuleManager.getService("/yltalk/api/conference");
        }
        return (T) sServiceManager.mConferenceManager;
    }
    @Nullable
    public static <T extends IWorkbenchManagerProvider> T workbenchManager() {
        getInstance();
        if (sServiceManager.mWorkbenchManager == null) {
            // As with the others, a null lookup is not stored, so later calls repeat the
            // ModuleManager query.
            sServiceManager.mWorkbenchManager = (IWorkbenchManagerProvider) ModuleManager.getService("/ylworkbench/api/workbench");
        }
        return (T) sServiceManager.mWorkbenchManager;
    }
}
