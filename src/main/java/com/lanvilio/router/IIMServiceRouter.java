package com.lanvilio.router;

import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.template.IProvider;

import appsafe.AppSafeInfo;

import callback.ApiResponse;
import callback.ResultCallback;

import java.util.List;

import chat.ChatInfo;
import chat.ChatInfoResult;
import chat.ChatMember;
import chat.ChatMessage;
import chat.ChatMessage2;
import model.FavoriteItem;
import com.lanvilio.aqua.im_session.MemberFilterCondition;
import im.MemberUpdateItem;

import imlistener.ImListener;

/**
 * IM service contract looked up through ARouter. Methods returning AsyncTask let callers cancel a
 * pending query.
 */
public interface IIMServiceRouter extends IProvider {

    /**
     * 获取群聊天信息
     *
     * @param callback
     */
    AsyncTask queryGroupInfos(List<Long> chatIds, ResultCallback<List<ChatMessage>, Void> callback);

    /**
     * 获取群组信息
     * @param chatIds 群聊ID列表
     * @return 返回群聊信息
     */
    List<ChatMessage> getGroupInfos(List<Long> chatIds);



    /**
     * 获取会话列表
     *
     * @param chatIds
     * @param callback
     * @return
     */
    AsyncTask queryConversations(List<Long> chatIds, ResultCallback<List<FavoriteItem>, Void> callback);

    /**
     * 获取会话列表
     * @param favIds
     * @return
     */
    List<FavoriteItem> getConversationList(List<Long> favIds);

    /**
     * Maps one int status code to another; the mapping belongs to the implementation.
     */
    int getMessageStatus(int status);

    /**
     * The result code arrives only through the callback. Nothing is returned, so the send cannot
     * be cancelled from here.
     */
    void sendMessage(final long userId, String imText, boolean isSecret,
                     int atUserType, int msgType, long burnTime,
                     final long msgId,
                     final ResultCallback<Integer, String> callback);

    /**
     * Default never calls resultCallback, so a caller waiting for the read result gets nothing.
     */
    default void setMessageRead(final Long chatId, final ResultCallback<Boolean, Void> resultCallback){};

    /**
     * Pair each add with removeImListener on the same instance so the listener is not kept past
     * its owner.
     */
    void addImListener(final ImListener listener);

    void removeImListener(final ImListener listener);

    /**
     * Returns an AsyncTask so the lookup can be cancelled. The error type is Void, so failures
     * carry no detail.
     */
    AsyncTask queryMessageDetail(final long chatId, final long msgId,
                                 final ResultCallback<ChatMessage, Void> callback);

    /**
     * 搜索群成员
     * @param chatId
     * @param condition
     * @param type
     * @return
     */
    default List<ChatMember> getMessageList(long chatId, MemberFilterCondition condition, int type){
        // Returns ChatMember entries. Default null, not an empty list, so callers must null-check.
        return null;
    }

    /**
     * 查询成员列表
     */
    AsyncTask queryMessages(
            long chatId,
            MemberFilterCondition condition,
            int type,
            ResultCallback<List<ChatMember>, String> callback
    );

    /**
     * 转发
     * @param checkedList
     * @param comment
     * @param categoryList
     * @param type
     * @return
     */
    AsyncTask forwardMessagesTo(final List<ChatMessage2> checkedList,
                                final String comment, List<Long> categoryList,int type,ResultCallback<Integer, String> callback);

    /**
     * 获取lastMessageId
     * @param chatId
     * @return
     */
    AsyncTask getLastMessageId( long chatId,ResultCallback<Long, String> callback);

    /**
     * 获取到用户信息
     * @return
     */
    ChatInfoResult getUserInfo(long userId);

    /**
     * The conversation of one chat id, as the search shows a matched message under it.
     */
    ChatInfoResult getConversationById(long chatId);

    /**
     * 查询用户信息
     * @param userId
     * @param callback
     */
    AsyncTask queryUserInfo(long userId, ResultCallback<ChatInfoResult, String> callback);

    /**
     * type selects which count is returned; its values are defined by the implementation.
     */
    AsyncTask getCountByType(int type, ResultCallback<Integer, String> callback);

    /**
     * 更新成员信息
     * @param chatId
     * @param remark
     * @param alisa
     * @param callback
     */
    void setChatRemark(long chatId, String remark, String alisa, ResultCallback<Integer, String> callback);

    /**
     * 更新群信息
     *
     * @param chatId   群ID
     * @param callback
     */
    default void updateChatInfo(String name, String avatar, int isLock, long chatId,ResultCallback<Boolean, String> callback){

    }

    /**
     * 查询用户信息
     *
     * @param userIds
     */
    AsyncTask queryUserInfos(final List<Long> userIds, final ResultCallback<List<ChatInfoResult>, String> callback);

    /**
     * 根据账号查询用户信息
     * @param callback
     */
    AsyncTask queryUserByAccount(String account, ResultCallback<ApiResponse<ChatInfoResult>, String> callback);

    /**
     * 应用安全配置
     * @return
     */
    default AppSafeInfo getChatConfig(){
        // Default builds a new AppSafeInfo on every call, so the result is never null.
        return new AppSafeInfo();
    }

    /**
     * 设置群公告
     *
     * @param callback
     */
    default void setChatNotice(long chatId, String content, ResultCallback<Integer, String> callback) {

    }

    /**
     * 创建群
     *
     * @param callback
     */
    default AsyncTask createChat(String name, String avatar, ResultCallback<ApiResponse<Long>, String> callback) {
        // Default returns null and never calls back, so no chat is created and there is no task to
        // cancel.
        return null;
    }

    /**
     * 会话置顶
     *
     * @param chatId
     * @param isTop
     * @param callback
     */
    default void setChatTopic(long chatId, String isTop, ResultCallback<Integer, String> callback) {

    }


    /**
     * 获取群成员信息
     *
     * @param chatId
     * @param offset
     * @param limit
     * @param callback
     * @return
     */
    AsyncTask queryChatMembers(long chatId, int offset, int limit, ResultCallback<List<ChatInfoResult>, String> callback);

    /**
     * 移除群成员
     */
    void removeChatMembers(long chatId, final List<MemberUpdateItem> memberIds, ResultCallback<ApiResponse<Boolean>, String> callback);

    /**
     * 设置会话免打扰
     *
     * @param chatId
     * @param isMuted
     * @param callback
     */
    default void setChatMute(List<Long> chatId, boolean isMuted, ResultCallback<Boolean, String> callback) {

    }

    /**
     * 更新群成员
     *
     * @param chatId
     * @param isAdd
     * @param chatMembers
     */
    void updateChatMembers(String chatId, boolean isAdd, List<MemberUpdateItem> chatMembers, ResultCallback<ApiResponse<ChatInfoResult>, String> callback);

    /***
     * 提供会话id
     * @param chatType
     * @param callback
     */
    AsyncTask queryChatIdByType(int chatType, ResultCallback<Long, String> callback);

    // 处理消息的action
    boolean handleMessageAction(int action, ChatInfo chatInfo);

    /**
     * 更新群成员角色
     *
     * @param chatId
     * @param userId
     * @param userIds
     * @param callback
     */
    AsyncTask updateMemberRoles(String chatId, String userId, List<Long> userIds, ResultCallback<Integer, String> callback);

    // 创建群
    void createGroup(long chatId, String name, String avatar, ResultCallback<ApiResponse<Long>, Void> callback);

    // 创建多人群
    void createUserGroup(String selectedId, boolean needCreate, List<String> memberIds, ResultCallback<ApiResponse<ChatInfoResult>, String> callback);

    /**
     * 判断IM是否就绪
     * @return
     */
    default boolean isImReady(){
        // Default reports not ready, so callers that check it skip IM work unless it is
        // overridden.
        return false;

    }

    /**
     * 获取消息条数上限
     * @return
     */
    default int getMessageLimit(){
        // Default message limit is 0.
        return 0;
    }

    /**
     * 获取到会话头像
     * @param selectedId
     * @param touchCloud
     * @param callback
     */
    default void getChatAvatar(long selectedId, String touchCloud, ResultCallback<String, String> callback){

    }

    /**
     * 获取到用户信息
     * @param chatIds
     * @return
     */
    List<ChatInfoResult> getUsers(List<Long> chatIds);

    /**
     * 通过memberId获取userId
     *
     * @param memberIds
     * @param callback
     * @return
     */
    AsyncTask getUserIds(final List<String> memberIds, ResultCallback<List<Long>, String> callback);
}
