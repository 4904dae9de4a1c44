package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * 会中聊天接口
 */
@Keep
public class MeetingChat {

    /**
     * 添加聊天观察者
     *
     * @param observer
     */
    @Keep
    public native static void addObserver(MeetingChatObserver observer);

    /**
     * 获取聊天消息可以发送的用户
     *
     * @param unused
     * @return ArrayList<MemberSimpleInfo>
     */
    @Keep
    public native static Response<ArrayList<MemberSimpleInfo>> getAvailableUsers(int unused);

    /**
     * 获取聊天内容保存位置
     *
     * @param callback
     */
    @Keep
    public native static void getChatSavePath(Callback<String> callback);

    /**
     * 获取私聊对话
     *
     * @param unused
     * @param pid
     * @return Dialog
     */
    @Keep
    public native static Response<Dialog> getPrivateDialog(int unused, int pid);

    /**
     * 获取私聊对话列表
     *
     * @param unused
     * @return ArrayList<Dialog>
     */
    @Keep
    public native static Response<ArrayList<Dialog>> getPrivateDialogs(int unused);

    /**
     * 获取私聊消息的列表
     *
     * @param unused
     * @param pid
     * @return ArrayList<Message>
     */
    @Keep
    public native static Response<ArrayList<Message>> getPrivateHistory(int unused, int pid);

    /**
     * 获取公聊对话
     *
     * @param unused
     * @return Dialog
     */
    @Keep
    public native static Response<Dialog> getPublicDialog(int unused);

    /**
     * 获取公聊消息历史记录
     *
     * @param unused
     * @return ArrayList<Message>
     */
    @Keep
    public native static Response<ArrayList<Message>> getPublicHistory(int unused);

    /**
     * 获取聊天消息未读数
     *
     * @param unused
     * @return int
     */
    @Keep
    public native static Response<Integer> getTotalUnreadCount(int unused);

    /**
     * 移除聊天观察者
     *
     * @param observer
     */
    @Keep
    public native static void removeObserver(MeetingChatObserver observer);

    /**
     * 重新发送某条消息
     *
     * @param unused
     * @param uid
     * @param callback
     */
    @Keep
    public native static void resendMessage(int unused, String uid, Callback<Message> callback);

    /**
     * 存储群聊信息
     *
     * @param unused
     * @param message
     * @param callback
     */
    @Keep
    public native static void saveGroupChatMsg(int unused, String message, Callback<Void> callback);

    /**
     * 存储私聊信息
     *
     * @param unused
     * @param userid
     * @param message
     * @param callback
     */
    @Keep
    public native static void savePrivateChatMsg(int unused, int userid, String message, Callback<Void> callback);

    /**
     * 搜索聊天内容可以发送的用户
     *
     * @param unused
     * @param key
     * @param callback
     */
    @Keep
    public native static void searchAvailableUsers(int unused, String key, Callback<ArrayList<MemberSimpleInfo>> callback);

    /**
     * 搜索私聊对话列表
     *
     * @param unused
     * @param key
     * @param callback
     */
    @Keep
    public native static void searchPrivateDialogs(int unused, String key, Callback<ArrayList<Dialog>> callback);

    /**
     * 发送私聊消息
     *
     * @param unused
     * @param userId
     * @param message
     * @param callback
     */
    @Keep
    public native static void sendPrivateMessage(int unused, int userId, String message, Callback<Message> callback);

    /**
     * 发送公开消息，公屏聊天消息
     *
     * @param unused
     * @param message
     * @param callback
     */
    @Keep
    public native static void sendPublicMessage(int unused, String message, Callback<Message> callback);

    /**
     * 发送公开消息扩展
     *
     * @param unused
     * @param content
     * @param contentType
     * @param callback
     */
    @Keep
    public native static void sendPublicMessageEx(int unused, String content, int contentType, Callback<Message> callback);

    /**
     * 设置消息已读
     *
     * @param unused
     * @param uid
     * @return Void
     */
    @Keep
    public native static Response<Void> setMessageRead(int unused, String uid);

    /**
     * 设置跟指定用户的私聊对话为已读
     *
     * @param unused
     * @param pid
     * @return Void
     */
    @Keep
    public native static Response<Void> setPrivateDialogRead(int unused, int pid);

    /**
     * 设置公聊对话为已读
     *
     * @param unused
     * @return Void
     */
    @Keep
    public native static Response<Void> setPublicDialogRead(int unused);
}
