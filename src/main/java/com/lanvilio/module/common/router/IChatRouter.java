/*
 * ARouter provider interface for the chat module. Callers get an implementation through ARouter
 * and use it to open chat, group, file-helper and settings screens, to send, forward or mark
 * messages, and to manage sessions and cached chat data. Callers need no compile-time reference to
 * the chat classes. Methods that show a screen take an Activity, while data operations such as
 * sendChatMessage, markChatRead and the session removals take only ids and strings.
 */
package com.lanvilio.module.common.router;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;

public interface IChatRouter extends IProvider {
    void openChatHome(Activity activity);

    void openChatDetail(Activity activity,String chatId, boolean isGroup);

    void openChatList(Activity activity);

    /**
     * Takes plain strings for receiver, content and attach, so callers need no chat model types;
     * it returns nothing, so any outcome stays inside the implementation.
     */
    void sendChatMessage(String receiver, String content, String attach, boolean isGroup);

    void openChatGroup(Activity activity,String groupId);

    void openChatWithUser(Activity activity,String name, String userId);

    void clearChatCache();

    void deleteChatRecord(String chatId);

    void openChatSettings(Activity activity,boolean isOpenP2PChat);

    void removeChat(String chatId);

    void openChatMessage(Activity activity,String groupId, boolean isGroupChat);


    void shareToChat(Activity activity,String categoryCode, String content);

    void showChatFragment(Fragment fragment);

    void openChatWithParams(Activity activity,String userId, String groupId, boolean isDiscuss);

    void refreshChat();

    /**
     * chatRecord is declared as ArrayList rather than List, so callers must pass that concrete
     * type.
     */
    void forwardChat(Activity activity, String receiver, ArrayList<String> chatRecord);

    void markChatRead(String chatId);

    /** Drops the signed-in account's chat data; logout calls it before release. */
    void clearChatData();

    void release();

    void prepare();

    /**
     * The session methods identify chats by id strings only, so callers need no session objects.
     */
    void updateSession(String sessionId);

    void removeSession(String sessionId);

    void removeUserSession(String userId);

    void showContactInfo(String userId, String department, String type, boolean isInDepartmentOut);

    void startFileExplorer(Activity activity);

    void startGroupNotifyList(Activity activity);

    void showBigPicture(Activity activity, String sessionId, ArrayList<String> sessionIds);

    void openFileHelperChat(Activity activity, boolean showBackView);

    void startFileHelperChat(Activity activity, String sessionId);

    void startSessionAtMessage(Activity activity, String sessionId, String messageId);

    void startUserChatWithName(Activity activity, String userId, String name, boolean showBackView);

    void startUserChatAtMessage(Activity activity, String userId, String messageId);

    void startChat(Activity activity, String id, boolean showBackView);

    void startUserChat(Activity activity, String userId, boolean showBackView);

    void refreshChatFragment(Fragment fragment);
}
