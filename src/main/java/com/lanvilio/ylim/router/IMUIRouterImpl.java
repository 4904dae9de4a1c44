package com.lanvilio.ylim.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.router.IIMUIARouter;
import com.lanvilio.settings.picture.ShowBigPictureActivity;
import com.lanvilio.ylim.message.ChatActivity;

import java.util.ArrayList;

import chat.ChatInfoResult;
import ti.OrgNode;

/**
 * The IM screens' router (/ylim/ui): a conversation the contact pages, my groups and the mini
 * apps hand over opens in the chat screen by its session number, a single chat or an account as
 * the chat with that user; a web page's pictures open in the big-picture viewer. What needs a screen
 * this version does not hold (forwarding a file, the avatar viewer) opens nothing.
 */
@Route(path = "/ylim/ui")
public class IMUIRouterImpl implements IIMUIARouter {

    @Override
    public void init(Context context) {
    }

    /** A single chat opens as the chat with its contact, titled by the contact's name. */
    @Override
    public void openChatActivity(Activity activity, ChatInfoResult info) {
        if (activity != null && info != null && info.getChatInfo() != null) {
            OrgNode contact = info.getChatInfo().getContact();
            if (contact != null) {
                ChatActivity.startUserChatWithName(activity, contact.getId(), contact.getDisplayName(), true);
            } else {
                ChatActivity.startChat(activity, info.getChatInfo().getId(), true);
            }
        }
    }

    @Override
    public void openChatById(Activity activity, long chatId) {
        ChatActivity.startChat(activity, String.valueOf(chatId), true);
    }

    /** A web page's pictures (their addresses) in the big-picture viewer, at the one of that index. */
    @Override
    public void openMultiChat(Activity context, ArrayList<String> urls, int index) {
        if (urls != null && !urls.isEmpty()) {
            new ShowBigPictureActivity.BigPictureArgs(context, urls.get(index >= 0 && index < urls.size() ? index : 0), urls).start();
        }
    }

    /** Its callers (the robot's and the service account's pages) hand the name first. */
    @Override
    public void startChatSession(Context ctx, String name, String imId) {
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
        ChatActivity.startUserChat(activity, account, true);
    }

    @Override
    public void previewContactHead(Activity activity, String avatarPath, String headId) {
    }
}
