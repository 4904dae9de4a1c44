package com.lanvilio.ylim.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.router.IIMUIARouter;
import com.lanvilio.ylim.message.ChatActivity;

import java.util.ArrayList;

import chat.ChatInfoResult;

/**
 * The IM screens' router (/ylim/ui): a conversation the contact pages, my groups and the mini
 * apps hand over opens in the chat screen by its session number. What needs a screen this
 * version does not hold (forwarding a file, the multi-picture and avatar viewers, finding a chat
 * by a login account) opens nothing.
 */
@Route(path = "/ylim/ui")
public class IMUIRouterImpl implements IIMUIARouter {

    @Override
    public void init(Context context) {
    }

    @Override
    public void openChatActivity(Activity activity, ChatInfoResult info) {
        if (activity != null && info != null && info.getChatInfo() != null) {
            ChatActivity.startChat(activity, info.getChatInfo().getId(), true);
        }
    }

    @Override
    public void openChatById(Activity activity, long chatId) {
        ChatActivity.startChat(activity, String.valueOf(chatId), true);
    }

    @Override
    public void openMultiChat(Activity context, ArrayList<String> ids, int type) {
    }

    @Override
    public void startChatSession(Context ctx, String imId, String name) {
        if (ctx instanceof Activity) {
            ChatActivity.startUserChatWithName((Activity) ctx, imId, name, true);
        }
    }

    @Override
    public void openGroupChat(Activity activity, long chatId) {
        ChatActivity.startChat(activity, String.valueOf(chatId), true);
    }

    @Override
    public void openFileForward(Activity activity, int i, long imid, int from) {
    }

    @Override
    public void openChatByAccount(Activity activity, String account) {
    }

    @Override
    public void previewContactHead(Activity activity, String avatarPath, String headId) {
    }
}
