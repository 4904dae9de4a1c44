package com.lanvilio.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;

import im.ChatDetailOptions;
import chat.ChatInfoResult;

/**
 * IM screen entry points looked up through ARouter. Only message detail, chat settings and
 * scanning have no-op defaults; the rest must be implemented.
 */
public interface IIMUIARouter extends IProvider {


    /**
     * 打开会话界面
     * @param activity
     * @param info
     */
    void openChatActivity(Activity activity, ChatInfoResult info);

    /**
     * 通过Id打开会话
     * @param activity
     * @param chatId
     */
    void openChatById(Activity activity, long chatId);

    /**
     * 打开会话界面
     * @param context
     * @param ids
     * @param type
     */
    void openMultiChat(Activity context, ArrayList<String> ids, int type);


    /**
     * 根据imId和名字命起会话界面
     * @param ctx
     * @param imId
     * @param name
     */
    void startChatSession(Context ctx, String imId, String name);

    /**
     * 打开群聊界面
     * @param activity
     */
    void openGroupChat(Activity activity, long chatId);

    /**
     * 转发界面
     * @param activity
     * @param i 选中
     * @param imid
     * @param from
     */
    void openFileForward(Activity activity, int i, long imid, int from);

    /**
     * 根据手机账号打开会话界面
     * @param activity
     * @param account
     */
    void openChatByAccount(Activity activity, String account);

    /**
     * 打开聊天详情
     */
    /**
     * Shows a contact's head picture full size.
     */
    void previewContactHead(Activity activity, String avatarPath, String headId);

    default void openMessageDetail(long chatId, ChatDetailOptions options) {
    }

    /**
     * 显示聊天设置
     * @param activity
     * @param options
     */
    default void showChatSettings(Activity activity, ChatDetailOptions options) {
    }

    /**
     * 扫码
     *
     * @param activity
     */
    default void startScanActivity(Activity activity) {

    }


}
