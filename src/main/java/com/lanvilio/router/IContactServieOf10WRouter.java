/*
 * Declares the contact service contract for very large directories, reached through ARouter's
 * provider lookup. Several lookups come in pairs: a synchronous method that returns an OrgNode,
 * and a cancellable form that returns an AsyncTask and hands the result to a ResultCallback. Cache
 * listeners and contact-change listeners are each registered and removed in pairs. Default methods
 * cover the cache checks and the number helpers, returning null, false or an empty string when an
 * implementation does not override them.
 */
package com.lanvilio.router;

import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.template.IProvider;

import callback.ApiResponse;
import callback.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import searchresult.SearchResult;

import avatar.AvatarRefreshItem;

import searchcondition.SearchCondition;

import contactmodel.ContactNumberEntity;
import contact.ContactEventListener;
import ti.OrgNode;
import contact.UserNode;

import cache.ContactCacheListener;

/**
*功能描述：10万联系人
*/
public interface IContactServieOf10WRouter extends IProvider {

    /**
     * Takes Object varargs, so the compiler checks neither the number nor the types of the
     * arguments passed.
     */
    void initialize(Object... args);

    // 匹配本地通讯录
    OrgNode matchContact(String name, String phoneNum, String acccount);

    // 匹配本地通讯录，可取消
    AsyncTask matchContact(String phone, String name, String acccount,
                           ResultCallback<OrgNode, Void> callback);

    // 根据id获取联系人
    OrgNode getOrgNodeById(String memberId);

    // 根据id获取联系人，可取消
    AsyncTask<Void, Integer, OrgNode> getOrgNodeById(String memberId, ResultCallback<OrgNode, Void> callback);

    // 下载联系人原始头像
    void downloadContactOriginalAvatar(String id, ResultCallback<String, String> callback);

    // 获取联系人原始头像
    AsyncTask getContactOriginalAvatar(String memberId, String orgName, ResultCallback<String, String> callback);

    // 通过名单ID刷新用户头像
    void refreshUserAvatar(String memberId);

    // 批量刷新用户头像
    void refreshUserAvatar(List<String> ids, ResultCallback<HashMap<String, AvatarRefreshItem>, String> callback);

    // 获取联系人，可取消
    AsyncTask getContactDetailInfoById(String memberId, ResultCallback<OrgNode, String> callback);

    // 添加联系人缓存监听器
    void addContactCacheListener(ContactCacheListener listener);

    // 移除联系人缓存监听器
    void removeContactCacheListener(ContactCacheListener listener);

    // 添加联系人变化监听器
    void addContactListener(ContactEventListener listener);

    // 移除联系人变化监听器
    void removeContactListener(ContactEventListener listener);

    // 获取个人信息，可取消
    AsyncTask getPersonalInfo(ResultCallback<UserNode, String> callback);

    // 获取我自己的信息，可取消
    AsyncTask getMyInfo(ResultCallback<OrgNode, Void> callback);

    // 获取自己的本地头像路径
    String querySelfLocalAvatarPath();

    // 设置我的头像
    void setPersonalAvatar(String filePath, ResultCallback<ApiResponse<Boolean>, String> callback);

    // 根据id列表获取联系人
    List<OrgNode> getOrgNodeByIds(List<String> ides);

    // 获取联系人及其父部门
    OrgNode getOrgNodeAndRecursiveParentById(String id, int parentDepth);

    // 重新订阅用户在线状态，可取消
    AsyncTask resubscribePresence(List<String> subscribeIds);

    /**
     * Takes a Set, so duplicate ids collapse before the call. The result arrives as a String-keyed
     * map of Integer values.
     */
    AsyncTask getUserOnlineStates(Set<String> subscribeIds, ResultCallback<HashMap<String, Integer>, String> callback);

    /**
     * The error type is Void, so a failed search carries no detail to the callback.
     */
    AsyncTask searchContactsFully(SearchCondition sc, final ResultCallback<SearchResult<OrgNode>, Void> callback) ;

    default OrgNode getContactFromCache(String contactId) {
        // Returns null by default, which matches the default false of isContactInCache.
        return null;
    }

    // 获取联系人及父部门
    AsyncTask getParentChainContacts(String orgId, ResultCallback<List<OrgNode>, String> callback);

    /**
     * 获取联系人是否存在于缓存中
     * @param contactId
     * @return 是否在本地缓存中
     */
    default boolean isContactInCache(String contactId) { return false;}

    /**
     *  由外部提供获取号码实体类
     * @param contact
     * @return
     */
    default ContactNumberEntity getContactNumberEntity(OrgNode contact){
        // Null by default, so callers must check the result before reading numbers from the
        // entity.
        return null;
    }

    /**
     * 由外部提供获取联系人号码扩展号的方式
     *
     * @param contact
     * @return
     */
    default String getPhoneExtension(OrgNode contact){
        // Unlike the entity lookup above, the default here gives a non-null, empty string.
        return "";
    }
}
