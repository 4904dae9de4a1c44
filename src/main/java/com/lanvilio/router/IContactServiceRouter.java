package com.lanvilio.router;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.template.IProvider;

import callback.ResultCallback;

import java.util.List;

import contactmodel.CardFieldConfig;
import contact.ContactEventListener;
import ti.OrgNode;

/**
 * Contact service contract looked up through ARouter. Only getOrgNodeById and the listener pair
 * must be implemented.
 */
public interface IContactServiceRouter extends IProvider {

    OrgNode getOrgNodeById(String id);

    /**
     * 获取联系人详细信息
     *
     * @param memberId
     * @param callback
     */
    default AsyncTask getContactDetailInfoById(String memberId, ResultCallback<OrgNode, String> callback) {
        // Default returns null and never calls back, so the caller can neither cancel nor wait.
        return null;
    }

    /**
     * 添加联系人数据变化监听
     *
     * @param listener
     */
    void addContactListener(final ContactEventListener listener);

    /**
     * 移除联系人数据变化监听
     *
     * @param listener
     */
    void removeContactListener(final ContactEventListener listener);

    /**
     * 获取联系人配置
     *
     * @param callback
     * @return
     */
    default AsyncTask getFieldConfigInfo(final ResultCallback<List<CardFieldConfig>, String> callback) {
        return null;
    }

    /**
     * 获取联系人
     *
     * @param contactId
     * @return
     */
    default OrgNode getContactFromCache(String contactId) {
        return null;
    }

    /**
     * 获取联系人是否存在于缓存中
     *
     * @param contactId
     * @return
     */
    default boolean isContactInCache(String contactId) {
        // Default false agrees with getContactFromCache's default null when neither is overridden.
        return false;
    }

    /**
     *  保存到联系人列表
     * @param activity
     * @param name 姓名
     * @param fieldList 需要保存的字段
     * @param from 保存联系人的来源
     */
    default void saveToContacts(final Activity activity, String name, List<String> fieldList, String from){

    }
}
