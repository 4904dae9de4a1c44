package lib.app.im.chat.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.manager.MessageManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.AppContext;
import lib.common.base.callback.ApiCallback;

/**
 * The chat sessions the client holds, and the notifications it shows for them: one a session,
 * tagged with the session's id (a single chat's session id is the peer's user id).
 */
public final class ChatManager {
    /** The id of every chat notification; the tag tells their sessions apart. */
    public static final int NOTIFICATION_ID = 0x1c4a7;
    public static final String NOTIFICATION_CHANNEL = "chat_message";

    private static volatile ChatManager instance;

    private final Map<String, SessionData> sessions = new ConcurrentHashMap<>();

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Sets up the channel that the chat notifications are shown on. */
    public void init() {
        notifications().createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
                NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
    }

    /** Reads the session again from the engine; one the engine no longer knows is dropped. */
    public void updateSession(final String sessionId) {
        MessageManager.getRecentRecord(sessionId, 0, new ApiCallback<SessionData, String>() {
            @Override
            public void onSuccess(SessionData session) {
                sessions.put(sessionId, session);
            }

            @Override
            public void onFailure(String error) {
                sessions.remove(sessionId);
            }
        });
    }

    public void removeSession(String sessionId) {
        sessions.remove(sessionId);
        clearSessionNotification(sessionId);
    }

    /** Drops the single chat with this user. */
    public void removeUserSession(String userId) {
        removeSession(userId);
    }

    /** Takes away the session's notification (the user dismissed it, or read the session). */
    public void clearSessionNotification(String sessionId) {
        notifications().cancel(sessionId, NOTIFICATION_ID);
    }

    /** Forgets every session and takes their notifications away (the account signs out). */
    public void release() {
        sessions.clear();
        for (StatusBarNotification shown : notifications().getActiveNotifications()) {
            if (shown.getId() == NOTIFICATION_ID) {
                notifications().cancel(shown.getTag(), NOTIFICATION_ID);
            }
        }
    }
}
