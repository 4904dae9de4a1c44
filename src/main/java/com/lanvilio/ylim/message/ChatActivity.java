/*
 * Hosts a ChatFragment for one session and sets up the title bar around it. Every public start
 * method funnels into the private start, which writes all five extras, nulls included.
 * onCreateActivity derives the session id, the title and the settings button from those extras. A
 * non-empty user id takes the place of the session id and also turns on the settings button; a
 * session-only chat gets no settings button.
 */
package com.lanvilio.ylim.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.message.setting.ChatSingleSettingActivity;
import com.lanvilio.ylim.message.setting.MyDeviceSettingActivity;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.manager.MessageManager;
import com.lanvilio.ylservice.manager.UserManager;

import lib.app.im.chat.ChatFragment;

/**
 * The chat screen: a chat with a user (its session id is the user's id) or a session by its id,
 * optionally at one message, titled by the name its opener gives or else the chat's. Its title bar
 * opens the chat's settings: one's own devices' for the chat with oneself, the user's for a chat
 * with a user.
 */
public class ChatActivity extends YlTitleBarActivity {
    /**
     * start writes these keys and onCreateActivity reads them. They are public, so other code can
     * build or read the same intent.
     */
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_SESSION_ID = "key_session_id";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_MESSAGE_ID = "key_message_id";
    public static final String KEY_SHOW_BACK = "key_show_back";

    /**
     * Single entry point for every launcher. A null argument is stored as a null extra, which
     * getStringExtra later gives back as null.
     */
    private static void start(Activity activity, String userId, String sessionId, String name,
                              String messageId, boolean showBackView) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_SESSION_ID, sessionId);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_MESSAGE_ID, messageId);
        intent.putExtra(KEY_SHOW_BACK, showBackView);
        activity.startActivity(intent);
    }

    public static void startUserChat(Activity activity, String userId, boolean showBackView) {
        start(activity, userId, null, null, null, showBackView);
    }

    public static void startContactChat(Activity activity, String userId, boolean showBackView) {
        startUserChat(activity, userId, showBackView);
    }

    public static void startUserChatWithName(Activity activity, String userId, String name, boolean showBackView) {
        start(activity, userId, null, name, null, showBackView);
    }

    /** A chat with a user, whose session id the caller already has. */
    public static void startUserChatWithExtra(Activity activity, String userId, String sessionId) {
        // onCreateActivity uses a non-empty user id as the session id, so the session id given
        // here matters only when userId is empty.
        start(activity, userId, sessionId, null, null, true);
    }

    public static void startUserChatAtMessage(Activity activity, String userId, String messageId) {
        start(activity, userId, null, null, messageId, true);
    }

    public static void startChat(Activity activity, String id, boolean showBackView) {
        start(activity, null, id, null, null, showBackView);
    }

    public static void startSessionAtMessage(Activity activity, String sessionId, String messageId) {
        start(activity, null, sessionId, null, messageId, true);
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        final Intent intent = getIntent();
        final String userId = intent.getStringExtra(KEY_USER_ID);
        // Example: userId "u1" with session "s9" opens session "u1", while a null or empty userId
        // falls back to "s9".
        String sessionId = TextUtils.isEmpty(userId) ? intent.getStringExtra(KEY_SESSION_ID) : userId;
        // A name given by the caller takes priority; otherwise MessageManager supplies the chat's
        // name for this session id.
        String given = TextUtils.isEmpty(intent.getStringExtra(KEY_NAME)) ? MessageManager.getChatName(sessionId) : intent.getStringExtra(KEY_NAME);
        // If both the given name and the chat name are empty, the session id itself becomes the
        // title.
        final String name = TextUtils.isEmpty(given) ? sessionId : given;
        setContentView(R.layout.activity_chat);
        setTitle(name);
        // Title bar item 1 follows KEY_SHOW_BACK, which defaults to true when the extra is
        // missing.
        setTitleBarItemVisible(1, intent.getBooleanExtra(KEY_SHOW_BACK, true));
        // The fragment is added only on first creation, because after a restore the fragment
        // manager has already re-added the ChatFragment and replacing it would throw away its
        // state. commitNow attaches the fragment synchronously, before onCreateActivity goes on.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.chat_container, ChatFragment.newInstance(sessionId)).commitNow();
        }
        // Session-only chats return here, so title bar item 2 gets no text and no listener.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        setTitleBarTextRes(2, R.string.chat_setting);
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file-helper id is read from UserManager on each tap. The name captured at
                // create time goes to the single-chat settings.
                if (userId.equals(UserManager.getFileHelperId())) {
                    MyDeviceSettingActivity.launch(ChatActivity.this, userId);
                } else {
                    ChatSingleSettingActivity.launch(ChatActivity.this, new UserData(userId, name));
                }
            }
        });
    }
}
