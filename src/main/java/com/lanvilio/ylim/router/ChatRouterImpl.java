/*
 * Routing service registered at a fixed path that implements the chat router contract by
 * delegating to the ChatManager singleton, to ChatActivity launchers and to the message, user and
 * collection managers. Session methods pass their ids straight to ChatManager. Navigation methods
 * start screens from the given Activity. Several generic open* entry points reduce to startChat,
 * startUserChat or startUserChatWithName with the back view shown. Methods with empty bodies
 * return without effect. As a popup dismiss listener it also clears the collection first-use flag.
 */
package com.lanvilio.ylim.router;

import android.app.Activity;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import android.widget.PopupWindow;

import lib.app.im.chat.ChatFragment;
import lib.app.im.chat.manager.ChatManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;
import com.lanvilio.ylim.group.GroupNotifyListActivity;
import com.lanvilio.ylim.media.FileExplorerActivity;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.settings.picture.ShowBigPictureActivity;
import com.lanvilio.ylservice.manager.CollectionManager;
import com.lanvilio.ylservice.manager.MessageManager;
import com.lanvilio.ylservice.manager.UserManager;

import java.util.ArrayList;

import lib.common.base.callback.ApiCallback;

@Route(path = "/ylchat/router")
public class ChatRouterImpl extends AbsRouter implements IChatRouter, PopupWindow.OnDismissListener {

    @Override
    public void prepare() {

    }

    @Override
    public void updateSession(String sessionId) {
        ChatManager.getInstance().updateSession(sessionId);
    }

    @Override
    public void removeSession(String sessionId) {
        ChatManager.getInstance().removeSession(sessionId);
    }

    @Override
    public void removeUserSession(String userId) {
        ChatManager.getInstance().removeUserSession(userId);
    }

    @Override
    public void release() {
        // Hands off to ChatManager.release(); clearChatData below makes the same call.
        ChatManager.getInstance().release();
    }

    @Override
    public void showContactInfo(String userId, String department, String type,
                  boolean isInDepartmentOut) {
    }

    @Override
    public void startFileExplorer(Activity activity) {
        new FileExplorerActivity.Builder(activity).start();
    }

    @Override
    public void startGroupNotifyList(Activity activity) {
        GroupNotifyListActivity.start(activity);
    }

    @Override
    public void showBigPicture(Activity activity, String current, ArrayList<String> pictures) {
        new ShowBigPictureActivity.BigPictureArgs(activity, current, pictures).start();
    }

    @Override
    public void openFileHelperChat(Activity activity, boolean showBackView) {
        // The file helper id comes from UserManager, not from the caller, and is opened as a
        // contact chat.
        ChatActivity.startContactChat(activity, UserManager.getFileHelperId(), showBackView);
    }

    @Override
    public void startFileHelperChat(Activity activity, String sessionId) {
        // Unlike openFileHelperChat, this passes the caller's sessionId along with the file helper
        // id.
        ChatActivity.startUserChatWithExtra(activity, UserManager.getFileHelperId(), sessionId);
    }

    @Override
    public void startSessionAtMessage(Activity activity, String sessionId, String messageId) {
        ChatActivity.startSessionAtMessage(activity, sessionId, messageId);
    }

    @Override
    public void startUserChatWithName(Activity activity, String userId, String name, boolean showBackView) {
        ChatActivity.startUserChatWithName(activity, userId, name, showBackView);
    }

    @Override
    public void startUserChatAtMessage(Activity activity, String userId, String messageId) {
        ChatActivity.startUserChatAtMessage(activity, userId, messageId);
    }

    @Override
    public void startChat(Activity activity, String id, boolean showBackView) {
        ChatActivity.startChat(activity, id, showBackView);
    }

    @Override
    public void startUserChat(Activity activity, String userId, boolean showBackView) {
        ChatActivity.startUserChat(activity, userId, showBackView);
    }

    @Override
    public void onDismiss() {
        // Any dismiss of a popup this listener is attached to sets the collection first-use flag
        // to false.
        CollectionManager.getInstance().setCollectionFirstUse(false);
    }

    @Override
    public void refreshChatFragment(Fragment fragment) {
        // Only a ChatFragment that reports itself active is refreshed; any other fragment is
        // ignored, and so is null, because instanceof is false for null.
        if(fragment instanceof ChatFragment){
            ChatFragment chatFragment = (ChatFragment) fragment;
            if(chatFragment.isActive()){
                chatFragment.refresh();
            }
        }
    }

    @Override
    public void openChatHome(Activity activity) {
    }

    @Override
    public void openChatDetail(Activity activity, String chatId, boolean isGroup) {
        // isGroup is not consulted, so group and one-to-one ids both go through startChat, always
        // with the back view shown.
        startChat(activity, chatId, true);
    }

    @Override
    public void openChatList(Activity activity) {
    }

    @Override
    public void sendChatMessage(String receiver, String content, String attach, boolean isGroup) {
    }

    @Override
    public void openChatGroup(Activity activity, String groupId) {
        // Same path as openChatDetail: the group id is handled as a generic chat id.
        startChat(activity, groupId, true);
    }

    @Override
    public void openChatWithUser(Activity activity, String name, String userId) {
        // The argument order differs: this method takes name before userId, while
        // startUserChatWithName takes userId before name.
        startUserChatWithName(activity, userId, name, true);
    }

    @Override
    public void clearChatCache() {
    }

    @Override
    public void deleteChatRecord(String chatId) {
        // The callback passed is a plain ApiCallback, so this method does nothing with the clear
        // result.
        MessageManager.clearAllRecordsBySession(chatId, new ApiCallback<String, String>());
    }

    @Override
    public void openChatSettings(Activity activity, boolean isOpenP2PChat) {
    }

    @Override
    public void removeChat(String chatId) {
        // Delegates to removeSession, so the chat id is used as a session id.
        removeSession(chatId);
    }

    @Override
    public void openChatMessage(Activity activity, String groupId, boolean isGroupChat) {
        // isGroupChat is ignored; the group id opens through the same startChat path.
        startChat(activity, groupId, true);
    }

    @Override
    public void shareToChat(Activity activity, String categoryCode, String content) {
    }

    @Override
    public void showChatFragment(Fragment fragment) {
    }

    @Override
    public void openChatWithParams(Activity activity, String userId, String groupId, boolean isDiscuss) {
        // A null or empty userId selects the group chat. For example, userId "" with groupId "g1"
        // calls startChat("g1"). userId "u1" opens the user chat and ignores groupId. isDiscuss is
        // never read.
        if (TextUtils.isEmpty(userId)) {
            startChat(activity, groupId, true);
        } else {
            startUserChat(activity, userId, true);
        }
    }

    @Override
    public void refreshChat() {
    }

    @Override
    public void forwardChat(Activity activity, String receiver, ArrayList<String> chatRecord) {
    }

    @Override
    public void markChatRead(String chatId) {
        // Marking a chat read only clears that session's notifications through ChatManager, the
        // same call YLGlobalReceiver makes when a notification is deleted.
        ChatManager.getInstance().clearSessionNotification(chatId);
    }

    /** The signed-in account's chats and their notifications go with it. */
    @Override
    public void clearChatData() {
        ChatManager.getInstance().release();
    }
}
